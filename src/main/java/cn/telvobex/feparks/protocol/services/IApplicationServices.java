package cn.telvobex.feparks.protocol.services;

/**
 * 应用级服务：页面栈、Home 键状态、重新登录和退出
 */
public interface IApplicationServices extends cn.telvobex.support.utils.open.services.IApplicationServices {
}
