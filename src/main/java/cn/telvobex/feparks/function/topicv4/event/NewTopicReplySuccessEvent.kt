package cn.telvobex.feparks.function.topicv4.event

import cn.telvobex.feparks.function.topicv4.base.TopicReplyResponse

/**
 * 话题评论发布成功
 */
class NewTopicReplySuccessEvent(val commentId: String?, val type: Int, val result: TopicReplyResponse.Result?)
