/*
 * Lists the members an enterprise has signed up for an activity and lets the user edit or delete
 * them. initFragment restores the limit and the activity from the arguments, registers for
 * EventBus and loads the list with ActivityUserListRequest. onResponse fills the adapter and the
 * "signed/limit" counters. Edits go through NewActJoinEnterpriseAddActivity with request code 103
 * and come back as an ActivityUserEditRequest with action "0". Deletes send action "1" after a
 * confirm dialog, and every edit response reloads the list.
 */
package cn.telvobex.feparks.function.find.join;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.NewActJoinEnterpriseFragmentDetailsLayoutBinding;
import cn.telvobex.feparks.function.find.adapter.NewActJoinEnterpriseDetailAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class NewActJoinEnterpriseDetailFragment extends NewBaseFragment<NewActJoinEnterpriseFragmentDetailsLayoutBinding> implements NewActJoinEnterpriseDetailAdapter.OnJoinListener {

    private NewActJoinEnterpriseDetailAdapter mAdapter;
    /**
     * Starts as the signup limit from the arguments; addList lowers it by the number of loaded
     * members on each call.
     */
    private int personLimit;
    private ConfirmDialogFragment mDialogFragment;
    /**
     * A copy of the original limit taken before any list arrives, used as the denominator of the
     * "n/limit" counters.
     */
    private int personNums;
    /**
     * True when the limit is zero or negative; the counters then show a bare count instead of
     * "n/limit".
     */
    private boolean isUnlimited = false;
    /**
     * Chooses the toast after an edit response: onActivityResult sets it to true and a confirmed
     * delete sets it to false. The response handler clears it again.
     */
    private boolean isModifyed = false;
    public static int REQUEST_FOR_CHOOSE_ADD = 103;

    public void setPersonLimit(int personLimit) {
        this.personLimit = personLimit;
    }

    /**
     * The setters fill the fields at once, but initFragment reads only the arguments, so this
     * factory must be used for getArguments to be non-null.
     */
    public static NewActJoinEnterpriseDetailFragment getInstance(int personLimit, ActivityDetailResponse vo) {
        NewActJoinEnterpriseDetailFragment fragment = new NewActJoinEnterpriseDetailFragment();
        fragment.setPersonLimit(personLimit);
        fragment.setVo(vo);
        // Kept in the arguments too, since a fragment the system recreates gets only those back.
        Bundle args = new Bundle();
        args.putInt("personLimit", personLimit);
        args.putSerializable("vo", vo);
        fragment.setArguments(args);
        return fragment;
    }

    private ActivityDetailResponse vo;

    public void setVo(ActivityDetailResponse vo) {
        this.vo = vo;
    }

    @Override
    public int getLayout() {
        return R.layout.new_act_join_enterprise_fragment_details_layout;
    }

    @Override
    public void initFragment() {
        personLimit = getArguments().getInt("personLimit");
        vo = (ActivityDetailResponse) getArguments().getSerializable("vo");
        addStatusTopMargin(binding.headLayout);
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
        StatusBarUtil.setLightMode(getActivity());
        EventBus.getDefault().register(this);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the limit and this fragment as its listener, and reports onModify
        // and delected clicks back here.
        binding.recyclerview.setAdapter(mAdapter = new NewActJoinEnterpriseDetailAdapter(personLimit, this));
        // Snapshot taken before any response, since addList lowers personLimit afterwards.
        personNums = personLimit;
        binding.toolbarTitleTv.setText("报名信息");
        binding.toolbarImg.setOnClickListener(v -> getActivity().finish());
        binding.addHead.selectTitle.setText("已报名人数");
        // requestList reads vo.getId(), so vo must come with the arguments of getInstance.
        requestList();

        // For example, a limit of 0 or -1 shows "本次活动不限制报名人数" with count "0", while a limit of 5
        // shows the formatted limit with "0/0" until setSelectedPre or a response rewrites it.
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

        // Replaces the counter texts just set. With personNums 5 and nothing selected, both labels
        // get the "ep" format of 5 and the counters read "0/5".
        setSelectedPre(0);

        binding.submitBtn.setOnClickListener(v -> {
            // Type 9 makes NewActJoinActivity open the enterprise form fragment for this activity.
            startActivity(NewActJoinActivity.newIntent(getActivity(), vo, 9));
        });

        binding.setActVo(vo);
        if (vo != null) {
            // Both buttons are hidden only when getIs_pay and getIsEnroll both equal "1".
            if (StringUtils.isEqual("1", vo.getIs_pay()) && StringUtils.isEqual("1", vo.getIsEnroll())) {
                binding.submitBtn.setVisibility(View.INVISIBLE);
                binding.cancelBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Each load subtracts from personLimit, so repeated reloads keep lowering it; the displayed
     * counters use personNums instead.
     */
    private void addList(List<ActivityJoinerVO> data) {
        personLimit -= data.size();
        mAdapter.setItems(data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FOR_CHOOSE_ADD) {
            if (resultCode == Activity.RESULT_OK) {
                isModifyed = true;
                ActivityJoinerVO vo = data.getParcelableExtra("data");
                // The add activity always puts "data" before RESULT_OK; action "0" sends the
                // edited joiner.
                requestEnterprise(vo, "0");
            }
        }
    }

    private void requestList() {
        showLoadingDialog();
        ActivityUserListRequest request = new ActivityUserListRequest();
        request.setActiveId(vo.getId());
        request(request, ActivityUserListResponse.class);
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // The loading dialog closes for any response type, not only the list.
        hiddenLoadingDialog();
        if (request instanceof ActivityUserListRequest) {
            ArrayList<ActivityUserListResponse.Columns> activityUserList = ((ActivityUserListResponse) response).activityUserList;
            // A null list counts as 0 members, and columnsToVo returns an empty list for it.
            int userCount = activityUserList == null ? 0 : activityUserList.size();
            addList(columnsToVo(activityUserList));
            if (isUnlimited) {
                binding.addHead.selectedPre.setText(userCount + "");
                binding.limitSelectedPre.setText(userCount + "");
            } else {
                // For example, 3 members with an original limit of 5 show "3/5".
                binding.addHead.selectedPre.setText(userCount + "/" + personNums);
                binding.limitSelectedPre.setText(userCount + "/" + personNums);
            }
        } else if (request instanceof ActivityUserEditRequest) {
            // Reloads the list after a successful edit or delete, then resets the flag so the next
            // response starts from false.
            requestList();
            if (isModifyed) {
                ToastUtils.showToast("修改成功");
            } else {
                ToastUtils.showToast("删除成功");
            }
            isModifyed = false;
        }
    }

    /**
     * Unwraps the columns field of each row. A null or empty input yields a new empty list, so the
     * adapter always receives a list.
     */
    private ArrayList<ActivityJoinerVO> columnsToVo(ArrayList<ActivityUserListResponse.Columns> activityUserList) {
        if (CommonUtil.isEmptyList(activityUserList)) {
            return new ArrayList<>();
        }
        ArrayList<ActivityJoinerVO> data = new ArrayList<>();
        for (ActivityUserListResponse.Columns item : activityUserList) {
            data.add(item.columns);
        }
        return data;
    }

    @Override
    public void onModify(ActivityJoinerVO vo) {
        showAddModify(vo);
    }

    @Override
    public void delected(ActivityJoinerVO vo) {
        String msg = "若取消活动报名\n可能因人数限制无法继续报名参加";
        mDialogFragment = new ConfirmDialogFragment().
                setContent(msg);
        mDialogFragment.setShowCancel(true);
        mDialogFragment.setCancelRight(false);
        // Clears isModifyed before sending so the response shows the delete toast, then sends
        // action "1" for this joiner.
        mDialogFragment.setLisetner("确定删除", () -> {
            isModifyed = false;
            mDialogFragment.dismiss();
            requestEnterprise(vo, "1");
        });
        mDialogFragment.show(getActivity().getSupportFragmentManager(), "confirmDialog");
    }

    /**
     * Ignores a null joiner and copies its id, description, job, phone and name into the request.
     * The action is "0" for an edit and "1" for a delete, and only the base Response type is
     * expected back.
     */
    private void requestEnterprise(ActivityJoinerVO vo, String isModify) {
        if (vo == null) return;
        ActivityUserEditRequest request = new ActivityUserEditRequest();
        request.setId(vo.getId());
        request.setActionType(isModify);
        request.setDescr(vo.getDescr());
        request.setJob(vo.getJob());
        request.setPhone(vo.getPhone());
        request.setRealName(vo.getRealName());
        request(request, Response.class);
    }

    private void showAddModify(ActivityJoinerVO vo) {
        Intent intent = new Intent(getActivity(), NewActJoinEnterpriseAddActivity.class);
        intent.putExtra("data", vo);
        intent.putExtra("isModify", true);
        // The result comes back through onActivityResult with this request code.
        startActivityForResult(intent, REQUEST_FOR_CHOOSE_ADD);
    }

    /**
     * Rewrites both sets of labels. In limited mode the limit text is built from personNums, with
     * "(已报名n人)" appended when n > 0; for example, n = 2 and personNums = 5 give that suffix and
     * the counters "2/5".
     */
    private void setSelectedPre(int seletedNum) {
        String unit_ep = String.format(getString(R.string.activity_join_item_person_limit_ep), personNums);

        if (isUnlimited) {
            binding.addHead.personLimit.setText("本次活动不限制报名人数");
            binding.addHead.selectedPre.setText(seletedNum + "");
            binding.limitPersonNum.setText("本次活动不限制报名人数");
            binding.limitSelectedPre.setText(seletedNum + "");
        } else {
            binding.addHead.personLimit.setText(String.format(getString(R.string.activity_join_item_person_limit), personLimit));
            binding.limitPersonNum.setText(String.format(getString(R.string.activity_join_item_person_limit_ep), personLimit));
            if (seletedNum > 0) {
                unit_ep += "(已报名" + seletedNum + "人)";
            }
            binding.addHead.personLimit.setText(unit_ep);
            binding.limitPersonNum.setText(unit_ep);
            binding.addHead.selectedPre.setText(seletedNum + "/" + personNums);
            binding.limitSelectedPre.setText(seletedNum + "/" + personNums);
        }
    }

    /**
     * greenrobot EventBus delivers an ActJoinEvent to this method on the main thread, and each
     * event reloads the list.
     */
    public void onEventMainThread(ActJoinEvent event) {
        requestList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initFragment, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        mDialogFragment = null;
    }

}
