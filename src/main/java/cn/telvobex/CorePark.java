/*
 * Keeps one process-wide RSA service in a static field that any caller can read or replace. It
 * stays null until setsFeRsaService is first called.
 */
package cn.telvobex;

import cn.telvobex.feparks.protocol.impl.FeParkRsaServices;

/**
 * 全局持有登录用的 RSA 加密服务（由 RsaResponse 的公钥创建）
 */
public class CorePark {
    private static FeParkRsaServices sFeRsaService;

    public static FeParkRsaServices getsFeRsaService() {
        return sFeRsaService;
    }

    public static void setsFeRsaService(FeParkRsaServices feRsaService) {
        sFeRsaService = feRsaService;
    }
}
