/*
 * Shows a debug dialog where the user picks the official server or a test server address, and
 * hands that choice to a DialogListener. The radio group is preset from the saved "debug_url"
 * preference, shows or hides the address field, and is read back by getDeliveryType when OK is
 * pressed. The dialog itself stores nothing; saving the choice is left to the listener.
 */
package cn.telvobex.feparks.function.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.StringUtils;

public class SettingDebugDialogFragment extends DialogFragment {
    public static final String PARAM = "PARAM";
    /**
     * Filled into the address field when the test option is picked while the field is blank.
     */
    public static final String DEFAULT_CONTENT = "http://10.101.20.9:8080";
    public static final int OFFICIAL_TYPE = 0;
    public static final int TEST_TYPE = 1;
    private LinearLayout container;
    private Button okBtn;
    private Button cancelBtn;
    Dialog dialog;
    /**
     * Can be null; OK then skips both the blank check and the callback and only dismisses the
     * dialog.
     */
    private DialogListener listener;

    private RadioGroup urlTypeRg;
    private RadioButton testRBtn;
    private RadioButton officialRBtn;
    private LinearLayout testUrlLayout;
    private EditText testUrlEdt;

    public static SettingDebugDialogFragment newInstance() {
        SettingDebugDialogFragment fragment = new SettingDebugDialogFragment();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.debug_setting_dialog, null);

        container = (LinearLayout) layout.findViewById(R.id.container);
        okBtn = (Button) layout.findViewById(R.id.ok);
        cancelBtn = (Button) layout.findViewById(R.id.cancel);
        testRBtn = (RadioButton) layout.findViewById(R.id.test_btn);
        officialRBtn = (RadioButton) layout.findViewById(R.id.official_btn);
        urlTypeRg = (RadioGroup) layout.findViewById(R.id.url_type);
        testUrlLayout = (LinearLayout) layout.findViewById(R.id.test_url_layout);
        testUrlEdt = (EditText) layout.findViewById(R.id.test_url_edt);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // A test choice with a blank address keeps the dialog open.
                    if (getDeliveryType() == TEST_TYPE && StringUtils.isBlank(testUrlEdt.getText().toString())) {
                        ToastUtils.showToast("请输入测试地址");
                        return;
                    }
                }
                if (listener != null) {
                    int deliveryType = getDeliveryType();
                    // The official choice always passes an empty url, whatever the field holds.
                    if (deliveryType == OFFICIAL_TYPE)
                        listener.onConfirm(OFFICIAL_TYPE, "");
                    else
                        listener.onConfirm(TEST_TYPE, testUrlEdt.getText().toString());
                }

                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        // This listener is attached before the preset below, so checking the test button there
        // fires it too. The blank field is then filled with DEFAULT_CONTENT and at once
        // overwritten by the saved address.
        urlTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.test_btn:
                        testUrlLayout.setVisibility(View.VISIBLE);
                        if (StringUtils.isBlank(testUrlEdt.getText().toString())) {
                            testUrlEdt.setText(DEFAULT_CONTENT);
                        }
                        break;
                    case R.id.official_btn:
                        testUrlLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // A blank saved address means the official server, and any other value preselects the test
        // option.
        String testUrl = PreferencesUtils.getInstance().getPreferences("debug_url", "");

        if (StringUtils.isBlank(testUrl)) {
            officialRBtn.setChecked(true);
            testUrlLayout.setVisibility(View.GONE);
        } else {
            testRBtn.setChecked(true);
            testUrlLayout.setVisibility(View.VISIBLE);
            testUrlEdt.setText(testUrl);
        }

        builder.setView(layout);
        dialog = builder.create();
        // Only the buttons close the dialog, not a touch outside it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Returns OFFICIAL_TYPE when neither button is checked.
     */
    private int getDeliveryType() {
        int radioButtonId = urlTypeRg.getCheckedRadioButtonId();
        int type = OFFICIAL_TYPE;
        switch (radioButtonId) {
            case R.id.official_btn:
                type = OFFICIAL_TYPE;
                break;
            case R.id.test_btn:
                type = TEST_TYPE;
                break;
        }

        return type;
    }


    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {
        void onConfirm(int type, String url);
    }
}
