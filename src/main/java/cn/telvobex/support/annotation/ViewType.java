/*
 * Class-level annotation saying whether a screen needs login, a park card or a pay password. It is
 * kept at runtime for reflection, and every flag defaults to false.
 */
package cn.telvobex.support.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面进入条件：是否需要登录、园区卡、支付密码
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ViewType {
    boolean needLogin() default false;

    boolean needCard() default false;

    boolean needPayPassword() default false;
}
