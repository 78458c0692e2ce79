/*
 * Fragment listing topics or topic circles, which takes its mode from a page name or from
 * arguments built by select. getRecyclerAdapter maps the title to a type of 0, 1 or 2 and builds
 * the adapter with it. initFragment then sets up a custom toolbar and starts a TopicMainPresenter
 * with that type. The presenter is kept through setPresenter, header data arrives in onShowHeader,
 * and a SubmitSuccessEvent of type 5 refreshes the list. Depending on the title, an item click
 * opens a topic list, hands the item to itemListener and pops the back stack, or routes to a
 * detail page.
 */
package cn.telvobex.feparks.function.topicv4;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PointHotTopicListBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.pointmall.view.CheckInDialogFragment;
import cn.telvobex.feparks.function.pointmall.view.NewCheckInDialogFragment;
import cn.telvobex.feparks.function.topicv4.adapter.HotTopicListAdapter;
import cn.telvobex.feparks.function.topicv4.presenter.TopicMainContract;
import cn.telvobex.feparks.function.topicv4.presenter.TopicMainPresenter;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.vo.TopicMainListTabVO;
import cn.telvobex.feparks.model.vo.pointmall.CheckInBean;
import cn.telvobex.feparks.model.vo.pointmall.HomePageBean;
import cn.telvobex.support.mvp.BaseHttpBean;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StatusBarUtil;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;
import cn.telvobex.support.view.swiperefresh.restful.BaseRecyclerViewContract;
import cn.telvobex.support.view.swiperefresh.restful.CustomRecyclerViewActivity;

import de.greenrobot.event.EventBus;

public class HotTopicListActivity extends CustomRecyclerViewActivity<PointHotTopicListBinding> implements HotTopicListAdapter.OnClickListener, TopicMainContract.View {

    private TopicMainContract.Presenter mPresenter;
    private CheckInDialogFragment dialogFragment;
    private HotTopicListAdapter adapter;
    private HomePageBean mHomePageBean;
    private NewCheckInDialogFragment mNewDialogFragemnt;
    private float scrollAlpha;
    private int overallYScroll = 0;
    private String Title;
    private int type;
    private onItemListener itemListener;

    /**
     * Returns a fragment with no arguments, so unless the event field is set, Title stays null and
     * type stays at its default of 0.
     */
    public static Fragment newInstance() {
        return new HotTopicListActivity();
    }


    /**
     * "more" must be true for getRecyclerAdapter to read the title; otherwise the bundle is
     * ignored.
     */
    public static HotTopicListActivity select(String title, boolean more) {
        HotTopicListActivity hotTopicListActivity = new HotTopicListActivity();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putBoolean("more", more);
        hotTopicListActivity.setArguments(bundle);
        return hotTopicListActivity;
    }

    @Override
    public void initFragment() {
        super.initFragment();
        // The base toolbar is hidden but still takes up layout space, while the custom toolbar
        // layout is shown in its place.
        mToolbar.setVisibility(View.INVISIBLE);
        binding.toolbarLayoutCustom.setVisibility(View.VISIBLE);
        setToolbar();
        setTitle(Title);
        // Title and type are filled in by getRecyclerAdapter, so the presenter gets the mapped
        // type only if the adapter has already been built by this point.
        new TopicMainPresenter(this,type,1).start();
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
        binding.toolbarLeftLayout.setOnClickListener(v -> getActivity().finish());

    }

