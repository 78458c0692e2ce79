/*
 * Hosts the main bottom-tab screen: a pager of four fragments linked to a TabLayout whose tabs use
 * custom views built by the nested Adapter. onCreate sets the layout, starts the upgrade check,
 * registers on EventBus (undone in onDestroy), and wires the pager and tabs. The EventBus handlers
 * react to logout, account change, new-message state and a "TAB_HOME" string. The Adapter's
 * getTabView calls back into the activity to hand over the message dot view and the index-3 tab
 * view. For that reason setBottomTabStyle runs only after setupWithViewPager has created the tabs.
 */
package cn.telvobex.feparks.function.personalhome;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PersonalHomeActivityBinding;
import cn.telvobex.feparks.function.login.LoginActivity;
import cn.telvobex.feparks.function.perhomev4.FloorMainFragment;
import cn.telvobex.feparks.function.perhomev4.ServiceMainFragment;
import cn.telvobex.feparks.function.setting.PerMySettingFragmentV5;
import cn.telvobex.feparks.function.upgrade.UpgradeService;
import cn.telvobex.feparks.model.eventbus.ChangeAccountEvent;
import cn.telvobex.feparks.model.eventbus.LoginEvent;
import cn.telvobex.feparks.model.eventbus.LoginOutEvent;
import cn.telvobex.feparks.model.eventbus.NewMessageEvent;
import cn.telvobex.feparks.model.eventbus.RefreshMessageEvent;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.LogoutRequest;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.push.JPushUtil;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.ScanUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.utils.WebViewUtils;
import cn.telvobex.support.view.DraggableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalHomePageActivity extends BaseActivity {

    /**
     * Intent extra read in onNewIntent. When it is true, this activity finishes and the login
     * screen opens.
     */
    public static String FLAG_LOGOUT = "FLAG_LOGOUT";
    private PersonalHomeActivityBinding binding;
    private TabLayout tabs;
    private DraggableViewPager viewPager;
    private View myMsgRedDotView;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always warns instead of leaving.
     */
    private long mExitTime = 0;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.personal_home_activity);
        tabs = (TabLayout) findViewById(R.id.tabs);
        viewPager = (DraggableViewPager) findViewById(R.id.view_pager);
        setStatusBarColor(Color.argb(0xff, 0xff, 0xff, 0xff));
        UpgradeService.upgrade(this, true);

        EventBus.getDefault().register(this);

        Adapter adapter = getViewPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setDraggable(false);
        // A limit of 4 on either side covers all four pages, so switching tabs keeps every
        // fragment alive instead of recreating it.
        viewPager.setOffscreenPageLimit(4);
        // setupWithViewPager creates one tab per adapter page from getPageTitle. The custom views
        // are applied afterwards in setBottomTabStyle.
        tabs.setupWithViewPager(viewPager);
        setBottomTabStyle(tabs, adapter);

        JPushUtil.getJPushUtil().setOnLineTag();
        setListener();

        setCurrentRunningForeground(false);

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra(FLAG_LOGOUT, false)) {
            finish();
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        }
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        Log.d("dd", "收到登录事件");
    }


    @Subscribe
    public void onEventMainThread(LoginOutEvent event) {
        Log.d("dd", "收到登出事件");
        // Clears push, user session, HTTP client, stored preferences and cookies. It then replaces
        // this screen with the login screen, and only after that sends the logout request.
        JPushUtil.getJPushUtil().logoutPush();
        UserVOHelper.getInstance().getCurrUserVO().getUserType();
        UserVOHelper.getInstance().logout();
        XHttpClient.resetRetrofitService();
        PreferencesUtils.getInstance().putPreferences("ISSETTING_LOCK_PASSWORD", false);
        PreferencesUtils.getInstance().putPreferences("[B@1590756", "");
        WebViewUtils.removeAllCookie(this);

        finish();
        Intent loginIntent = new Intent(this, LoginActivity.class);
        startActivity(loginIntent);

        request(new LogoutRequest(), Response.class);
    }

    @Subscribe
    public void onEventMainThread(ChangeAccountEvent event) {
        finish();
    }

    @Subscribe
    public void onEventMainThread(NewMessageEvent event) {
        // Null until getTabView has handed over the dot view.
        if (myMsgRedDotView != null) {
            myMsgRedDotView.setVisibility(event.isHasMessage() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Subscribe
    public void onEventMainThread(String event) {
        // Of all String events, only "TAB_HOME" is acted on; it selects the first page.
        if(event.equals("TAB_HOME")){
            tabs.getTabAt(0).select();
        }
    }

    private void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private Adapter getViewPagerAdapter() {
        Adapter adapter = new Adapter(getFragmentManager(), this, myMsgRedDotView);
        adapter.addFragment(cn.telvobex.feparks.function.perhomev4.PerHomeFragment.newInstance(), "首页", R.drawable.per_main_home_bg);
        adapter.addFragment(ServiceMainFragment.newInstance(), "服务", R.drawable.per_main_all_function_bg);
        adapter.addFragment(FloorMainFragment.newInstance(1), "服务+", R.drawable.per_main_yigou_bg);
        adapter.addFragment(PerMySettingFragmentV5.newInstance(), "我的", R.drawable.per_main_my_bg);
        return adapter;
    }

    private void setBottomTabStyle(TabLayout tabLayout, Adapter adapter) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(adapter.getTabView(i));
        }
        // Tab 0 is already selected after setup, so selecting it again would only report a
        // reselect. Going through tab 1 first forces a real change back to tab 0, with its
        // selection callbacks.
        tabLayout.getTabAt(1).select();
        tabLayout.getTabAt(0).select();
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. For example, pressing at 0 ms warns and stores the
        // time, and pressing again at 1500 ms calls super. A second press at 2500 ms would warn
        // again instead.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toast.makeText(this, getString(R.string.exit_app), Toast.LENGTH_LONG).show();
            mExitTime = System.currentTimeMillis();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 20 is treated as a scan result, and its "result" extra is passed to ScanUtils; this
        // assumes data is non-null. The message request code posts RefreshMessageEvent whatever
        // the result code.
        if (requestCode == 20
                && resultCode == RESULT_OK) {
            String scanResult = data.getExtras().getString("result");
            ScanUtils.gotoScanResultActivity(this, scanResult);
        } else if (requestCode == PerHomeFragment.messagerequestCode) {
            EventBus.getDefault().post(new RefreshMessageEvent());
        }
    }


    public void setMyMsgRedDotView(View myMsgRedDotView) {
        this.myMsgRedDotView = myMsgRedDotView;
    }

    /**
     * Tapping the index-3 tab view while that tab is already selected posts SubmitSuccessEvent(8),
     * which TopicMainListV5Fragment handles by stopping its scroll and refreshing. Otherwise the
     * tap just selects that tab.
     */
    public void setTopicTabView(View topicTabView) {

        topicTabView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(tabs.getSelectedTabPosition()==3) {
                    EventBus.getDefault().post(new SubmitSuccessEvent(8));
                }else{
                    tabs.getTabAt(3).select();
                }
            }
        });
    }

    public void showServiceTab() {
        tabs.getTabAt(1).select();
    }

    public void showSquareTab() {
        tabs.getTabAt(3).select();
    }

    /**
     * Keeps three parallel lists that share indices. Page order is the order of addFragment calls
     * in getViewPagerAdapter.
     */
    static class Adapter extends FragmentPagerAdapter {
        private PersonalHomePageActivity context;
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();
        private final List<Integer> mFragmentBg = new ArrayList<>();

        public Adapter(FragmentManager fm, PersonalHomePageActivity context, View msgDotView) {
            super(fm);
            this.context = context;
        }

        /**
         * Inflates the tab layout and fills in the title and icon stored for that position. Index
         * 3 also hands its dot view and the whole tab view back to the activity.
         */
        public View getTabView(int position) {
            View view;
            if (position == 20) {
                view = LayoutInflater.from(context).inflate(R.layout.view_custom_tab_per_s_plus, null);
                ImageView img = (ImageView) view.findViewById(R.id.imageView);
                img.setImageResource(mFragmentBg.get(position));
            } else {

                view = LayoutInflater.from(context).inflate(R.layout.view_custom_tab_per, null);
                TextView tv = (TextView) view.findViewById(R.id.textView);
                ImageView img = (ImageView) view.findViewById(R.id.imageView);
                tv.setTextAppearance(context, R.style.MainTabText);
                tv.setText(mFragmentTitles.get(position));
                img.setImageResource(mFragmentBg.get(position));
                if (position == 4) {
                    context.setMyMsgRedDotView(view.findViewById(R.id.dot_view));
                }else if(position==3){
                    // The tab view at index 3, the last of the four pages, carries the message dot
                    // and gets the click handling from setTopicTabView.
                    context.setMyMsgRedDotView(view.findViewById(R.id.dot_view));
                    context.setTopicTabView(view);
                }
            }
            return view;
        }

        /**
         * Adds to all three lists together, so they stay the same length and index i in each
         * describes the same page.
         */
        public void addFragment(Fragment fragment, String title, int bg) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
            mFragmentBg.add(bg);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }
}
