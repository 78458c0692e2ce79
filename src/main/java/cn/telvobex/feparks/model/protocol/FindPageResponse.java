/*
 * Discover-page response bundling five lists: banners, news, notices, articles and activities.
 * Articles reuse BannerVO rather than a type of their own, so code written for banner items also
 * accepts articles.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.feparks.model.vo.ActivityVO;
import cn.telvobex.feparks.model.vo.NewsVO;
import cn.telvobex.feparks.model.vo.NoticeVO;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.banner.BannerVO;

import java.util.List;

public class FindPageResponse extends Response {
    private List<BannerVO> bannerList;
    private List<NewsVO> newsList;
    private List<NoticeVO> noticeList;
    private List<BannerVO> articleList;
    private List<ActivityVO> activityList;

    public List<BannerVO> getBannerList() {
        return bannerList;
    }

    public List<NewsVO> getNewsList() {
        return newsList;
    }

    public List<NoticeVO> getNoticeList() {
        return noticeList;
    }

    public List<BannerVO> getArticleList() {
        return articleList;
    }

    public List<ActivityVO> getActivityList() {
        return activityList;
    }
}
