/*
 * Holds only one shared request-code constant and no behaviour.
 */
package cn.telvobex.feparks.function.personalhome;

/**
 * 旧版首页：从首页打开消息页时的请求码，返回后首页刷新消息
 */
public class PerHomeFragment {

    public static final int messagerequestCode = 0x15;
}
