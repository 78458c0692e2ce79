/*
 * Supplies pages of the topic list to the base recycler presenter. getHeader and getList both send
 * the same list request built from type, flag and page number. getDataList unwraps the
 * HomePageBean response into one column VO per tab. The view passed to the constructor is also
 * kept here, so that the first page can toggle the empty state.
 */
package cn.telvobex.feparks.function.topicv4.presenter;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feparks.model.protocol.topic.TopicMainListTabRequest;
import cn.telvobex.feparks.model.vo.TopicMainTabVO;
import cn.telvobex.feparks.model.vo.TopicMainListTabVO;
import cn.telvobex.feparks.model.vo.pointmall.HomePageBean;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.mvp.BaseHttpBean;
import cn.telvobex.support.view.swiperefresh.restful.BaseRecyclerViewPresenter;

import io.reactivex.Observable;

/**
 * 话题圈列表：type 0 热门话题圈，1 热门话题，2 全部话题圈
 */
public class TopicMainPresenter extends BaseRecyclerViewPresenter implements TopicMainContract.Presenter {

    private final TopicMainContract.View mView;
    /**
     * Sent with every request: flag goes to the request constructor, and type is set as a decimal
     * string.
     */
    private final int type;
    private final int flag;

    public TopicMainPresenter(TopicMainContract.View view, int type, int flag) {
        super(view);
        mView = view;
        this.type = type;
        this.flag = flag;
    }

    @Override
    public Observable<? extends BaseHttpBean> getHeader() {
        // The header is just page 1 of the list, so the header and the first page come from the
        // same request.
        return getList(1);
    }

    @Override
    public Observable<? extends BaseHttpBean> getList(int index) {
        TopicMainListTabRequest request = new TopicMainListTabRequest(flag);
        request.setType(String.valueOf(type));
        request.setPageNumber(String.valueOf(index));
        return XHttpClient.getApiService().topSquareListRequest(request);
    }

    @Override
    public List getDataList(int index, BaseHttpBean response) {
        HomePageBean bean = (HomePageBean) response;
        // Uses topicTagList unless it is null, and only then falls back to topSquareList. A
        // non-null but empty topicTagList is used as is and gives an empty result.
        List<TopicMainTabVO> tabs = bean.getTopicTagList() != null ? bean.getTopicTagList() : bean.getTopSquareList();
        List<TopicMainListTabVO> list = new ArrayList<>();
        if (tabs != null) {
            for (TopicMainTabVO tab : tabs) {
                list.add(tab.getColumns());
            }
        }
        // Only page 1 drives the empty state, so an empty later page does not hide items that are
        // already loaded.
        if (index == 1) {
            mView.showGoodsListEmpty(list.isEmpty());
        }
        return list;
    }
}
