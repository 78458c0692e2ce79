package cn.telvobex.support.utils

/**
 * 最近一次响应头 Date 给出的服务器时间
 */
var serviceTime: String? = null
