/*
 * Loads a user's existing enrollment for an activity and lets them edit and resubmit its name,
 * phone and note. On start it requests the user list for the activity id and fills the fields from
 * the first entry's joiner record. It keeps that record so a later edit keeps its id and job. The
 * submit button validates input, writes the fields into the record and sends an edit request with
 * action type "0". Its reply reloads the list, posts a join-change event and closes the screen.
 */
package cn.telvobex.feparks.function.find.join;

import android.text.TextUtils;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.NewActJoinFragmentLayoutBinding;
import cn.telvobex.feparks.function.find.base.ActivityDetailResponse;
import cn.telvobex.feparks.function.find.base.ActivityJoinerVO;
import cn.telvobex.feparks.function.find.base.ActivityUserEditRequest;
import cn.telvobex.feparks.function.find.base.ActivityUserListRequest;
import cn.telvobex.feparks.function.find.base.ActivityUserListResponse;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.model.eventbus.ActJoinEvent;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.CommonUtil;
import cn.telvobex.support.utils.StatusBarUtil;
import cn.telvobex.support.utils.StringUtils;

import de.greenrobot.event.EventBus;

public class NewActJoinUserModifyFragment extends NewBaseFragment<NewActJoinFragmentLayoutBinding> {

    private String id;
    /**
     * Record loaded from the server. It supplies the id and job for the edit request; when no
     * record has loaded, getVOFromInput creates an empty one.
     */
    private ActivityJoinerVO joinerVO;
    private ActivityDetailResponse vo;

    public static NewActJoinUserModifyFragment getInstance(String vo) {
        NewActJoinUserModifyFragment fragment = new NewActJoinUserModifyFragment();
        fragment.setId(vo);
        return fragment;
    }

    public static NewActJoinUserModifyFragment getInstance(ActivityDetailResponse vo) {
        NewActJoinUserModifyFragment fragment = new NewActJoinUserModifyFragment();
        // Concatenating with "" gives the id as a String, whatever the detail stores.
        fragment.setId(vo.getId() + "");
        fragment.setVo(vo);
        return fragment;
    }

    public ActivityDetailResponse getVo() {
        return vo;
    }

    public void setVo(ActivityDetailResponse vo) {
        this.vo = vo;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int getLayout() {
        return R.layout.new_act_join_fragment_layout;
    }

    @Override
    public void initFragment() {

        addStatusTopMargin(binding.headLayout);
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
        StatusBarUtil.setLightMode(getActivity());
        binding.toolbarTitleTv.setText("修改信息");
        binding.toolbarImg.setOnClickListener(v -> getActivity().finish());

        binding.rechargeBtn.setOnClickListener(v -> {
            if (!validateInput()) {
                return;
            }

            requestEnterprise(getVOFromInput(), "0");
        });

        // Sent before binding, so the fields fill in only when the list reply arrives; until then
        // they stay empty.
        requestDetail();

        binding.setActVo(vo);

    }

    private boolean validateInput() {

        if (StringUtils.isBlank(binding.name.getText().toString().trim())) {
            ToastUtils.showToast(getString(R.string.name_hint));
            return false;
        }

        String phone = binding.phoneNo.getText().toString().trim();
        if (StringUtils.isBlank(phone)) {
            ToastUtils.showToast(getString(R.string.phone_hint));
            return false;
        }

        if (!CheckUtil.isMobileNO(phone)) {
            ToastUtils.showToast("请填写正确的手机号码");
            return false;
        }

        return true;
    }

    private void requestDetail() {
        ActivityUserListRequest request = new ActivityUserListRequest();
        request.setActiveId(id);
        request(request, ActivityUserListResponse.class);
    }

    /**
     * Copies the record's id and job together with the edited fields. The job is never edited on
     * this screen, so it is sent back as loaded.
     */
    private void requestEnterprise(ActivityJoinerVO vo, String actionType) {
        if (vo == null) {
            return;
        }

        ActivityUserEditRequest editRequest = new ActivityUserEditRequest();
        editRequest.setId(vo.getId());
        editRequest.setActionType(actionType);
        editRequest.setDescr(vo.getDescr());
        editRequest.setJob(vo.getJob());
        editRequest.setPhone(vo.getPhone());
        editRequest.setRealName(vo.getRealName());

        request(editRequest, Response.class);
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);

        if (request instanceof ActivityUserListRequest) {
            ActivityUserListResponse userListResponse = (ActivityUserListResponse) response;

            // An empty list, null first entry or null joiner leaves the fields as they are and the
            // stored record unset.
            if (CommonUtil.isEmptyList(userListResponse.activityUserList)) {
                return;
            }

            // Only the first entry of the list is used as the current user's enrollment.
            ActivityUserListResponse.Columns vo = userListResponse.activityUserList.get(0);
            if (vo == null) {
                return;
            }

            ActivityJoinerVO joinerVO = vo.columns;
            if (joinerVO == null) {
                return;
            }

            this.joinerVO = joinerVO;

            if (!TextUtils.isEmpty(joinerVO.getRealName())) {
                binding.name.setText(joinerVO.getRealName());
                binding.name.setSelection(joinerVO.getRealName().length());//将光标移至文字末尾
            }

            binding.phoneNo.setText(TextUtils.isEmpty(joinerVO.getPhone()) ? "" : joinerVO.getPhone());
            binding.desc.setText(TextUtils.isEmpty(joinerVO.getDescr()) ? "" : joinerVO.getDescr());

        } else if (request instanceof ActivityUserEditRequest) {
            // The reload is sent just before the screen finishes, so its reply may arrive after
            // the activity has closed.
            requestDetail();
            ToastUtils.showToast("修改成功");
            EventBus.getDefault().post(new ActJoinEvent(id, 0));
            getActivity().finish();
        }

    }

    /**
     * Reuses the loaded record so its id travels with the edit. The result is never null, so the
     * null check in requestEnterprise does not trigger from the submit path.
     */
    private ActivityJoinerVO getVOFromInput() {
        if (joinerVO == null) {
            joinerVO = new ActivityJoinerVO();
        }

        joinerVO.setRealName(binding.name.getText().toString());
        joinerVO.setPhone(binding.phoneNo.getText().toString());
        joinerVO.setDescr(binding.desc.getText().toString());
        return joinerVO;
    }
}
