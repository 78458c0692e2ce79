/*
 * Two callbacks, each given the TopicNewReplyVo it acts on: show a reply view, or delete.
 */
package cn.telvobex.feparks.function.topicv4.fragment

import cn.telvobex.feparks.function.topicv4.base.TopicNewReplyVo

/**
 * 评论的回复与删除
 */
interface NewTopicReplyListener {
    fun showReplyView(reply: TopicNewReplyVo)
    fun delete(reply: TopicNewReplyVo)
}
