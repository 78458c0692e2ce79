/*
 * Enterprise certification dialog with two modes. In remove mode it shows the enterprise and a
 * read-only name, and OK calls onRemove. Otherwise it runs two steps: OK first sends the code
 * through onCallbackCode; after the caller calls setCodeSuccess, the code field locks, the
 * enterprise and name appear, and the next OK sends the code with the trimmed name through
 * onCallbackName. The caller drives every step change.
 */
package cn.telvobex.feparks.function.setting.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feparks.R;

/**
 * 企业认证弹窗。认证：先输企业认证码（onCallbackCode），校验通过后显示企业并输姓名（onCallbackName）；
 * 取消认证：显示企业和姓名，确定回调 onRemove
 */
public class UserInfoCertFragmnetDialog extends DialogFragment {

    /**
     * This chooses the mode. It is read in onCreateView and on every OK tap.
     */
    private boolean remove;
    /**
     * Only setCodeSuccess sets this, and it switches OK from sending the code to sending code plus
     * name.
     */
    private boolean codeSuccess;
    private String department;
    private String userName;
    private CertListener listener;
    private TextView departTv;
    private EditText codeEt;
    private EditText nameEt;
    private TextView errorTv;
    private TextView okBtn;

    public UserInfoCertFragmnetDialog setRemove(boolean remove) {
        this.remove = remove;
        return this;
    }

    public UserInfoCertFragmnetDialog setDepartment(String department) {
        this.department = department;
        // When the view already exists, the label is updated at once, so the caller can fill in
        // the enterprise after the code check.
        if (departTv != null) {
            departTv.setText(department);
        }
        return this;
    }

    public UserInfoCertFragmnetDialog setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public UserInfoCertFragmnetDialog setListener(CertListener listener) {
        this.listener = listener;
        return this;
    }

    public String getEnterpriseDepart() {
        return department;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * 认证码校验通过，进入填写姓名
     */
    public void setCodeSuccess() {
        codeSuccess = true;
        // Without a view, only the flag changes and the field views are left untouched.
        if (codeEt != null) {
            codeEt.setEnabled(false);
            departTv.setVisibility(View.VISIBLE);
            nameEt.setVisibility(View.VISIBLE);
            errorTv.setVisibility(View.GONE);
            okBtn.setText("认证");
        }
    }

    public void setError(String error) {
        if (errorTv != null) {
            errorTv.setText(error);
            errorTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setting_cert_dialog, container, false);
        departTv = view.findViewById(R.id.cert_depart);
        codeEt = view.findViewById(R.id.cert_code);
        nameEt = view.findViewById(R.id.cert_name);
        errorTv = view.findViewById(R.id.cert_error);
        okBtn = view.findViewById(R.id.cert_ok);
        departTv.setText(department);
        if (remove) {
            ((TextView) view.findViewById(R.id.cert_title)).setText("取消企业认证");
            departTv.setVisibility(View.VISIBLE);
            codeEt.setVisibility(View.GONE);
            nameEt.setVisibility(View.VISIBLE);
            // In remove mode the name comes from setUserName and is disabled, so it cannot be
            // edited.
            nameEt.setText(userName);
            nameEt.setEnabled(false);
            okBtn.setText("取消认证");
        }
        view.findViewById(R.id.cert_cancel).setOnClickListener(v -> dismiss());
        okBtn.setOnClickListener(v -> {
            // Without a listener, OK does nothing and the dialog stays open.
            if (listener == null) {
                return;
            }
            if (remove) {
                listener.onRemove();
            } else if (codeSuccess) {
                // The name is stored before the callback, so getUserName returns what was sent.
                userName = nameEt.getText().toString().trim();
                listener.onCallbackName(codeEt.getText().toString().trim(), userName);
            } else {
                listener.onCallbackCode(codeEt.getText().toString().trim());
            }
        });
        return view;
    }

    /**
     * This is an abstract class with empty defaults, so a caller overrides only the callbacks its
     * mode uses.
     */
    public static abstract class CertListener {
        public void onCallbackCode(String code) {
        }

        public void onCallbackName(String code, String name) {
        }

        public void onRemove() {
        }
    }
}
