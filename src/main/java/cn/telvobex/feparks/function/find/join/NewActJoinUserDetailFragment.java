/*
 * Shows one person's enrollment in an activity and lets them cancel it. initFragment binds the
 * activity detail and asks for the enrollment list; the first entry is kept in joinerVO, and its
 * name, phone and description fill the view. Cancelling goes through a confirmation dialog and
 * sends an edit request built from joinerVO; the reply posts an ActJoinEvent with a count of zero
 * and closes the screen. Any ActJoinEvent received here triggers a new detail request.
 */
package cn.telvobex.feparks.function.find.join;

import android.text.TextUtils;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.NewActJoinFragmentDetailsLayoutBinding;
import cn.telvobex.feparks.function.find.base.ActivityDetailResponse;
import cn.telvobex.feparks.function.find.base.ActivityJoinerVO;
import cn.telvobex.feparks.function.find.base.ActivityUserEditRequest;
import cn.telvobex.feparks.function.find.base.ActivityUserListRequest;
import cn.telvobex.feparks.function.find.base.ActivityUserListResponse;
import cn.telvobex.feparks.model.eventbus.ActJoinEvent;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.CommonUtil;
import cn.telvobex.support.utils.StatusBarUtil;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.dialog.ConfirmDialogFragment;

import de.greenrobot.event.EventBus;

/**
 * 报名信息 个人
 */
public class NewActJoinUserDetailFragment extends NewBaseFragment<NewActJoinFragmentDetailsLayoutBinding> {

    private ActivityDetailResponse vo;

    /**
     * vo has to be set before initFragment, because requestDetail sends no request while vo is
     * null.
     */
    public static NewActJoinUserDetailFragment getInstance(ActivityDetailResponse vo) {
        NewActJoinUserDetailFragment fragment = new NewActJoinUserDetailFragment();
        fragment.setVo(vo);
        return fragment;
    }

    public void setVo(ActivityDetailResponse vo) {
        this.vo = vo;
    }

    @Override
    public int getLayout() {
        return R.layout.new_act_join_fragment_details_layout;
    }

    @Override
    public void initFragment() {
        addStatusTopMargin(binding.headLayout);
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
        StatusBarUtil.setLightMode(getActivity());
        // Needed for onEventMainThread below, and undone in onDestroyView.
        EventBus.getDefault().register(this);

        binding.cancelBtn.setOnClickListener(v -> {
            mDialogFragment = new ConfirmDialogFragment().setContent("若取消活动报名\n可能因人数限制无法继续报名参加");
            mDialogFragment.setShowCancel(true);
            mDialogFragment.setCancelRight(false);
            mDialogFragment.setLisetner("确定删除", () -> {
                mDialogFragment.dismiss();
                // joinerVO is set only once the list reply arrives, so before that
                // requestEnterprise returns without sending. The reply to action type "1" is
                // reported as a successful cancellation.
                requestEnterprise(joinerVO, "1");
            });
            mDialogFragment.show(getActivity().getSupportFragmentManager(), "confirmDialog");
        });

        binding.toolbarTitleTv.setText("报名信息");
        binding.toolbarImg.setOnClickListener(v -> getActivity().finish());
        binding.rechargeBtn.setOnClickListener(v -> {
            // Opens the enrollment activity again for the same activity detail, passing 10 as its
            // extra argument.
            startActivity(NewActJoinActivity.newIntent(getActivity(), vo, 10));
        });

        binding.setActVo(this.vo);
        requestDetail();

        // A paid activity the user has already enrolled in hides the modify area; INVISIBLE keeps
        // its space in the layout.
        if(vo != null && StringUtils.isEqual("1",vo.getIs_pay()) && StringUtils.isEqual("1",vo.getIsEnroll()))
            binding.rvModify.setVisibility(View.INVISIBLE);
    }

    /**
     * 获取详情
     */
    private void requestDetail() {
        if (vo == null) {
            return;
        }
        ActivityUserListRequest activityUserListRequest = new ActivityUserListRequest();
        activityUserListRequest.setActiveId(vo.getId());
        request(activityUserListRequest, ActivityUserListResponse.class);
    }

    /**
     * 请求集团报名，取消报名
     *
     * @param vo
     * @param actionType
     */
    private void requestEnterprise(ActivityJoinerVO vo, String actionType) {
        if (vo == null) {
            return;
        }
        ActivityUserEditRequest request = new ActivityUserEditRequest();
        // Copies the joiner's id and editable fields, so the server receives the whole record
        // together with the action type.
        request.setId(vo.getId());
        request.setActionType(actionType);
        request.setDescr(vo.getDescr());
        request.setJob(vo.getJob());
        request.setPhone(vo.getPhone());
        request.setRealName(vo.getRealName());
        request(request, Response.class);
    }

    private ConfirmDialogFragment mDialogFragment;
    private ActivityJoinerVO joinerVO;

    @Override
    protected void onResponse(Request what, Response response) {
        super.onResponse(what, response);

        if (what instanceof ActivityUserListRequest) {
            ActivityUserListResponse result = (ActivityUserListResponse) response;
            // Only the first list entry is shown; an empty list, a null entry or null columns
            // leave the views and joinerVO as they were.
            if (CommonUtil.isEmptyList(result.activityUserList)) {
                return;
            }

            ActivityUserListResponse.Columns data = result.activityUserList.get(0);
            if (data == null) {
                return;
            }
            ActivityJoinerVO vo = data.columns;
            if (vo == null) {
                return;
            }
            joinerVO = vo;

            binding.name.setText(TextUtils.isEmpty(vo.getRealName()) ? "" : vo.getRealName());

            binding.phoneNo.setText(TextUtils.isEmpty(vo.getPhone()) ? "" : vo.getPhone());

            binding.desc.setText(!TextUtils.isEmpty(vo.getDescr()) ? vo.getDescr() : "");

        } else if (what instanceof ActivityUserEditRequest) {

            // In this branch vo is the field holding the activity detail, so the event carries the
            // activity id with a count of 0; the detail request is sent just before the screen
            // finishes.
            requestDetail();
            ToastUtils.showToast("取消成功");
            EventBus.getDefault().post(new ActJoinEvent(vo.getId(), 0));
            getActivity().finish();
        }
    }


    /**
     * Every ActJoinEvent, whatever its activity id, triggers a new detail request.
     */
    public void onEventMainThread(ActJoinEvent event) {
        requestDetail();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, pairing with the register in initFragment.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
