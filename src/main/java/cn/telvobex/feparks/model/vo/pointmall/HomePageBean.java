/*
 * Holds the point-mall home page data carried by one HTTP response. It inherits the common
 * response fields from BaseHttpBean and adds an introduction URL, two lists of topic tabs, two
 * description texts, a list of point goods, integral and sign-in values, and a weekly map. Every
 * field is reached only through a plain getter and setter, with no checks or conversions.
 */
package cn.telvobex.feparks.model.vo.pointmall;

import cn.telvobex.feparks.model.vo.TopicMainTabVO;
import cn.telvobex.support.mvp.BaseHttpBean;

import java.util.List;
import java.util.Map;

public class HomePageBean extends BaseHttpBean {
    private String introduce_url;
    /**
     * These two list fields start with a capital letter, so their setters assign them without
     * "this". Any rename must keep each field and its accessor pair matched.
     */
    private List<TopicMainTabVO> TopSquareList;
    private List<TopicMainTabVO> TopicTagList;
    private String desc1;
    private String desc2;
    private List<PointGoodsVO> igList;
    /**
     * integral and is_sign are stored as raw strings. Callers parse or compare them themselves,
     * because nothing here converts or validates them.
     */
    private String integral;
    private String is_sign;
    private String sign_desc;
    /**
     * Values are boxed Integers, so get on a missing key returns null, and unboxing that straight
     * into an int throws NullPointerException.
     */
    private Map<String, Integer> weekInfo;

    public Map<String, Integer> getWeekInfo() {
        return weekInfo;
    }

    public void setWeekInfo(Map<String, Integer> weekInfo) {
        this.weekInfo = weekInfo;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }



    public String getSign_desc() {
        return sign_desc;
    }

    public void setSign_desc(String sign_desc) {
        this.sign_desc = sign_desc;
    }

    public List<PointGoodsVO> getIgList() {
        return igList;
    }

    public void setIgList(List<PointGoodsVO> igList) {
        this.igList = igList;
    }

    public String getIntroduce_url() {
        return introduce_url;
    }

    public void setIntroduce_url(String introduce_url) {
        this.introduce_url = introduce_url;
    }

    public List<TopicMainTabVO> getTopSquareList() {
        return TopSquareList;
    }

    public void setTopSquareList(List<TopicMainTabVO> topSquareList) {
        TopSquareList = topSquareList;
    }

    public List<TopicMainTabVO> getTopicTagList() {
        return TopicTagList;
    }

    public void setTopicTagList(List<TopicMainTabVO> topicTagList) {
        TopicTagList = topicTagList;
    }

    public String getDesc1() {
        return desc1;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }
}
