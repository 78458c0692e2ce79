/*
 * Shows the all-services page as a stack of floor views built from a home-style reply. One request
 * object, created in initFragment, serves the first load, pull-to-refresh and the reload button.
 * onResponse clears the loading mask and the pull indicator and then rebuilds the floors. A park
 * chosen through the event bus changes the request's park code and marks the page for a fresh load
 * the next time it is shown. rsp holds the last reply, and a failure shows the error tip only
 * while rsp is null.
 */
package cn.telvobex.feparks.function.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PerAllFloorBinding;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.feparks.model.protocol.homepage.AllApplicationRequest;
import cn.telvobex.feparks.model.protocol.homepage.AllApplicationResponse;
import cn.telvobex.feparks.model.protocol.homepage.EasyShopHomeRequest;
import cn.telvobex.feparks.model.protocol.homepage.EasyShopHomeResponse;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.FloorUtils;
import cn.telvobex.support.utils.UmengUtils;
import cn.telvobex.support.view.LoadingMaskView;

import com.baidu.mobstat.StatService;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * @name 全部服务
 */
public class FloorMainFragment extends NewBaseFragment<PerAllFloorBinding> implements LoadingMaskView.OnReloadClickListener {

    public static FloorMainFragment newInstance() {
        FloorMainFragment fragment = new FloorMainFragment();
        return fragment;
    }

    /**
     * Last reply received. null means nothing is shown yet, and that decides whether a failure
     * shows the error tip.
     */
    Response rsp;
    Request req;
    /**
     * True when data must be loaded on the next show. firstLoadingData clears it and a park change
     * sets it again.
     */
    private boolean isFirst = true;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first fetch starts here with the loading mask shown. isFirst is cleared so that
        // onHiddenChanged does not repeat the fetch.
        firstLoadingData();
    }

    @Override
    public int getLayout() {
        return R.layout.per_all_floor;
    }

    @Override
    public void initFragment() {
        // Registered here and unregistered in onDestroy, so park changes reach onEventMainThread
        // while the fragment lives.
        EventBus.getDefault().register(this);
        binding.scrollWrap.setFocusableInTouchMode(true);
        binding.scrollWrap.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.toolbarTitleTv.setText("服务+");
        // req starts as an EasyShopHomeRequest. Its park code is set only later, by a
        // ParkSelectedEvent.
        req = new EasyShopHomeRequest();
        setListener();
    }

    private void setListener() {
        binding.loadingMaskView.setReloadListener(this);
        binding.refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fetchData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    private void fetchData() {
        request(req, EasyShopHomeResponse.class);
    }

    private void firstLoadingData() {
        isFirst = false;
        fetchData();
        binding.loadingMaskView.showLoading();
    }

    @Override
    public void onReloadClick() {
        fetchData();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        binding.loadingMaskView.showFinishLoad();
        // The first load is covered by the loading mask, but a pull-to-refresh can start before
        // any data has been shown, so refreshComplete is called for every response.
        binding.refreshLayout.refreshComplete();
        rsp = response;
        // The reply type picks which floor list is drawn into floorWrap and which buildFloorView
        // overload draws it.
        if (rsp instanceof EasyShopHomeResponse) {
            FloorUtils.buildFloorView(getActivity(), ((EasyShopHomeResponse) rsp).getOverlyList(), binding.floorWrap, false);
        } else if (rsp instanceof AllApplicationResponse) {
            FloorUtils.buildFloorView(getActivity(), ((AllApplicationResponse) rsp).getOverlyList(), binding.floorWrap);
        }
    }

    public void onEventMainThread(ParkSelectedEvent event) {
        // Only the park code on the stored request changes here, and nothing is fetched yet.
        // Clearing rsp and setting isFirst make onHiddenChanged reload on the next show, and a
        // failure before that shows the error tip.
        if (req instanceof EasyShopHomeRequest) {
            ((EasyShopHomeRequest) req).setParkscode(event.getParksCode());
        } else if (req instanceof AllApplicationRequest) {
            ((AllApplicationRequest) req).setParkscode(event.getParksCode());
        }
        isFirst = true;
        rsp = null;
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        super.onFailure(request, errorCode, errorMessage);
        // The pull indicator is always closed. With no data shown yet, the error tip with its
        // reload button replaces the content. Otherwise the old floors stay.
        binding.refreshLayout.refreshComplete();
        if (null == rsp) {
            binding.loadingMaskView.showLoadErrorTip();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A park change made while the page was hidden is loaded here, on the first show after it.
        if (isFirst && !hidden) {
            firstLoadingData();
        }
        // The statistics page 服务+ starts when the fragment is shown and ends when it is hidden,
        // each only while an activity is attached.
        if (!hidden) {
            UmengUtils.onEnterEvent(getActivity(), getClass().getSimpleName() + "_"+event.getType());
            if (null != getActivity()) {
                StatService.onPageStart(getActivity(), "服务+");
            }
        } else {
            if(null!=getActivity()){
                StatService.onPageEnd(getActivity(), "服务+");
            }
        }
    }

}
