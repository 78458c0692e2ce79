/*
 * Collects the people to enroll in an activity for a group, submits them, and runs the payment
 * flow for paid activities. initFragment wires the views, starts shake detection, registers for
 * EventBus events and asks for the enrollment history, whose entries fill the adapter and lower
 * the remaining quota held in personLimit. The add button and modify taps open the add activity,
 * and its result returns through onActivityResult into add. Every server reply arrives in
 * onResponse, which dispatches on the request type: an enroll reply either finishes the screen or
 * opens the pay-type chooser, and the chosen type starts an order request whose reply goes to
 * PayHelper. Payment outcomes come back as EventBus events that finish the screen or cancel the
 * order.
 */
package cn.telvobex.feparks.function.find.join;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ContextThemeWrapper;

import cn.telvobex.changfu.wxapi.WXPayEntryActivity;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.NewActJoinEnterprisesFragmentLayoutBinding;
import cn.telvobex.feparks.function.bus.view.PayTypeActChooseFragment;
import cn.telvobex.feparks.function.find.adapter.NewActJoinEnterpriseAdapter;
import cn.telvobex.feparks.function.find.base.ActivityDetailResponse;
import cn.telvobex.feparks.model.protocol.ActivityEnrollRequest;
import cn.telvobex.feparks.function.find.base.ActivityJoinerVO;
import cn.telvobex.feparks.model.protocol.ActivityUserHistoryListRequest;
import cn.telvobex.feparks.function.find.base.ActivityUserHistoryListResponse;
import cn.telvobex.feparks.model.eventbus.ActJoinEvent;
import cn.telvobex.feparks.model.eventbus.CancelOrderEvent;
import cn.telvobex.feparks.model.eventbus.PayErrorEvent;
import cn.telvobex.feparks.model.eventbus.PaySuccessEvent;
import cn.telvobex.feparks.model.protocol.CheckActiveOrderRequest;
import cn.telvobex.feparks.model.protocol.GenerateActiveOrderRequest;
import cn.telvobex.feparks.model.protocol.GenerateOrderResponse;
import cn.telvobex.feparks.model.protocol.GetActivePrepayIdRequest;
import cn.telvobex.feparks.model.protocol.GetPrepayIdResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.pay.PayHelper;
import cn.telvobex.support.utils.CommonUtil;
import cn.telvobex.support.utils.StatusBarUtil;
import cn.telvobex.support.utils.StringUtils;

import com.squareup.seismic.ShakeDetector;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 报名信息 集团
 */
