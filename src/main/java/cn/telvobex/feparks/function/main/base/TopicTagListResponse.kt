/*
 * Reply holding a nullable list of topic tags.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Response

class TopicTagListResponse : Response() {
    var topicTagList: MutableList<TopicTagListVo>? = null
}
