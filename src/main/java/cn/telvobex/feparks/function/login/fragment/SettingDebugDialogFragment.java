/*
 * Shows a debug dialog for choosing between the official server and test server addresses, along
 * with a checkbox persisted under "debug_one_fen". When it opens, it reads the saved "debug_url"
 * and "debug_https_url". If both are blank it selects official and hides the test fields;
 * otherwise it selects test and fills the fields with the saved values. OK passes the chosen type
 * and addresses to the DialogListener and saves only the checkbox, while Cancel saves nothing. The
 * dialog ignores back presses and outside touches, so only these two buttons close it.
 */
package cn.telvobex.feparks.function.login.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.StringUtils;

public class SettingDebugDialogFragment extends DialogFragment {
    private RadioGroup urlTypeRg;
    public static final int OFFICIAL_TYPE = 0;  //官方地址类型
    public static final int TEST_TYPE = 1;      //测试地址类型
    private LinearLayout testUrlLayout;
    private LinearLayout testYFTUrlLayout;
    private EditText testUrlEdt;
    private EditText testYFTUrlEdt;
    /**
     * Filled into an empty test field whenever the test option is selected.
     */
    public static final String DEFAULT_CONTENT = "https://test.service.example";
    /**
     * Tracks the checkbox; it is written to preferences only when OK is pressed.
     */
    private boolean mIsChecked; //是否为debug_one

    private CheckBox checkBoxfen;
    private TextView tv_yft;

    private RadioButton testRBtn;
    private RadioButton officialRBtn;
    private Button cancelBtn;
    private Button okBtn;
    private DialogListener listener;
    private LinearLayout container;

    public interface DialogListener {
        /**
         * Official is reported as type 0 with two empty strings, and test as type 1 with the raw
         * text of both fields.
         */
        void onConfirm(int type, String private_url, String yft_url);
    }

    public static final String PARAM = "PARAM";

    public static SettingDebugDialogFragment newInstance() {
        return new SettingDebugDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.debug_setting_dialog, null);
        container = (LinearLayout) view.findViewById(R.id.container);
        okBtn = (Button) view.findViewById(R.id.ok);
        cancelBtn = (Button) view.findViewById(R.id.cancel);
        testRBtn = (RadioButton) view.findViewById(R.id.test_btn);
        officialRBtn = (RadioButton) view.findViewById(R.id.official_btn);
        urlTypeRg = (RadioGroup) view.findViewById(R.id.url_type);
        testUrlLayout = (LinearLayout) view.findViewById(R.id.test_url_layout);
        testUrlEdt = (EditText) view.findViewById(R.id.test_url_edt);
        testYFTUrlLayout = (LinearLayout) view.findViewById(R.id.yft_url_layout);
        testYFTUrlEdt = (EditText) view.findViewById(R.id.yft_url_edt);



        checkBoxfen = (CheckBox) view.findViewById(R.id.check_fen);
        tv_yft = (TextView) view.findViewById(R.id.tv_yft);

        // Defaults to unchecked when nothing has been saved yet.
        mIsChecked = PreferencesUtils.getInstance().getPreferences("debug_one_fen",false);
        checkBoxfen.setChecked(mIsChecked);

        checkBoxfen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mIsChecked = isChecked;
        });

        okBtn.setOnClickListener(v -> {
            if (listener != null) {
                int type = getDeliveryType();
                // The test choice is accepted if at least one field is non-blank. If both are
                // blank, the dialog stays open and the checkbox is not saved.
                if (type == TEST_TYPE && StringUtils.isBlank(testUrlEdt.getText().toString()) &&
                        StringUtils.isBlank(testYFTUrlEdt.getText().toString())) {
                    ToastUtils.showToast("请输入测试地址");
                    return;
                }
                if (listener != null) {
                    if (getDeliveryType() == OFFICIAL_TYPE) {
                        listener.onConfirm(0, "","");
                    } else {
                        listener.onConfirm(1, testUrlEdt.getText().toString(),testYFTUrlEdt.getText().toString());
                    }
                }
            }
            // Saved even when no listener is set, in which case OK just stores the flag and
            // closes.
            PreferencesUtils.getInstance().putPreferences("debug_one_fen",mIsChecked);
            getDialog().dismiss();
        });
        cancelBtn.setOnClickListener(v -> getDialog().dismiss());
        // Selecting official only hides the fields and keeps their text; selecting test fills
        // blank fields with DEFAULT_CONTENT.
        urlTypeRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.official_btn:
                    testUrlLayout.setVisibility(View.GONE);
                    testYFTUrlLayout.setVisibility(View.GONE);
                    tv_yft.setVisibility(View.GONE);
                    break;
                case R.id.test_btn:
                    testUrlLayout.setVisibility(View.VISIBLE);
                    testYFTUrlLayout.setVisibility(View.VISIBLE);
                    tv_yft.setVisibility(View.VISIBLE);
                    if (StringUtils.isBlank(testUrlEdt.getText().toString()))
                        testUrlEdt.setText(DEFAULT_CONTENT);

                    if (StringUtils.isBlank(testYFTUrlEdt.getText().toString()))
                        testYFTUrlEdt.setText(DEFAULT_CONTENT);
                    break;
            }
        });

        String testUrl = PreferencesUtils.getInstance().getPreferences("debug_url","");
        String yftUrl = PreferencesUtils.getInstance().getPreferences("debug_https_url" ,"");
        // setChecked fires the group listener above, which may fill in the default text. In the
        // test branch the saved values then overwrite it, so a field saved blank stays blank.
        if (StringUtils.isBlank(testUrl) && StringUtils.isBlank(yftUrl)){
            officialRBtn.setChecked(true);
            testUrlLayout.setVisibility(View.GONE);
            testYFTUrlLayout.setVisibility(View.GONE);
            tv_yft.setVisibility(View.GONE);
        }else{
            testRBtn.setChecked(true);
            testUrlLayout.setVisibility(View.VISIBLE);
            testYFTUrlLayout.setVisibility(View.VISIBLE);
            tv_yft.setVisibility(View.VISIBLE);
            testUrlEdt.setText(testUrl);
            testYFTUrlEdt.setText(yftUrl);
        }
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    private int getDeliveryType() {
        // Falls back to official when no button is checked.
        switch (urlTypeRg.getCheckedRadioButtonId()) {
            case R.id.official_btn:
                return OFFICIAL_TYPE;
            case R.id.test_btn:
                return TEST_TYPE;
        }
        return OFFICIAL_TYPE;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }
}
