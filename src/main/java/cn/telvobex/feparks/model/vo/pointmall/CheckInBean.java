/*
 * Check-in response that adds a return message and the score, held as a String, to what
 * BaseHttpBean carries.
 */
package cn.telvobex.feparks.model.vo.pointmall;

import cn.telvobex.support.mvp.BaseHttpBean;

/**
 * 签到结果
 */
public class CheckInBean extends BaseHttpBean {

    private String return_msg;
    private String score;

    public String getReturn_msg() {
        return return_msg;
    }

    public String getScore() {
        return score;
    }
}
