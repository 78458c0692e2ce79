package cn.telvobex.feparks.function.pay.bean

/**
 * 收款记录的一条明细
 */
class GetHistoryReceiptsDetailDataVo
