/*
 * Request with no parameters, identified by its namespace alone.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Request

/**
 * 热点议题
 */
class SimpleBuildDataRequest : Request() {
    init {
        setNamespace("SimpleBuildDataRequest")
    }
}
