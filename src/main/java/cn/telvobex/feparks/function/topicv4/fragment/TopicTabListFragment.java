/*
 * Shows the topics of one topic tag in a lazily loaded list, and keeps a horizontal tab bar in
 * step with that list. The request is built from the type and tab VO passed to newInstance, and
 * the topic list of the HomeSquareResponse fills TopicTabListAdapter. Delete and follow actions in
 * the adapter send requests, and onResponse applies their results back to the adapter. A tap on a
 * tab scrolls the list to position tab index + 2, and scrolling selects the matching tab. The
 * scrollSelected and inInitTab flags stop the two directions from triggering each other.
 */
package cn.telvobex.feparks.function.topicv4.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.TopicTabMainFragmentBinding;
import cn.telvobex.feparks.function.main.utils.FunctionModuleUtils;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.perhomev4.NoRightUseTransparentActivity;
import cn.telvobex.feparks.function.topicv4.adapter.TopicTabListAdapter;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.homepage.AllApplicationResponse;
import cn.telvobex.feparks.model.protocol.homepage.HomeSquareResponse;
import cn.telvobex.feparks.model.protocol.homepage.SaveRecentlyUsedFunRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicDelRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.feparks.model.protocol.topic.TopictabListRequest;
import cn.telvobex.feparks.model.vo.FloorVO;
import cn.telvobex.feparks.model.vo.ModuleVO;
import cn.telvobex.feparks.model.vo.ServiceHallVO;
import cn.telvobex.feparks.model.vo.TopicMainListTabVO;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.CustomRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.banner.BannerVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TopicTabListFragment extends CustomRecyclerViewFragment<TopicTabMainFragmentBinding> implements TopicTabListAdapter.OnServiceItemClickListener {
    /**
     * Bundle keys written by newInstance(int, TopicMainListTabVO) and read back in beforeBindView.
     */
    public static String PRAM_TYPE = "PRAM_TYPE";
    public static String PRAM_TYPE_VO = "PRAM_TYPE_VO";
    private int type;
    /**
     * One request object is reused, and getRequestObj overwrites its fields on every call.
     */
    private TopictabListRequest req = new TopictabListRequest();
    private TopicTabListAdapter adapter;
    private TopicMainListTabVO tapVO;
    /**
     * Set to true when the scroll listener selects a tab, so that tabSelectedListener does not
     * scroll the list back; that listener clears it after each selection.
     */
    private boolean scrollSelected = false;
    private boolean hasDraw = false;
    /**
     * Becomes true after the first onScrolled callback, which is ignored.
     */
    private boolean isInit;

    public static TopicTabListFragment newInstance() {
        TopicTabListFragment fragment = new TopicTabListFragment();
        return fragment;
    }

    /**
     * Stores both values in the arguments so they survive fragment recreation; tapVO is stored
     * with putSerializable.
     */
    public static TopicTabListFragment newInstance(int type, TopicMainListTabVO tapVO) {
        TopicTabListFragment fragment = new TopicTabListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PRAM_TYPE, type);
        bundle.putSerializable(PRAM_TYPE_VO, tapVO);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        // Arguments are read before binding because getRequestObj needs type and tapVO when the
        // first lazy load runs.
        tapVO = (TopicMainListTabVO) getArguments().getSerializable(PRAM_TYPE_VO);
        type = getArguments().getInt(PRAM_TYPE);
        setNeedLoadingMore(false);
        setHasHeader(true);
        setLazyLoad(true);
    }

    @Override
    public SwipeRefreshRecyclerView getListView(TopicTabMainFragmentBinding binding) {
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(TopicTabMainFragmentBinding binding) {
        return binding.loadingMaskView;
    }

    @Override
    public Request getRequestObj() {
        req.setType(type);
        // The tag id comes from tapVO.getId() and the square id from tapVO.getType(), so tapVO
        // must be non-null here.
        req.setTopicTagId(tapVO.getId());
        req.setTopSquareId(tapVO.getType());
        return req;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return HomeSquareResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {

        // When the tab bar inside the list changes, the same position is selected on the
        // fragment's own topicTab; the isSelected check avoids selecting a tab that is already
        // selected.
        adapter = new TopicTabListAdapter(getActivity(), new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TabLayout.Tab tabAt = binding.topicTab.getTabAt(tab.getPosition());
                if (tabAt != null && !tabAt.isSelected()) {
                    tabAt.select();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        adapter.setItemClickListener(this);
        adapter.setListener(new TopicTabListAdapter.OnClickListener() {
            @Override
            public void onDel(TopicVO vo) {
                // Deletion waits for the confirm dialog; the resulting TopicDelRequest is finished
                // in onResponse.
                showConfirmDialog(getString(R.string.del_topic_confirm), 0, vo.getId());
            }

            @Override
            public void onFollow(TopicVO vo) {
                TopicFollowRequest request = new TopicFollowRequest();
                request.setTid(vo.getId());
                // Toggles the follow state: "1" becomes "0", and any other value, null included,
                // becomes "1".
                request.setIs_follow("1".equals(vo.getIs_follow()) ? "0" : "1");
                request(request, Response.class);
                // The dialog is hidden again in onResponse once the follow request answers.
                showLoadingDialog();
            }
        });
        return adapter;
    }

    @Override
    public List getResponseList(Response response) {
        // The cast holds because getResponseClz declares HomeSquareResponse.
        return ((HomeSquareResponse) response).getTopicList();
    }

    @Override
    public int setContent() {
        return R.layout.topic_tab_main_fragment;
    }

    /**
     * 以 type 为 116 的分隔项拆分 overlyList，分隔项之后的数据转换为 tab 数据加入 ohList
     */
    private void rebuildDataByTabSplitter(AllApplicationResponse response) {
        // A null or empty overlyList leaves the response unchanged.
        if (response.getOverlyList() == null || response.getOverlyList().size() == 0) {
            return;
        }
        List<FloorVO> result = new ArrayList<>();
        List<FloorVO> tabSpliterAfter = new ArrayList<>();
        boolean waitForTab = false;
        // Example: the types [A, 116, B, C] leave overlyList as [A], and B and C become tab
        // entries. Every item after the first 116 counts as a tab, and any later 116 items are
        // dropped.
        for (FloorVO floorVO : response.getOverlyList()) {
            if ("116".equals(floorVO.getType())) {//type == tabSpliter
                waitForTab = true;
                continue;
            }
            if (waitForTab) {
                tabSpliterAfter.add(floorVO);
            } else {
                result.add(floorVO);
            }
        }
        response.setOverlyList(result);
        // ohList is only replaced when at least one floor follows a splitter.
        if (tabSpliterAfter.size() > 0) {
            response.setOhList(addTabData(response.getOhList(), tabSpliterAfter));
        }
    }

    /**
     * Converts each floor into a ServiceHallVO titled with the floor title. Each BannerVO becomes
     * a ModuleVO that copies the image, name and isUse, and keeps the banner for click handling.
     * Floors with a null or empty odList are skipped. A null input list is replaced by a new one.
     */
    private ArrayList<ServiceHallVO> addTabData(ArrayList<ServiceHallVO> array, List<FloorVO> listWatiForTab) {
        if (array == null) array = new ArrayList<>();
        ArrayList<ServiceHallVO> afterConvert = new ArrayList<>();
        for (FloorVO floorVO : listWatiForTab) {
            if (floorVO.getOdList() == null || floorVO.getOdList().size() == 0) continue;//不添加该子元素
            ServiceHallVO hallVO = new ServiceHallVO();
            hallVO.setItemname(floorVO.getTitle());
            List<ModuleVO> moduleVOs = new ArrayList<>();
            for (BannerVO bannerVO : floorVO.getOdList()) {
                ModuleVO moduleVO = new ModuleVO();
                moduleVO.setImgPath(bannerVO.getImgPath());
                moduleVO.setItemname(bannerVO.getItemname());
                moduleVO.setIsUse(bannerVO.getIsUse());
                moduleVO.setBannerVO(bannerVO);
                moduleVOs.add(moduleVO);
            }
            hallVO.setChildList(moduleVOs);
            afterConvert.add(hallVO);
        }
        // Converted entries go in front of the existing ohList entries and keep their own order.
        array.addAll(0, afterConvert);
        return array;
    }

    @Override
    public void onServiceItemClick(ModuleVO vo) {
        FunctionModuleUtils.startByFunctionVO(getActivity(), vo);
    }

    @Override
    public void onFormItemClick(ModuleVO vo) {
        // Apps whose isUse is "0" open the no-permission screen. Every other app is launched and
        // then recorded as recently used.
        if ("0".equals(vo.getIsUse())) {// 为无权使用的应用时，跳转到无权使用界面
            startActivity(NoRightUseTransparentActivity.newIntent(getActivity()));
        } else {
            SaveRecentlyUsedFunRequest request = new SaveRecentlyUsedFunRequest();
            // Banner-backed items are recorded with type "0" and the banner id. Module items are
            // recorded with type "1" and their itemcod. An item with id "-1" neither navigates nor
            // records.
            if (vo.getBannerVO() != null) {
                FunctionModuleUtils.startByBannerVO(getActivity(), vo.getBannerVO());
                request.setOverlying_column_id(vo.getBannerVO().getId());
                request.setOverlying_type("0");
                request(request, Response.class);
            } else {
                if (!TextUtils.equals(vo.getId(), "-1")) {
                    new PRouter.Builder(getActivity())
                            .setItemCodes(Integer.valueOf(101))
                            .setModuleVOs(vo)
                            .go();
                    request.setOverlying_column_id(vo.getItemcod());
                    request.setOverlying_type("1");
                    request(request, Response.class);
                }
            }
        }
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // Responses of this kind rebuild the tab bar before the request-specific handling below.
        if (response instanceof AllApplicationResponse) {
            initTab((AllApplicationResponse) response);
        }
        hiddenLoadingDialog();
        if (request instanceof TopicDelRequest) {
            // The server message is shown, and the topic is removed locally by the tid that was
            // sent, without a reload.
            ToastUtils.showToast(response.getErrorMessage());
            adapter.delTopic(((TopicDelRequest) request).getTid());
        } else if (request instanceof TopicFollowRequest) {
            hiddenLoadingDialog();
            TopicFollowRequest topicFollowRequest = (TopicFollowRequest) request;
            // The adapter is updated with the follow value the request sent, not with a value read
            // from the response.
            adapter.updateTopicFollow(topicFollowRequest.getTid(), topicFollowRequest.getIs_follow());
        }
    }

    /**
     * Reset to false by initTab. The first selection after a rebuild (TabLayout selects the first
     * tab it adds to an empty bar) is swallowed, so building the tabs does not scroll the list.
     */
    boolean inInitTab = false;

    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (!inInitTab) {
                inInitTab = true;
                return;
            }
            // The tag is the index set in initTab. Example: tab 1 scrolls to list position 3 with
            // a 40dp offset, and the tab bar inside the list selects tab 1.
            int position = (int) tab.getTag();
            if (adapter != null && adapter.getItemTabLayout().getTabAt(position) != null) {
                adapter.getItemTabLayout().getTabAt(position).select();
            }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.listview.getListView().getLayoutManager();
            // Skipped when the scroll listener made the selection, because the list is already at
            // that place.
            if (!scrollSelected) {
                linearLayoutManager.scrollToPositionWithOffset(getItemPosition(position), ScreenUtils.dp2px(40));
            }
            scrollSelected = false;
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        getRecyclerView().getListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!isInit) {//处理 RecyclerView 初始化时会进下面代码
                    isInit = true;
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The first visible adapter position decides which tab should be selected.
                int first = layoutManager.findFirstVisibleItemPosition();
                int firstAll = layoutManager.findFirstCompletelyVisibleItemPosition();

                Log.e("Test", "first===" + first + "   firstAll==" + firstAll);

                if (first >= 1) {
                    binding.topicTab.setVisibility(View.VISIBLE);
                    binding.topicTab.setVisibility(View.GONE);
                } else {
                    binding.topicTab.setVisibility(View.INVISIBLE);
                    binding.topicTab.setVisibility(View.GONE);
                }

                // -1 means no tab matches the current scroll position, and the selection stays as
                // it is.
                int index = getTabPosition(first);
                if (index != -1) {
                    TabLayout.Tab tabAt = binding.topicTab.getTabAt(index);
                    if (!tabAt.isSelected()) {
                        // Marks this selection as scroll-driven before select() fires
                        // tabSelectedListener.
                        scrollSelected = true;
                        tabAt.select();
                    }
                }
            }
        });
    }

    private void initTab(AllApplicationResponse response) {
        // inInitTab is cleared before tabs are added so that the automatic first-tab selection is
        // ignored. An empty ohList leaves the bar empty and registers no listener.
        inInitTab = false;
        binding.topicTab.removeAllTabs();
        //判断是否有子浮窗,如果有则转化为水平 tab
        ArrayList<ServiceHallVO> ohList = response.getOhList();
        if (ohList == null || ohList.size() == 0) {
            return;
        }
        //添加点击回调
        binding.topicTab.setOnTabSelectedListener(tabSelectedListener);

        binding.topicTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.topicTab.setTabTextColors(ResourceUtils.createColorStateList(ResourceUtils.getPrimeColor(), getResources().getColor(R.color.secondary_text)));
        binding.topicTab.setSelectedTabIndicatorColor(ResourceUtils.getPrimeColor());
        int index = 0;
        for (ServiceHallVO vo : ohList) {
            // Each tab is tagged with its index, and tabSelectedListener reads that tag to find
            // the list position.
            binding.topicTab.addTab(binding.topicTab.newTab().setText(vo.getItemname()).setTag(index));
            index++;
        }
    }

    public void onEventMainThread(SubmitSuccessEvent event) {
        binding.listview.getListView().stopScroll();
        // Event types 5 and 8 both stop scrolling and reload the list; any other type only stops
        // the scroll.
        if (event.getType() == 5) {
            refresh();
        } else if (event.getType() == 8) {
            binding.listview.getListView().stopScroll();
            refresh();
        }
    }

    /**
     * Returns the lowest tab index for which isIndex matches, or -1 when none does, including when
     * there are no tabs.
     */
    public int getTabPosition(int firstIndex) {
        for (int i = 0; i < binding.topicTab.getTabCount(); i++) {
            boolean isIn = isIndex(firstIndex, i);
            Log.e("getTabPosition", "i===" + i + "   isIn=" + isIn);
            if (isIn) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Inverts getItemPosition, using the second attached child view, which is -1 below the first
     * visible position reported by findFirstVisibleItemPosition. Example: with firstIndex 4, tab 2
     * matches when that view's top is more than 40dp down, and tab 3 matches when it is less. A
     * null view never matches.
     */
    private boolean isIndex(int firstIndex, int tabIndex) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.listview.getListView().getLayoutManager();
        View v = linearLayoutManager.getChildAt(1);
        try {
            Log.e("Test", "firstIndex=" + firstIndex + "  tabIndex=" + tabIndex + "   v.getY()==" + v.getY());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (firstIndex - 2 == tabIndex) {
            if (v != null && v.getY() > ScreenUtils.dp2px(40)) {
                return true;
            }
        } else if (firstIndex - 1 == tabIndex) {
            if (v != null && v.getY() < ScreenUtils.dp2px(40)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list holds two positions before the first tab section, so tab i maps to adapter position
     * i + 2.
     */
    public int getItemPosition(int index) {
        return index + 2;
    }
}
