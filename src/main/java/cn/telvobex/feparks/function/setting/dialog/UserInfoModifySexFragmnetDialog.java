/*
 * Sex selection dialog. It highlights the current value passed to setSex, and a tap reports "男" or
 * "女" and then closes.
 */
package cn.telvobex.feparks.function.setting.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feparks.R;

/**
 * 性别选择弹窗，回调 "男" 或 "女"
 */
public class UserInfoModifySexFragmnetDialog extends DialogFragment {

    private String sex;
    private DialogListener listener;

    /**
     * @param sex "1" 男，其余为女
     */
    public UserInfoModifySexFragmnetDialog setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public UserInfoModifySexFragmnetDialog setListener(DialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setting_sex_dialog, container, false);
        TextView man = view.findViewById(R.id.sex_man);
        TextView woman = view.findViewById(R.id.sex_woman);
        // Any value other than "1", including null, selects the woman option.
        man.setSelected("1".equals(sex));
        woman.setSelected(!"1".equals(sex));
        man.setOnClickListener(v -> choose("男"));
        woman.setOnClickListener(v -> choose("女"));
        return view;
    }

    private void choose(String sex) {
        if (listener != null) {
            listener.onCallback(sex);
        }
        // The dialog closes even when no listener is set, and the state-loss variant does not
        // throw after the host's state is saved.
        dismissAllowingStateLoss();
    }

    public interface DialogListener {
        void onCallback(String sex);
    }
}
