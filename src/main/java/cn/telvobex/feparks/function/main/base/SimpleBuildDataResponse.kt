/*
 * Adds no fields of its own, so only Response's fields are available.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Response

class SimpleBuildDataResponse : Response()
