/*
 * Copies pay-card fields from a floor response into widget params, and separately persists the
 * response's pay settings through PayUtils.
 */
package cn.telvobex.feparks.function.main.base

import android.text.TextUtils
import cn.telvobex.support.utils.PayUtils
import cn.telvobex.support.utils.StringUtils

fun transferYft(params: WidgetYqpayParams?, yft: FloorYftResponse?) {
    // The card counts as ready only when both the card-open and pay-open flags equal "1"; a null
    // response gives false.
    params?.kt = TextUtils.equals("1", yft?.isOpenCard) && TextUtils.equals("1", yft?.isOpenPay)
    params?.balance = StringUtils.getAmount(yft?.balance)
    params?.cardNo = yft?.card_no
}

/**
 * 缓存支付相关的数据
 */
fun cachePayData(yft: FloorYftResponse?) {
    PayUtils.saveMaxPayAmount(yft?.max_pay)
    PayUtils.saveRechargeAuthority(yft?.isOpenWeixin, yft?.isOpenAlipay, yft?.isOpenYwt)
    PayUtils.saveRechargeTsy(yft?.isOpenTsy, yft?.isOpenTsyAli, yft?.isOpenTsyWx)
    PayUtils.saveBalance(yft?.balance)
    PayUtils.saveCardNo(yft?.card_no)
    PayUtils.saveRefund(yft?.is_refund_ywt)
}