    //滚动方法
    private void setToolbarScroll() {
        // imageHeight is the full-width height minus 160, and scrollAlpha spreads an alpha of 200
        // over that distance: with an imageHeight of 400, scrollAlpha is 0.5, so 100 pixels of
        // scroll give alpha 50 and 400 pixels give 200.
        int imageHeight = ScreenUtils.getHeightByFullWidth() - 160;
        scrollAlpha = 200f / imageHeight;
        binding.listview.getListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // overallYScroll adds up every dy, so it tracks the total offset and drops again
                // when the user scrolls back up.
                overallYScroll = overallYScroll + dy;
                // Past imageHeight the toolbar becomes an opaque white bar with a black title, a
                // black back icon and a light status bar; below it, white text sits on a white bar
                // whose alpha grows with the scroll.
                if (overallYScroll > imageHeight) {
                    binding.toolbarTitle.setTextColor(Color.parseColor("#000000"));
                    binding.toolbarTitleIcon.setBackgroundResource(R.drawable.toolbar_new_black_back);
                    StatusBarUtil.setLightMode(getActivity());
                    binding.toolbarLayoutCustom.setBackgroundColor(Color.argb(255, 255, 255, 255));
                } else {
                    binding.toolbarTitle.setTextColor(Color.parseColor("#ffffffff"));
                    binding.toolbarTitleIcon.setBackgroundResource(R.drawable.toolbar_new_white_back);
                    StatusBarUtil.setDarkMode(getActivity());
                    binding.toolbarLayoutCustom.setBackgroundColor(Color.argb(getAlpha(), 255, 255, 255));
                }
            }
        });
    }

    /**
     * Applies the same opaque white look as the scrolled-past state, with the title text taken
     * from Title.
     */
    private void setToolbar() {
        binding.toolbarTitle.setTextColor(Color.parseColor("#000000"));
        binding.toolbarTitle.setText(Title);
        binding.toolbarTitleIcon.setBackgroundResource(R.drawable.toolbar_new_black_back);
        StatusBarUtil.setLightMode(getActivity());
        binding.toolbarLayoutCustom.setBackgroundColor(Color.argb(255, 255, 255, 255));
    }

    /**
     * Truncates overallYScroll times scrollAlpha to an int; for offsets from 0 up to imageHeight
     * the result runs from 0 to 200.
     */
    private int getAlpha() {
        return (int) (overallYScroll * scrollAlpha);
    }


    @Override
    public SwipeRefreshRecyclerView getListView(PointHotTopicListBinding pointHotTopicListBinding) {
        return pointHotTopicListBinding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(PointHotTopicListBinding pointHotTopicListBinding) {
        return pointHotTopicListBinding.loadingMaskView;
    }

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        // Enables the list header, whose data arrives through onShowHeader; the EventBus
        // registration made here is undone in onDestroy.
        setNeedHeader(true);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        // One span makes the grid a single-column list.
        getRecyclerView().setLayoutManager(new GridLayoutManager(getContext(), 1));
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {

        // When the base class supplies an event, its page name decides type and Title; otherwise
        // only arguments with more set to true do. A title other than the three known ones leaves
        // type at its previous value (default 0), while Title still takes that name.
        if(event!=null){
            if ("热门话题圈".equals(event.getPageName())) {
                type = 0;
            } else if ("热门话题".equals(event.getPageName())) {
                type = 1;
            }else if("全部话题圈".equals(event.getPageName())){
                type=2;
            }
            Title = event.getPageName();
        }else {
            if(getArguments()!=null&&getArguments().getBoolean("more",false)){
                if ("热门话题圈".equals(getArguments().getString("title"))) {
                    type = 0;
                } else if ("热门话题".equals(getArguments().getString("title"))) {
                    type = 1;
                }else if("全部话题圈".equals(getArguments().getString("title"))){
                    type=2;
                }
                Title = getArguments().getString("title");
            }
        }

        // The adapter receives the type chosen above, so it has to be built after the mapping.
        adapter = new HotTopicListAdapter(getContext(),type);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected void onShowHeader(BaseHttpBean header) {
        super.onShowHeader(header);
        // The cast assumes the header is a HomePageBean; any other BaseHttpBean subtype fails
        // here.
        mHomePageBean = (HomePageBean) header;
        adapter.setHeader(mHomePageBean);
    }

    @Override
    public void showGoodsListEmpty(boolean isEmpty) {
        adapter.setDataListEmpty(isEmpty);
    }
    @Override
    public void showCheckInLoading() {

    }

    @Override
    public void showCheckInSuccess(CheckInBean bean) {
        // A successful check-in reloads the header through the presenter stored in setPresenter.
        mPresenter.loadHeader();
    }

    @Override
    public void showCheckInError() {
        if (dialogFragment != null) {
            dialogFragment.setError();
        }
    }

    @Override
    public void showCheckInHint() {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    public void setItemListener(onItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onItemClick(TopicMainListTabVO data) {
        // The branches are checked in order. "热门话题" opens NewTopicListActivity. "热门话题圈" without an
        // event hands the item to itemListener and pops back, but does nothing when no listener is
        // set. Every other case, including "热门话题圈" with an event, routes to a detail page through
        // PRouter with the topic's fields.
        if ("热门话题".equals(Title)) {
            startActivity(NewTopicListActivity.newIntent(getContext(), data.getId(), data.getName(), 1));
        } else if ("热门话题圈".equals(Title)&&this.event==null) {
            if (this.itemListener != null) {
                itemListener.getDate(data);
                myPopBackStack();
            }
        } else {
            new PRouter.Builder(getActivity())
                    .putData("id", data.getId())
                    .putData("name", data.getName())
                    .putData("content", data.getContent())
                    .putData("star_number", data.getStar_number())
                    .putData("release_number", data.getRelease_number())
                    .putData("type", 1)
                    .setShares(true)
                    .setItemCodes(5002)
                    .go();
        }
    }

    @Override
    public void setPresenter(BaseRecyclerViewContract.Presenter presenter) {
        super.setPresenter(presenter);
        // Keeps a typed reference for loadHeader; the cast fails if a presenter from another
        // contract is passed in.
        this.mPresenter = (TopicMainContract.Presenter) presenter;
    }

    @Override
    public int setContent() {
        return R.layout.point_hot_topic_list;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (mNewDialogFragemnt != null) {
            mNewDialogFragemnt = null;
        }
    }
    /**
     * Any exception thrown while popping the back stack is printed instead of crashing the click
     * that triggered it.
     */
    private void myPopBackStack() {
        try {
            getFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void onEventMainThread(SubmitSuccessEvent event) {
        // Only type 5 submissions refresh the list; all other types are ignored.
        if (event.getType() == 5) {
            onRefresh();
        }
    }
    /**
     * Receives the item chosen in the "热门话题圈" mode just before the fragment pops itself.
     */
    public interface onItemListener {
        void getDate(TopicMainListTabVO data);
    }
}
