/*
 * Shows one page of the user's bus tickets, chosen by the state string in the arguments, which is
 * sent as the list request's type. Tapping an unused ticket opens an action menu with refund or
 * change, plus transfer. Refund and transfer send requests through the base fragment. Their
 * replies return to onResponse or onFailure: a failure toasts and may reopen the input dialog, and
 * a success posts SubmitSuccessEvent type 6. Each registered list fragment for the unused or used
 * state refreshes on that event. The EventBus registration made in afterBindView is undone in
 * onDestroyView.
 */
package cn.telvobex.feparks.function.bus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.telvobex.feparks.function.bus.adapter.MyTicketListAdapter;
import cn.telvobex.feparks.function.bus.view.BusFlightTimetableDialogFragment;
import cn.telvobex.feparks.function.bus.view.TicketRefundDialogFragment;
import cn.telvobex.feparks.function.bus.view.TicketTransferDialogFragment;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.bus.BusNewTicketListRequest;
import cn.telvobex.feparks.model.protocol.bus.BusNewTicketListResponse;
import cn.telvobex.feparks.model.protocol.bus.RefundTicketRequest;
import cn.telvobex.feparks.model.protocol.bus.TransferTicketRequest;
import cn.telvobex.feparks.model.vo.bus.BusFlightVO;
import cn.telvobex.feparks.model.vo.bus.BusTicketVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.baseinterface.OnItemClickListener;
import cn.telvobex.support.component.BaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.dialog.SimpleListDialog;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyTicketListFragment extends BaseRecyclerViewFragment {

    //0未使用  1已使用  2过期的车票
    public static final String NO_USE = "0";
    /**
     * These constants are passed to newInstance and compared with ticketType when deciding whether
     * to refresh.
     */
    public static final String USED = "1";
    public static final String EXPIRE = "2";

    private MyTicketListAdapter adapter;
    private String ticketType;
    /**
     * Holds the last typed refund reason, so a reopened refund dialog is prefilled. It is reset to
     * null when a preset reason is chosen.
     */
    private String refundReason;
    /**
     * Holds the last entered phone number, so the transfer dialog reopens prefilled after a
     * failure.
     */
    private String transferUserPhone;

    /**
     * Preset refund reasons. The last entry is treated as "other" by index and leads to free-text
     * input instead of being sent.
     */
    private static List<String> defaultReasonList = new ArrayList<>();

    static {
        defaultReasonList.add("手滑了~点错了");
        defaultReasonList.add("临时有事，无法乘坐");
        defaultReasonList.add("其他原因");
    }

    /**
     * Stores the state under "PARAM_1", which beforeBindView reads back. A fragment made any other
     * way has no arguments to read there.
     */
    public static MyTicketListFragment newInstance(String ticket_state) {
        MyTicketListFragment fragment = new MyTicketListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_1", ticket_state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected void beforeBindView() {
        super.beforeBindView();
        ticketType = getArguments().getString("PARAM_1");
        setLazyLoad(true);
        Log.e("LazyLoad","LazyLoad=====================");
    }

    @Override protected void afterBindView() {
        super.afterBindView();
        EventBus.getDefault().register(this);
    }

    @Override public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void showBusFlightTimetableDialog(BusFlightVO item) {
        BusFlightTimetableDialogFragment dialogFragment = BusFlightTimetableDialogFragment.newInstance(item, false, true);
        dialogFragment.show(getFragmentManager(), "dialog");
    }

    @Override public Request getRequestObj() {
        BusNewTicketListRequest request = new BusNewTicketListRequest();
        request.setType(ticketType);
        return request;
    }

    @Override public Class<? extends Response> getResponseClz() {
        return BusNewTicketListResponse.class;
    }

    @Override public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // The first listener gets the ticket from the view's tag. It opens the live map when a
        // location URL is present, otherwise a timetable dialog built from the ticket's line id
        // and bc_id.
        adapter = new MyTicketListAdapter(getActivity(), new View.OnClickListener() {
            @Override public void onClick(View v) {
                BusTicketVO orderVO = (BusTicketVO) v.getTag();
                if (StringUtils.isNotBlank(orderVO.getMap_location_url())) {
                    startActivity(RealLocationByMapActivity.newIntent(getActivity(), orderVO.getMap_location_url(), "实时地图"));
                } else {
                    BusFlightVO busLineVO = new BusFlightVO();
                    busLineVO.setLine_id(orderVO.getLine_id());
                    busLineVO.setId(orderVO.getBc_id());
                    showBusFlightTimetableDialog(busLineVO);
                }
            }
        }, new OnItemClickListener<BusTicketVO>() {
            @Override public void onClick(BusTicketVO item) {
                // Only status "0", the same value as NO_USE, opens the action menu. Taps on other
                // tickets do nothing.
                if ("0".equals(item.getStatus())) {
                    showMoreFunctionDialog(item);
                }
            }

        });
        return adapter;
    }

    @Override public List getResponseList(Response response) {
        return ((BusNewTicketListResponse) response).getTicketList();
    }

    private void showMoreFunctionDialog(final BusTicketVO item) {
        List<String> moreFunction = new ArrayList<>();
        // A free ticket ("1") gets refund, any other gets change, and transfer is always added.
        // For example, is_free "1" yields the menu refund, transfer.
        if ("1".equals(item.getIs_free()))
            moreFunction.add("退票");
        else
            moreFunction.add("改签");
        moreFunction.add("转让");
        SimpleListDialog simpleListDialog = new SimpleListDialog(getActivity());
        simpleListDialog.show("更多操作", moreFunction);
        simpleListDialog.setListener(new SimpleListDialog.DialogListener() {
            @Override public void onChoose(int which, String selectItem) {
                // Choices are matched by label text, so these strings must equal the ones added to
                // the menu above.
                if ("退票".equals(selectItem)) {
                    toRefundTicket(item.getId());
                } else if ("改签".equals(selectItem)) {
                    toChangeTicket(item);
                } else if ("转让".equals(selectItem))
                    showTransferDialog(item.getId());
            }
        });
    }

    private void toRefundTicket(final String ticketId) {
        SimpleListDialog simpleListDialog = new SimpleListDialog(getActivity());
        simpleListDialog.show("过多的退票记录会影响您的乘车信用，是否退票？", defaultReasonList);
        simpleListDialog.setListener(new SimpleListDialog.DialogListener() {
            @Override public void onChoose(int which, String selectItem) {
                // With three reasons, which == 2 opens free-text input. Indexes 0 and 1 send the
                // preset label as the reason and clear refundReason, so a failure will not reopen
                // the input dialog.
                if (which == defaultReasonList.size() - 1) {
                    inputRefundReasonDialog(ticketId);
                } else {
                    refundReason = null;
                    refund(selectItem, ticketId);
                }
            }
        });
    }

    public void inputRefundReasonDialog(final String ticketId) {
        TicketRefundDialogFragment dialogFragment = TicketRefundDialogFragment.newInstance(refundReason);
        dialogFragment.setListener(new TicketRefundDialogFragment.DialogListener() {
            @Override public void onRefundClick(String reason) {
                refundReason = reason;
                refund(refundReason, ticketId);
            }
        });
        dialogFragment.show(getFragmentManager(), "dialogRefund");
    }

    private void refund(String refundReason, String ticketId) {
        RefundTicketRequest req = new RefundTicketRequest();
        req.setRefund_reason(refundReason);
        req.setTicket_id(ticketId);
        // Only sends the request and shows the loading dialog. The result is handled in onResponse
        // or onFailure, which hide the dialog again.
        request(req, Response.class);
        showLoadingDialog();
    }


    public void showTransferDialog(final String ticketId) {
        TicketTransferDialogFragment dialogFragment = TicketTransferDialogFragment.newInstance(transferUserPhone);
        dialogFragment.setListener(new
                TicketTransferDialogFragment.DialogListener() {
                    @Override public void onTransferClick(String phone) {
                        transferUserPhone = phone;
                        transfer(transferUserPhone, ticketId);
                    }

                });
        dialogFragment.show(getFragmentManager(), "dialogTransfer");
    }

    private void transfer(String transferUserPhone, String ticketId) {
        TransferTicketRequest req = new TransferTicketRequest();
        req.setUsername(transferUserPhone);
        req.setTicket_id(ticketId);
        request(req, Response.class);
        showLoadingDialog();
    }


    private void toChangeTicket(BusTicketVO item) {
        // is_change "1" marks a ticket already changed once, so only a toast is shown. Otherwise
        // the order screen opens with request code 0, and its OK result triggers refresh in
        // onActivityResult.
        if ("1".equals(item.getIs_change())) {
            ToastUtils.showToast("一张车票只能改签一次");
        } else {
            startActivityForResultBySuper(BusOrderMainActivity.newIntent(getActivity(), item), 0);
        }
    }

    @Override protected void onFailure(Request what, String errorCode, String errorMessage) {
        super.onFailure(what, errorCode, errorMessage);
        // The failed request carries the ticket id, so the transfer dialog can reopen prefilled
        // with the last phone number.
        if (what instanceof TransferTicketRequest) {
            ToastUtils.showToast(errorMessage);
            hiddenLoadingDialog();
            showTransferDialog(((TransferTicketRequest) what).getTicket_id());
        } else if (what instanceof RefundTicketRequest) {
            ToastUtils.showToast(errorMessage);
            hiddenLoadingDialog();
            // Reopens the input dialog only when a reason was typed. Preset choices left
            // refundReason null, so they just toast.
            if (StringUtils.isNotBlank(refundReason)) {
                inputRefundReasonDialog(((RefundTicketRequest) what).getTicket_id());
            }
        }
    }

    @Override protected void onResponse(Request what, Response response) {
        super.onResponse(what, response);
        if (what instanceof TransferTicketRequest || what instanceof RefundTicketRequest) {
            hiddenLoadingDialog();
            // On success, the server's message field is shown as the toast, then type 6 is posted
            // so the ticket lists reload.
            ToastUtils.showToast(response.getErrorMessage());
            EventBus.getDefault().post(new SubmitSuccessEvent(6));
        }

    }

    @Subscribe public void onEventMainThread(SubmitSuccessEvent event) {
        // Expired lists ignore type 6. This fragment also receives its own posted event, so the
        // unused or used list that sent the request reloads itself.
        if (event.getType() == 6 && (NO_USE.equals(ticketType) || USED.equals(ticketType))) {
            refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("Test", "onActivityResult>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        // Any OK result reloads the list, such as returning from the change-ticket screen.
        if (resultCode == Activity.RESULT_OK) {
            refresh();
        }
    }
}
