/*
 * Shows the user's point records as a paged, pull-to-refresh list. onCreate wires the list and
 * loading mask to this activity as listeners and loads page 1. onRefresh and onReloadClick reset
 * the page field to 1, onLoading advances it, and each then calls load. The shared page field
 * decides, in load's callbacks, whether results replace or extend the adapter and how errors are
 * reported, so it must be set before load runs.
 */
package cn.telvobex.feparks.function.pointmall;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.api.BaseApiObserver;
import cn.telvobex.feparks.api.CustomTransformer;
import cn.telvobex.feparks.databinding.BaseRecyclerViewActivityBinding;
import cn.telvobex.feparks.databinding.PointMallRecordListItemBinding;
import cn.telvobex.feparks.model.vo.pointmall.PointRecordListBean;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import java.util.List;

/**
 * 积分明细
 */
public class RecordListActivity extends BaseActivity implements SwipeRefreshRecyclerView.RefreshListener, LoadingMaskView.OnReloadClickListener {

    private BaseRecyclerViewActivityBinding binding;
    private RecordAdapter adapter;
    /**
     * 1-based page number of the most recent request. It is moved by onRefresh, onLoading and the
     * error path of load.
     */
    private int page = 1;

    public static Intent newIntent(Context context) {
        return new Intent(context, RecordListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.base_recycler_view_activity);
        setupToolbar(binding, true);
        setToolbarTitle("积分明细");
        adapter = new RecordAdapter(this);
        binding.listview.setAdapter(adapter);
        binding.listview.setListener(this);
        binding.loadingMaskView.setReloadListener(this);
        load();
    }

    private void load() {
        // Fetches the current page with the user's open key. The transformer is built with this
        // activity, and results and errors arrive in the observer below.
        XHttpClient.getApiService().integralRecordList(OpenKeyUtils.getOpenKey(), page)
                .compose(new CustomTransformer<>(this))
                .subscribe(new BaseApiObserver<PointRecordListBean>() {
                    @Override
                    public void onNext(PointRecordListBean bean) {
                        List<PointRecordListBean.Record> list = bean.getList();
                        // The first page decides the mask state: the empty tip for a null or empty
                        // list, otherwise the mask is cleared. In both cases the adapter contents
                        // are replaced.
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
                        // A page with fewer than 10 records, or none, is taken as the last one, so
                        // further load-more is stopped.
                        if (list == null || list.size() < 10) {
                            binding.listview.stopLoad();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first page shows the error tip, whose reload button leads back
                        // to onRefresh. A failed later page rolls the counter back, so the next
                        // onLoading asks for the same page again: page 3 fails, page returns to 2,
                        // and the next onLoading requests 3.
                        if (page == 1) {
                            binding.loadingMaskView.showLoadErrorTip();
                        } else {
                            page--;
                        }
                        binding.listview.onRefreshComplete(false);
                    }
                });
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

    /**
     * Binds each record to the point record row layout. Rows hold no fields and fetch their
     * binding from the item view.
     */
    static class RecordAdapter extends BaseRecyclerViewAdapter<PointRecordListBean.Record> {

        RecordAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            PointMallRecordListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.point_mall_record_list_item, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            PointMallRecordListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            PointRecordListBean.Record record = getItem(position);
            binding.recordDesc.setText(record.getDesc());
            binding.recordTime.setText(record.getCreate_time());
            String integral = record.getIntegral();
            // Non-negative values gain a plus sign: "5" shows "+5", "-5" stays as is, and null is
            // passed through unchanged.
            binding.recordIntegral.setText(integral != null && !integral.startsWith("-") ? "+" + integral : integral);
        }
    }
}
