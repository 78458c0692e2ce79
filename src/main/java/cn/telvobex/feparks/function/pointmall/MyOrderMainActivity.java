/*
 * Paged list of the user's point-mall orders. onCreate wires the list, the reload mask and
 * EventBus, then loads page 1. Pull-to-refresh resets page to 1, load-more increments it, and each
 * load requests the current page. Page 1 replaces the items and sets the mask to empty or loaded;
 * later pages append. Confirming receipt sends a RESTful request whose response toasts and
 * refreshes, and a PointMallOrderConfirmEvent also refreshes. Registration in onCreate is paired
 * with unregistration in onDestroy.
 */
package cn.telvobex.feparks.function.pointmall;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.api.BaseApiObserver;
import cn.telvobex.feparks.api.CustomTransformer;
import cn.telvobex.feparks.databinding.BaseRecyclerViewActivityBinding;
import cn.telvobex.feparks.function.pointmall.adpater.MyOrderListAdapter;
import cn.telvobex.feparks.model.eventbus.PointMallOrderConfirmEvent;
import cn.telvobex.feparks.model.protocol.pointmall.ConfirmDeliveryRequest;
import cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO;
import cn.telvobex.feparks.model.vo.pointmall.PointOrderListBean;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 我的积分商城订单
 */
public class MyOrderMainActivity extends BaseActivity implements SwipeRefreshRecyclerView.RefreshListener,
        LoadingMaskView.OnReloadClickListener, MyOrderListAdapter.OnMyOrderAdapterItemListener {

    private BaseRecyclerViewActivityBinding binding;
    private MyOrderListAdapter adapter;
    /**
     * 1-based page index shared by load, show and the refresh callbacks; load reads it at the
     * moment it runs.
     */
    private int page = 1;

    public static Intent newIntent(Context context) {
        return new Intent(context, MyOrderMainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.base_recycler_view_activity);
        setupToolbar(binding, true);
        setToolbarTitle("我的订单");
        adapter = new MyOrderListAdapter(this, this);
        binding.listview.setAdapter(adapter);
        binding.listview.setListener(this);
        binding.loadingMaskView.setReloadListener(this);
        EventBus.getDefault().register(this);
        load();
    }

    private void load() {
        XHttpClient.getApiService().integralShopOrdersList(OpenKeyUtils.getOpenKey(), page, "")
                .compose(new CustomTransformer<>(this))
                .subscribe(new BaseApiObserver<PointOrderListBean>() {
                    @Override
                    public void onNext(PointOrderListBean bean) {
                        show(bean.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first page shows the error mask. A failed later page undoes
                        // onLoading's increment, so the next scroll retries the same page: a
                        // failed page 3 sets page back to 2.
                        if (page == 1) {
                            binding.loadingMaskView.showLoadErrorTip();
                        } else {
                            page--;
                        }
                        binding.listview.onRefreshComplete(false);
                    }
                });
    }

    private void show(List<PointMallOrderVO> list) {
        if (page == 1) {
            if (list == null || list.isEmpty()) {
                binding.loadingMaskView.showListEmpty();
            } else {
                binding.loadingMaskView.showFinishLoad();
            }
            adapter.resetItems(list);
        } else {
            adapter.addItems(list);
        }
        binding.listview.onRefreshComplete(true);
        // Fewer than 10 rows counts as the last page: 7 rows stop load-more, while exactly 10 keep
        // it enabled.
        if (list == null || list.size() < 10) {
            binding.listview.stopLoad();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        load();
    }

    @Override
    public void onLoading() {
        page++;
        load();
    }

    @Override
    public void onReloadClick() {
        onRefresh();
    }

    @Override
    public void confirmReceipt(PointMallOrderVO vo) {
        ConfirmDeliveryRequest request = new ConfirmDeliveryRequest();
        request.setId(vo.getId());
        // The result arrives in onResponse, which hides the loading dialog shown right after this
        // call.
        request4RESTful(request, Response.class);
        showLoadingDialog();
    }

    @Override
    public void qrClick(PointMallOrderVO vo) {
        MyOrderCardDialog.newInstance(vo).show(getSupportFragmentManager(), "qrcode");
    }

    /**
     * Every response, success or not, toasts its message and reloads from page 1.
     */
    @Override
    protected void onResponse(Request request, Response response) {
        hiddenLoadingDialog();
        ToastUtils.showToast(response.getErrorMessage());
        onRefresh();
    }

    /**
     * 订单详情里确认收货后刷新
     */
    public void onEventMainThread(PointMallOrderConfirmEvent event) {
        // EventBus finds this handler by the onEventMainThread name and calls it on the main
        // thread, so renaming the method would stop these refreshes.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
