package cn.telvobex.feparks.function.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.SettingMyPerBinding;
import cn.telvobex.feparks.function.find.LostAndFoundMainActivity;
import cn.telvobex.feparks.function.homepage.MainWithBottomBarActivity;
import cn.telvobex.feparks.function.login.LoginForVisitorActivity;
import cn.telvobex.feparks.function.login.fragment.VisitorLoginDialogActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.notification.NotificationDetailListActivity;
import cn.telvobex.feparks.function.register.ParkListActivity;
import cn.telvobex.feparks.function.resource.MyOrderListActivity;
import cn.telvobex.feparks.function.setting.adapter.MySettingListAdapter;
import cn.telvobex.feparks.function.topicv4.MyTopicMainActivity;
import cn.telvobex.feparks.model.eventbus.ChangeAccountEvent;
import cn.telvobex.feparks.model.eventbus.LoginEvent;
import cn.telvobex.feparks.model.eventbus.NewMessageEvent;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.feparks.model.eventbus.UpdateUserEvent;
import cn.telvobex.feparks.model.vo.SettingVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.component.BaseFragment;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.utils.UmengUtils;
import cn.telvobex.support.utils.UserVOHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置个人主页信息
 */
public class PerMySettingFragment extends BaseFragment implements View.OnClickListener {

    public static PerMySettingFragment newInstance() {
        return new PerMySettingFragment();
    }

