/*
 * Not a Request subclass; it only captures the openKey when it is created.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.utils.OpenKeyUtils

/**
 * 只用来取 openKey 查询一卡通状态（GET /mobilev4/homepage/getYftJson）
 */
class FloorYftRequest {
    var openKey: String? = OpenKeyUtils.getOpenKey()
}
