/*
 * Request with no parameters, identified only by its namespace.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Request

/**
 * 话题分类页签
 */
class TopicTagListRequest : Request() {
    init {
        setNamespace("TopicTagListRequest")
    }
}
