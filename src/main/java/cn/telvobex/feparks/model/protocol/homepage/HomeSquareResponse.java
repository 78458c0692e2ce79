/*
 * Response for the topic square page: banners, square types, a flag string and two topic lists,
 * all exposed through getters only.
 */
package cn.telvobex.feparks.model.protocol.homepage;

import cn.telvobex.feparks.model.vo.square.SquareTypeVO;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.banner.BannerVO;

import java.util.ArrayList;
import java.util.List;

public class HomeSquareResponse extends Response {
    private List<BannerVO> bannerList;
    /**
     * Typed as ArrayList, unlike the other lists, so callers receive an ArrayList directly.
     */
    private ArrayList<SquareTypeVO> squareTypeList;
    /**
     * Kept as the raw string from the server; no parsing happens here.
     */
    private String park_open_topic;
    private List<TopicVO> newTopicList;
    private List<TopicVO> topicList;

    public List<BannerVO> getBannerList() {
        return bannerList;
    }

    public ArrayList<SquareTypeVO> getSquareTypeList() {
        return squareTypeList;
    }

    public String getPark_open_topic() {
        return park_open_topic;
    }

    public List<TopicVO> getNewTopicList() {
        return newTopicList;
    }

    public List<TopicVO> getTopicList() {
        return topicList;
    }
}
