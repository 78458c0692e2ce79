/*
 * Shows one row per point mall order: setItem binds the order to the row, resets the buttons to
 * their default look, applies the label and styling for the order's status code, and wires each
 * click target. Recycled rows keep the state of their last bind, so every view whose state a
 * status can change is first set to a known default. The contact and re-exchange buttons and the
 * row body open screens directly. Confirm receipt and the QR entry only call the
 * OnMyOrderAdapterItemListener given to the constructor.
 */
package cn.telvobex.feparks.function.pointmall.adpater;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PointMallOrderListItemBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.pointmall.GoodsDetailActivity;
import cn.telvobex.feparks.function.pointmall.MyIntegralOrderDetailActivity;
import cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.swiperefresh.BindingRecyclerViewAdapter;

/**
 * 我的积分商城订单列表
 * <p>
 */
public class MyOrderListAdapter extends BindingRecyclerViewAdapter<PointMallOrderVO, PointMallOrderListItemBinding> {

    /**
     * May be null, and then confirm-receipt and QR clicks do nothing.
     */
    private OnMyOrderAdapterItemListener mListener;


    public MyOrderListAdapter(Context context, OnMyOrderAdapterItemListener listener) {
        super(context);
        mListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        //noinspection ConstantConditions
        PointMallOrderListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getContentLayout(), parent, false);
        // The holder keeps the binding so later binds reuse the inflated views instead of
        // inflating the layout again.
        ViewHolder holder = new ViewHolder<>(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // All binding work is left to the base class; nothing is added here.
        super.onBindItemViewHolder(holder, position);
    }

    @Override
    public void setItem(PointMallOrderListItemBinding binding, final PointMallOrderVO vo) {
        binding.setVo(vo);
        // These defaults come before the status branch, so a recycled row last bound to status
        // "30" gets back the blue_3 background, white text and hidden confirm button.
        binding.reExchange.setBackgroundResource(R.drawable.btn_rounded_blue_3);
        // The re-exchange button shows only when the goods status is exactly "1"; TextUtils.equals
        // treats a null status as unequal, so the button is hidden.
        binding.reExchange.setVisibility(TextUtils.equals("1", vo.getGoodStatus()) ? View.VISIBLE : View.GONE);
        binding.confirmBtn.setVisibility(View.GONE);
        binding.reExchange.setTextColor(Color.parseColor("#ffffffff"));

        // Status codes other than the four handled here set no label text.
        if (TextUtils.equals(vo.getStatus(), "10")) {
            binding.orderState.setText("待付款");
        } else if (TextUtils.equals(vo.getStatus(), "20")) {
            binding.orderState.setText("待发货");
        } else if (TextUtils.equals(vo.getStatus(), "30")) {
            binding.orderState.setText("待收货");
            // Status "30" is the only case that shows the confirm button and gives re-exchange the
            // blue_5 background and a different text color.
            binding.reExchange.setBackgroundResource(R.drawable.btn_rounded_blue_5);
            binding.confirmBtn.setVisibility(View.VISIBLE);
            binding.reExchange.setTextColor(Color.parseColor("#ff44baf1"));
        } else if (TextUtils.equals(vo.getStatus(), "40")) {
            binding.orderState.setText("已完成");
        }

        // Opens a routed page with the contact URL from XHttpClient under a fixed title.
        binding.contactBtn.setOnClickListener((view)->{
            new PRouter.Builder(mContext)
                    .setItemCodes(0)
                    .setUrls(XHttpClient.getContactURL())
                    .setTitles("联系我们")
                    .go();
        });

        binding.reExchange.setOnClickListener(v -> {

            // Opens the goods detail screen again by the order's product id.
            mContext.startActivity(GoodsDetailActivity.newIntent(mContext, vo.getPid()));
        });

        // Confirmation is handed to the listener; the adapter does not change the row itself.
        binding.confirmBtn.setOnClickListener((View.OnClickListener) v -> {
            if (mListener != null) {
                mListener.confirmReceipt(vo);
            }
        });

        // Orders whose goods type is "兑换码" do not show the QR entry; other orders show it again,
        // since recycled rows keep the previous visibility.
        if (StringUtils.isEqual(vo.getGoodsType(),"兑换码")){
            binding.picGrcode.setVisibility(View.GONE);
        } else {
            binding.picGrcode.setVisibility(View.VISIBLE);
        }

        binding.picGrcode.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.qrClick(vo);
            }
        });

        // Tapping anywhere on the row opens the order detail screen with the whole order object.
        binding.container.setOnClickListener(v -> {

            MyIntegralOrderDetailActivity.start(mContext, vo);
        });


    }

    @Override
    public int getContentLayout() {
        // Layout inflated by onCreateItemViewHolder for every row.
        return R.layout.point_mall_order_list_item;
    }

    /**
     * Implemented by the screen hosting the list, which handles receipt confirmation and the QR
     * display.
     */
    public interface OnMyOrderAdapterItemListener {
        void confirmReceipt(PointMallOrderVO vo);
        void qrClick(PointMallOrderVO vo);
    }


}
