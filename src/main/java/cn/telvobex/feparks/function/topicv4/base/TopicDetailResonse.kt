/*
 * Vote topic model: header image and text, whether the user voted, the choice mode, and the
 * options with their counts and percentages.
 */
package cn.telvobex.feparks.function.topicv4.base

import cn.telvobex.support.http.base.Response

/**
 * 投票话题详情
 */
class TopicDetailResonse : Response() {
    var imgUrl: String? = null
    var title: String? = null
    var content: String? = null
    /**
     * 当前用户是否已投票
     */
    var voted: Boolean? = null
    /**
     * "1" 多选，其他为单选
     */
    var voteType: String? = null
    var voteOperations: MutableList<VoteOperation>? = null

    /**
     * 投票选项
     */
    class VoteOperation {
        var id: String? = null
        var content: String? = null
        var count: Int = 0
        // 得票百分比 0-100
        var percent: Int = 0
    }
}
