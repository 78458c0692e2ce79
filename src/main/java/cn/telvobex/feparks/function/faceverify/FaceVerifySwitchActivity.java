/*
 * Screen that shows whether the current user has enrolled a face and lets them enrol or enrol
 * again. Each onResume queries the server with the user id, nickname, card number and the park
 * face type. onResponse then sets the shared FaceVerifyUtil flag and updates the status text and
 * the button label.
 */
package cn.telvobex.feparks.function.faceverify;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.FaceSwitchActivityBinding;
import cn.telvobex.feparks.model.protocol.HasFaceCertifiedRequest;
import cn.telvobex.feparks.model.protocol.HasFaceCertifiedResponse;
import cn.telvobex.support.component.NewBaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;

/**
 * 人脸核验设置：查看是否已录入人脸，去录入或重新录入
 */
public class FaceVerifySwitchActivity extends NewBaseActivity<FaceSwitchActivityBinding> {

    public static Intent newIntent(Context context) {
        return new Intent(context, FaceVerifySwitchActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.face_switch_activity;
    }

    @Override
    public void initView() {
        setToolbarTitle(getString(R.string.face_verify));
        // The shared face type string is parsed to an int, with 1 given to parse2Int as the
        // fallback.
        binding.faceBtn.setOnClickListener(v ->
                startActivity(FaceRecognitionActivity.newIntent(this, StringUtils.parse2Int(FaceVerifyUtil.getfaceType(), 1))));
    }

    @Override
    protected void onResume() {
        // The query runs in onResume rather than initView, so the status is checked again every
        // time the screen returns to view, for example after the enrolment flow ends.
        super.onResume();
        HasFaceCertifiedRequest request = new HasFaceCertifiedRequest();
        request.setUserid(UserVOHelper.getInstance().getCurrUserVO().getUserID());
        request.setNickname(UserVOHelper.getInstance().getCurrUserVO().getNickName());
        request.setCardNo(PayUtils.getCardNo());
        request.setFaceType(FaceVerifyUtil.getfaceType());
        request(request, HasFaceCertifiedResponse.class);
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // code 0：已录入人脸
        boolean have = response.getCode() == 0;
        FaceVerifyUtil.setFaceHave(have);
        binding.faceStatusTv.setText(have ? "人脸状态：已录入" : "人脸状态：未录入");
        binding.faceBtn.setText(have ? "重新录入" : "录入人脸");
    }
}
