/*
 * Builds the discover page from a single request keyed by the current park code. The response
 * fills a banner, news, notice and article lists, plus two featured activity slots. The first load
 * waits until the fragment is both visible and has its view, which is checked from both
 * onCreateView and setUserVisibleHint, and isFirst stops it from repeating. Pull to refresh, a
 * published topic and the reload button fetch again without showing the loading mask. The last
 * response is kept in rsp for the activity slot clicks and for choosing how failures are shown.
 */
package cn.telvobex.feparks.function.find;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.FindMainBinding;
import cn.telvobex.feparks.function.find.adapter.ArticleMainListAdapter;
import cn.telvobex.feparks.function.homepage.adapter.HomeNoticeAdapter;
import cn.telvobex.feparks.function.news.NewsDetailActivity;
import cn.telvobex.feparks.function.news.adapter.NewsAdapter;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.feparks.model.eventbus.TopicPublishEvent;
import cn.telvobex.feparks.model.protocol.FindPageRequest;
import cn.telvobex.feparks.model.protocol.FindPageResponse;
import cn.telvobex.feparks.model.vo.NoticeVO;
import cn.telvobex.feparks.utils.FunctionModuleUtils;
import cn.telvobex.support.component.AllTypeTabActivity;
import cn.telvobex.support.component.BaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UmengUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.banner.BannerVO;
import cn.telvobex.support.view.banner.BannerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发现主page
 */
public class FindMainFragment extends BaseFragment implements View.OnClickListener, LoadingMaskView.OnReloadClickListener, AdapterView.OnItemClickListener {

    /**
     * Created in onCreateView and null before that, which setUserVisibleHint checks.
     */
    private FindMainBinding binding;
    private NewsAdapter newsAdapter;
    private HomeNoticeAdapter noticeAdapter;
    private ArticleMainListAdapter articleAdapter;
    /**
     * True until the first load starts, and set true again after a park change. It stops a load
     * from starting on every visibility change.
     */
    private boolean isFirst = true;
    private FindPageResponse rsp;

    public static FindMainFragment newInstance() {
        FindMainFragment fragment = new FindMainFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.find_main, container, false);

        // The banner spans the full width, with a height from ScreenUtils matched to that width.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getHeightByFullWidth());
        binding.banner.setLayoutParams(llp);
        binding.banner.setOnItemViewClickListener(new BannerView.OnItemViewClickListener() {
            @Override
            public void onItemClick(int position, BannerVO banner, View view) {
                // Every banner opens an activity detail using the banner's source id.
                Intent intent = ActDetailActivity.newIntent(FindMainFragment.this.getActivity(),banner.getSourceId());
                startActivity(intent);
            }
        });
        // Registered together with the view so park and topic events reach this fragment. It is
        // unregistered in onDestroyView.
        EventBus.getDefault().register(this);

        newsAdapter = new NewsAdapter(getActivity());
        binding.homeNewsList.setAdapter(newsAdapter);
        binding.homeNewsList.setOnItemClickListener(this);
        binding.homeNewsList.setDivider(getActivity().getResources().getDrawable(R.color.divider_color));
        binding.homeNewsList.setDividerHeight(1);
        binding.homeNewsList.setFooterDividersEnabled(false);

        noticeAdapter = new HomeNoticeAdapter(getActivity());
        binding.homeNoticeList.setAdapter(noticeAdapter);
        binding.homeNoticeList.setOnItemClickListener(this);

        articleAdapter = new ArticleMainListAdapter(getActivity());
        binding.homeArticleList.setAdapter(articleAdapter);
        binding.homeArticleList.setOnItemClickListener(this);

