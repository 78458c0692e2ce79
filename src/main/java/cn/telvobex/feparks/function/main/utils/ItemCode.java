package cn.telvobex.feparks.function.main.utils;

/**
 * 功能模块code
 */
public interface ItemCode {
    //扫一扫
    int FIND_SWEEP = 602;
}
