/*
 * Shows one point-mall item fetched by the id from the intent, and lets the user redeem it.
 * onCreate binds the layout, reads the id and starts loadDetail, which fills the image, title,
 * points, stock and description, or toasts on failure. exchange shows a loading dialog and posts a
 * redeem call. On errorCode "0" it toasts the server message, opens the order list and finishes;
 * any other code toasts and stays. Both calls pass through a CustomTransformer bound to this
 * activity.
 */
package cn.telvobex.feparks.function.pointmall;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.api.BaseApiObserver;
import cn.telvobex.feparks.api.CustomTransformer;
import cn.telvobex.feparks.databinding.PointMallGoodsDetailBinding;
import cn.telvobex.feparks.model.vo.pointmall.PointGoodsVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.mvp.BaseHttpBean;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 积分商品详情，积分兑换一件
 */
public class GoodsDetailActivity extends BaseActivity {

    private static final String ID = "ID";
    private PointMallGoodsDetailBinding binding;
    private String id;

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(ID, id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.point_mall_goods_detail);
        setupToolbar(binding, true);
        // A missing extra leaves id null, and the null is passed to both requests as it is.
        id = getIntent().getStringExtra(ID);
        binding.exchangeBtn.setOnClickListener(v -> exchange());
        loadDetail();
    }

    private void loadDetail() {
        XHttpClient.getApiService().getIntegralGoodsDetail(OpenKeyUtils.getOpenKey(), id)
                .compose(new CustomTransformer<>(this))
                .subscribe(new BaseApiObserver<PointGoodsVO>() {
                    @Override
                    public void onNext(PointGoodsVO vo) {
                        MyImageLoader.loadImage(binding.goodsImage, vo.getImgs());
                        binding.goodsTitle.setText(vo.getTitle());
                        // String concatenation puts the suffix right after the value: 120 becomes
                        // "120积分".
                        binding.goodsIntegral.setText(vo.getIntegral() + "积分");
                        binding.goodsStock.setText("库存：" + vo.getStock());
                        binding.goodsDesc.setText(vo.getDesc());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToast("商品加载失败");
                    }
                });
    }

    private void exchange() {
        showLoadingDialog();
        // Every argument except id is a fixed string, sent unchanged with every redemption.
        XHttpClient.getApiService().integralExchange(OpenKeyUtils.getOpenKey(), "1", id, "1", "other", "2")
                .compose(new CustomTransformer<>(this))
                .subscribe(new BaseApiObserver<BaseHttpBean>() {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        // The dialog is hidden in both onNext and onError, so every outcome clears
                        // it.
                        hiddenLoadingDialog();
                        // Comparing from the literal avoids a NullPointerException; a null
                        // errorCode takes the failure branch.
                        if ("0".equals(bean.getErrorCode())) {
                            ToastUtils.showToast(bean.getErrorMessage());
                            startActivity(MyOrderMainActivity.newIntent(GoodsDetailActivity.this));
                            finish();
                        } else {
                            ToastUtils.showToast(bean.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hiddenLoadingDialog();
                        ToastUtils.showToast("兑换失败");
                    }
                });
    }
}