public class NewActJoinEnterpriseFragment extends NewBaseFragment<NewActJoinEnterprisesFragmentLayoutBinding>
        implements ShakeDetector.Listener, NewActJoinEnterpriseAdapter.OnJoinListener {

    /**
     * Request code for the add/modify activity; onActivityResult handles only results that carry
     * this code together with RESULT_OK.
     */
    public static int REQUEST_FOR_CHOOSE_ADD = 103;

    private ShakeDetector sd;
    /**
     * Remaining quota: it starts as the activity's limit and drops by one for each joiner added
     * from history or as a new entry; zero or less means there is no limit.
     */
    private int personLimit;
    private String id;
    /**
     * Copy of the full limit, kept apart from personLimit (which addList and add lower), and used
     * as the denominator in the "selected/total" text.
     */
    private int personNums;
    private boolean isUnlimited = false;
    /**
     * Built on the first shake and reused after that, so repeated shakes never stack several
     * dialogs.
     */
    private AlertDialog delDialog;

    private NewActJoinEnterpriseAdapter mAdapter;

    public void setPersonLimit(int personLimit) {
        this.personLimit = personLimit;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets the limit and id on the new instance; initFragment reads them, so they must be in place
     * before the fragment is attached.
     */
    public static NewActJoinEnterpriseFragment getInstance(int limit , String id , int type){
        NewActJoinEnterpriseFragment fragment = new NewActJoinEnterpriseFragment();
        fragment.setPersonLimit(limit);
        fragment.setId(id);
        return fragment;
    }

    /**
     * Also stores the activity detail, which the binding and the payment steps read; without it vo
     * stays null, so an enroll reply always finishes instead of paying and cancelActOrder sends
     * nothing.
     */
    public static NewActJoinEnterpriseFragment getInstance(int limit , String id , int type ,ActivityDetailResponse vo){
        NewActJoinEnterpriseFragment fragment = new NewActJoinEnterpriseFragment();
        fragment.setPersonLimit(limit);
        fragment.setId(id);
        fragment.setVo(vo);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.new_act_join_enterprises_fragment_layout;
    }

    private ActivityDetailResponse vo;

    public void setVo(ActivityDetailResponse vo) {
        this.vo = vo;
    }

    @Override
    public void initFragment() {
        addStatusTopMargin(binding.headLayout);
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
        StatusBarUtil.setLightMode(getActivity());
        EventBus.getDefault().register(this);

        // Created here because onResponse hands the order replies requested by payByType to this
        // helper.
        this.payHelper = new PayHelper(getActivity());
        // 创建列表
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the limit before any history entry lowers it, and this fragment as
        // the listener for modify taps and selection changes.
        binding.recyclerview.setAdapter(mAdapter = new NewActJoinEnterpriseAdapter(personLimit, this));

        SensorManager sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // The SensorManager instance, which can be local or static.
        sd = new ShakeDetector(this);
        // Detection runs for the fragment's whole life and is stopped in onDestroy.
        sd.start(sensorManager);

        // For example, a limit of 5 with 2 history entries later leaves personLimit at 3 while
        // personNums stays 5.
        personNums = personLimit;

        binding.toolbarTitleTv.setText("报名信息");
        binding.toolbarImg.setOnClickListener((v -> getActivity().finish()));
        binding.addBtn.setOnClickListener(v -> showAddModify(null));
        binding.submitBtn.setOnClickListener(v -> requestSubmit());

        requestList();

        // addList and add read this flag and skip lowering the quota when it is true.
        isUnlimited = personLimit <= 0;
        if (isUnlimited) {
            binding.addHead.personLimit.setText("本次活动不限制报名人数");
            binding.addHead.selectedPre.setText("0");
            binding.limitPersonNum.setText("本次活动不限制报名人数");
            binding.limitSelectedPre.setText("0");
        } else {
            binding.addHead.personLimit.setText(String.format(getString(R.string.activity_join_item_person_limit), personLimit));
            binding.addHead.selectedPre.setText("0/0");
            binding.limitPersonNum.setText(String.format(getString(R.string.activity_join_item_person_limit_ep), personLimit));
            binding.limitSelectedPre.setText("0/0");
        }
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setNestedScrollingEnabled(false);

        // Replaces the placeholder texts above with the count-aware form, starting at zero
        // selected.
        setSelectedPre(0);

        binding.setActVo(vo);

    }

    private PayHelper payHelper;

    /**
     * Shows the pay-type chooser above the activity content; picking a type calls payByType, and
     * dismissing it cancels the pending order.
     */
    public void showPayTypeChooseView() {

        PayTypeActChooseFragment payTypeChooseFragment = PayTypeActChooseFragment.newInstance();
        payTypeChooseFragment.setOnPayTypeChooseListener(new PayTypeActChooseFragment.OnPayTypeChooseListener() {
            @Override
            public void onPayTypeChoose(int payType) {
                payByType(payType);
            }

            @Override
            public void dismiss() {
                cancelActOrder();
            }
        });

        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.add(android.R.id.content, payTypeChooseFragment);
        ft.addToBackStack(null);
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state, at the cost of this change not being restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * 取消订单
     */
    private void cancelActOrder() {
        // Needs an activity id; with no vo or a blank id no request goes out. Its reply matches no
        // branch in onResponse, so only the base handling and hiding the loading dialog follow.
        if (vo != null && StringUtils.isNotBlank(vo.getId())) {
            CheckActiveOrderRequest request = new CheckActiveOrderRequest();
            request.setActiveId(vo.getId());
            request(request, Response.class);
        }
    }

    /**
     * Type 1 asks the server to generate an order and type 2 asks for a prepay id; onResponse
     * passes these replies to payForAli and payForWeChat. Any other value sends nothing.
     */
    private void payByType(int payType) {

        if (payType == 1) {//支付宝支付
            GenerateActiveOrderRequest request = new GenerateActiveOrderRequest();
            request.setActiveId(vo.getId());
            request(request, GenerateOrderResponse.class);
            showLoadingDialog();
        } else if (payType == 2) {//微信支付
            GetActivePrepayIdRequest request = new GetActivePrepayIdRequest();
            request.setActiveId(vo.getId());
            request(request, GetPrepayIdResponse.class);
            showLoadingDialog();
        }

    }

    /**
     * 添加列表
     */
    private void addList(List<ActivityJoinerVO> lists) {
        // With a limit of 5 and 2 entries from history, the quota drops to 3; when there is no
        // limit, personLimit is left unchanged.
        if (!isUnlimited)
            personLimit -= lists.size();
        mAdapter.addItems(lists);
    }

    private void add(ActivityJoinerVO vo, boolean isModify) {
        // A modified entry goes to the adapter's two-argument addItem and leaves the quota
        // unchanged; only a new entry lowers it by one.
        if (isModify) {
            mAdapter.addItem(vo, isModify);
        } else {
            if (!isUnlimited)
                personLimit -= 1;
            mAdapter.addItem(vo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_FOR_CHOOSE_ADD && resultCode == Activity.RESULT_OK) {
            // The add activity returns the joiner under "data" and marks an edit with "isModify",
            // which defaults to false, so a missing flag counts as a new entry.
            ActivityJoinerVO vo = data.getParcelableExtra("data");

            boolean isModify = data.getBooleanExtra("isModify", false);

            add(vo, isModify);
        }
    }

    /**
     * 获取列表
     */
    private void requestList() {
        showLoadingDialog();
        request(new ActivityUserHistoryListRequest(), ActivityUserHistoryListResponse.class);
    }

    /**
     * 提交报名信息
     */
    public void requestSubmit() {
        // Submits every entry in the adapter's data set; an empty or missing list only shows a
        // toast and sends nothing.
        List<ActivityJoinerVO> lists = mAdapter.getDataSet();
        if(CommonUtil.isEmptyList(lists)){
            ToastUtils.showToast("请添加报名人员");
            return;
        }
        ActivityEnrollRequest request = new ActivityEnrollRequest();
        request.setActiveId(id + "");
        request.setUserinfoList(lists);
        request(request, Response.class);
        showLoadingDialog();
    }

    @Override
    protected void onResponse(Request what, Response response) {
        super.onResponse(what, response);
        // Runs once for every reply type, including the types whose branches hide the dialog
        // again.
        hiddenLoadingDialog();
        if (what instanceof ActivityUserHistoryListRequest) {
            ActivityUserHistoryListResponse result = (ActivityUserHistoryListResponse) response;
            addList(result.getActivityUserHistoryList());
        } else if (what instanceof ActivityEnrollRequest) {

            // Paid activities ("1") go on to payment instead of closing; otherwise the server
            // message is shown, an ActJoinEvent carries the activity id and the adapter's item
            // count, and the screen closes.
            if (vo != null && StringUtils.isEqual("1", vo.getIs_pay())) {
                showPayTypeChooseView();
            } else {
                ToastUtils.showToast(response.getErrorMessage());
                EventBus.getDefault().post(new ActJoinEvent(id, mAdapter.getItemCount()));
                getActivity().finish();
            }
        } else if (what instanceof GetActivePrepayIdRequest) {

            hiddenLoadingDialog();
            GetPrepayIdResponse result = (GetPrepayIdResponse) response;
            payHelper.payForWeChat(result, WXPayEntryActivity.ACT_TYPE);
        } else if (what instanceof GenerateActiveOrderRequest) {
            hiddenLoadingDialog();
            GenerateOrderResponse orderResponse = (GenerateOrderResponse) response;

            payHelper.payForAli(orderResponse);
        }
    }

    @Override
    public void hearShake() {
        if (delDialog == null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
            builder.setMessage(getString(R.string.del_join_confirm));

            builder.setPositiveButton(getString(R.string.ok),
                    (dialog, id) -> {
                        dialog.dismiss();
                    });

            builder.setNegativeButton(getString(R.string.cancel),
                    (dialog, id) ->
                            dialog.dismiss());
            delDialog = builder.create();
        }

        // Keeps the same dialog from being shown twice when shakes arrive while it is already
        // open.
        if (!delDialog.isShowing()) {
            delDialog.show();
        }
    }

    @Override
    public void onModify(ActivityJoinerVO vo) {
        showAddModify(vo);
    }

    @Override
    public void onSelected(List<ActivityJoinerVO> dataSet) {
        // Selection changes in the adapter only refresh the count texts; they do not change
        // personLimit.
        setSelectedPre(dataSet.size());
    }

    /**
     * A null vo opens the activity for a new joiner, and a non-null one passes the existing joiner
     * for modification; either way the result comes back through onActivityResult.
     */
    private void showAddModify(ActivityJoinerVO vo) {
        Intent intent = new Intent(getActivity(), NewActJoinEnterpriseAddActivity.class);
        intent.putExtra("data", vo);
        startActivityForResult(intent, REQUEST_FOR_CHOOSE_ADD);
    }

    private void setSelectedPre(int selectedCount) {
        // Built from personNums, the original limit, not from the lowered quota.
        String total = String.format(getString(R.string.activity_join_item_person_limit), personNums);
        if (isUnlimited) {
            binding.addHead.personLimit.setText("本次活动不限制报名人数");
            binding.addHead.selectedPre.setText(selectedCount + "");
            binding.limitPersonNum.setText("本次活动不限制报名人数");
            binding.limitSelectedPre.setText(selectedCount + "");
        } else {
            binding.addHead.personLimit.setText(String.format(getString(R.string.activity_join_item_person_limit), personLimit));
            binding.limitPersonNum.setText(String.format(getString(R.string.activity_join_item_person_limit_ep), personLimit));
            // With 5 allowed and 2 selected, the header reads the limit text followed by "(已报名2人)"
            // and the counters read "2/5"; with none selected the suffix is left off.
            if (selectedCount > 0) {
                total += "(已报名" + selectedCount + "人)";
            }
            binding.addHead.personLimit.setText(total);
            binding.addHead.selectedPre.setText(selectedCount + "/" + personNums);

            binding.limitPersonNum.setText(total);
            binding.limitSelectedPre.setText(selectedCount + "/" + personNums);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop detecting
        sd.stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 支付成功
     *
     * @param event
     */
    public void onEventMainThread(PaySuccessEvent event) {

        // Only pay types 1 and 2 close the screen; any other type leaves it open.
        if (event.getPayType() == 2 || event.getPayType() == 1) {
            getActivity().finish();
        }
    }

    /**
     * 取消订单
     *
     * @param event
     */
    public void onEventMainThread(CancelOrderEvent event) {
        // A cancelled order and a failed payment both release the pending order through the same
        // request.
        cancelActOrder();
    }

    /**
     * 支付失败-取消订单
     *
     * @param event
     */
    public void onEventMainThread(PayErrorEvent event) {
        cancelActOrder();
    }
}
