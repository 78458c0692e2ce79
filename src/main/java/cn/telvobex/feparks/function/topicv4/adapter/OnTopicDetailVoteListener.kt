/*
 * A callback that passes the ids of the picked vote options on for submission.
 */
package cn.telvobex.feparks.function.topicv4.adapter

/**
 * 提交投票，selected 为选中的选项id
 */
interface OnTopicDetailVoteListener {
    fun submitVotes(selected: MutableList<String>)
}