    SettingMyPerBinding binding;
    MySettingListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.setting_my_per, container, false);

        // With a transparent status bar the content starts at the very top of the screen, so the
        // toolbar is pushed down by the status bar height to keep it clear of it.
        if (SystemUtils.canTransparentStatusBar()) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.toolbarLayout.getLayoutParams();
            lp.topMargin = ScreenUtils.getStatusBarHeight();
            binding.toolbarLayout.setLayoutParams(lp);
        }
        adapter = new MySettingListAdapter(getActivity(), buildSettingList());
        binding.settingList.setAdapter(adapter);
        binding.userInfoLayout.setOnClickListener(this);

        binding.msgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NotificationDetailListActivity.newIntent(getActivity()));
                // Opening the message list clears the unread dot. This fragment's own
                // NewMessageEvent handler hides dotView when hasMessage is false.
                EventBus.getDefault().post(new NewMessageEvent(false));
            }
        });

        // Each case has to match a drawable in R.array.setting_icon. An id with no case falls to
        // default and the tap does nothing.
        binding.settingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {//按item的图标资源id分发
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resource ids fit in an int, so the narrowing cast loses nothing.
                int ID = (int) id;
                switch (ID) {
                    case R.drawable.feedback_icon:
                        startActivity(NotificationDetailListActivity.newIntent(getActivity()));
                        break;
                    case R.drawable.my_order:
                        new PRouter.Builder(getActivity())
                                .setItemCodes(50)
                                .setUrls("http://shop.example/wap/sso.html?ssoLoginOrder=1")
                                .go();
                        break;
                    case R.drawable.contact:
                        new PRouter.Builder(getActivity())
                                .setItemCodes(0)
                                .setUrls(XHttpClient.getContactURL())
                                .setTitles("联系我们")
                                .go();
                        break;
                    case R.drawable.address:
                        startActivity(AddressListActivity.newIntent(getActivity(), true));
                        break;
                    case R.drawable.set_up_icon:
                        startActivity(SysSettingActivity.newIntent(getActivity()));
                        break;
                    case R.drawable.switch_user:
                        showSwitchUserDialog();
                        break;
                    case R.drawable.dizhi:
                        startActivity(ParkListActivity.newIntent(getActivity(), false));
                        break;
                    case R.drawable.lost_find:
                        startActivity(LostAndFoundMainActivity.newIntent(getActivity(), "1", true));
                        break;
                    case R.drawable.yigou:
                        new PRouter.Builder(getActivity())
                                .setItemCodes(50)
                                .setUrls("http://shop.example/wap/tmpl/member/order_list.html")
                                .go();
                        break;
                    case R.drawable.setting_my_order_icon:
                        startActivity(MyOrderListActivity.newIntent(getActivity()));
                        break;
                    case R.drawable.setting_act_list_icon:
                        startActivity(MyActListActivity.newIntent(getActivity()));
                        break;
                    case R.drawable.setting_my_topic_icon:
                        startActivity(MyTopicMainActivity.newIntent(getActivity()));
                        break;
                    default:
                        break;
                }
            }
        });

        // The scroll container takes focus ahead of its children. This stops a child such as the
        // list from taking the first focus and scrolling the page away from the top.
        binding.scrollWrap.setFocusableInTouchMode(true);
        binding.scrollWrap.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.setVo(UserVOHelper.getInstance().getCurrUserVO());
        // Registering lets the onEventMainThread methods below receive LoginEvent,
        // UpdateUserEvent, ParkSelectedEvent and NewMessageEvent on the main thread.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /**
     * Starts c with a shared-element transition built from the given view and transition-name
     * pairs.
     */
    private void startActivity(Class c, Pair<View, String>[] pairs) {
        Intent intent = new Intent(getActivity(), c);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pairs);
        getActivity().startActivity(intent, options.toBundle());
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_setting) {
            startActivity(SysSettingActivity.newIntent(getActivity()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Names, icons and ids are read as parallel arrays by the same index, so R.array.setting_icon
     * needs at least as many entries as R.array.setting_name. Icons and ids come from the same
     * array and always line up.
     */
    private List<SettingVO> buildSettingList() {
        List<SettingVO> settingList = new ArrayList<>();
        String[] settingName = getResources().getStringArray(R.array.setting_name);
        Drawable[] settingIcon = ResourceUtils.getDrawableArray(getActivity(), R.array.setting_icon);
        int[] settingIDs = ResourceUtils.getIdArray(getActivity(), R.array.setting_icon);
        UserVO user = UserVOHelper.getInstance().getCurrUserVO();
        for (int i = 0; i < settingName.length; i++) {
            SettingVO vo = new SettingVO();
            vo.setName(settingName[i]);
            vo.setIcon(settingIcon[i]);
            vo.setIconId(settingIDs[i]);
            // Every row starts with divider type 1, and only the rows listed below switch to 2.
            vo.setDividerLineType(1);
            if (settingIDs[i] == R.drawable.feedback_icon //添加分区标题
                    || settingIDs[i] == R.drawable.setting_my_order_icon
                    || settingIDs[i] == R.drawable.dizhi) {
                vo.setSectionFirstItem(true);
            }

            if (settingIDs[i] == R.drawable.feedback_icon //添加长分隔线
                    || settingIDs[i] == R.drawable.lost_find
                    || settingIDs[i] == R.drawable.address
                    || settingIDs[i] == R.drawable.set_up_icon) {
                vo.setDividerLineType(2);
            }

            if ("1".equals(user.getUserType()) && settingIDs[i] == R.drawable.contact) {//互联网用户的联系我们作为分区首项
                vo.setSectionFirstItem(true);
            }
            settingList.add(vo);
        }

        if("1".equals(user.getUserType())){//互联网用户隐藏地址管理标签
            for(int i=0;i< settingList.size();i++){
                SettingVO vo=settingList.get(i);
                if(vo.getIconId()==R.drawable.dizhi){
                    // The loop stops right after the removal, so the shifted indices are never
                    // read, and only the first dizhi row is dropped. Its section-start flag goes
                    // with it, which is why contact starts that section for these users instead.
                    settingList.remove(i);
                    break;
                }
            }
        }
        return settingList;
    }

    /**
     * Order matters here. A login type of 6 goes to the visitor login dialog whatever the user
     * type. Only after that does user type "3" pick the visitor login screen, and every other user
     * opens their profile.
     */
    @Override
    public void onClick(View v) {

        UserVO user = UserVOHelper.getInstance().getCurrUserVO();
        if (6 == user.getLoginType()) {
            startActivity(VisitorLoginDialogActivity.Companion.newIntent(getActivity()));
            return;
        }
        if ("3".equals(user.getUserType())) {
            startActivity(LoginForVisitorActivity.newIntent(getActivity()));
        } else {
            startActivity(UserInfoActivity.newIntent(getActivity()));
        }

    }

    public void onEventMainThread(LoginEvent event) {
        updateUserInfo();
    }

    public void onEventMainThread(UpdateUserEvent event) {
        updateUserInfo();
    }

    private void updateUserInfo() {
        binding.setVo(UserVOHelper.getInstance().getCurrUserVO());
    }

    public void onEventMainThread(ParkSelectedEvent event) {
        adapter.notifyDataSetChanged();
        updateUserInfo();
        // The list is rebuilt rather than just refreshed because buildSettingList applies the
        // rules for the current user's type. A new adapter replaces the old one.
        adapter = new MySettingListAdapter(getActivity(), buildSettingList());
        binding.settingList.setAdapter(adapter);
    }

    /**
     * The user is saved with type "4" before the main screen starts and ChangeAccountEvent is
     * posted, so anything reacting to either reads the new type.
     */
    private void switchUser() {
        UserVO user = UserVOHelper.getInstance().getCurrUserVO();
        user.setUserType("4");
        UserVOHelper.getInstance().update(user);

        startActivity(MainWithBottomBarActivity.newIntent(getActivity()));
        EventBus.getDefault().post(new ChangeAccountEvent());
    }

    private void showSwitchUserDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
        alertDialogBuilder.setMessage("确定要切换到企业账号？");
        alertDialogBuilder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm dismisses first and then switches, while cancel only dismisses.
                dialog.dismiss();
                switchUser();
            }
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * INVISIBLE rather than GONE keeps the dot's space, so the icon layout does not shift when the
     * dot toggles.
     */
    public void onEventMainThread(NewMessageEvent event) {
        binding.dotView.setVisibility(event.isHasMessage() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Records the page entry each time the fragment becomes visible to the user, not when
            // its view is created.
            UmengUtils.onEnterEvent(getActivity(), getClass().getSimpleName());
        }
    }
}
