/*
 * One top-up tab, for phone credit or data depending on the bizType argument. It pre-fills the
 * number with the current user's phone and fetches the package list. Each edit with at least 11
 * trimmed characters fetches it again, and replies for a number no longer in the field are
 * dropped. Picking a grid item sets currTrafficVo. The pay button copies the choice into
 * TrafficMainActivity's statics and, by the checked radio button, requests either WeChat prepay
 * parameters, which are sent as a PayReq, or an Alipay order string. The Alipay order is paid on a
 * worker thread, and its result comes back to MyHandler on the main thread.
 */
package cn.telvobex.feparks.function.pay;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.changfu.wxapi.WXPayEntryActivity;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayTrafficRechargeBinding;
import cn.telvobex.feparks.function.pay.adapter.TrafficGridAdapter;
import cn.telvobex.feparks.model.protocol.GenerateOrderResponse;
import cn.telvobex.feparks.model.protocol.GetPrepayIdResponse;
import cn.telvobex.feparks.model.protocol.pay.FlowPackageListRequest;
import cn.telvobex.feparks.model.protocol.pay.FlowPackageResponse;
import cn.telvobex.feparks.model.protocol.pay.GenerateFlowOrderRequest;
import cn.telvobex.feparks.model.protocol.pay.GetFlowPrepayIdRequest;
import cn.telvobex.feparks.model.vo.PayTrafficVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.pay.ali.PayResult;
import cn.telvobex.support.pay.wechat.Constants;
import cn.telvobex.support.utils.PackageManagerUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.List;

public class TrafficRechargeFragment extends NewBaseFragment<PayTrafficRechargeBinding> implements TrafficGridAdapter.OnClickListener{



    /**
     * Argument key for the business type read in initFragment.
     */
    public static final String  PRAM          = "PRAM";
    /**
     * Business type values, sent as product_type when listing packages and as businessType when
     * ordering.
     */
    public static final String BIZ_TYPE_TRAFFIC = "2";
    public static final String BIZ_TYPE_PHONE = "1";

    /**
     * Values returned by getPayType for the checked radio button.
     */
    public static final int ALI_PAY= 2;
    public static final int WE_CHAT_PAY = 1;
    public static final int NONE_PAY = 0;


    /**
     * Message tag for Alipay results; MyHandler ignores messages with any other tag.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Worker running the blocking Alipay call, kept so onDestroy can interrupt it.
     */
    private Thread payThread;
    private MyHandler mHandler;

    /**
     * Request code matched in onActivityResult to recognise the contact-picker result.
     */
    public static final int CONTACT_REQUEST_CODE = 101;

    private IWXAPI                     api;
    private String currBizType; //1：话费;2：流量;
    private PayTrafficVO currTrafficVo; //当前所选流量产品

