/*
 * Shows one paged list of news, policy or notice items, chosen by the string type passed through
 * newInstance together with a TypeVO category. The base list fragment drives loading:
 * getRequestObj builds the request, getResponseClz names the class to parse into, getResponseList
 * pulls the rows out, and getListAdapter supplies the adapter that holds them. Type "0" selects
 * the news classes, "7" the policy classes, and any other value the notice classes; the adapter is
 * NewsAdapter only for "0". Tapping a row opens its detail page and marks it read locally, while a
 * RefreshReadEvent on the bus reloads the whole list.
 */
package cn.telvobex.feparks.function.news;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.news.adapter.NewsAdapter;
import cn.telvobex.feparks.function.news.adapter.NoticeAdapter;
import cn.telvobex.feparks.model.eventbus.RefreshReadEvent;
import cn.telvobex.feparks.model.protocol.NewsListRequest;
import cn.telvobex.feparks.model.protocol.NewsListResponse;
import cn.telvobex.feparks.model.protocol.NoticeListRequest;
import cn.telvobex.feparks.model.protocol.NoticeListResponse;
import cn.telvobex.feparks.model.protocol.PolicyListRequest;
import cn.telvobex.feparks.model.protocol.PolicyListResponse;
import cn.telvobex.feparks.model.vo.NewsVO;
import cn.telvobex.feparks.model.vo.TypeVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseListFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

public class NewsListFragment extends BaseListFragment implements AdapterView.OnItemClickListener {

    /**
     * Bundle keys under which newInstance stores the list type and the category; beforeBindView
     * reads them back by the same keys.
     */
    public static String PRAM_TYPE_VO = "PRAM_TYPE_VO";
    public static String PRAM_TYPE = "PRAM_TYPE";
    /**
     * List type code, compared with equals against "0" and "7" in every branching method below;
     * any other value falls into the notice branch.
     */
    private String type;
    /**
     * Kept so that onItemClick and refreshReadStatus reach the same adapter instance that the base
     * class was given.
     */
    private BaseSwipeRefreshAdapter adapter;
    private TypeVO newsType;

    /**
     * Passing values through arguments instead of fields lets them survive the system recreating
     * the fragment; for example, newInstance("7", vo) yields a policy list for vo's category.
     */
    public static NewsListFragment newInstance(String type, TypeVO vo) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PRAM_TYPE, type);
        bundle.putParcelable(PRAM_TYPE_VO, vo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getListView().setBackgroundColor(Color.parseColor("#fff9f9f9"));
        getListView().setDividerHeight(0);
        getListView().setDivider(null);
    }


    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        // Read here rather than in a constructor because arguments are attached after
        // construction; the bus registration pairs with the unregister in onDestroyView.
        newsType = getArguments().getParcelable(PRAM_TYPE_VO);
        type = getArguments().getString(PRAM_TYPE);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Override
    public Request getRequestObj() {
        // A null category sends an empty type string instead of failing, and the park code comes
        // from the current user in every branch.
        if ("0".equals(type)) {
            NewsListRequest request = new NewsListRequest();
            request.setType(newsType != null ? newsType.getType() : "");
            request.setParkscode(UserVOHelper.getInstance().getParkCode());
            return request;
        } else if ("7".equals(type)) {
            PolicyListRequest request = new PolicyListRequest();
            request.setType(newsType != null ? newsType.getType() : "");
            request.setParkscode(UserVOHelper.getInstance().getParkCode());
            return request;
        } else {
            NoticeListRequest request = new NoticeListRequest();
            request.setType(newsType != null ? newsType.getType() : "");
            request.setParkscode(UserVOHelper.getInstance().getParkCode());
            return request;
        }
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        if ("0".equals(type)) {
            return NewsListResponse.class;
        } else if ("7".equals(type)) {
            return PolicyListResponse.class;
        } else {
            return NoticeListResponse.class;
        }
    }

    @Override
    public BaseSwipeRefreshAdapter getListAdapter() {
        // Only "0" gets NewsAdapter; policy ("7") and notice lists both use NoticeAdapter, which
        // is why onItemClick casts to NoticeAdapter in both non-news branches.
        if ("0".equals(type)) {
            adapter = new NewsAdapter(getActivity());
        } else {
            adapter = new NoticeAdapter(getActivity());
        }
        return adapter;
    }

    @Override
    public List getResponseList(Response response) {
        if ("0".equals(type)) {
            return ((NewsListResponse) response).getNewsList();
        } else if ("7".equals(type)) {
            return ((PolicyListResponse) response).getNewsList();
        } else {
            return ((NoticeListResponse) response).getNoticeList();
        }
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        getListView().setOnItemClickListener(this);
        // setDivider resets the divider height from the drawable's intrinsic size, so the 1-pixel
        // height must be set after it, not before.
        getListView().setDivider(getActivity().getResources().getDrawable(R.color.divider_color));
        getListView().setDividerHeight(1);
        getListView().setFooterDividersEnabled(false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any failure here, such as a cast or position mismatch, is logged and shown as a toast
        // instead of crashing the list; refreshReadStatus runs only after the route was started.
        try {
            NewsVO vo = null;
            if ("0".equals(type)) {
                String title = getString(R.string.trend_detail);
                vo = ((NewsAdapter) adapter).getItem(position);
                // The router type passed here ("2" news, "3" policy, "1" notice) matches the type
                // each list's host sends when marking all items read.
                new PRouter.Builder(getActivity()).setItemCodes(6001).setTitles(title).setNewsVOs(vo).setTypes("2").go();
            } else if ("7".equals(type)) {
                String title = getString(R.string.policy_detail);
                vo = ((NoticeAdapter) adapter).getItem(position);
                new PRouter.Builder(getActivity()).setItemCodes(6001).setTitles(title).setNewsVOs(vo).setTypes("3").go();
            } else {
                String title = getString(R.string.notice_detail);
                vo = ((NoticeAdapter) adapter).getItem(position);
                new PRouter.Builder(getActivity()).setItemCodes(6001).setTitles(title).setNewsVOs(vo).setTypes("1").go();
            }
            refreshReadStatus(vo);

        } catch (Exception e) {
            Log.e("NewsListFragment", e.getMessage(), e);
            ToastUtils.showToast("出错了-NewsList");
        }
    }

    /**
     * 已读状态更新
     */
    private void refreshReadStatus(NewsVO vo) {
        // Changes only the in-memory item, so the row redraws at once without a server round trip;
        // a null item or one already at "1" causes no redraw.
        if (vo != null && !"1".equals(vo.getIsRead())) {
            vo.setIsRead("1");
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 全部标记已读后重新加载列表
     */
    public void onEventMainThread(RefreshReadEvent event) {
        // Posted by the tab fragments after a mark-all-read request returns; reloading from the
        // server picks up the new read flags.
        refresh();
    }
}
