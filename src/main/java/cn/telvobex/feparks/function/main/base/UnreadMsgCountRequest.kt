/*
 * Request that carries openKey, read from OpenKeyUtils when each instance is constructed.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Request
import cn.telvobex.support.utils.OpenKeyUtils

/**
 * 未读消息数，POST /mobilev4/message/getUnreadMsgCount
 */
class UnreadMsgCountRequest : Request() {
    var openKey: String? = OpenKeyUtils.getOpenKey()
}
