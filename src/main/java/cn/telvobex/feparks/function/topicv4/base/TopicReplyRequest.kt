/*
 * Request for posting a topic reply; the namespace is set in init, and openKey is read once when
 * each instance is created.
 */
package cn.telvobex.feparks.function.topicv4.base

import cn.telvobex.support.http.base.Request
import cn.telvobex.support.utils.OpenKeyUtils

/**
 * 回复话题，随图片上传一起提交，imgs 为附件 id
 */
class TopicReplyRequest : Request() {
    var topicId: String? = null
    var topicType: String? = null
    var content: String? = null
    /**
     * 二级评论时为上级评论 id
     */
    var parentId: String? = null
    var imgs: String? = null
    var openKey: String? = OpenKeyUtils.getOpenKey()

    init {
        setNamespace("TopicReplyRequest")
    }
}
