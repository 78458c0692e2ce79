/*
 * Runs the recharge page for the user's park card. initFragment registers on EventBus, sends the
 * member-card, amount-button, floor and demo requests, and wires the listeners. The user picks a
 * fixed amount or types one; the recharge button may check integral first, then opens
 * PayTypeChooseV5Fragment, whose callback getOrder starts the WeChat, Alipay or web-page flow.
 * Results come back three ways: server answers through onResponse/onFailure, the Alipay SDK thread
 * through myHandler, and WeChat through EventBus events. The outTradeNo/isWechatBcak pair and
 * onResume decide when a server-side result check is posted, and currTradeNo is used for
 * cancelling and for the result page.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.telvobex.changfu.wxapi.WXPayEntryActivity;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayRechargeBinding;
import cn.telvobex.feparks.function.bill.PayTypeChooseV5Fragment;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.function.main.utils.CornerUtil;
import cn.telvobex.feparks.function.main.utils.ItemCode;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.pay.bean.RechargeDemoRequest;
import cn.telvobex.feparks.function.pay.bean.RechargeDemoResponse;
import cn.telvobex.feparks.function.pay.dialog.PayYFTMoreDialogFragment;
import cn.telvobex.feparks.model.eventbus.BindingPhoneEvent;
import cn.telvobex.feparks.model.eventbus.CancelOrderEvent;
import cn.telvobex.feparks.model.eventbus.RechargeStatusEvent;
import cn.telvobex.feparks.model.eventbus.WechatPayCallbackEvent;
import cn.telvobex.feparks.model.protocol.CancelPayRequest;
import cn.telvobex.feparks.model.protocol.CheckIntegralEnoughRequest;
import cn.telvobex.feparks.model.protocol.CheckIntegralEnoughResponse;
import cn.telvobex.feparks.model.protocol.GenerateOrderRequest;
import cn.telvobex.feparks.model.protocol.GenerateOrderResponse;
import cn.telvobex.feparks.model.protocol.GetPrepayIdRequest;
import cn.telvobex.feparks.model.protocol.GetPrepayIdResponse;
import cn.telvobex.feparks.model.protocol.MemberCardInfoRequest;
import cn.telvobex.feparks.model.protocol.MemberCardInfoResponse;
import cn.telvobex.feparks.model.protocol.TransToFePayServerAliRequest;
import cn.telvobex.feparks.model.protocol.TransToFePayServerAliResponse;
import cn.telvobex.feparks.model.protocol.TransToFePayServerResultRequest;
import cn.telvobex.feparks.model.protocol.TransToFePayServerResultesponse;
import cn.telvobex.feparks.model.protocol.pay.RechargeGailouRequest;
import cn.telvobex.feparks.model.protocol.pay.RechargeGailouResponse;
import cn.telvobex.feparks.model.protocol.pay.RechargePrepareRequest;
import cn.telvobex.feparks.model.protocol.pay.RechargePrepareResponse;
import cn.telvobex.feparks.model.protocol.pay.RechargeSettingRequest;
import cn.telvobex.feparks.model.vo.RecharegItemVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.model.vo.WechatPayVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.annotation.ViewType;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.pay.ali.PayResult;
import cn.telvobex.support.pay.wechat.Constants;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.AlipayUtil;
import cn.telvobex.support.utils.FloorUtils;
import cn.telvobex.support.utils.GsonUtils;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.utils.PackageManagerUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StatusBarUtil;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.ConfirmDialog;
import cn.telvobex.support.view.RechargeRadioButton;
import cn.telvobex.support.view.dialog.RechargeConfirmDialog;

import com.alipay.sdk.app.PayTask;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Description  充值首页
 */
@ViewType(needCard = true, needLogin = true)  //表示需要登录和园区卡
public class RechargeActivity extends NewBaseFragment<PayRechargeBinding> implements CustomAdapt {

