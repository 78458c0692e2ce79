/*
 * Builds the personal settings screen: a bound header showing the current user, an optional park
 * switcher, and a list of setting rows whose icon resource ids double as their actions. Row data
 * comes from two parallel resource arrays in buildSettingList and is shaped by the current user
 * type. The item click handler dispatches on the same icon ids to open screens or pages, or to
 * show the account switch dialog. The fragment registers on the default EventBus when its view is
 * made and unregisters when the view is destroyed. In between, login, user update, park and
 * message events rebind the header or redraw the list.
 */
package cn.telvobex.feparks.function.setting;

import android.annotation.TargetApi;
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

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.MyInfoFragmentBinding;
import cn.telvobex.feparks.function.find.LostAndFoundMainActivity;
import cn.telvobex.feparks.function.homepage.MainWithBottomBarActivity;
import cn.telvobex.feparks.function.login.LoginForVisitorActivity;
import cn.telvobex.feparks.function.notification.NotificationDetailListActivity;
import cn.telvobex.feparks.function.pointmall.MallMainActivity;
import cn.telvobex.feparks.function.register.ParkListActivity;
import cn.telvobex.feparks.function.resourcev5.OrderActivity;
import cn.telvobex.feparks.function.setting.adapter.MySettingListAdapterV5;
import cn.telvobex.feparks.function.topicv4.MyTopicMainActivity;
import cn.telvobex.feparks.model.eventbus.ChangeAccountEvent;
import cn.telvobex.feparks.model.eventbus.LoginEvent;
import cn.telvobex.feparks.model.eventbus.NewMessageEvent;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.feparks.model.eventbus.UpdateUserEvent;
import cn.telvobex.feparks.model.vo.SettingVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.component.BaseFragment;
import cn.telvobex.support.component.ShopWebViewActivity;
import cn.telvobex.support.component.WebViewActivity;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.UmengUtils;
import cn.telvobex.support.utils.UserVOHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PerMySettingFragmentV5 extends BaseFragment implements View.OnClickListener {
    /**
     * Both fields are set in onCreateView and read by the event handlers, which rely on the view
     * existing while the fragment is registered.
     */
    MyInfoFragmentBinding binding;
    MySettingListAdapterV5 adapter;

    public static PerMySettingFragmentV5 newInstance() {
        PerMySettingFragmentV5 fragment = new PerMySettingFragmentV5();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.my_info_fragment, container, false);
        // Read once here; when user events arrive, updateUserInfo rebinds the header from a fresh
        // read.
        UserVO userVO = UserVOHelper.getInstance().getCurrUserVO();

        adapter = new MySettingListAdapterV5(getActivity(), buildSettingList());
        binding.settingList.setAdapter(adapter);
        binding.nameLayout.setOnClickListener(this);

        // For user type "1" the park switch is hidden and its layout gets no click listener; other
        // types open the park list when it is tapped.
        if ("1".equals(userVO.getUserType())) {
            binding.switchPark.setVisibility(View.GONE);
        } else {
            binding.switchParkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ParkListActivity.newIntent(getActivity(), false));
                }
            });
        }


        binding.settingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id is compared with icon resource ids from the setting icon array, so
                // the ids passed here must be those ids for any row to react. An id that matches
                // no case does nothing.
                switch ((int) id) {
                    case R.drawable.address:
                        startActivity(AddressListActivity.newIntent(getActivity(), true));
                        break;
                    case R.drawable.contact:
                        // The contact and card bag pages sit under the HTTP client's base URL,
                        // while the mall pages use fixed addresses.
                        startActivity(WebViewActivity.newIntent(getActivity(), XHttpClient.getBASE_URL() + "/contact.html", "联系我们"));
                        break;
                    case R.drawable.set_up_icon:
                        startActivity(SysSettingActivity.newIntent(getActivity()));
                        break;
                    case R.drawable.yigou:
                        startActivity(ShopWebViewActivity.newIntent(getActivity(), "http://mall.example/wap/tmpl/member/order_list.html"));
                        break;
                    case R.drawable.feedback_icon:
                        startActivity(NotificationDetailListActivity.newIntent(getActivity()));
                        // Opening notifications also posts NewMessageEvent(false). This fragment
                        // receives that event itself and clears the new-feedback flag in the
                        // adapter.
                        EventBus.getDefault().post(new NewMessageEvent(false));
                        break;
                    case R.drawable.lost_find:
                        startActivity(LostAndFoundMainActivity.newIntent(getActivity(), "1", true));
                        break;
                    case R.drawable.mall_shop:
                        startActivity(MallMainActivity.newIntent(getActivity()));
                        break;
                    case R.drawable.setting_my_topic_icon:
                        startActivity(MyTopicMainActivity.newIntent(getActivity()));
                        break;
                    case R.drawable.switch_user:
                        // Does not switch at once: the dialog asks first and calls switchUser only
                        // on the positive button.
                        showSwitchUserDialog();
                        break;
                    case R.drawable.my_order:
                        startActivity(ShopWebViewActivity.newIntent(getActivity(), "http://mall.example/wap/sso.html?ssoLoginOrder=1"));
                        break;
                    case R.drawable.setting_act_list_icon:
                        startActivity(MyActListActivity.newIntent(getActivity()));
                        break;
                    case R.drawable.setting_my_order_icon:
                        startActivity(OrderActivity.newIntent(getActivity()));
                        break;
                    case R.drawable.setting_my_package:
                        startActivity(WebViewActivity.newIntent(getActivity(),
                                XHttpClient.getBASE_URL() + "/mobiles/cardbag/index.html", "我的卡包"));
                        break;
                    default:
                        break;
                }

            }
        });

        binding.scrollWrap.setFocusableInTouchMode(true);//为了不让listview获取焦点，而是其他的view获取了焦点
        binding.scrollWrap.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.setVo(userVO);
        // This registration pairs with the unregister in onDestroyView. EventBus rejects a second
        // registration of the same subscriber before that.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @TargetApi(21)
    private void startActivity(Class target, Pair<View, String>[] pairs) {
        Intent i = new Intent(getActivity(), target);
        ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pairs);
        getActivity().startActivity(i, transitionActivityOptions.toBundle());
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings menu item opens the same system settings screen as the set_up_icon row;
        // other items go to the base handling.
        if (item.getItemId() == R.id.menu_setting) {
            startActivity(SysSettingActivity.newIntent(getActivity()));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private List<SettingVO> buildSettingList() {
        List<SettingVO> settingVOList = new ArrayList<>();
        // Titles, drawables and ids come from two arrays and are read at the same index. Both icon
        // arrays must therefore have at least as many entries as titles, or the loop throws.
        String titles[] = getResources().getStringArray(R.array.v5_setting_name);
        Drawable icons[] = ResourceUtils.getDrawableArray(getActivity(), R.array.v5_setting_icon);
        int iconIds[] = ResourceUtils.getIdArray(getActivity(), R.array.v5_setting_icon);

        UserVO userVO = UserVOHelper.getInstance().getCurrUserVO();

        for (int i = 0; i < titles.length; i++) {
            SettingVO settingVO = new SettingVO();
            settingVO.setName(titles[i]);
            settingVO.setIcon(icons[i]);
            settingVO.setIconId(iconIds[i]);
            // Every row starts with divider type 1; the four icons checked below raise it to 2.
            settingVO.setDividerLineType(1);

            // These five icons each open a section in the list.
            if (iconIds[i] == R.drawable.feedback_icon || iconIds[i] == R.drawable.setting_my_order_icon
                    || iconIds[i] == R.drawable.setting_act_list_icon || iconIds[i] == R.drawable.address ||
                    iconIds[i] == R.drawable.set_up_icon) {
                settingVO.setSectionFirstItem(true);
            }

            if (iconIds[i] == R.drawable.feedback_icon ||
                    iconIds[i] == R.drawable.setting_my_package ||
                    iconIds[i] == R.drawable.mall_shop ||
                    iconIds[i] == R.drawable.set_up_icon) {
                settingVO.setDividerLineType(2);
            }

            // For user type "1" the contact row also opens a section, besides the five above.
            if ("1".equals(userVO.getUserType()) && iconIds[i] == R.drawable.contact) {
                settingVO.setSectionFirstItem(true);
            }
            settingVOList.add(settingVO);
        }

        // Only the first dizhi row is removed. The break stops the loop right after remove shifts
        // the later rows down, so no index is skipped or overrun. With ten rows and one dizhi row,
        // a type "1" user gets nine.
        if ("1".equals(userVO.getUserType())) {
            for (int i = 0; i < settingVOList.size(); i++) {
                if (settingVOList.get(i).getIconId() == R.drawable.dizhi) {
                    settingVOList.remove(i);
                    break;
                }
            }
        }

        return settingVOList;
    }


    @Override
    public void onClick(View v) {
        // User type "3" goes to the visitor login screen instead of the user info screen.
        if ("3".equals(UserVOHelper.getInstance().getCurrUserVO().getUserType())) {
            startActivity(LoginForVisitorActivity.newIntent(getActivity()));
        } else {
            startActivity(UserInfoActivity.newIntent(getActivity()));
        }
    }

    /**
     * Login and user update events both rebind the header from the stored current user.
     */
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        updateUserInfo();
    }


    @Subscribe
    public void onEventMainThread(UpdateUserEvent event) {
        updateUserInfo();
    }

    /**
     * Rebinding the whole UserVO lets the layout refresh every bound header field in one step.
     */
    private void updateUserInfo() {
        UserVO userVO = UserVOHelper.getInstance().getCurrUserVO();
        binding.setVo(userVO);
    }

    @Subscribe
    public void onEventMainThread(ParkSelectedEvent event) {
        // Redraws the list, rebinds the user, and sets the park name label directly from the
        // current user's park.
        adapter.notifyDataSetChanged();
        updateUserInfo();
        binding.tvParkName.setText(UserVOHelper.getInstance().getCurrUserVO().getParkName());
    }

    private void switchUser() {
        UserVO userVO = UserVOHelper.getInstance().getCurrUserVO();
        // Changes the type on the current user object and stores it through update before the main
        // screen is started and ChangeAccountEvent is posted. The new type is therefore already
        // stored when both happen.
        userVO.setUserType("4");
        UserVOHelper.getInstance().update(userVO);

        startActivity(MainWithBottomBarActivity.newIntent(getActivity()));

        EventBus.getDefault().post(new ChangeAccountEvent());
    }

    private void showSwitchUserDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
        builder.setMessage("确定要切换到企业账号？");
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switchUser();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Subscribe
    public void onEventMainThread(NewMessageEvent event) {
        // Stores in the adapter whether a new message exists, then redraws the rows with that
        // flag.
        adapter.setIsNewFeedBack(event.isHasMessage());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports an enter event to Umeng under this class's simple name each time the fragment
        // becomes visible; becoming hidden reports nothing.
        if (isVisibleToUser) {
            UmengUtils.onEnterEvent(getActivity(), this.getClass().getSimpleName());
        }
    }

}