        binding.moreActivityTv.setOnClickListener(this);
        binding.moreNewsTv.setOnClickListener(this);
        binding.moreNoticesTv.setOnClickListener(this);
        binding.moreArticleTv.setOnClickListener(this);
        binding.loadingMaskView.setReloadListener(this);
        binding.allNews.setOnClickListener(this);
        binding.allNotice.setOnClickListener(this);
        binding.allActivity.setOnClickListener(this);
        binding.allArticle.setOnClickListener(this);
        binding.refreshLayout.setColorSchemeResources(R.color.primary);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchFindData();
            }
        });
        binding.act1.setOnClickListener(this);
        binding.act2.setOnClickListener(this);
        // Covers the case where the fragment is already visible when its view is created.
        // setUserVisibleHint handles visibility that arrives later.
        if (isFirst && getUserVisibleHint()) {
            loadingData();
            UmengUtils.onEnterEvent(getActivity(), getClass().getSimpleName());
        }
        return binding.getRoot();
    }

    private void fetchFindData() {
        FindPageRequest findReq = new FindPageRequest();
        // The park code is read at each fetch, so a refresh after a park change asks for the new
        // park.
        findReq.setParkscode(UserVOHelper.getInstance().getParkCode());
        request(findReq, FindPageResponse.class);
    }

    @Subscribe
    public void onEventMainThread(ParkSelectedEvent event) {
        // Clearing rsp makes the next failure show the full error mask, and the activity slots do
        // nothing until new data arrives. The reload itself waits for the next visible hint or
        // view creation.
        isFirst = true;
        rsp = null;
    }

    private void loadingData() {
        // Cleared before fetching, so a visibility change while the request is running does not
        // start a second load.
        isFirst = false;
        fetchFindData();
        binding.loadingMaskView.showLoading();
    }

    @Subscribe
    public void onEventMainThread(TopicPublishEvent event) {
        fetchFindData();
    }

    @Override
    public void onClick(View v) {
        // The "more" text and the "all" view of each section open the same list screen.
        if (v.getId() == R.id.more_activity_tv || v.getId() == R.id.all_activity) {
            startActivity(ActListActivity.newIntent(getActivity(),"0"));
        } else if (v.getId() == R.id.more_news_tv || v.getId() == R.id.all_news) {
            startActivity(AllTypeTabActivity.newIntent(getActivity(),"0"));
        } else if (v.getId() == R.id.more_notices_tv || v.getId() == R.id.all_notice) {
            startActivity(AllTypeTabActivity.newIntent(getActivity(),"1"));
        } else if (v.getId() == R.id.more_article_tv || v.getId() == R.id.all_article) {
            startActivity(ArticleMainActivity.newIntent(getActivity()));
        } else if (v.getId() == R.id.act_1) {
            // Opens only when a response has arrived and holds at least one activity; act_2 below
            // needs at least two.
            if (rsp != null && rsp.getActivityList() != null && rsp.getActivityList().size() > 0) {
                startActivity(ActDetailActivity.newIntent(getActivity(), rsp.getActivityList().get(0).getId()));
            }
        } else if (v.getId() == R.id.act_2) {
            if (rsp != null && rsp.getActivityList() != null && rsp.getActivityList().size() > 1) {
                startActivity(ActDetailActivity.newIntent(getActivity(), rsp.getActivityList().get(1).getId()));
            }
        }
    }

    @Override
    public void onReloadClick() {
        fetchFindData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.home_news_list) {
            Intent newsIntent = NewsDetailActivity.newIntent(getActivity(), getString(R.string.trend_detail), newsAdapter.getItem(position), "2");
            startActivity(newsIntent);
        } else if (parent.getId() == R.id.home_notice_list) {
            NoticeVO vo = noticeAdapter.getItem(position);
            // An unread notice is marked read and its view count is raised locally, so the list
            // updates without a refetch. For example, a count parsed as 5 is stored as "6".
            if ("0".equals(vo.getIsRead())) {
                vo.setIsRead("1");
                vo.setViewCount("" + (StringUtils.parse2Int(vo.getViewCount()) + 1));
                noticeAdapter.notifyDataSetChanged();
            }
            Intent noticessIntent = NewsDetailActivity.newIntent(getActivity(), getString(R.string.notice_detail), vo.transform2NewsVO(), "1");
            startActivity(noticessIntent);
        } else if (parent.getId() == R.id.home_article_list) {
            FunctionModuleUtils.startByBannerVO(getActivity(), articleAdapter.getItem(position));
        }
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // Stored before the views are updated. Once rsp is non-null, later failures only show a
        // toast instead of replacing the page with the error mask.
        rsp = (FindPageResponse) response;

        // Each section is hidden when its list is null or empty. Otherwise it is shown with its
        // adapter items replaced, so an empty section does not show rows from an earlier response.
        if (rsp.getBannerList() == null || rsp.getBannerList().size() == 0) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setDataList(rsp.getBannerList());
        }

        if (rsp.getNewsList() == null || rsp.getNewsList().size() == 0) {
            binding.homeNewsList.setVisibility(View.GONE);
        } else {
            binding.homeNewsList.setVisibility(View.VISIBLE);
            newsAdapter.resetItems(rsp.getNewsList());
        }
        if (rsp.getNoticeList() == null || rsp.getNoticeList().size() == 0) {
            binding.homeNoticeList.setVisibility(View.GONE);
        } else {
            binding.homeNoticeList.setVisibility(View.VISIBLE);
            noticeAdapter.resetItems(rsp.getNoticeList());
        }
        if (rsp.getArticleList() == null || rsp.getArticleList().size() == 0) {
            binding.homeArticleList.setVisibility(View.GONE);
        } else {
            binding.homeArticleList.setVisibility(View.VISIBLE);
            articleAdapter.resetItems(rsp.getArticleList());
        }

        // Both the first-load mask and the pull-to-refresh spinner are cleared, whichever one
        // started this request.
        binding.loadingMaskView.showFinishLoad();
        binding.refreshLayout.setRefreshing(false);
        // Hands the response to the layout's data binding. executePendingBindings applies it now
        // rather than on the next frame.
        binding.setVo(rsp);
        binding.executePendingBindings();
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMsg) {
        // With no data on screen yet, the error mask replaces the page, and its reload button
        // calls onReloadClick. With data already shown, the page stays, a toast appears and the
        // refresh spinner stops.
        if (rsp == null) {
            binding.loadingMaskView.showLoadErrorTip();
        } else {
            Toast.makeText(getActivity(), R.string.refresh_error, Toast.LENGTH_SHORT).show();
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.banner.stop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // binding is null until onCreateView, so a visible hint that arrives earlier leaves the
        // load to onCreateView.
        if (isFirst && isVisibleToUser && binding != null) {
            loadingData();
            UmengUtils.onEnterEvent(getActivity(), getClass().getSimpleName());
        }
    }
}
