/*
 * Nullable id and name pair, used as the columns of TopicTagListVo.
 */
package cn.telvobex.feparks.function.main.base

class ColumsVo {
    var id: String? = null
    var name: String? = null
}
