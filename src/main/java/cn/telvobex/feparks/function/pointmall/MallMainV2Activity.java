/*
 * Shows the points-mall home screen as a fragment: a two-column goods grid under a header, built
 * on CustomRecyclerViewActivity, which supplies the list, the loading mask and header loading.
 * initFragment forces portrait, hides the base toolbar in favour of the layout's custom toolbar,
 * starts MallMainPresenter and attaches the scroll and click listeners. The header result is kept
 * in mHomePageBean and drives both the rules link and the already-signed check. Check-in goes from
 * the presenter to the loading dialog, then to success (a new dialog and a header reload), error
 * (retry inside the loading dialog) or hint (dismiss). Vertical scroll deltas are summed to fade
 * in the custom toolbar's background.
 */
package cn.telvobex.feparks.function.pointmall;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PointMallV2MainBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.pointmall.adpater.PointGoodsListV2Adapter;
import cn.telvobex.feparks.function.pointmall.contract.MallMainContract;
import cn.telvobex.feparks.function.pointmall.presenter.MallMainPresenter;
import cn.telvobex.feparks.function.pointmall.view.CheckInDialogFragment;
import cn.telvobex.feparks.function.pointmall.view.NewCheckInV2DialogFragment;
import cn.telvobex.feparks.model.vo.pointmall.CheckInBean;
import cn.telvobex.feparks.model.vo.pointmall.HomePageBean;
import cn.telvobex.feparks.model.vo.pointmall.PointGoodsVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.mvp.BaseHttpBean;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StatusBarUtil;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;
import cn.telvobex.support.view.swiperefresh.restful.BaseRecyclerViewContract;
import cn.telvobex.support.view.swiperefresh.restful.CustomRecyclerViewActivity;

public class MallMainV2Activity extends CustomRecyclerViewActivity<PointMallV2MainBinding> implements MallMainContract.View, PointGoodsListV2Adapter.OnClickListener {
    /**
     * Created in getRecyclerAdapter; onShowHeader and showGoodsListEmpty dereference it, so they
     * rely on that method having run first.
     */
    private PointGoodsListV2Adapter adapter;
    /**
     * Loading dialog for check-in, created on the first showCheckInLoading and reused afterwards;
     * showCheckInError and showCheckInHint do nothing while it is still null.
     */
    private CheckInDialogFragment dialogFragment;
    /**
     * Last header result; while null, the rules button ignores taps and onCheckIn always goes to
     * the presenter.
     */
    private HomePageBean mHomePageBean;
    private MallMainContract.Presenter mPresenter;
    /**
     * Running sum of every dy the list reports, in pixels; scrolling up subtracts, so it tracks
     * the current offset from where the listener was attached.
     */
    private int overallYScroll = 0;
    //标题栏alpha
    private float scrollAlpha;
    /**
     * Success dialog, replaced by a new instance on every successful check-in.
     */
    private NewCheckInV2DialogFragment mNewDialogFragemnt;

    public static Fragment newInstance() {
        return new MallMainV2Activity();
    }

    @Override
    public void initFragment() {
        super.initFragment();
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mToolbar.setVisibility(View.GONE);

        setToolbarScroll();
        new MallMainPresenter(this).start();
        StatusBarUtil.setTransparentForImageViewInFragment(this.getActivity(), null);
        initListener();

    }

