/*
 * Wraps one ColumsVo that holds the tag's id and name.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 话题分类页签
 */
class TopicTagListVo {
    var columns: ColumsVo? = null
}
