/*
 * Four no-argument callbacks that the more dialog invokes, one for each menu option the user
 * picks.
 */
package cn.telvobex.feparks.function.pay.dialog

/**
 * 园付通“更多”弹框的选项回调
 */
interface MoreDialogListener {
    /** 消费明细 */
    fun consumeDetail()

    /** 园付通设置 */
    fun yftSet()

    /** 园付通服务及许可协议 */
    fun yftExplain()

    fun yftCancel()
}
