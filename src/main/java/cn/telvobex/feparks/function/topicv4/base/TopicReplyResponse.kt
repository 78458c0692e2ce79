/*
 * Response to posting a reply; results carries the new comment id and its parent id.
 */
package cn.telvobex.feparks.function.topicv4.base

import cn.telvobex.support.http.base.Response

/**
 * results 为空表示发布失败
 */
class TopicReplyResponse : Response() {
    var results: Result? = null

    fun isEmpty() = results == null

    class Result {
        var commentId: String? = null
        var commentParentId: String? = null
    }
}
