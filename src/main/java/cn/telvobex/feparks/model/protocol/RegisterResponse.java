package cn.telvobex.feparks.model.protocol;

/**
 * 注册成功后返回登录信息
 */
public class RegisterResponse extends LoginResponse {
}
