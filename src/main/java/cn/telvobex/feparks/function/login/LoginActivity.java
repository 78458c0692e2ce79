/*
 * Hosts the register and login tabs, swapping one cached fragment per tab into a shared container,
 * and starts a non-forced update check when created. It also toggles a protocol-agreement flag
 * that is broadcast as sticky string events, and opens a debug server dialog after a burst of
 * rapid taps. When a NeedAlarmEvent asks for it, it shows a warning on pause. EventBus
 * registration in onCreate is undone in onDestroy.
 */
package cn.telvobex.feparks.function.login;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.LoginMainBinding;
import cn.telvobex.feparks.db.UserDao;
import cn.telvobex.feparks.model.eventbus.NeedAlarmEvent;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.component.BaseFragment;
import cn.telvobex.support.http.XHttpClient;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    public static int LOGIN_ERROR = 1;
    public static int LOGIN_BEGIN = 0;
    private LoginMainBinding binding;
    /**
     * Keyed by tab view id; each fragment is added once, with a tag equal to that id as a string,
     * and afterwards only hidden or shown.
     */
    private Map<Integer, BaseFragment> cacheFragmentMap = new HashMap<>();
    private UserDao userDao;
    /**
     * Starts true. Each toggle posts the opposite sticky event and flips the flag, so the first
     * toggle posts "UNCHOOSE" and sets it to false.
     */
    private boolean isClicked = true;

    /**
     * Set by NeedAlarmEvent, cleared by the first back or home key-down, and read in onPause.
     */
    private boolean needAlarm;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
        userDao = new UserDao();
        UserVO user = userDao.getUser();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        binding = DataBindingUtil.setContentView(this, R.layout.login_main);
        // After recreation the FragmentManager restores fragments under their tags. Putting them
        // back in the cache stops showFragment from adding a second copy and lets hideFragments
        // hide them.
        for (int id : new int[]{R.id.register_tab, R.id.login_tab}) {
            BaseFragment restored = (BaseFragment) getFragmentManager().findFragmentByTag(String.valueOf(id));
            if (restored != null) {
                cacheFragmentMap.put(id, restored);
            }
        }
        // With no stored user the register tab opens; otherwise the login tab opens.
        if (user == null) {
            changeFragment(R.id.register_tab);
        } else {
            changeFragment(R.id.login_tab);
        }

        binding.registerTab.setOnClickListener(this);
        binding.loginTab.setOnClickListener(this);
        // Toggles the same flag and posts the same sticky events as the iv_check_box branch of
        // doClick.
        binding.ivCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isClicked) {
                    //点击状态事件
                    EventBus.getDefault().postSticky("UNCHOOSE");
                    isClicked = false;
                } else {
                    //未点击状态事件
                    EventBus.getDefault().postSticky("CHOOSE");
                    isClicked = true;
                }
            }
        });

        // Non-forced, so the user is asked before any download.
        new FirUpdateUtils().checkUpdateFirm(this, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.tvUnderline.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Only the first key-down of a press clears the flag; repeats from holding the key are
            // ignored.
            if (event.getRepeatCount() == 0) {
                needAlarm = false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The warning appears only when a NeedAlarmEvent set the flag and no back or home key
        // cleared it since.
        if (needAlarm) {
            Toast.makeText(getApplicationContext(), "你的应用进入后台,请确认登陆环境是否安全", Toast.LENGTH_SHORT).show();
        }
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        changeFragment(v.getId());
    }

    /**
     * Order matters: update the tab dividers, hide every cached fragment, show or add the target,
     * then commit everything as one transaction.
     */
    private void changeFragment(int fragmentId) {
        changeButton(fragmentId);

        FragmentTransaction transaction;
        transaction = getFragmentManager().beginTransaction();
        hideFragments(transaction);
        showFragment(transaction, fragmentId);
        transaction.commit();
    }

    private void changeButton(int viewId) {
        // Any id other than register_tab is styled as the login tab.
        if (viewId == R.id.register_tab) {
            binding.registerDivider.setBackgroundResource(R.color.primary_text);
            binding.loginDivider.setBackgroundResource(R.color.grey_label_text);
        } else {
            binding.loginDivider.setBackgroundResource(R.color.primary_text);
            binding.registerDivider.setBackgroundResource(R.color.grey_label_text);
        }
    }

    private void showFragment(FragmentTransaction transaction, Integer fragmentId) {
        BaseFragment fragment = cacheFragmentMap.get(fragmentId);
        // On the first visit the fragment is created; the tag written here is the one onCreate
        // looks up after recreation.
        if (fragment == null) {
            if (fragmentId == R.id.register_tab) {
                fragment = RegisterFragment.newInstance(false);
            } else {
                fragment = LoginFragment.newInstance();
            }
            transaction.add(R.id.frg_container, fragment, String.valueOf(fragmentId));
            cacheFragmentMap.put(fragmentId, fragment);
        } else {
            transaction.show(fragment);
        }
    }

    private void hideFragments(FragmentTransaction transaction) {
        // Also hides the target fragment; showFragment shows it again in the same transaction.
        for (Integer key : cacheFragmentMap.keySet()) {
            transaction.hide(cacheFragmentMap.get(key));
        }
    }

    /**
     * 快速连续点击达到 {@link #DEBUG_CLICK_THRESHOLD} 次时弹出调试设置对话框
     */
    int DEBUG_CLICK_THRESHOLD = 8;
    int clickTimes;
    long lastClickTime;
    /**
     * Counts taps spaced less than 200 ms apart. For example, eight taps 150 ms apart reach a
     * count of 8 and open the dialog, while a 300 ms pause resets the count to 1.
     */
    public void toDebugMode(View view) {
        long curr = System.currentTimeMillis();
        if (curr - lastClickTime < 200) {
            clickTimes += 1;
        } else {
            clickTimes = 1;
        }

        lastClickTime = curr;

        // The equality test means only the eighth tap opens the dialog; a ninth tap in the same
        // burst does not open another.
        if (clickTimes == DEBUG_CLICK_THRESHOLD) {
            SettingDebugDialogFragment dialogFragment = SettingDebugDialogFragment.newInstance();
            dialogFragment.setListener(new SettingDebugDialogFragment.DialogListener() {
                @Override
                public void onConfirm(int type, String testUrl) {
                    // Type 1 passes the entered URL as both arguments; any other type passes empty
                    // strings to the same call.
                    if (type == 1) {
                        XHttpClient.setDebugBaseUrl(testUrl, testUrl);
                    }else {
                        XHttpClient.setDebugBaseUrl("", "");
                    }
                }
            });
            dialogFragment.show(getFragmentManager(),"dialog");
        }
    }

    /**
     * The protocol row opens PrivacyActivity. The checkbox flips the agreement flag, posts the
     * matching sticky event and swaps its background.
     */
    public void doClick(View view) {
        if (view.getId() == R.id.ll_protocol) {
            Intent intent = new Intent(this, PrivacyActivity.class);
            this.startActivity(intent);
        } else if (view.getId() == R.id.iv_check_box) {
            if (isClicked) {
                //点击状态事件
                EventBus.getDefault().postSticky("UNCHOOSE");
                binding.ivCheckBox.setBackgroundResource(R.drawable.login_protocol_no_selected);
                isClicked = false;
            } else {
                //未点击状态事件
                EventBus.getDefault().postSticky("CHOOSE");
                binding.ivCheckBox.setBackgroundResource(R.drawable.login_protocol_selected);
                isClicked = true;
            }
        }
    }

    @Subscribe
    public void onEventMainThread(NeedAlarmEvent event) {
        needAlarm = event.isNeedAlarm();
    }
}
