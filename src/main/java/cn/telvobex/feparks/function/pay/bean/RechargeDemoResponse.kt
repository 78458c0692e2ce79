/*
 * Response subclass that adds no members of its own.
 */
package cn.telvobex.feparks.function.pay.bean

import cn.telvobex.support.http.base.Response

class RechargeDemoResponse : Response()
