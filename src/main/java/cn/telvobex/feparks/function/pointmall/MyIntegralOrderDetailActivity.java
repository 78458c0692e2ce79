/*
 * Shows one points-mall order received as a Parcelable extra under "data", binding it to the
 * layout and filling in the parts data binding does not: the QR code, prices, confirm-receipt
 * button, delivery and contact rows, and exchange-code display. Status strings drive the button:
 * "40" shows it disabled as received, and "20" hides it. Confirming receipt asks for confirmation,
 * sends ConfirmDeliveryRequest, and on the response marks the local order "40", then posts
 * PointMallOrderConfirmEvent 800 ms later. Because this activity is registered on EventBus, it
 * receives its own event and disables the button. onDestroy unregisters and cancels the pending
 * post.
 */
package cn.telvobex.feparks.function.pointmall;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.MyIntegralOrderDetailLayoutBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.eventbus.PointMallOrderConfirmEvent;
import cn.telvobex.feparks.model.protocol.pointmall.ConfirmDeliveryRequest;
import cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.dialog.ConfirmDialogFragment;

import com.xys.libzxing.zxing.encoding.EncodingUtils;

import de.greenrobot.event.EventBus;

public class MyIntegralOrderDetailActivity extends BaseActivity {

    private MyIntegralOrderDetailLayoutBinding mBinding;
    private PointMallOrderVO mallOrderVO;
    private ConfirmDialogFragment mDialog;

    /**
     * Handler tied to the looper of the thread that builds the activity, used only to delay the
     * confirm event.
     */
    private Handler myHandler = new Handler();
    private Runnable notificationRun = new Runnable() {
        @Override
        public void run() {
            // Every registered subscriber to PointMallOrderConfirmEvent receives this, including
            // this activity.
            EventBus.getDefault().post(new PointMallOrderConfirmEvent());
        }
    };

