/*
 * News reply with a nullable list of NewsVO items.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.feparks.model.vo.NewsVO
import cn.telvobex.support.http.base.Response

class FloorNewMessageResponse : Response() {
    var data: MutableList<NewsVO>? = null
}
