/*
 * Shows a form for one joiner's name, phone and description, and returns the edited record to the
 * caller through setResult. The "isModify" extra picks the titles. A "data" parcelable prefills
 * the form and switches the activity into modify mode. Clicking the button runs validateInput and
 * then getVOFromInput, and the activity finishes with RESULT_OK only if every check passes.
 */
package cn.telvobex.feparks.function.find.join;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.NewActJoinEnterpriseAddLayoutBinding;
import cn.telvobex.feparks.function.find.base.ActivityJoinerVO;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.utils.StringUtils;

public class NewActJoinEnterpriseAddActivity extends BaseActivity {
    private NewActJoinEnterpriseAddLayoutBinding mBinding;
    /**
     * The joiner passed in through "data", or null when adding; getVOFromInput writes the form
     * values into it.
     */
    private ActivityJoinerVO mJoinVo;
    /**
     * Returned to the caller as the "isModify" extra. It starts from the intent flag and becomes
     * true once a "data" joiner is present.
     */
    private boolean isModify = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_act_join_enterprise_add_layout);
        setupToolbar(mBinding, true);
        isModify = getIntent().getBooleanExtra("isModify", false);
        // The titles depend only on the extra; the later "data" check changes isModify but not
        // these texts.
        setToolbarTitle(isModify ? "修改信息" : "增加新成员");

        if (isModify) {
            mBinding.title.setText("修改信息");
            mBinding.littleTitle.setText("请正确填写职员相关信息");
        } else {
            mBinding.title.setText("增加新成员");
        }

        // The listener reads isModify when clicked, so it sees the value set by the "data" branch
        // below.
        mBinding.rechargeBtn.setOnClickListener(v -> {
            if (validateInput()) {
                Intent data = new Intent();
                data.putExtra("data", getVOFromInput());
                data.putExtra("isModify", isModify);
                // The caller receives the joiner under "data"; the enterprise detail fragment
                // reads it for request code 103.
                setResult(RESULT_OK, data);
                finish();
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            mJoinVo = intent.getParcelableExtra("data");
            if (mJoinVo != null) {
                isModify = true;
                mBinding.setVo(mJoinVo);
                if (!TextUtils.isEmpty(mJoinVo.getRealName())) {
                    mBinding.name.setText(mJoinVo.getRealName());
                    // Moves the cursor to the end of the prefilled name.
                    mBinding.name.setSelection(mJoinVo.getRealName().length());
                }
                // Applies the vo binding at once instead of on the next frame.
                mBinding.executePendingBindings();
            }
        }
    }

    /**
     * The checks run in order (blank name, blank phone, then phone format), and the first failure
     * shows its toast and returns false. Trimming only affects these checks.
     */
    private boolean validateInput() {
        String nameInput = mBinding.name.getText().toString().trim();
        String newPhone = mBinding.phoneNo.getText().toString().trim();

        if (StringUtils.isBlank(nameInput)) {
            ToastUtils.showToast(getString(R.string.name_hint));
            return false;
        } else if (StringUtils.isBlank(newPhone)) {
            ToastUtils.showToast(getString(R.string.phone_hint));
            return false;
        } else if (!CheckUtil.isMobileNO(newPhone)) {
            ToastUtils.showToast("请填写正确的手机号码");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reuses the incoming joiner, so fields the form does not show, such as the id and job later
     * sent by the detail fragment, stay intact. The stored text is untrimmed.
     */
    private ActivityJoinerVO getVOFromInput() {
        if (mJoinVo == null) {
            mJoinVo = new ActivityJoinerVO();
        }
        mJoinVo.setRealName(mBinding.name.getText().toString());
        mJoinVo.setPhone(mBinding.phoneNo.getText().toString());
        mJoinVo.setDescr(mBinding.desc.getText().toString());
        return mJoinVo;
    }

}