    //    标题栏滚动相关
    private void setToolbarScroll() {

        // imageHeight is the full-width header height minus 160 px, and scrollAlpha is the alpha
        // gained per scrolled pixel, so the background reaches alpha 200 exactly at imageHeight;
        // e.g. imageHeight 400 gives 0.5 per pixel, and 100 px of scroll gives alpha 50.
        int imageHeight = ScreenUtils.getHeightByFullWidth() - 160;
        scrollAlpha = 200f / imageHeight;

        binding.listview.getListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                overallYScroll = overallYScroll + dy;//累加y值
                // Past the header image the background switches to opaque white instead of
                // following getAlpha, so alpha jumps from about 200 to 255 at that point.
                if (overallYScroll > imageHeight) { //当滑动大于图片高度时候改变值
                    binding.toolbarTitle.setTextColor(Color.parseColor("#000000"));
                    binding.toolbarTitleIcon.setBackgroundResource(R.drawable.toolbar_new_black_back);
                    StatusBarUtil.setLightMode(getActivity());
                    binding.toolbarLayoutCustom.setBackgroundColor(Color.WHITE);
                } else {
                    binding.toolbarTitle.setTextColor(Color.parseColor("#000000"));
                    binding.toolbarTitleIcon.setBackgroundResource(R.drawable.toolbar_new_black_back);
                    StatusBarUtil.setLightMode(getActivity());
                    // Below the image the white background follows the scroll offset through
                    // getAlpha.
                    binding.toolbarLayoutCustom.setBackgroundColor(Color.argb(getAlpha(), 255, 255, 255));
                }
            }
        });
    }

    /**
     * The cast truncates toward zero; e.g. 101 px × 0.5 = 50.5 becomes alpha 50.
     */
    private int getAlpha() {
        return (int) (overallYScroll * scrollAlpha); //滑动距离乘以递增率
    }

    private void initListener() {
        binding.toolbarLeftLayout.setOnClickListener(v -> {
            getActivity().finish();
        });

        // Opens the points-rules page in the in-app router only once the header has loaded with a
        // non-blank introduce URL; otherwise the tap is ignored.
        binding.integralExchange.setOnClickListener(v -> {
            if (mHomePageBean != null && StringUtils.isNotBlank(mHomePageBean.getIntroduce_url())) {
                new PRouter.Builder(getActivity())
                        .setItemCodes(0)
                        .setUrls(mHomePageBean.getIntroduce_url())
                        .setTitles("积分规则")
                        .setShares(true)
                        .go();
            }
        });
    }

    @Override
    public SwipeRefreshRecyclerView getListView(PointMallV2MainBinding binding) {
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(PointMallV2MainBinding binding) {
        return binding.loadingMaskView;
    }

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        // Makes the base class load a header, which arrives later through onShowHeader.
        setNeedHeader(true);
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        // Goods are laid out two per row.
        getRecyclerView().setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new PointGoodsListV2Adapter(getContext());
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected void onShowHeader(BaseHttpBean result) {
        super.onShowHeader(result);
        // The cast assumes the header response is a HomePageBean; any other type throws
        // ClassCastException here.
        mHomePageBean = (HomePageBean) result;
        adapter.setHeader(mHomePageBean);
    }

    @Override
    public void showGoodsListEmpty(boolean empty) {
        adapter.setDataListEmpty(empty);
    }

    @Override
    public int setContent() {
        return R.layout.point_mall_v2_main;
    }

    @Override
    public void showCheckInLoading() {
        if (dialogFragment == null) {
            dialogFragment = CheckInDialogFragment.newInstance();
            dialogFragment.setListener(new CheckInDialogFragment.DialogListener() {
                @Override
                public void onDismiss(boolean b, CheckInBean checkInBean) {

                }

                @Override
                public void onRetry() {
                    // Retry goes back through the presenter, and the same dialog stays up to
                    // receive the next error or hint.
                    mPresenter.checkIn();
                }
            });
        }

        // Showing a fragment that is already added fails, so a repeated loading call while the
        // dialog is up is ignored.
        if (dialogFragment.isAdded()) {
            return;
        }

        dialogFragment.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    @Override
    public void showCheckInSuccess(CheckInBean data) {
        mNewDialogFragemnt = NewCheckInV2DialogFragment.newInstance();
        mNewDialogFragemnt.setListener((b, checkInBean) -> {
        });

        if (mNewDialogFragemnt.isAdded()) {
            return;
        }
        // The success data must be set before show so the dialog has it when its view is built.
        mNewDialogFragemnt.setSuccessData(data);
        mNewDialogFragemnt.show(getActivity().getSupportFragmentManager(), "newDialog");
        // Reloads the header so is_sign reflects the check-in; a later tap then gets the
        // already-signed toast instead of a new request.
        mPresenter.loadHeader();
    }


    @Override
    public void showCheckInError() {
        if (dialogFragment != null) {
            // Puts the loading dialog into its error state, from which onRetry can start another
            // attempt.
            dialogFragment.setError();
        }
    }

    @Override
    public void showCheckInHint() {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public void onItemClick(PointGoodsVO item) {
        startActivity(GoodsDetailActivity.newIntent(getContext(), item.getId()));
    }

    @Override
    public void onCheckIn() {
        // An is_sign of "1" means already signed, so the presenter is not called; a missing header
        // always lets the request through.
        if (mHomePageBean != null && TextUtils.equals("1", mHomePageBean.getIs_sign())) {
            ToastUtils.showToast("已签到");
        } else {
            mPresenter.checkIn();
        }
    }

    @Override
    public void setPresenter(BaseRecyclerViewContract.Presenter presenter) {
        super.setPresenter(presenter);
        // The base class keeps the generic presenter through super; this typed copy is what
        // checkIn and loadHeader are called on.
        mPresenter = (MallMainContract.Presenter) presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mNewDialogFragemnt != null) {
            // Drops the reference to the success dialog when the view is destroyed.
            mNewDialogFragemnt = null;
        }
    }
}
