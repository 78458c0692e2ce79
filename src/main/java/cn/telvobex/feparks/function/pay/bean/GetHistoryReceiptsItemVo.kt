package cn.telvobex.feparks.function.pay.bean

/**
 * 收款记录的月份汇总
 */
class GetHistoryReceiptsItemVo
