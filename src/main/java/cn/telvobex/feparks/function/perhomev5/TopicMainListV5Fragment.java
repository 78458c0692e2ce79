/*
 * Shows a swipe-refresh list of topics loaded by a home-square request, with a two-tab strip above
 * it that both follows and drives the list's scroll position. The base fragment issues the header
 * and list requests, and onHeaderResponse and getResponseList split the same response type into
 * header data and rows. Delete and follow taps from the adapter send their own requests, and
 * onResponse applies each result to the adapter in place. The isScrool flag is shared by the
 * scroll listener and the tab listener so that a tab picked during scrolling does not jump the
 * list. EventBus registration in afterBindView is paired with unregistration in onDestroyView.
 */
package cn.telvobex.feparks.function.perhomev5;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PerTopicMainListV5Binding;
import cn.telvobex.feparks.function.perhomev4.TopicMainFragment;
import cn.telvobex.feparks.function.perhomev4.adapter.TopicMainListAdapter;
import cn.telvobex.feparks.function.topicv4.TopicAddActivity;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.homepage.HomeSquareRequest;
import cn.telvobex.feparks.model.protocol.homepage.HomeSquareResponse;
import cn.telvobex.feparks.model.protocol.topic.TopicDelRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.CustomRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicMainListV5Fragment extends CustomRecyclerViewFragment<PerTopicMainListV5Binding> {

    private TopicMainListAdapter adapter;
    private boolean scrollSelected = false;
    private boolean hasDraw = false;
    boolean inInitTab = false;
    /**
     * Raised by the scroll listener just before it selects a tab and cleared at the end of
     * onTabSelected, so onTabSelected can tell a scroll-driven selection from a user tap.
     */
    boolean isScrool = false;


    public static TopicMainListV5Fragment newInstance() {
        TopicMainListV5Fragment fragment = new TopicMainListV5Fragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.per_topic_main_list_v5;
    }

    @Override
    public SwipeRefreshRecyclerView getListView(PerTopicMainListV5Binding binding) {
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(PerTopicMainListV5Binding binding) {
        return binding.loadingMaskView;
    }

    /**
     * Builds the tabs before attaching the scroll listener, so getTabAt(0) and getTabAt(1) already
     * exist when the first onScrolled arrives.
     */
    @Override protected void afterBindView() {
        super.afterBindView();
        EventBus.getDefault().register(this);
        binding.addTopic.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(TopicAddActivity.newIntent(getActivity()));
            }
        });
        initTab(binding.tabs);

        // Keep the selected tab in sync with the scroll position of the list
        binding.listview.getListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = llm.findFirstVisibleItemPosition();
                // Item 10 is the section boundary and is also the target onTabSelected scrolls to.
                // For example, a first visible item of 12 selects tab 1, and a first visible item
                // of 3 selects tab 0.
                if(first>=10){
                    TabLayout.Tab tab = binding.tabs.getTabAt(1);
                    // The flag is raised only when a real selection change follows. Selecting a
                    // tab that is already selected reports a reselect instead, so onTabSelected
                    // would never clear the flag, and the next user tap would then be ignored.
                    if(!tab.isSelected()) {
                        isScrool=true;
                        tab.select();
                    }
                }else{
                    TabLayout.Tab tab = binding.tabs.getTabAt(0);
                    if(!tab.isSelected()) {
                        isScrool=true;
                        tab.select();
                    }
                }
                Log.e("Test", "onScrolled==first=" + first+"===isScrool=="+isScrool);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, so a later SubmitSuccessEvent cannot reach a
        // handler that reads the old binding.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public Request getRequestObj() {
        return new HomeSquareRequest();
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return HomeSquareResponse.class;
    }

    /**
     * The adapter is kept in a field because onResponse and onHeaderResponse call into it. It must
     * therefore be created before any response arrives.
     */
    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new TopicMainListAdapter(getActivity(), null);
        adapter.setListener(new TopicMainListAdapter.OnClickListener() {
            @Override
            public void onDel(TopicVO vo) {
                // Type 0 is the only confirm dialog raised here. onConfirm below turns the topic
                // id into a delete request.
                showConfirmDialog(getString(R.string.del_topic_confirm), 0, vo.getId());
            }

            @Override
            public void onFollow(TopicVO topic) {
                TopicFollowRequest req = new TopicFollowRequest();
                req.setTid(topic.getId());
                // Sends the opposite of the current state: "1" sends "0", and any other value,
                // null included, sends "1".
                req.setIs_follow("1".equals(topic.getIs_follow()) ? "0" : "1");
                request(req, Response.class);
                showLoadingDialog();
            }
        });
        return adapter;
    }


    /**
     * Every confirmation becomes a delete request whatever its type. The id must be non-null
     * because of the toString call.
     */
    @Override
    public void onConfirm(int type, Object id) {
        super.onConfirm(type, id);
        TopicDelRequest del = new TopicDelRequest();
        del.setTid(id.toString());
        request(del, Response.class);
        showLoadingDialog();
    }

    @Override
    protected Request getHeaderRequestObj() {
        return new HomeSquareRequest();
    }

    @Override
    protected Class<? extends Response> getHeaderResponseClz() {
        return HomeSquareResponse.class;
    }

    /**
     * The request object still holds the tid and the follow value that were sent. The adapter can
     * therefore remove or update a single row without reloading the list.
     */
    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        hiddenLoadingDialog();
        if (request instanceof TopicDelRequest) {
            ToastUtils.showToast(response.getErrorMessage());
            adapter.delTopic(((TopicDelRequest) request).getTid());
        } else if (request instanceof TopicFollowRequest) {
            hiddenLoadingDialog();
            TopicFollowRequest req = (TopicFollowRequest) request;
            adapter.updateTopicFollow(req.getTid(), req.getIs_follow());
        }
    }

    @Override
    protected void onHeaderResponse(Response response) {
        super.onHeaderResponse(response);
        // The cast relies on getHeaderResponseClz declaring HomeSquareResponse.
        HomeSquareResponse rsp = ((HomeSquareResponse) response);
        adapter.setHeaderData(rsp);
        // The type list is handed to a static setter on TopicMainFragment, so it is shared beyond
        // this fragment instance.
        TopicMainFragment.setTypeList(rsp.getSquareTypeList());
        // The add button shows only when park_open_topic is exactly "1". Any other value, or null,
        // hides it.
        binding.addTopic.setVisibility("1".equals(rsp.getPark_open_topic()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public List getResponseList(Response response) {
        HomeSquareResponse resp = (HomeSquareResponse) response;
        return resp.getNewTopicList();
    }

    @Subscribe
    public void onEventMainThread(SubmitSuccessEvent event) {
        // Type 8 is posted by PersonalHomePageActivity when its index-3 tab is tapped while
        // already selected. Any fling in progress is stopped first so that it does not keep moving
        // the list, and the tabs, during the reload.
        if (event.getType() == 5) {
            refresh();
        }else if(event.getType() == 8){
            binding.listview.getListView().stopScroll();
            refresh();
        }
    }

    private void initTab(TabLayout mTitles) {
        // Only the second tab carries a tag, 1. The tab listener uses that tag to pick the scroll
        // target.
        mTitles.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTitles.addTab(mTitles.newTab().setText("Android"));
        mTitles.addTab(mTitles.newTab().setText("IOS").setTag(1));
        mTitles.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("Test", "onTabSelected=====isScrool==" + isScrool);
                // Only scroll the list when the tab was picked by the user, not by the scroll listener
                if (!isScrool) {
                    Object obj = tab.getTag();
                    LinearLayoutManager llm = (LinearLayoutManager) binding.listview.getListView().getLayoutManager();
                    // A user tap on the second tab brings item 10 to the top with no offset. A tap
                    // on the first tab, which has no tag, returns to item 0.
                    if (obj != null && ((Integer) obj) == 1) {
                        llm.scrollToPositionWithOffset(10, 0);
                    } else {
                        llm.scrollToPositionWithOffset(0, 0);
                    }

                }
                // Cleared on every selection, whether the user or the scroll listener made it, so
                // the next user tap scrolls again.
                isScrool=false;
                Log.e("Test", "onTabSelected2=====isScrool==" + isScrool);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    private boolean isIndex(int firstIndex, int tabIndex) {
        LinearLayoutManager llm = (LinearLayoutManager) binding.listview.getListView().getLayoutManager();
        View v = llm.getChildAt(1);
        try {
            Log.e("Test", "firstIndex=" + firstIndex + "  tabIndex=" + tabIndex + "   v.getY()==" + v.getY());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return firstIndex - 2 == tabIndex && v != null && v.getY() > ScreenUtils.dp2px(40) ? true : firstIndex - 1 == tabIndex && v != null && v.getY() < ScreenUtils.dp2px(40);
    }

    /**
     * Converts a tab index to a list position offset by two, so tab 1 maps to item 3.
     */
    public int getItemPosition(int tabIndex) {
        return tabIndex + 2;
    }


}