    /**
     * data must not be null, because onCreate dereferences it without a check.
     */
    public static void start(Context context, PointMallOrderVO data) {
        Intent intent = new Intent(context, MyIntegralOrderDetailActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is what lets onEventMainThread receive the confirm event on the main
        // thread; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.my_integral_order_detail_layout);
        setupToolbar(mBinding, true);
        setToolbarTitle("详情");

        // A missing extra leaves this null, and the getAddress_info call below then throws.
        mallOrderVO = getIntent().getParcelableExtra("data");
        mBinding.setVo(mallOrderVO);
        mBinding.setAddressVo(mallOrderVO.getAddress_info());
        mBinding.executePendingBindings();
        initData(mallOrderVO);

        //        根据商品状态显示再次兑换
        mBinding.reExchange.setVisibility(TextUtils.equals("1", mallOrderVO.getGoodStatus()) ? View.VISIBLE : View.GONE);
    }

    private void initData(PointMallOrderVO vo) {
        mBinding.integralFormView.setStatus(vo.getStatus());

        // Encodes the qrcode string as a 200 dp square bitmap with no centre logo.
        Bitmap qrImage = EncodingUtils.createQRCode(vo.getQrcode(), ScreenUtils.dp2px(200), ScreenUtils.dp2px(200), null);
        mBinding.codeView1.setImageBitmap(qrImage);

        StringUtils.convertFen2Yuan(vo.getTotal_fee());
        // Both the total and the actual price show the same total_fee formatted by getAmount,
        // prefixed with ¥.
        mBinding.totalPrice.setText("¥" + StringUtils.getAmount(vo.getTotal_fee()));
        mBinding.actualPrice.setText("¥" + StringUtils.getAmount(vo.getTotal_fee()));

        // Status "40" keeps the button visible but disabled as received, "20" hides it, and any
        // other status leaves the layout's default.
        if ("40".equals(mallOrderVO.getStatus())) {
            mBinding.confirmBtn.setSelected(false);
            mBinding.confirmBtn.setEnabled(false);
            mBinding.confirmBtn.setText("已收货");
        } else if (TextUtils.equals(vo.getStatus(), "20")) {
            mBinding.confirmBtn.setVisibility(View.GONE);
        }

        mBinding.paymentMethod.setVisibility(View.GONE);

        // consum_type "0" and "1" hide the delivery row; "2" shows express delivery with logistics
        // company and number; any other value leaves the layout defaults.
        if (TextUtils.equals("0", vo.getConsum_type())) {
            mBinding.distributionMode.setVisibility(View.GONE); // 配送方式
        } else if (TextUtils.equals("1", vo.getConsum_type())) {
            mBinding.distributionMode.setVisibility(View.GONE); // 配送方式
        } else if (TextUtils.equals("2", vo.getConsum_type())) {
            mBinding.distributionMode.setVisibility(View.VISIBLE); // 配送方式
            mBinding.distributionModeTv.setText("快递运输");
            mBinding.logisticsCompany.setVisibility(View.VISIBLE);
            mBinding.logisticsNumber.setVisibility(View.VISIBLE);
        }

        // The contact line reads name(phone), e.g. name A and phone 123 give "A(123)"; without a
        // phone it is just "A", and a blank name hides the row.
        if (mallOrderVO.getAddress_info() != null) {
            if (TextUtils.isEmpty(mallOrderVO.getAddress_info().getTrue_name())) {
                mBinding.distributionContract.setVisibility(View.GONE); // 配送联系人
            } else {
                StringBuilder textBuilder = new StringBuilder();
                mBinding.distributionContract.setVisibility(View.VISIBLE); // 配送联系人
                textBuilder.append(mallOrderVO.getAddress_info().getTrue_name());
                if (!TextUtils.isEmpty(mallOrderVO.getAddress_info().getMob_phone())) {
                    textBuilder.append("(");
                    textBuilder.append(mallOrderVO.getAddress_info().getMob_phone());
                    textBuilder.append(")");
                }
                mBinding.distributionContract.setText(textBuilder.toString());
            }
        }

//    对于兑换码的兼容处理
        if (StringUtils.isEqual(mallOrderVO.getGoodsType(), "兑换码")) {
            mBinding.llCode.setVisibility(View.GONE);
            mBinding.tvContent.setText(mallOrderVO.getGoodsType() + ":");
            if (StringUtils.isNotBlank(mallOrderVO.getExchangeCode())) {
                mBinding.tvQrcode.setText(mallOrderVO.getExchangeCode());
            } else {
                mBinding.tvQrcode.setText("");
            }
        }
    }

    public void contact(View view) {
        new PRouter.Builder(this)
                .setItemCodes(0)
                .setUrls(XHttpClient.getContactURL())
                .setTitles("联系我们")
                .go();
    }


    //    再次兑换
    public void reExchange(View view) {
        // Reopens the goods detail for the order's pid so the same item can be exchanged again.
        startActivity(GoodsDetailActivity.newIntent(this, mallOrderVO.getPid()));
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(View view) {
        // An already received order only gets a toast, and no dialog or request is made.
        if ("40".equals(mallOrderVO.getStatus())) {
            ToastUtils.showToast("已收货");
            return;
        }

        mDialog = new ConfirmDialogFragment().setContent("确认收货后无法撤销\n请再次确认")
                .setShowCancel(true).setLisetner(new ConfirmDialogFragment.OnConfirmListener() {
                    @Override
                    public void OnConfirm() {
                        ConfirmDeliveryRequest request = new ConfirmDeliveryRequest();
                        request.setId(mallOrderVO.getId());
                        // The request is sent asynchronously and its result comes back in
                        // onResponse, which hides the loading dialog shown next.
                        request4RESTful(request, Response.class);
                        showLoadingDialog();
                        mDialog.dismiss();
                    }
                });
        mDialog.show(getSupportFragmentManager(), "confirmDialog");
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // onResponse receives every request this activity sends; only ConfirmDeliveryRequest is
        // handled, and the toast shows whatever error message text the response carries.
        super.onResponse(request, response);
        hiddenLoadingDialog();
        if (request instanceof ConfirmDeliveryRequest) {
            ToastUtils.showToast(response.getErrorMessage());
            // Marking the order "40" locally updates the progress view without refetching, and it
            // makes the event handler below disable the button.
            mallOrderVO.setStatus("40");
            mBinding.integralFormView.setStatus(mallOrderVO.getStatus());

            // The 800 ms delay posts the confirm event after the toast; onDestroy removes it if
            // the activity ends first.
            myHandler.postDelayed(notificationRun, 800);
        }
    }

    public void onEventMainThread(PointMallOrderConfirmEvent event) {
        // Both "30" and "40" count as received; after a confirm the status is already "40", so the
        // button is disabled then.
        if ("30".equals(mallOrderVO.getStatus()) || "40".equals(mallOrderVO.getStatus())) {
            mBinding.confirmBtn.setSelected(false);
            mBinding.confirmBtn.setEnabled(false);
            mBinding.confirmBtn.setText("已收货");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mDialog != null) {
            mDialog = null;
        }

        if (myHandler != null) {
            // Removing the pending runnable stops the event from being posted after the activity
            // is gone.
            myHandler.removeCallbacks(notificationRun);
        }
    }


    public void copyText(View view) {
        Toast.makeText(this, "已复制到粘贴板", Toast.LENGTH_SHORT).show();
        // Copies the text currently shown in tvQrcode, which for exchange-code goods is the
        // exchange code.
        copy(mBinding.tvQrcode.getText().toString());
    }

    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
         cmb.setText(content);
    }
}