    /**
     * Wraps a PRouter route for item code 603 in a ParticularIntentActivity intent, so the page
     * runs inside that host; the back button is hidden later when CheckUtil.isParticular is false.
     */
    public static Intent newIntent(Context context) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(603)));
    }

	private static final int SET_DEFAULT_BITMAP = 3;
	private static final int SHOW_BITMAP_FROM_URL = 2;
	private static final int SET_BITMAP = 4;

	/**
	 * Set from each WeChat prepay response's out_trade_no; being static, one value is shared by
	 * every instance and outlives this fragment.
	 */
	public static String ORDER_NO = "";
	/**
	 * The Message.what the Alipay pay thread sends; handleMessage ignores any other what value.
	 */
	private static final int SDK_PAY_FLAG = 1;
	private IWXAPI api;
	private RechargeConfirmDialog confirmDialog;
	/**
	 * Trade number awaiting a server-side result check in postResult. It is set by the Tsy Alipay
	 * prepare response or a successful WeChat callback, and cleared to null once the check
	 * succeeds or fails.
	 */
	private String outTradeNo = null;

	/**
	 * Channel switches are kept as strings: only the exact value "1" counts as open, so null or
	 * any other text means closed. They are seeded from PayUtils and overwritten by the
	 * member-card response.
	 */
	private String isWeChatPayOpen;
	private String isAliPayOpen;
	private String isYWTPayOpen;
	private String isOpenTsy; //是否开启天水云
	private String isOpenTsyAli;
	private String isOpenTsyWx;
	/**
	 * When "1", the recharge button first sends a CheckIntegralEnoughRequest and opens the payment
	 * chooser only from that request's response or failure.
	 */
	private String isOpenChargeRuler;//是否需要调用积分
	/**
	 * Read from the launch event's bundle with default 0; the value 99 changes
	 * WXPayEntryActivity.CURRENT_TYPE and the Alipay result-page intent.
	 */
	private int balanceNotEnough; //0:普通充值入口  99:余额不足的充值入口
	/**
	 * Resource id of the amount button that currently carries the selected bitmap; 0 means none,
	 * which lets the typed-amount touch handler skip its reset.
	 */
	private int lastClickId;

	private Thread payThread;
	private String payInfo;
	private UserVO currUserVO;
	/**
	 * out_trade_no of the latest WeChat prepay or Alipay order response; cancelOrder and the
	 * Alipay result page both read it.
	 */
	private String currTradeNo;

	/**
	 * With Tsy open and this false, the recharge button sends the user to phone binding; a
	 * BindingPhoneEvent reloads member info to refresh it.
	 */
	private boolean isAccountBinded;
	private boolean isRedCent;

	/**
	 * Overlay drawn on the selected amount button, taken from the server badge image or from
	 * R.drawable.amount_selected; while null, setAmountInfo adds no overlay.
	 */
	private Bitmap bitmapSelected;
	/**
	 * Amount buttons in the order of the server's items; the index matches shownItems in
	 * onResponse and the positions passed to setBitmapTip and setTopLeftBitmapTip.
	 */
	List<RechargeRadioButton> showbtnList = new ArrayList<>();
	/**
	 * True while a result check triggered by a WeChat callback is outstanding; reset when that
	 * check answers or fails.
	 */
	private boolean isWechatBcak;
	/**
	 * Scroll offset, in pixels as reported by NestedScrollView, above which the toolbar switches
	 * from the transparent to the white style.
	 */
	int scrollHeight = 92;
	private BitmapDrawable drawable;

	public RechargeActivity() {
		super();
		// A stored "debug_one_fen" flag, default false; when true, every order uses a fixed small
		// fee instead of the chosen amount.
		isRedCent = PreferencesUtils.getInstance().getPreferences("debug_one_fen", false);
	}

	/*
	 * 创建新的fragment
	 * @return
	 */
	public static Fragment newInstance() {
		RechargeActivity fragment = new RechargeActivity();
		return fragment;
	}

	@Override
	public void initFragment() {
		// Registration makes the onEventMainThread handlers below live; onDestroy unregisters.
		EventBus.getDefault().register(this);

		isAliPayOpen = PayUtils.getIsOpenALi();
		isWeChatPayOpen = PayUtils.getIsOpenWeixin();
		isYWTPayOpen = PayUtils.getIsOpenYWT();
		isOpenTsy = PayUtils.getIsOpenTsy();
		isOpenTsyAli = PayUtils.getIsOpenTsyAli();
		isOpenTsyWx = PayUtils.getIsOpenTsyWx();


		binding.toolbarCustomLayout.back.setVisibility(View.VISIBLE);
		binding.toolbarCustomLayout.toolbarTitleTv.setText(getString(R.string.recharge));

		binding.cleanImg.setVisibility(View.INVISIBLE);

		setStatBar();
		api = WXAPIFactory.createWXAPI(getContext(), null);
		binding.setCardNo(PayUtils.getCardNo());
		binding.setCurrPark(UserVOHelper.getInstance().getCurrUserVO().getParkName());
		confirmDialog = new RechargeConfirmDialog(getActivity());
		currUserVO = UserVOHelper.getInstance().getCurrUserVO();
		setListener();

		// The mask stays up until the member-card request answers or fails, since both paths call
		// showFinishLoad.
		binding.loadingMaskView.showLoading();
		initView();//未返回之前先不显示界面

		// event is inherited state; without it balanceNotEnough keeps its default 0.
		if (event != null) {
			balanceNotEnough = event.getBundleInt("balance_not_enough", 0);
		}
		// Each of these answers is routed in onResponse by its response or request type, so the
		// order in which they arrive doesn't matter to the routing.
		request(new MemberCardInfoRequest(), MemberCardInfoResponse.class);
		request(new RechargePrepareRequest(), RechargePrepareResponse.class);
		request(new RechargeGailouRequest(), RechargeGailouResponse.class);

		if (!CheckUtil.isParticular(getActivity())) {
			binding.toolbarCustomLayout.back.setVisibility(View.GONE);
		}
		// The 25dp top padding keeps toolbar content below the status bar, which setStatBar makes
		// transparent and draws content under.
		binding.toolbarCustomLayout.yftToolbarContent.setPadding(ScreenUtils.dp2px(12), ScreenUtils.dp2px(25), ScreenUtils.dp2px(12), 0);
		ViewGroup.LayoutParams layoutParams = binding.toolbarCustomLayout.yftToolbarContent.getLayoutParams();
		if (layoutParams instanceof RelativeLayout.LayoutParams) {
			((RelativeLayout.LayoutParams) layoutParams).topMargin = 0;
		}
		//返回键事件
		binding.toolbarCustomLayout.back.setOnClickListener(v -> getActivity().finish());

		// All three channel rows open the same confirm dialog, labelled with the current park
		// name.
		binding.payZhiFuBao.setOnClickListener(v -> confirmDialog.show(currUserVO.getParkName()));
		binding.payWeiXin.setOnClickListener(v -> confirmDialog.show(currUserVO.getParkName()));
		binding.payYwt.setOnClickListener(v -> confirmDialog.show(currUserVO.getParkName()));
		// A new dialog is built on each tap; its listener routes to consumption detail (item 606)
		// or to the scan screen.
		binding.toolbarCustomLayout.moreIcon.setOnClickListener(v -> {
			moreDialog = new PayYFTMoreDialogFragment();
			moreDialog.setMoreDialogListener(new PayYFTMoreDialogFragment.YFTMoreDialogListener() {
				@Override
				public void onConsumptionDetail() {
					new PRouter.Builder(getActivity()).setItemCodes(606).go();
				}

				@Override
				public void onScanCode() {
					PRouter.goTo(getContext(), ItemCode.FIND_SWEEP, null);
				}
			});
			moreDialog.show(getChildFragmentManager(), "moreDialog");
		});
		binding.toolbarCustomLayout.moreClose.setOnClickListener(v -> getActivity().finish());
		//消费明细
		binding.llConsume.setOnClickListener(v -> new PRouter.Builder(getActivity()).setItemCodes(606).go());

		request(new RechargeDemoRequest(), RechargeDemoResponse.class);
	}

	PayYFTMoreDialogFragment moreDialog;

	/**
	 * 充值后，post充值结果
	 *
	 * @param isWechatBcak
	 */
	private void postResult(boolean isWechatBcak) {
		// Nothing to check until the Tsy Alipay prepare response or a WeChat callback has set
		// outTradeNo. A finished check clears it again, so onResume stops re-posting.
		if (StringUtils.isBlank(outTradeNo)) {
			return;
		}
		// Skips while a WeChat-triggered check is still pending, so an onResume arriving before
		// the answer does not send a second check for the same trade.
		if (this.isWechatBcak) {
			return;
		}
		// A call from onResume passes false, which leaves later calls free to post again; only the
		// WeChat callback path blocks repeats.
		this.isWechatBcak = isWechatBcak;
		TransToFePayServerResultRequest request = new TransToFePayServerResultRequest();
		request.setAction("/pay/feparks/recharge/check/fePay");
		request.setOutTradeNo(outTradeNo);
		request(request, TransToFePayServerResultesponse.class);
		// The loading dialog is hidden again at the top of onResponse or in the
		// TransToFePayServerResultRequest branch of onFailure.
		showLoadingDialog();
	}

	private void initView() {
		// Runs once in initFragment with the stored PayUtils flags; the member-card response
		// updates the fields but does not call this again.
		if (!"1".equals(isAliPayOpen)) {
			binding.payZhiFuBao.setVisibility(View.GONE);
		}
		if (!"1".equals(isWeChatPayOpen)) {
			binding.payWeiXin.setVisibility(View.GONE);
		}
		if (!"1".equals(isYWTPayOpen)) {
			binding.payYwt.setVisibility(View.GONE);
		}

		// Alpha 60 out of 255 makes the consumption-detail background mostly transparent.
		binding.llConsume.getBackground().setAlpha(60);
	}

	private void setStatBar() {
		// setStatusBarColor exists from API 21 on, hence the check; the layout flags let content
		// draw under the now transparent status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getActivity().getWindow();
			View decorView = window.getDecorView();
			int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			decorView.setSystemUiVisibility(option);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
	}

	private void setListener() {
		// Choosing a fixed amount empties the typed field and makes it unfocusable, so
		// getPayAmount falls back to the radio id; tapping the field again restores focusability.
		binding.payAmount.setOnCheckedChangeListener((group, checkedId) -> {
			SystemUtils.closeSoftInput(getActivity(), binding.payAmount);
			binding.otherAmount.setText("");
			binding.otherAmount.setFocusable(false);
			switch (checkedId) {
				case R.id.ten:
					setAmountInfo(10, checkedId);
					break;

				case R.id.twenty:
					setAmountInfo(20, checkedId);
					break;

				case R.id.fifty:
					setAmountInfo(50, checkedId);
					break;
				case R.id.one_hundred:
					setAmountInfo(100, checkedId);
					break;
				case R.id.two_hundred:
					setAmountInfo(200, checkedId);
					break;
				case R.id.five_hundred:
					setAmountInfo(500, checkedId);
					break;

				default:
					break;

			}
		});

		confirmDialog.setListener(new ConfirmDialog.DialogListener() {
			@Override
			public void onCancel() {

			}

			@Override
			public void onConfirm() {

			}
		});

		binding.cleanImg.setOnClickListener(v -> {
			binding.otherAmount.setText("");
			binding.otherAmount.setFocusable(false);
			// Clearing the typed amount resets the button label to plain "立即充值" because 0 means no
			// amount.
			setReChargeBtn(0);
		});

		binding.rechargeBtn.setOnClickListener(v -> {
			StatService.onEvent(getActivity(), "点击充值按钮", "充值页_充值按钮点击事件", 1);
			// A zero amount, typed or left unchosen, is rejected here; the radio amounts are all positive.
			if (getPayAmount() == 0) {
				ToastUtils.showToast("充值金额不能为0");
				return;
			}
			// With Tsy recharge open, an unbound account cannot pay; the user binds a phone first
			// and returns via BindingPhoneEvent.
			if (StringUtils.isEqual(isOpenTsy, "1") && !isAccountBinded) {
				startActivity(new Intent(getActivity(), RechargeBindingPhoneActivity.class));
				return;
			}
			// Here the chooser opens later from the CheckIntegralEnoughResponse with the returned
			// integral, or from onFailure with integral 0.
			if (StringUtils.isEqual("1", isOpenChargeRuler)) {
				CheckIntegralEnoughRequest request = new CheckIntegralEnoughRequest();
				request.setPrice("" + getPayAmount());
				request(request, CheckIntegralEnoughResponse.class);
				showLoadingDialog();
				return;
			}
			showPayTypeChooseView(getPayAmount(), 0);
		});
		binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// For example, scrollY 100 exceeds 92, giving a white back button, black title and
				// light status bar; scrolling back to 92 or less restores the white-on-transparent
				// style.
				if (scrollY > scrollHeight) {
					binding.toolbarCustomLayout.back.setBackgroundColor(Color.WHITE);
					binding.toolbarCustomLayout.toolbarTitleTv.setTextColor(Color.parseColor("#000000"));
					binding.toolbarCustomLayout.back.setImageResource(R.drawable.toolbar_new_black_back);
					StatusBarUtil.setLightMode(getActivity());
				} else {
					binding.toolbarCustomLayout.back.setBackgroundColor(0);
					binding.toolbarCustomLayout.toolbarTitleTv.setTextColor(Color.parseColor("#FFFFFF"));
					binding.toolbarCustomLayout.back.setImageResource(R.drawable.toolbar_new_white_back);
					StatusBarUtil.setDarkMode(getActivity());
				}
			}
		});

		binding.otherAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					binding.llOtheramount.setBackgroundResource(R.drawable.recharge_amount_selected_bg);
				} else {
					binding.llOtheramount.setBackgroundResource(R.drawable.recharge_amount_bg);
				}
			}
		});
		// Returning false lets the EditText still process the touch, so tapping it also clears the
		// radio group and any fixed-amount selection.
		binding.otherAmount.setOnTouchListener((v, event) -> {
			//EditText是这样获得焦点的
			binding.payAmount.clearCheck();
			setReChargeBtn(0);
			//取消上次的选中状态
			if (lastClickId != 0) {
				RechargeRadioButton viewById = binding.getRoot().findViewById(lastClickId);
				viewById.setChecked(false);
				//给选中的布局添加不选中的bitmap
				viewById.setmSelectedBitmap(null);
				String balance = PayUtils.getBalance();
				binding.setBalance(balance);
				lastClickId = 0;
			}
			// Focus is re-enabled only for an empty field; the radio listener turned focus off
			// when a fixed amount was picked.
			if (TextUtils.isEmpty(binding.otherAmount.getText())) {
				binding.otherAmount.setFocusable(true);
				binding.otherAmount.setFocusableInTouchMode(true);
				binding.otherAmount.requestFocus();
			}

			return false;
		});
		binding.otherAmount.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Non-empty text shows the clear icon and previews balance plus amount; empty text
				// shows the plain balance.
				if (!TextUtils.isEmpty(s)) {
					binding.cleanImg.setVisibility(View.VISIBLE);
					try {
						String amount = s.toString();
						int amountInt = StringUtils.parse2Int(amount);
						// For example, typing "12345" parses to 12345 > 9999, so the text is cut
						// to "1234". setText fires this listener again, which recomputes the label
						// and preview for 1234.
						if (amountInt > 9999) {
							binding.otherAmount.setText(binding.otherAmount.getText().toString().trim().substring(0, 4));
							binding.otherAmount.setSelection(binding.otherAmount.getText().toString().trim().length());
							ToastUtils.showToast("单次充值不能超过9999");
							return;
						}
						setReChargeBtn(amountInt);
						String balance = PayUtils.getBalance();
						// Balance text like "1,000.00" becomes 1000.00, times 100 is 100000;
						// typing 50 adds 5000, and 105000 is passed to convertFen2Yuan for
						// display.
						BigDecimal b1 = new BigDecimal(balance.replaceAll(",", ""));
						BigDecimal bigDecimal = b1.multiply(new BigDecimal(100));
						binding.setBalance(StringUtils.convertFen2Yuan(bigDecimal.intValue() + amountInt * 100));

					} catch (Exception e) {
						e.printStackTrace();
						binding.rechargeBtn.setText("立即充值");
						binding.setBalance(PayUtils.getBalance());
					}
				} else {
					String balance = PayUtils.getBalance();
					binding.setBalance(balance);
					binding.cleanImg.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/***
	 * 显示支付方式选择弹窗
	 * @param payAmount
	 */
	public void showPayTypeChooseView(int payAmount, int integral) {
		// With all five switches closed there is nothing to offer, so only a toast is shown.
		if (!TextUtils.equals("1", isWeChatPayOpen) && !TextUtils.equals("1", isAliPayOpen) &&
				!TextUtils.equals("1", isYWTPayOpen) && !TextUtils.equals("1", isOpenTsyWx) &&
				!TextUtils.equals("1", isOpenTsyAli)) {
			ToastUtils.showToast("没有可用的支付方式");
			return;
		}
		// Tsy WeChat and Tsy Alipay are folded into the plain WeChat and Alipay options;
		// getOrderForWeChat and getOrderForAli pick the route.
		boolean isOpenWechat = "1".equals(isWeChatPayOpen) || "1".equals(isOpenTsyWx);
		boolean isOpenAli = "1".equals(isAliPayOpen) || "1".equals(isOpenTsyAli);
		// The amount is passed as text, for example 100 as "100.00", together with a description
		// built from the card number and StringUtils.getAmount.
		PayTypeChooseV5Fragment fr = PayTypeChooseV5Fragment.newInstance("", payAmount + ".00",
				"园付通卡号" + PayUtils.getCardNo() + "充值" + StringUtils.getAmount(payAmount) + "元",
				isOpenWechat, isOpenAli, false, "1".equals(isYWTPayOpen), integral);
		FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
		fragmentTransaction.add(android.R.id.content, fr);
		fragmentTransaction.addToBackStack(null);
		// The chooser is added over android.R.id.content and placed on the back stack, so Back
		// removes it; commitAllowingStateLoss lets the commit go through even after state is
		// saved.
		fragmentTransaction.commitAllowingStateLoss();

		// The chooser reports the selected channel type to getOrder.
		fr.setOnPayTypeChooseListener(this::getOrder);
	}

	private void setReChargeBtn(int amountInt) {
		// 0 stands for no amount, so the label drops its price prefix.
		if (amountInt == 0) {
			binding.rechargeBtn.setText("立即充值");
			return;
		}
		binding.rechargeBtn.setText("¥" + amountInt + " 立即充值");
	}

	//设置充值金额相关信息
	private void setAmountInfo(int amount, int id) {
		setReChargeBtn(amount);
		binding.setRechargeAmount(amount + "元");
		//第一次默认查询余额不足的情况下 既有余额不足 又有选中金额 此时的余额需要处理
		String balance = PayUtils.getBalance();
		binding.setBalance(balance);
		RechargeRadioButton viewById = binding.getRoot().findViewById(id);

		// bitmapSelected is still null until the amount-button answer or a fallback sets it, so
		// early calls add no overlay.
		if (bitmapSelected != null) {
			viewById.setmSelectedBitmap(bitmapSelected);
		}

		// Only a different previous button loses its overlay; choosing the same button again keeps
		// it.
		if (lastClickId != 0 && lastClickId != id) {
			RechargeRadioButton lastView = binding.getRoot().findViewById(lastClickId);
			//给选中的布局添加不选中的bitmap
			lastView.setmSelectedBitmap(null);
		}
		lastClickId = id;
		try {
			// Same conversion as the typed-amount preview: the balance is turned into hundredths
			// and the amount times 100 is added.
			BigDecimal b1 = new BigDecimal(balance.replaceAll(",", ""));
			BigDecimal bigDecimal = b1.multiply(new BigDecimal(100));
			binding.setBalance(StringUtils.convertFen2Yuan(bigDecimal.intValue() + amount * 100));
		} catch (Exception e) {
			e.printStackTrace();
			binding.setBalance(PayUtils.getBalance());
		}
	}


	/***
	 * 统一下单
	 * @param type 4:一网通 2:微信 1:支付宝
	 */
	private void getOrder(int type) {
		StatService.onEvent(getActivity(), "点击确认充值", "确认充值按钮点击事件", 1);
		// Type 4 opens the page at XHttpClient.getYWT_URL through PRouter item 0 with a title.
		if (type == 4) {
			StringBuffer data = new StringBuffer();
			data.append("openKey=").append(OpenKeyUtils.getOpenKey())
					.append("&amount=").append(getPayAmount());
			new PRouter.Builder(getActivity())
					.setItemCodes(0)
					.setTitles("一网通支付")
					.setUrls(XHttpClient.getYWT_URL())
					.go();
		} else if (type == 2) {  //微信充值
			getOrderForWeChat();
		} else if (type == 1) {  //支付宝充值
			getOrderForAli();
		}
	}

	/**
	 * 获取微信支付需要的数据
	 */
	private void getOrderForWeChat() {
		// With Tsy WeChat open, payment runs in a WeChat mini program instead of through a prepay
		// id; the outcome returns as a WechatPayCallbackEvent.
		if (StringUtils.isEqual(isOpenTsy, "1") && StringUtils.isEqual(isOpenTsyWx, "1")) {
			// 将该app注册到微信
			IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");

			WechatPayVO vo = new WechatPayVO();
			vo.setOpenKey(OpenKeyUtils.getOpenKey());
			// Debug one-cent mode sends a fixed fee of 10; otherwise the amount times 100, for
			// example 100 becomes 10000.
			if (isRedCent) {
				vo.setTotal_fee(10);
			} else {
				vo.setTotal_fee(getPayAmount() * 100);
			}

			String encode = "";
			String intent = "";
			try {
				// The JSON of vo is URL-encoded so it fits into the query string of req.path, and
				// the return URI is encoded the same way; an encoding failure leaves data empty.
				encode = URLEncoder.encode(GsonUtils.vo2Json(vo), "UTF-8");
				//构造意图
				intent = URLEncoder.encode("telvobex://wechatpay", "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
				encode = "";
			}

			WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
			req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
			req.path = "/pages/pay/confirm?sourceType=android&isOpenTsy=true&payType=wxpay&data=" + encode + "&intent=" + intent;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
			req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
			api.sendReq(req);
			return;
		}

		// The standard WeChat route needs the WeChat app installed; the prepay answer continues in
		// payForWeChat.
		if (api.isWXAppInstalled()) {
			GetPrepayIdRequest request = new GetPrepayIdRequest();
			if (isRedCent) {
				// Here the fee is sent as text: "1" in debug mode, else the amount times 100, for
				// example "5000" for 50.
				request.setTotal_fee("1");
			} else {
				request.setTotal_fee((getPayAmount() * 100) + "");
			}
			request(request, GetPrepayIdResponse.class);
			showLoadingDialog();
		} else {
			Toast.makeText(getContext(), "请安装微信客户端!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 调用接口获取支付参数
	 */
	private void getOrderForAli() {
		// The Tsy Alipay route asks the server for payInfo and a trade number; the response opens
		// payInfo, and the next onResume posts the result check.
		if (StringUtils.isEqual(isOpenTsy, "1") && StringUtils.isEqual(isOpenTsyAli, "1")) {
			TransToFePayServerAliRequest request = new TransToFePayServerAliRequest();
			request.setAction("/pay/feparks/recharge/prepare");
			if (isRedCent) {
				request.setTotal_fee(10);
			} else {
				request.setTotal_fee(getPayAmount() * 100);
			}
			request.setPay_type("6");
			request.setPay_method("yq_alipay_scan");
			request(request, TransToFePayServerAliResponse.class);
			showLoadingDialog();
			return;
		}

		// The standard Alipay order carries the amount itself as text, for example "50", or "0.01"
		// in debug mode; the answer continues in payForAli.
		GenerateOrderRequest request = new GenerateOrderRequest();
		if (isRedCent) {
			request.setTotal_fee("0.01");
		} else {
			request.setTotal_fee(getPayAmount() + "");
		}
		request(request, GenerateOrderResponse.class);
		showLoadingDialog();
	}

	/**
	 * 处理各接口的返回，卡信息请求成功后会返回卡号和最大充值金额
	 *
	 * @param request
	 * @param response
	 */
	@Override
	protected void onResponse(Request request, Response response) {
		// Every response hides the loading dialog first, whatever request it belongs to.
		hiddenLoadingDialog();

		if (response instanceof MemberCardInfoResponse) {
			MemberCardInfoResponse response1 = (MemberCardInfoResponse) response;
			// Stored in PayUtils so later PayUtils getters, such as getBalance in the amount
			// preview, read these fresh values.
			PayUtils.saveCardNo(response1.getCardNo());
			PayUtils.saveMaxPayAmount(response1.getMaxPay());
			PayUtils.saveRechargeAuthority(response1.getIsOpenWeixin(), response1.getIsOpenAlipay(), "");
			PayUtils.saveRechargeTsy(response1.getIsOpenTsy(), response1.getIsOpenTsyAli(), response1.getIsOpenTsyWx());
			PayUtils.saveBalance(response1.getBalance());

			isAliPayOpen = response1.getIsOpenAlipay();
			isWeChatPayOpen = response1.getIsOpenWeixin();
			// The web-page channel flag is cleared here, so the chooser is passed false for it
			// from now on.
			isYWTPayOpen = "";
			isOpenTsy = response1.getIsOpenTsy();
			isOpenTsyAli = response1.getIsOpenTsyAli();
			// Read back from PayUtils right after saveRechargeTsy stored it, while the other flags
			// come straight from the response.
			isOpenTsyWx = PayUtils.getIsOpenTsyWx();

			isAccountBinded = response1.isAccountBinded();
			isOpenChargeRuler = response1.getIsOpenChargeRuler();
			binding.setCurrBalance(response1.getBalance());
			// Preselects 100 so the label, amount text and balance preview are filled once card
			// data arrives.
			setAmountInfo(100, R.id.one_hundred);
			binding.loadingMaskView.showFinishLoad();
		} else if (response instanceof CheckIntegralEnoughResponse) {
			hiddenLoadingDialog();
			CheckIntegralEnoughResponse resp = (CheckIntegralEnoughResponse) response;
			// The chooser opens with the integral reported by the server for the current amount.
			showPayTypeChooseView(getPayAmount(), resp.getIntegral());
		} else if (response instanceof GetPrepayIdResponse) {  //微信预付单
			GetPrepayIdResponse response1 = (GetPrepayIdResponse) response;
			currTradeNo = response1.getOut_trade_no();
			// The app id returned by the server replaces Constants.APP_ID before the WeChat
			// request is sent.
			Constants.APP_ID = response1.getAppid(); //由园付通服务器返回appid
			ORDER_NO = response1.getOut_trade_no();
			payForWeChat(response1);
		} else if (response instanceof GenerateOrderResponse) {
			GenerateOrderResponse response1 = (GenerateOrderResponse) response;
			currTradeNo = response1.getOut_trade_no();
			payForAli(response1);
		} else if (response instanceof TransToFePayServerAliResponse) {  //天水云充值 充值后的pay_info
			TransToFePayServerAliResponse response1 = (TransToFePayServerAliResponse) response;
			payInfo = response1.getData().getPayInfo();
			outTradeNo = response1.getData().getOutTradeNo();
			// The trade number is kept in outTradeNo so postResult can check it when the user
			// comes back to this page.
			AlipayUtil.startIntentUrl(getActivity(), payInfo);
		} else if (response instanceof TransToFePayServerResultesponse) {  //天水云充值 充值后的结果
			isWechatBcak = false;
			TransToFePayServerResultesponse response1 = (TransToFePayServerResultesponse) response;
			// Success opens the result page with type "6" and clears outTradeNo so onResume stops
			// checking; any other code keeps outTradeNo, and the next onResume checks again.
			if (StringUtils.isEqual((response1.getErrorCode()), "0")) {
				if (StringUtils.isNotBlank(outTradeNo)) {
					getActivity().startActivity(RechargeResultActivity.newIntent(getActivity(), outTradeNo, "6"));
				}
				outTradeNo = null;
			}
		} else if (request instanceof RechargeGailouRequest) {
			RechargeGailouResponse response1 = (RechargeGailouResponse) response;
			FloorUtils.buildFloorView(this.getContext(), response1.getData(), binding.floorWrap, true, true);
		} else if (request instanceof RechargePrepareRequest) {
			RechargePrepareResponse response1 = (RechargePrepareResponse) response;
			// Cleared so a repeated answer does not append its buttons a second time.
			showbtnList.clear();
			// Without data the built-in overlay is used and 100 is selected.
			if (response1.getData() == null) {
				setDefaultBitmap();
				return;
			}
			setRechargeBg(response1);
			//设置初始默认选中项
			if (StringUtils.isNotBlank(response1.getData().getBageImg())) {
				setSeletcedBitmap(response1.getData().getBageImg());
			} else {
				setDefaultBitmap();
			}
			// 这里先预写好按钮写好的展示和页面ui位置

			if (null != response1.getData() && null != response1.getData().getItems()
					&& 0 != response1.getData().getItems().size()) {
				List<RecharegItemVO> shownItems = new ArrayList<>();
				for (RecharegItemVO itemVO : response1.getData().getItems()) {
					// Only the values 10, 20, 50, 100, 200 and 500 have buttons; for items 10, 30
					// and 100, the buttons become [ten, oneHundred] and 30 is dropped.
					switch ("" + itemVO.getValue()) {
						case "10":
							showbtnList.add(binding.ten);
							break;
						case "20":
							showbtnList.add(binding.twenty);
							break;
						case "50":
							showbtnList.add(binding.fifty);
							break;
						case "100":
							showbtnList.add(binding.oneHundred);
							break;
						case "200":
							showbtnList.add(binding.twoHundred);
							break;
						case "500":
							showbtnList.add(binding.fiveHundred);
							break;
					}
					// The list grows only when the switch added a button, so this keeps shownItems
					// parallel to showbtnList.
					if (showbtnList.size() > shownItems.size()) {
						shownItems.add(itemVO);
					}
				}
				if (null != showbtnList && showbtnList.size() > 0) {
					for (int i = 0; i < showbtnList.size(); i++) {
						// Index i of showbtnList is used with shownItems index i, which holds only
						// the items that got a button.
						if (StringUtils.isNotBlank(shownItems.get(i).getImgurl())) {
							// Glide loads run asynchronously; i is captured and applied to
							// showbtnList when the bitmap arrives.
							showBitmapTip(i, shownItems.get(i).getImgurl());
						}
						//左上脚标小图标
						if (StringUtils.isNotBlank(shownItems.get(i).getLeftTopCornerIcon())) {
							// 图片url
							showTopLeftBitmapTip(i, shownItems.get(i).getLeftTopCornerIcon());
						}
						if (StringUtils.isNotBlank(shownItems.get(i).getActivtyContent())) {
							// The activity text is shown on the button in the server-given color.
							showbtnList.get(i).setSecondText(shownItems.get(i).getActivtyContent(), shownItems.get(i).getActivtyColor());
						}
					}
				}
			}
		}
	}

	/**
	 * Falls back to the bundled drawable as the selected overlay, then selects 100.
	 */
	private void setDefaultBitmap() {
		drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.amount_selected);
		bitmapSelected = drawable.getBitmap();
		setDefaultItemCheck();

	}

	/**
	 * setAmountInfo sets the overlay and texts, and setChecked marks the radio so getPayAmount
	 * returns 100.
	 */
	private void setDefaultItemCheck() {
		//默认选中一百元
		setAmountInfo(100, R.id.one_hundred);
		binding.oneHundred.setChecked(true);

	}

	/**
	 * Every child of both button rows gets the same selected and unselected fill, stroke color and
	 * stroke width from the server.
	 */
	private void setRechargeBg(RechargePrepareResponse response1) {
		for (int i = 0; i < binding.llFirstBtn.getChildCount(); i++) {
			CornerUtil.setgradientBg(binding.llFirstBtn.getChildAt(i), response1.getData().getBgColor(), response1.getData().getStrokeColor(), response1.getData().getStrokeWidth(), response1.getData().getUnBgColor(), response1.getData().getUnStrokeColor(), response1.getData().getUnStrokeWidth());
		}
		for (int i = 0; i < binding.llSecBtn.getChildCount(); i++) {
			CornerUtil.setgradientBg(binding.llSecBtn.getChildAt(i), response1.getData().getBgColor(), response1.getData().getStrokeColor(), response1.getData().getStrokeWidth(), response1.getData().getUnBgColor(), response1.getData().getUnStrokeColor(), response1.getData().getUnStrokeWidth());
		}
	}

	/**
	 * 通过图片url下载，然后设置给RadioButton
	 */
	private void showBitmapTip(int position, String url) {
		// Load failures only reach the superclass, so the button keeps its look.
		Glide.with(getActivity()).load(new MyImageLoader.GlideUrlCustomCacheKey(url)).asBitmap().into(new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
				setBitmapTip(position, resource);
			}

			@Override
			public void onLoadFailed(Exception e, Drawable errorDrawable) {
				super.onLoadFailed(e, errorDrawable);
			}
		});
	}

	private void showTopLeftBitmapTip(int position, String url) {
		Glide.with(getActivity()).load(new MyImageLoader.GlideUrlCustomCacheKey(url)).asBitmap().into(new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
				setTopLeftBitmapTip(position, resource);
			}

			@Override
			public void onLoadFailed(Exception e, Drawable errorDrawable) {
				super.onLoadFailed(e, errorDrawable);
			}
		});
	}

	/**
	 * 设置默认选中条目图片
	 *
	 * @param url
	 */
	private void setSeletcedBitmap(String url) {
		// Either path ends with 100 selected: success uses the downloaded badge, and failure falls
		// back to the bundled one.
		Glide.with(getActivity()).load(new MyImageLoader.GlideUrlCustomCacheKey(url)).asBitmap().into(new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
				bitmapSelected = resource;
				setDefaultItemCheck();
			}

			@Override
			public void onLoadFailed(Exception e, Drawable errorDrawable) {
				e.printStackTrace();
				setDefaultBitmap();
			}
		});
	}

	/**
	 * The position comes from the loop in onResponse; an empty list means there is no button to
	 * update.
	 */
	public void setBitmapTip(int position, Bitmap drawable) {
		if (null != showbtnList && showbtnList.size() > 0) {
			showbtnList.get(position).setmBitmap(drawable);
		}

	}

	public void setTopLeftBitmapTip(int position, Bitmap drawable) {
		if (null != showbtnList && showbtnList.size() > 0) {
			showbtnList.get(position).setTopleftmBitmap(drawable);
		}

	}



	/**
	 * Branches are tested in order, so a card-info failure with code "100" or a network message is
	 * handled above and never reaches the plain MemberCardInfoRequest branch.
	 */
	@Override
	protected void onFailure(Request request, String errorCode, String errorMessage) {
		// Without card info the page cannot work, so a host that is a ParticularIntentActivity is
		// closed.
		if (TextUtils.equals("100", errorCode) && request instanceof MemberCardInfoRequest) {  //网络请求失败
			binding.loadingMaskView.showFinishLoad();
			ToastUtils.showToast("网络异常，请检查网络后重试！");
			if (getActivity() instanceof ParticularIntentActivity) {
				getActivity().finish();
			}
		} else if (isFailureMessage(errorMessage, "Network is unreachable") || isFailureMessage(errorMessage, "Unable to resolve host")) {
			ToastUtils.showToast("网络异常，请检查网络后重试！");
			if (getActivity() instanceof ParticularIntentActivity) {
				getActivity().finish();
			}
		} else if (request instanceof MemberCardInfoRequest) {
			hiddenLoadingDialog();
			binding.loadingMaskView.showFinishLoad();
		} else if (request instanceof TransToFePayServerResultRequest) {
			hiddenLoadingDialog();
			isWechatBcak = false;
			if (StringUtils.isBlank(errorMessage)) {
				startActivity(RechargeResultActivity.newIntent(getContext(), false));
			} else {
				Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
			}
			outTradeNo = null;
		} else if (request instanceof GetPrepayIdRequest || request instanceof GenerateOrderRequest) {
			hiddenLoadingDialog();
			if (StringUtils.isBlank(errorMessage)) {
				startActivity(RechargeResultActivity.newIntent(getContext(), false));
			} else {
				Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
			}
		} else if (request instanceof RechargeSettingRequest || request instanceof RechargeGailouRequest) {

		} else if (request instanceof RechargePrepareRequest) {
			setDefaultBitmap();
		} else if (request instanceof CheckIntegralEnoughRequest) {
			hiddenLoadingDialog();
			if (StringUtils.isEqual("-1", errorCode)) {
				ToastUtils.showToast(errorMessage);
			}
			showPayTypeChooseView(getPayAmount(), 0);
		}

	}


	/**
	 * 构造微信支付参数,支付请求
	 *
	 * @param response1
	 */
	private void payForWeChat(GetPrepayIdResponse response1) {
		// Copies the prepay answer field by field into a PayReq and hands it to the WeChat app
		// through api.sendReq.
		PayReq req = new PayReq();
		req.appId = response1.getAppid();
		req.partnerId = response1.getMch_id();
		req.prepayId = response1.getPrepay_id();
		req.nonceStr = response1.getNonce_str();
		req.timeStamp = response1.getTimestamp();
		req.packageValue = response1.getPackageValue();
		req.sign = response1.getSign();
		api.sendReq(req);

		// Set after the request so WXPayEntryActivity can read which kind of payment this was;
		// "99" replaces it for the balance-not-enough entry.
		WXPayEntryActivity.CURRENT_TYPE = WXPayEntryActivity.YFT_RECHARGE;
		if (balanceNotEnough == 99) {
			WXPayEntryActivity.CURRENT_TYPE = "99";
		}
	}


	/***
	 * 构造支付宝支付参数,支付请求
	 *
	 * @param response1
	 */
	private void payForAli(GenerateOrderResponse response1) {
		// PayTask.pay blocks until the Alipay flow ends, so it runs on its own thread and hands
		// the result string to myHandler.
		Runnable payRunnable = () -> {
			PayTask alipay = new PayTask(getActivity());
			String result = alipay.pay(response1.getOrderInfo(), true);
			Message msg = new Message();
			msg.what = SDK_PAY_FLAG;
			msg.obj = result;
			if (balanceNotEnough == 99) {
				// arg1 stays 0 otherwise, which selects the plain result-page intent in
				// handleMessage.
				msg.arg1 = balanceNotEnough;  //99:余额不足充值回调  0：普通充值入口
			}
			myHandler.sendMessage(msg);
		};

		payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * Receives the Alipay result from payThread and turns its status into a result page, a cancel
	 * or a toast.
	 */
	private Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// If the fragment is no longer attached there is nowhere to show a result, so the
			// message is dropped.
			if (getActivity() == null) {
				return;
			}
			if (msg.what == SDK_PAY_FLAG) {
				PayResult payResult = new PayResult((String) msg.obj);
				String resultStatus = payResult.getResultStatus();
				if (TextUtils.equals(resultStatus, "9000")) {  //支付成功的回调
					//跳转到结果页
					if (msg.arg1 == 99) {
						getActivity().startActivity(RechargeResultActivity.newIntent(getActivity(), currTradeNo, "1", false));
					} else {
						getActivity().startActivity(RechargeResultActivity.newIntent(getActivity(), currTradeNo, "1"));
					}
				} else if (TextUtils.equals(resultStatus, "8000")) {  //支付结果确认中
				} else {
					// 判断resultStatus 为非“9000”则代表可能支付失败
					// “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准(小概率状态)
					if (TextUtils.equals(resultStatus, "6001")) {
						cancelOrder();
						Toast.makeText(getContext(), R.string.pay_cancel, Toast.LENGTH_SHORT).show();
					} else {
						if (PackageManagerUtils.isZhifubaoAvilible(getContext())) {
							getContext().startActivity(RechargeResultActivity.newIntent(getContext(), false));
						} else {
							Toast.makeText(getContext(), "请安装支付宝客户端!", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		}
	};

	//充值成功事件
	public void onEventMainThread(RechargeStatusEvent event) {
		// Only a ParticularIntentActivity host is closed on a recharge-success event.
		if (CheckUtil.isParticular(getActivity())) {
			//关闭当前的activity
			getActivity().finish();
		}
	}

	//微信绑定手机号
	public void onEventMainThread(BindingPhoneEvent event) {
		// Reloading member info refreshes isAccountBinded after phone binding.
		request(new MemberCardInfoRequest(), MemberCardInfoResponse.class);
		showLoadingDialog();
	}

	//监听微信支付结果
	public void onEventMainThread(WechatPayCallbackEvent event) {
		// Callbacks carrying another user's openKey are ignored. On success the trade number is
		// stored and checked at once, and the flag that postResult sets keeps onResume from
		// posting it again.
		if (!StringUtils.isEqual(OpenKeyUtils.getOpenKey(), event.getOpenKey())) {  //非当前用户发起的支付，不做后续处理
			return;
		}
		if (StringUtils.isEqual(event.getSuccess(), "true")) {
			outTradeNo = event.getTradeNo();
			postResult(true);
		} else {
			if (StringUtils.isNotBlank(event.getErrorMessage())) {
				ToastUtils.showToast(event.getErrorMessage());
			}
		}
	}

	public void onEventMainThread(CancelOrderEvent event) {
		//调取接口，使订单失效，防止订单的生成
		cancelOrder();
	}

	/**
	 * Cancels the latest order by currTradeNo; the plain Response type matches no branch in
	 * onResponse, so its answer only hides the loading dialog.
	 */
	private void cancelOrder() {
		CancelPayRequest request = new CancelPayRequest();
		request.setOut_trade_no(currTradeNo);
		request(request, Response.class);
	}

	/*
	 * resume的时候，需要检测是否是来自于支付宝充值,查询支付宝 或 微信充值的结果
	 */
	@Override
	public void onResume() {
		// The page resumes after returning from the Alipay or WeChat apps, so a pending outTradeNo
		// is checked here.
		super.onResume();
		postResult(false);
	}

	/**
	 * 获取编辑框或者选择框的金额
	 *
	 * @return
	 */
	private int getPayAmount() {
		int ret = 0;
		// A typed amount wins over the radio selection. With neither set, 0 is returned.
		if (!TextUtils.isEmpty(binding.otherAmount.getText())) {
			ret = StringUtils.parse2Int(binding.otherAmount.getText().toString().trim());
		} else {
			// These amounts must match the ones in the radio listener in setListener, or the
			// preview and the charged amount would differ.
			switch (binding.payAmount.getCheckedRadioButtonId()) {
				case R.id.ten:
					ret = 10;
					break;

				case R.id.twenty:
					ret = 20;
					break;

				case R.id.fifty:
					ret = 50;
					break;
				case R.id.one_hundred:
					ret = 100;
					break;
				case R.id.two_hundred:
					ret = 200;
					break;
				case R.id.five_hundred:
					ret = 500;
					break;


				default:
					ret = 0;
					break;
			}
		}
		return ret;
	}

	@Override
	public void onDestroy() {
		// Unregisters from EventBus, interrupts any running pay thread and drops queued handler
		// messages, so no result arrives after destruction.
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		if (null != payThread) {
			payThread.interrupt();
		}
		if (null != myHandler) {
			myHandler.removeMessages(SDK_PAY_FLAG);
			myHandler.removeMessages(SHOW_BITMAP_FROM_URL);
		}
		// Only the reference is dropped; the bitmap itself is not recycled.
		if (null != bitmapSelected && !bitmapSelected.isRecycled()) {
			bitmapSelected = null;
		}
	}

	/**
	 * Finishes the host activity, like the toolbar back and close buttons.
	 */
	public void close(View view) {
		getActivity().finish();
	}

	@Override
	public int getLayout() {
		return R.layout.pay_recharge;
	}

	/**
	 * With isBaseOnWidth false, AndroidAutoSize scales this page by screen height against an 812dp
	 * design height.
	 */
	@Override
	public float getSizeInDp() {
		return 812;
	}

	@Override
	public boolean isBaseOnWidth() {
		return false;
	}

}
