/*
 * Shows the "mine" tab: a header bound to the current user and a settings list whose rows depend
 * on the user's type. buildSettingList turns parallel title and icon resource arrays into
 * SettingVO rows, then removes and adds rows by user type. Taps are dispatched by comparing the
 * row id with drawable resource ids, the same values stored as each row's icon id. The fragment
 * registers with EventBus in initFragment and unregisters in onDestroyView. While registered,
 * login, user-update and park-selection events rebind the header. Confirming the switch-user
 * dialog turns the user into type "2", saves it, opens the personal home page and posts
 * ChangeAccountEvent.
 */
package cn.telvobex.feparks.function.setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.SettingMyBinding;
import cn.telvobex.feparks.function.find.LostAndFoundMainActivity;
import cn.telvobex.feparks.function.login.LoginForVisitorActivity;
import cn.telvobex.feparks.function.login.fragment.VisitorLoginDialogActivity;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.notification.NotificationDetailListActivity;
import cn.telvobex.feparks.function.register.ParkListActivity;
import cn.telvobex.feparks.function.resource.MyOrderListActivity;
import cn.telvobex.feparks.function.setting.adapter.MySettingListAdapter;
import cn.telvobex.feparks.model.eventbus.ChangeAccountEvent;
import cn.telvobex.feparks.model.eventbus.LoginEvent;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.feparks.model.eventbus.UpdateUserEvent;
import cn.telvobex.feparks.model.vo.SettingVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.UserVOHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MySettingFragment extends NewBaseFragment<SettingMyBinding> implements View.OnClickListener {

    MySettingListAdapter adapter;

    public static MySettingFragment newInstance() {
        return new MySettingFragment();
    }

    @Override
    public void initFragment() {

        // The list is built once here, so later changes to the user's type do not add or remove
        // rows until the fragment is created again.
        adapter = new MySettingListAdapter(getActivity(), buildSettingList());
        binding.settingList.setAdapter(adapter);
        binding.userInfoLayout.setOnClickListener(this);
        binding.settingList.setOnItemClickListener((parent, view, position, id) -> {
            // The long id is cast to int so it can be matched against the drawable ids in the case
            // labels. A row with no matching case does nothing.
            switch ((int) id) {
                case R.drawable.address:
                    startActivity(AddressListActivity.newIntent(getActivity(), true));
                    break;
                case R.drawable.feedback_icon:
                    startActivity(NotificationDetailListActivity.newIntent(getActivity()));
                    break;
                case R.drawable.my_order:
                    startActivity(MyOrderListActivity.newIntent(getActivity()));
                    break;
                case R.drawable.contact:
                    // Item code 0 and the contact URL from XHttpClient, opened through PRouter
                    // with a fixed title.
                    new PRouter.Builder(getActivity())
                            .setItemCodes(0)
                            .setUrls(XHttpClient.getContactURL())
                            .setTitles("联系我们")
                            .go();
                    break;
                case R.drawable.set_up_icon:
                    startActivity(SysSettingActivity.newIntent(getActivity()));
                    break;

                case R.drawable.switch_user:
                    showSwitchUserDialog();
                    break;
                case R.drawable.yigou:
                    // Item code 50 with a fixed order-list page and no title.
                    new PRouter.Builder(getActivity())
                            .setItemCodes(50)
                            .setUrls("http://shop.example/wap/tmpl/member/order_list.html")
                            .go();
                    break;
                case R.drawable.dizhi:
                    startActivity(ParkListActivity.newIntent(getActivity(), false));
                    break;
                case R.drawable.lost_find:
                    //失物招领
                    startActivity(LostAndFoundMainActivity.newIntent(getActivity(),"1", true));
                    break;
                case R.drawable.setting_my_order_icon:
                    startActivity(MyActListActivity.newIntent(getActivity()));
                    break;
            }
        });

        // These two calls let the scroll wrapper take focus before any of its children, such as
        // the settings list.
        binding.scrollWrap.setFocusableInTouchMode(true);
        binding.scrollWrap.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.setVo(UserVOHelper.getInstance().getCurrUserVO());
        // Registered after the first bind so that event handlers always find binding ready;
        // onDestroyView undoes this.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds a scene transition from the given view and name pairs, so shared elements animate
     * into the started activity.
     */
    private void startActivity(Class clazz, Pair<View, String>[] sharePairs) {
        Intent intent = new Intent(getActivity(), clazz);
        ActivityOptionsCompat aoc = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), sharePairs);
        getActivity().startActivity(intent, aoc.toBundle());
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
        // The settings menu item opens the same SysSettingActivity as the set-up row; all other
        // items go to the default handling.
        if (item.getItemId() == R.id.menu_setting) {
            startActivity(SysSettingActivity.newIntent(getActivity()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public int getLayout() {
        return R.layout.setting_my;
    }

    private List<SettingVO> buildSettingList() {
        List<SettingVO> array = new ArrayList<>();
        // The three arrays are matched by index and the loop runs over the titles, so each icon
        // array must be at least as long as the title array.
        String[] titles = getResources().getStringArray(R.array.setting_name);
        Drawable[] iconImgs = ResourceUtils.getDrawableArray(getActivity(), R.array.setting_icon);
        int[] iconIds = ResourceUtils.getIdArray(getActivity(), R.array.setting_icon);
        UserVO user = UserVOHelper.getInstance().getCurrUserVO();
        for (int i = 0; i < titles.length; i++) {
                /* 非 isPer 用户不显示失物招领和信件 */
            if (!UserVOHelper.getInstance().isPer()
                    && (iconIds[i] == R.drawable.lost_find || iconIds[i] == R.drawable.mail)) {
                continue;
            }

            // Rows for feedback, activities and park selection start a new section. For user type
            // "1" the contact row does too. Feedback, lost-and-found, address and set-up rows get
            // divider type 2.
            SettingVO settingVO = new SettingVO();
            settingVO.setName(titles[i]);
            settingVO.setIcon(iconImgs[i]);
            settingVO.setIconId(iconIds[i]);
            if (iconIds[i] == R.drawable.feedback_icon || iconIds[i] == R.drawable.setting_my_order_icon
                    || iconIds[i] == R.drawable.dizhi) {
                settingVO.setSectionFirstItem(true);
            }
            if ("1".equals(user.getUserType()) && iconIds[i] == R.drawable.contact) {
                settingVO.setSectionFirstItem(true);
            }

            if (iconIds[i] == R.drawable.feedback_icon
                    || iconIds[i] == R.drawable.lost_find
                    || iconIds[i] == R.drawable.address
                    || iconIds[i] == R.drawable.set_up_icon) {
                settingVO.setDividerLineType(2);
            }

            array.add(settingVO);
        }
        // 用户类型 1、4 不显示园区选择
        if ("1".equals(user.getUserType())
                || "4".equals(user.getUserType())) {
            // For user types "1" and "4", only the first park-selection row is removed, and the
            // loop stops as soon as it finds it.
            for (int i = 0; i < array.size(); i++) {
                if (array.get(i).getIconId() == R.drawable.dizhi) {
                    array.remove(i);
                    break;
                }
            }
        }

        // This reads the user type again from UserVOHelper rather than reusing user, but it checks
        // the same current user.
        String userType = UserVOHelper.getInstance().getCurrUserVO().getUserType();
        //用户类型 2、4 加上切换到个人帐号的选项
        if ("2".equals(userType) || "4".equals(userType)) {
            // The switch row goes in just before the last two rows. For example, with 9 rows it is
            // inserted at index 7, so it becomes the third-last row.
            SettingVO settingVO = new SettingVO();
            settingVO.setName("切换到个人帐号");
            settingVO.setIconId(R.drawable.switch_user);
            settingVO.setSectionFirstItem(true);
            settingVO.setIcon(getActivity().getResources().getDrawable(R.drawable.switch_user));
            array.add(array.size() - 2, settingVO);
        }
        return array;
    }

    @Override
    public void onClick(View v) {
        // Checks run in order. Login type 6 opens the visitor login dialog and returns early.
        // Otherwise type "3" users go to visitor login, and everyone else goes to their user info.
        UserVO vo = UserVOHelper.getInstance().getCurrUserVO();
        if (6 == vo.getLoginType()) {
            startActivity(VisitorLoginDialogActivity.Companion.newIntent(getActivity()));
            return;
        }
        if ("3".equals(vo.getUserType())) {
            startActivity(LoginForVisitorActivity.newIntent(getActivity()));
        } else {
            startActivity(UserInfoActivity.newIntent(getActivity()));
        }
    }

    /**
     * 登录
     *
     * @param event 接收消息
     */
    public void onEventMainThread(LoginEvent event) {
        updateUserInfo();
    }

    /**
     * 更新用户信息
     *
     * @param event 接收消息
     */
    public void onEventMainThread(UpdateUserEvent event) {
        updateUserInfo();
    }

    private void updateUserInfo() {
        binding.setVo(UserVOHelper.getInstance().getCurrUserVO());
    }

    public void onEventMainThread(ParkSelectedEvent event) {
        // Only redraws the existing rows; the list is not rebuilt, so the park-selection row
        // appears or stays hidden as it was.
        adapter.notifyDataSetChanged();
        updateUserInfo();
    }

    private void switchUser() {
        UserVO userVO = UserVOHelper.getInstance().getCurrUserVO();
        // Changes the cached user in place and saves it before opening the personal home page.
        // Listeners of ChangeAccountEvent therefore read type "2".
        userVO.setUserType("2");
        UserVOHelper.getInstance().update(userVO);
        Intent intent = PersonalHomePageActivity.newIntent(getActivity());
        startActivity(intent);
        EventBus.getDefault().post(new ChangeAccountEvent());
    }

    private void showSwitchUserDialog() {
        // Switching happens only on the positive button; cancelling just dismisses the dialog and
        // leaves the user unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
        builder.setMessage("确定要切换到个人账号？");
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
            dialog.dismiss();
            switchUser();
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
}
