/*
 * Launches the zxing CaptureActivity as soon as the fragment initialises, and on return handles
 * only its own request code. A successful scan with a non-null result goes one of two ways. If the
 * caller passed a requestCode in the event bundle, the scanner's intent is returned unchanged
 * through setResult. Otherwise the result is handed to ScanUtils for navigation. The host activity
 * finishes in every case, including cancel.
 */
package cn.telvobex.feparks.function.pay.fragment;

import android.app.Activity;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.NewFragmentCaptureBinding;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.utils.ScanUtils;

import com.xys.libzxing.zxing.activity.CaptureActivity;

/**
 * 扫一扫(602)：打开扫码页；调用方要结果时把 result 带回，否则按扫码内容跳转(付款、转账)
 */
public class NewCaptureFragment extends NewBaseFragment<NewFragmentCaptureBinding> {

    private static final int REQUEST_CODE_SCAN = 20;

    @Override
    public int getLayout() {
        return R.layout.new_fragment_capture;
    }

    @Override
    public void initFragment() {
        setTitle("扫一扫");
        startActivityForResult(new Intent(getContext(), CaptureActivity.class), REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_SCAN) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("result") != null) {
            // -1 is the default that means no requestCode was supplied.
            if (event != null && event.getBundleInt("requestCode", -1) != -1) {
                getActivity().setResult(Activity.RESULT_OK, data);
            } else {
                ScanUtils.gotoScanResultActivity(getContext(), data.getStringExtra("result"));
            }
        }
        getActivity().finish();
    }
}
