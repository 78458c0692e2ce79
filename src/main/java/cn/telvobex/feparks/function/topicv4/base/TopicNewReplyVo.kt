/*
 * One comment or reply; reply holds nested entries of the same type, so a thread forms a tree of
 * any depth.
 */
package cn.telvobex.feparks.function.topicv4.base

/**
 * 新版话题的评论/回复；type 为 TopicDetailBaseReplyAdapter.TYPE_EMPTY 时是空列表占位
 */
class TopicNewReplyVo {
    var id: String? = null
    var type: Int = 0
    var commentUserId: String? = null
    var commentUser: String? = null
    var commentUserHeaderIcon: String? = null
    var commentContent: String? = null
    var reply: MutableList<TopicNewReplyVo>? = null
}
