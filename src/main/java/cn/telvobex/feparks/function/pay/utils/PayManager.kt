/*
 * Decides which pay state to report to a PayStatusListener. If a card number is cached, it chooses
 * from the cached password alone. Otherwise it fetches the status from FloorModel, caches every
 * returned field through PayUtils, and then re-reads the cached card number and password. On a
 * fetch error, the cache is overwritten with nulls and "not opened" is reported.
 */
package cn.telvobex.feparks.function.pay.utils

import android.annotation.SuppressLint
import android.text.TextUtils

import cn.telvobex.feparks.function.main.base.FloorYftResponse
import cn.telvobex.feparks.function.main.model.FloorModel
import cn.telvobex.support.utils.PayUtils

import io.reactivex.functions.Consumer

class PayManager(var mListener: PayStatusListener?) {

    fun getPayStarus() {
        if (!TextUtils.isEmpty(PayUtils.getCardNo())) {
            alreadyOpened()
        } else {
            payLoadStatus()
        }
    }

    private fun alreadyOpened() {
        if (TextUtils.isEmpty(PayUtils.getPayPassword())) {
            mListener?.notPasswordStatus()
        } else {
            mListener?.canPayStatus()
        }
    }

    @SuppressLint("CheckResult")
    private fun payLoadStatus() {
        FloorModel().getYftStatus()
                .subscribe(Consumer { response: FloorYftResponse? ->
                    cachePayStatus(response)
                    // Both isOpenCard and isOpenPay must equal "1"; for example, card "1" with pay
                    // "0" reports "not opened".
                    if (TextUtils.equals("1", response?.isOpenCard)) {
                        when {
                            TextUtils.equals("1", response?.isOpenPay) -> {
                                // Reads the card number that cachePayStatus has just saved from
                                // this response.
                                if (TextUtils.isEmpty(PayUtils.getCardNo())) {
                                    mListener?.notOpenStatus()
                                } else if (TextUtils.isEmpty(PayUtils.getPayPassword())) {
                                    mListener?.notPasswordStatus()
                                } else mListener?.canPayStatus()
                            }
                            else -> mListener?.notOpenStatus()
                        }
                    } else {
                        mListener?.notOpenStatus()
                    }
                }, Consumer {
                    cachePayStatus(null)
                    mListener?.notOpenStatus()
                })
    }

    private fun cachePayStatus(yft: FloorYftResponse?) {
        PayUtils.saveCardNo(yft?.card_no)
        PayUtils.saveMaxPayAmount(yft?.max_pay)
        PayUtils.saveRechargeAuthority(yft?.isOpenWeixin, yft?.isOpenAlipay, yft?.isOpenYwt)
        PayUtils.saveRechargeTsy(yft?.isOpenTsy, yft?.isOpenTsyAli, yft?.isOpenTsyWx)
        PayUtils.saveBalance(yft?.balance)
        PayUtils.saveRefund(yft?.is_refund_ywt)
    }
}