    /**
     * initFragment reads the type from the arguments without a null check, so instances must be
     * created here rather than with the bare constructor.
     */
    public static TrafficRechargeFragment newInstance(String bizType) {
        TrafficRechargeFragment fragment = new TrafficRechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PRAM,bizType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initFragment() {
        Bundle args = getArguments();
        currBizType = args.getString(PRAM);
        api = WXAPIFactory.createWXAPI(getActivity(), null);


        // The text is set before setListener adds the TextWatcher, so this fill does not trigger a
        // fetch; getPackage is called explicitly at the end instead.
        binding.phoneEdt.setText(UserVOHelper.getInstance().getCurrUserVO().getPhone());
        binding.phoneEdt.setSelection(binding.phoneEdt.getText().length());

        binding.setIsAliPayOpen("1");
        binding.setIsWeChatPayOpen("1");
        // The handler is built on the thread running initFragment, so Alipay results posted from
        // the worker thread are handled on that thread's looper.
        mHandler = new MyHandler(this);

        setListener();
        getPackage();
    }

    /**
     * 设置监听事件
     */
    private void setListener() {
        // Depends on currTrafficVo set by setupPackGird or onTrafficChoose; the button sits in
        // btnLayout, which is only visible after a non-empty package list.
        binding.payBtn.setOnClickListener(view -> {
            TrafficMainActivity.phoneNo = binding.phoneEdt.getText().toString().trim();
            TrafficMainActivity.packageName = currTrafficVo.getSpec();
            TrafficMainActivity.amount = currTrafficVo.getPrice();
            getOrder();
        });

        binding.contactBtn.setOnClickListener((view -> {
            // The picked contact comes back to onActivityResult under CONTACT_REQUEST_CODE.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResultBySuper(intent, CONTACT_REQUEST_CODE);
        }));

        binding.loadingMaskView.setReloadListener(() -> getPackage());

        //输入框字符改变监听器
        binding.phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, a 10-character entry shows the format error and hides the pay
                // buttons, and typing one more character starts a new fetch; entries longer than
                // 11 characters also fetch.
                if (s.toString().trim().length() < 11){
                    setErrorInfo("手机号码格式错误!");

                }else {
                    getPackage();
                }
            }
        });
    }

    /**
     * The request carries the trimmed number it was sent for, which onResponse and onFailure
     * compare with the field to drop stale replies.
     */
    private void getPackage(){
        binding.loadingMaskView.showLoading();
        FlowPackageListRequest request = new FlowPackageListRequest();
        request.setMobile(binding.phoneEdt.getText().toString().trim());
        request.setProduct_type(currBizType);
        request(request,FlowPackageResponse.class);
    }

    @Override
    public void onTrafficChoose(PayTrafficVO trafficVo) {
        this.currTrafficVo = trafficVo;
        binding.setRechargeInfo(trafficVo.getDesc());
    }

    private void setupPackGird(List<PayTrafficVO> payTrafficVOList) {
        // On a null or empty list, the empty tip shows, the pay buttons hide, and currTrafficVo
        // keeps whatever it held before.
        if (payTrafficVOList == null || payTrafficVOList.size() == 0){
            binding.loadingMaskView.showListEmpty("暂未开通!");
            binding.btnLayout.setVisibility(View.GONE);
            return;
        }
        // The first package becomes the current selection with status 1 before the adapter is
        // built, so the grid starts with it chosen and the pay button has a package to order.
        currTrafficVo = payTrafficVOList.get(0);
        currTrafficVo.setStatus(1);
        binding.setRechargeInfo(currTrafficVo.getDesc());
        TrafficGridAdapter adapter = new TrafficGridAdapter(getActivity(), payTrafficVOList);
        binding.packageGird.setAdapter(adapter);
        adapter.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
        binding.packageGird.setLayoutManager(gridLayoutManager);
        binding.btnLayout.setVisibility(View.VISIBLE);
    }


    private void setErrorInfo(String msg){
        // Hiding btnLayout prevents paying while the number is invalid or the list failed to load.
        binding.loadingMaskView.showLoadErrorTip(msg);
        binding.setOperatorName("");
        binding.btnLayout.setVisibility(View.GONE);
    }


    /**
     * 首先获取订单
     */
    private void getOrder() {
        // The pay type decides which order request is sent; with no radio button checked, only a
        // prompt is shown.
        if (getPayType() == ALI_PAY) {
            getOrderForAli();
        } else if (getPayType() == WE_CHAT_PAY) {
            getOrderForWeChat();
        } else {
            ToastUtils.showToast("请选择充值方式");
        }
    }


    /**
     * 获取微信渠道签名
     */
    private void getOrderForWeChat() {
        // The WeChat path checks for the app before sending anything, and the reply arrives in
        // onResponse as a GetPrepayIdResponse.
        boolean isWXAppInstalled = api.isWXAppInstalled();
        if (isWXAppInstalled) {
            GetFlowPrepayIdRequest request = new GetFlowPrepayIdRequest();
            request.setBusinessType(currBizType);
            request.setMobile(binding.phoneEdt.getText().toString());
            request.setProKey(currTrafficVo.getCode());
            request(request, GetPrepayIdResponse.class);
            showLoadingDialog();
        } else {
            ToastUtils.showToast("请安装微信客户端!");
        }
    }

    /**
     * 获取支付宝签名
     */
    private void getOrderForAli() {
        // There is no app check on this path; a missing Alipay app is only detected in MyHandler
        // after the payment fails.
        GenerateFlowOrderRequest request = new GenerateFlowOrderRequest();
        request.setBusinessType(currBizType);
        request.setMobile(binding.phoneEdt.getText().toString());
        request.setProKey(currTrafficVo.getCode());
        request(request, GenerateOrderResponse.class);
        showLoadingDialog();
    }

    /**
     * 获取到返回的信息
     */
    @Override
    protected void onResponse(Request request, Response response) {
        // Every reply closes the loading dialog, including package-list replies, which never
        // opened it.
        hiddenLoadingDialog();
        if (response instanceof GetPrepayIdResponse) {
            GetPrepayIdResponse r = (GetPrepayIdResponse) response;
            // The app id from the reply is stored globally before paying.
            Constants.APP_ID = r.getAppid();
            payForWeChat(r);
        } else if (response instanceof GenerateOrderResponse) {
            GenerateOrderResponse r = (GenerateOrderResponse) response;
            payForAli(r);
        }else if (response instanceof FlowPackageResponse){
            FlowPackageListRequest r = (FlowPackageListRequest) request;
            // For example, if the user edits the number while a fetch for the old number is in
            // flight, the old reply no longer matches the field and is ignored; the newer fetch
            // fills the grid.
            if (binding.phoneEdt.getText().toString().trim().equals(r.getMobile())){ //在网络请求回来的时候，手机号未被修改过
                binding.loadingMaskView.showFinishLoad();
                FlowPackageResponse resp = (FlowPackageResponse) response;
                binding.setOperatorName(resp.getName());
                setupPackGird(resp.getFlowpackageList());
            }
        }
    }

    /**
     * 获取到错误信息
     */
    @Override
    protected void onFailure(Request request, String errorCode, String message) {
        // Order failures close the dialog and show the server message, or a generic retry message
        // when it is blank. Package-list failures are shown only when the number is unchanged, and
        // failures of any other request are ignored.
        if (request instanceof GetFlowPrepayIdRequest || request instanceof GenerateFlowOrderRequest) {
            hiddenLoadingDialog();
            if (StringUtils.isBlank(message)) {
                ToastUtils.showToast("亲，充值失败了，重试下吧");
            } else {
                ToastUtils.showToast(message);
            }
        }else if (request instanceof FlowPackageListRequest){
            FlowPackageListRequest r = (FlowPackageListRequest) request;
            if (binding.phoneEdt.getText().toString().trim().equals(r.getMobile())) { //在网络请求回来的时候，手机号未被修改过
                setErrorInfo(message);
            }
        }

    }


    /**
     * 微信支付
     *
     */
    private void payForWeChat(GetPrepayIdResponse getPrepayIdResponse) {
        // Each field of the prepay reply maps directly onto the PayReq; the payment outcome is not
        // returned here but reaches WXPayEntryActivity.
        PayReq req = new PayReq();
        req.appId = getPrepayIdResponse.getAppid();
        req.partnerId = getPrepayIdResponse.getMch_id();
        req.prepayId = getPrepayIdResponse.getPrepay_id();
        req.nonceStr = getPrepayIdResponse.getNonce_str();
        req.timeStamp = getPrepayIdResponse.getTimestamp();
        req.packageValue = getPrepayIdResponse.getPackageValue();
        req.sign = getPrepayIdResponse.getSign();

        // CURRENT_TYPE is set to TRAFFIC_TYPE right after sending, so WXPayEntryActivity can tell
        // which flow the later result belongs to.
        api.sendReq(req);
        //设置当前支付类型
        WXPayEntryActivity.CURRENT_TYPE = WXPayEntryActivity.TRAFFIC_TYPE;

    }


    /**
     * 支付宝支付业务
     *
     */
    private void payForAli(GenerateOrderResponse r) {
        //支付宝支付业务
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(getActivity());
            // 调用支付接口，获取支付结果
            String resultInfo = alipay.pay(r.getOrderInfo(), true);

            // PayTask.pay blocks until the payment finishes, which is why it runs off the main
            // thread; the raw result string is handed back through mHandler under SDK_PAY_FLAG.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = resultInfo;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 获取支付方式
     */
    private int getPayType() {
        // With nothing checked the group reports no id, which falls to the default case and
        // returns NONE_PAY.
        int checkedRadioButtonId = binding.payType.getCheckedRadioButtonId();
        switch (checkedRadioButtonId) {
            case R.id.pay_type_we_chat:
                return WE_CHAT_PAY;
            case R.id.pay_type_ali:
                return ALI_PAY;
            default:
                return NONE_PAY;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("Test", "onActivityResult---");
        // Results with other codes or a non-OK result, such as a cancelled pick, only reach the
        // base class.
        if (requestCode == CONTACT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            //取得联系人联系方式
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);
            String phoneNo = getContactPhoneNo(cursor);
            if (StringUtils.isBlank(phoneNo)) {
                ToastUtils.showToast("该联系人电话号码是空的");
            } else {
                // Setting the text fires the TextWatcher, so a number of 11 or more characters
                // refetches the package list for it.
                binding.phoneEdt.setText(phoneNo);
                binding.phoneEdt.setSelection(binding.phoneEdt.getText().length());
            }
        }
    }

    /**
     * Reads the first contact row and returns "" unless it has HAS_PHONE_NUMBER "1" and at least
     * one phone row. It walks the phone rows until it finds a non-blank number. For rows "", "555"
     * it returns "555". If every row is blank, the last blank value is returned, which the caller
     * treats as no number.
     */
    private String getContactPhoneNo(Cursor cursor) {
        if (cursor.moveToFirst()) {
            String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
            String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            if (hasPhone.equalsIgnoreCase("1")) {
                Cursor phones = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                if (phones.moveToFirst()) {
                    String phoneNumber;
                    while (true) {
                        phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        if (!StringUtils.isNotBlank(phoneNumber)) {
                            if (!phones.moveToNext()) {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    phones.close();
                    return phoneNumber;
                }
                phones.close();
            }
        }
        return "";
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Interrupting does not stop PayTask unless it responds to the interrupt, so a result may
        // still be posted later; MyHandler's reference checks cover that.
        if (payThread != null) {
            payThread.interrupt();
        }
    }

    /**
     * Static handler holding only a weak reference, so a pending Alipay result does not keep the
     * fragment in memory.
     */
    private static class MyHandler extends Handler {

        //使用弱引用防止内存泄漏
        private final WeakReference<TrafficRechargeFragment> mActivity;

        MyHandler(TrafficRechargeFragment fragment) {
            mActivity = new WeakReference<TrafficRechargeFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the fragment has been collected or detached from its activity by the time the
            // result arrives, the result is dropped.
            TrafficRechargeFragment activity = mActivity.get();
            if (activity == null || activity.getActivity() == null) {
                return;
            }
            // Only "9000" counts as success. It opens the result screen and finishes the host
            // activity.
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((String) msg.obj);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultInfo = payResult.getResult();
                Log.e("Test", "resultInfo==" + resultInfo);

                // "8000" shows nothing, and "6001" shows the cancel message. Any other status
                // shows a payment error when the Alipay app is installed, or an install prompt
                // when it is not.
                String resultStatus = payResult.getResultStatus();
                Log.e("Test", "resultStatus===" + resultStatus);
                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    activity.startActivity(TrafficRechargeResultActivity.newIntent(activity.getActivity()));
                    activity.getActivity().finish();
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    if (TextUtils.equals(resultStatus, "8000")) {

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(activity.getActivity(), R.string.pay_cancel, Toast.LENGTH_SHORT).show();
                    } else {
                        boolean zhifubaoAvilible = PackageManagerUtils.isZhifubaoAvilible(activity.getActivity());
                        if (zhifubaoAvilible) {
                            Toast.makeText(activity.getActivity(), R.string.error_pay, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity.getActivity(), "请安装支付宝客户端!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }


    @Override
    public int getLayout() {
        // Layout supplying the binding fields used here: phone field, package grid, pay radio
        // group, buttons and loading mask.
        return R.layout.pay_traffic_recharge;
    }


}
