/*
 * Category reply; each DataVo in it describes one tab.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Response

class ShoppingTypeResponse : Response() {
    var data: MutableList<DataVo>? = null
}
