/*
 * Shows the square feed, where both the header request and the list request are HomeSquareRequest.
 * The header response fills the adapter header, publishes the square types to TopicMainFragment
 * and shows the add button only when park_open_topic is "1"; the list shows getNewTopicList. Two
 * tab bars, the fragment's own views and the copy the adapter exposes through getTabBinding, are
 * kept in the same state by setTabStatus, and a tab click also scrolls the list to that section.
 * Delete and follow work through a confirm dialog carrying the topic id and responses that patch
 * the adapter, while SubmitSuccessEvent 5 refreshes the list and 8 also selects the new tab.
 */
package cn.telvobex.feparks.function.topicv4.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PerTopicMainListBinding;
import cn.telvobex.feparks.function.perhomev4.adapter.TopicMainListAdapter;
import cn.telvobex.feparks.function.topicv4.TopicAddActivity;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.homepage.HomeSquareRequest;
import cn.telvobex.feparks.model.protocol.homepage.HomeSquareResponse;
import cn.telvobex.feparks.model.protocol.topic.TopicDelRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.feparks.model.vo.TypeVO;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.CustomRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TopicMainListFragment extends CustomRecyclerViewFragment<PerTopicMainListBinding>{
    /**
     * Tab ids used by setTabStatus, getItemPosition and the tab click handlers.
     */
    public static final int TAB_NEW = 0;
    public static final int TAB_HOT = 1;
    private TopicMainListAdapter adapter;

    public static TopicMainListFragment newInstance() {
        TopicMainListFragment fragment = new TopicMainListFragment();
        // No values are put in the bundle, so afterBindView reads null for type and newsType;
        // TopicMainFragment creates the fragment this way.
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }


    public static String PRAM_TYPE_VO = "PRAM_TYPE_VO";
    public static String PRAM_TYPE = "PRAM_TYPE";

    public static TopicMainListFragment newInstance(String  type,TypeVO vo) {
        TopicMainListFragment topicMainListFragment = new TopicMainListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PRAM_TYPE,type);
        bundle.putParcelable(PRAM_TYPE_VO,vo);
        topicMainListFragment.setArguments(bundle);
        return topicMainListFragment;
    }
       private String type;
    private   TypeVO newsType;

    @Override
    public SwipeRefreshRecyclerView getListView(PerTopicMainListBinding binding) {
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(PerTopicMainListBinding binding) {
        return binding.loadingMaskView;
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        newsType = getArguments().getParcelable(PRAM_TYPE_VO);
        type = getArguments().getString(PRAM_TYPE);
        // Registered here and unregistered in onDestroyView, so SubmitSuccessEvent is handled only
        // while the view exists.
        EventBus.getDefault().register(this);
        binding.addTopic.setOnClickListener(v-> startActivity(TopicAddActivity.newIntent(getActivity())));
        binding.addTopic.setBackgroundTintList(ResourceUtils.createColorStateList(Color.parseColor("#1b4f60"),ResourceUtils.getPrimeColor()));
        initTab();
    }

    @Override
    public Request getRequestObj() {

        return new HomeSquareRequest();
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return HomeSquareResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // Clicks on the adapter's tab row are routed by view id: tab_new selects the new tab, and
        // any other id selects the hot tab.
        adapter = new TopicMainListAdapter(getActivity(), v -> {
            if(v.getId()==R.id.tab_new) {
                onTabClick(TAB_NEW);
            }else {
                onTabClick(TAB_HOT);
            }
        });
        adapter.setListener(new TopicMainListAdapter.OnClickListener() {
            @Override
            public void onDel(TopicVO v) {
                showConfirmDialog(getString(R.string.del_topic_confirm), 0, v.getId());
            }

            @Override
            public void onFollow(TopicVO v) {
                TopicFollowRequest request = new TopicFollowRequest();
                request.setTid(v.getId());
                // Flips the state: "1" becomes "0", and any other value, null included, becomes
                // "1".
                request.setIs_follow("1".equals(v.getIs_follow()) ? "0" : "1");
                request(request,Response.class);
                showLoadingDialog();
            }
        });
        return adapter;
    }

    @Override
    public void onConfirm(int index, Object obj) {
        // The index is not checked, so every confirmation sends a topic delete for obj's string
        // form.
        super.onConfirm(index, obj);
        TopicDelRequest request = new TopicDelRequest();
        request.setTid(obj.toString());
        request(request, Response.class);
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

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // Runs for every response, list loads included, after the base class has handled it.
        hiddenLoadingDialog();
        if(request instanceof TopicDelRequest) {
            ToastUtils.showToast(response.getErrorMessage());
            // Removes the deleted topic locally, using the id sent in the request.
            adapter.delTopic(((TopicDelRequest ) request).getTid());
            return;
        }else if(request instanceof TopicFollowRequest){
            hiddenLoadingDialog();
            TopicFollowRequest tfr = (TopicFollowRequest) request;
            adapter.updateTopicFollow(tfr.getTid(), tfr.getIs_follow());
            return;
        }
    }

    @Override
    protected void onHeaderResponse(Response response) {
        super.onHeaderResponse(response);
        HomeSquareResponse res = (HomeSquareResponse) response;
        adapter.setHeaderData(res);
        // Publishes the square types through TopicMainFragment's static list for other screens to
        // read.
        TopicMainFragment.setTypeList(res.getSquareTypeList());
        // The add button is visible only when park_open_topic is exactly "1".
        binding.addTopic.setVisibility("1".equals(res.getPark_open_topic()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public List getResponseList(Response response) {
        return ((HomeSquareResponse)response).getNewTopicList();
    }

    public void onEventMainThread(SubmitSuccessEvent s) {
        // Stopping an ongoing fling first keeps the list from scrolling while the refresh replaces
        // its data.
        binding.listview.getListView().stopScroll();
        if (s.getType() == 5) {
           refresh();
        }else if(s.getType() == 8){
            binding.listview.getListView().stopScroll();
            // Type 8 resets both tab bars to the new tab before reloading.
            setTabStatus(TAB_NEW);
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void initTab() {
        setTabStatus(TAB_NEW);
        binding.tabNew.setOnClickListener(v -> {
            onTabClick(TAB_NEW);
        });
        binding.tabHot.setOnClickListener(v -> onTabClick(TAB_HOT));
    }

    private void onTabClick(int tab) {
        scrollByTabClick(tab);
        setTabStatus(tab);
    }

    private void scrollByTabClick(int tab) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.listview.getListView().getLayoutManager();
        int pos = getItemPosition(tab);
        // The 40dp offset leaves the target row 40dp below the list top, the same height that
        // isInNewTab tests against.
        linearLayoutManager.scrollToPositionWithOffset(pos, ScreenUtils.dp2px(40));
    }
    public int getItemPosition(int tab){
        // Positions are counted from a base of 2: the new section starts there and the hot one
        // hotTopicSize rows later, so hotTopicSize 3 gives 2 for TAB_NEW and 5 for TAB_HOT.
        int pos = 2;
        if(tab == TAB_NEW){
            pos += 0;
        }else{
            pos += hotTopicSize;
        }
        return pos;
    }


    /**
     * 根据当前item的位置判断是“新的话题”还是“热门的话题”
     */
    public int getTabPosition(int position){
        boolean inNewTab = isInNewTab(position);
        Log.e("Test","isInNewTab====="+inNewTab);
        if(inNewTab){
            return TAB_HOT;
        }else {
            return TAB_NEW;
        }

    }

    private int hotTopicSize;
    private boolean isInNewTab(int position){
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.listview.getListView().getLayoutManager();
        // getChildAt counts attached views, so this is the second visible row, not adapter
        // position 1.
        View child = linearLayoutManager.getChildAt(1);
        // Uses the same base of 2 as getItemPosition. With hotTopicSize 3, position 5 gives index
        // 3 and true; position 4 gives index 2 and is true only if the second visible row's top is
        // within 40dp of the list top; position 3 gives false.
        int index = position - 2;
        if(index>=hotTopicSize){
            return true;
        }
        if(index == hotTopicSize - 1 && child!=null && child.getY() <= ScreenUtils.dp2px(40)){
            return true;
        }
        return false;
    }

    private void setTabStatus(int tab){
        try {
            // Each branch updates the fragment's own tab views first and then the adapter's copy,
            // so both bars show the same tab.
            if(tab == TAB_NEW){
                binding.tabHotIndicator.setVisibility(View.GONE);
                binding.tabNewIndicator.setVisibility(View.VISIBLE);
                binding.tabNew.setTextColor(ResourceUtils.getPrimeColor());
                binding.tabHot.setTextColor(getResources().getColor(R.color.secondary_text));
                adapter.getTabBinding().tabHotIndicator.setVisibility(View.GONE);
                adapter.getTabBinding().tabNewIndicator.setVisibility(View.VISIBLE);
                adapter.getTabBinding().tabNew.setTextColor(ResourceUtils.getPrimeColor());
                adapter.getTabBinding().tabHot.setTextColor(getResources().getColor(R.color.secondary_text));
            }else{
                binding.tabNewIndicator.setVisibility(View.GONE);
                binding.tabHotIndicator.setVisibility(View.VISIBLE);
                binding.tabNew.setTextColor(getResources().getColor(R.color.secondary_text));
                binding.tabHot.setTextColor(ResourceUtils.getPrimeColor());
                adapter.getTabBinding().tabNewIndicator.setVisibility(View.GONE);
                adapter.getTabBinding().tabHotIndicator.setVisibility(View.VISIBLE);
                adapter.getTabBinding().tabNew.setTextColor(getResources().getColor(R.color.secondary_text));
                adapter.getTabBinding().tabHot.setTextColor(ResourceUtils.getPrimeColor());
            }
        } catch (Exception e) {
            // Any exception is only printed, and views changed before it keep their new state.
            e.printStackTrace();
        }
    }

    @Override
    public int setContent() {
        return R.layout.per_topic_main_list;
    }



}
