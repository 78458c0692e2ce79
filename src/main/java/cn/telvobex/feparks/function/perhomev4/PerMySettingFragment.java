/*
 * Builds the personal settings page: a header bound to the current user, a list of setting entries
 * and two horizontal order lists. The entry list comes from resource arrays and is filtered and
 * styled by whether the user is personal, by user type "1" and by the switch flag. A tap is
 * dispatched by matching the adapter's item id against drawable ids. The fragment registers with
 * EventBus when its view is created and unregisters when the view is destroyed. Login and user
 * updates rebind the header, a park change rebuilds the list, and the switch dialog turns the
 * stored user into type "4".
 */
package cn.telvobex.feparks.function.perhomev4;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PerMySettingBinding;
import cn.telvobex.feparks.function.find.LostAndFoundMainActivity;
import cn.telvobex.feparks.function.homepage.MainWithBottomBarActivity;
import cn.telvobex.feparks.function.login.LoginForVisitorActivity;
import cn.telvobex.feparks.function.login.fragment.VisitorLoginDialogActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.notification.NotificationDetailListActivity;
import cn.telvobex.feparks.function.register.ParkListActivity;
import cn.telvobex.feparks.function.resource.MyOrderListActivity;
import cn.telvobex.feparks.function.setting.AddressListActivity;
import cn.telvobex.feparks.function.setting.MyActListActivity;
import cn.telvobex.feparks.function.setting.SysSettingActivity;
import cn.telvobex.feparks.function.setting.UserInfoActivity;
import cn.telvobex.feparks.function.setting.adapter.MySettingListAdapter;
import cn.telvobex.feparks.model.eventbus.ChangeAccountEvent;
import cn.telvobex.feparks.model.eventbus.LoginEvent;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.feparks.model.eventbus.UpdateUserEvent;
import cn.telvobex.feparks.model.vo.ResOrderVO;
import cn.telvobex.feparks.model.vo.ResOwnerVO;
import cn.telvobex.feparks.model.vo.ResVO;
import cn.telvobex.feparks.model.vo.SettingVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.component.BaseFragment;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.UmengUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.SpacesItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PerMySettingFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView; every handler below assumes the view has been created.
     */
    PerMySettingBinding binding;
    /**
     * Replaced with a fresh adapter each time a park is selected.
     */
    MySettingListAdapter adapter;

    public static PerMySettingFragment newInstance() {
        PerMySettingFragment fragment = new PerMySettingFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.per_my_setting, container, false);
        // buildSettingList reads resources and the current user, so it needs the fragment attached
        // to its activity.
        adapter = new MySettingListAdapter(getActivity(), buildSettingList());
        binding.settingList.setAdapter(adapter);

        binding.userInfoLayout.setOnClickListener(this);


        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.myOrderList.setLayoutManager(linearLayoutManager1);
        binding.myOrderList.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dp2px(10)));
        ResVO rvo = new ResVO();

        rvo.setVenues(new ResOwnerVO());
        List<ResOrderVO> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ResOrderVO ovo = new ResOrderVO();
            ovo.setOrderStr("order desc");
            ovo.setStarttime("12:00");
            ovo.setEndtime("14:00");
            ovo.setEnddesc("end desc");
            ovo.setIsdestine("1");
            list.add(ovo);
        }
        rvo.setOfficetime(list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.myShopOrderList.setLayoutManager(linearLayoutManager);
        binding.myShopOrderList.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dp2px(10)));

        binding.settingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The long item id is narrowed to int and compared against drawable ids, so an
                // entry is matched only when its id equals its icon id; unmatched ids do nothing.
                switch (((int) id)) {
                    case R.drawable.dizhi:
                        startActivity(ParkListActivity.newIntent(getActivity(), false));
                        break;
                    case R.drawable.address:
                        startActivity(AddressListActivity.newIntent(getActivity(), true));
                        break;
                    case R.drawable.lost_find:
                        startActivity(LostAndFoundMainActivity.newIntent(getActivity(), "1", true));
                        break;
                    case R.drawable.setting_my_order_icon:
                        startActivity(MyActListActivity.newIntent(getActivity()));
                        break;
                    case R.drawable.my_order:
                        startActivity(MyOrderListActivity.newIntent(getActivity()));
                        break;
                    // Opens the shop order page through PRouter with item code 50 and a fixed web
                    // address.
                    case R.drawable.yigou:
                        new PRouter.Builder(getActivity())
                                .setItemCodes(50)
                                .setUrls("http://shop.example/wap/tmpl/member/order_list.html")
                                .go();
                        break;
                    case R.drawable.feedback_icon:
                        startActivity(NotificationDetailListActivity.newIntent(getActivity()));
                        break;
                    case R.drawable.set_up_icon:
                        startActivity(SysSettingActivity.newIntent(getActivity()));
                        break;
                    // The contact address is read from XHttpClient at tap time and shown under its
                    // own title.
                    case R.drawable.contact:
                        new PRouter.Builder(getActivity())
                                .setItemCodes(0)
                                .setUrls(XHttpClient.getContactURL())
                                .setTitles("联系我们")
                                .go();
                        break;
                    // Switching waits for the confirm dialog.
                    case R.drawable.switch_user:
                        showSwitchUserDialog();
                        break;

                }


            }
        });

        // With touch-mode focus and FOCUS_BEFORE_DESCENDANTS, the scroll wrapper takes focus ahead
        // of its children, so a nested list is not the first view to gain it.
        binding.scrollWrap.setFocusableInTouchMode(true);
        binding.scrollWrap.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);


        binding.setVo(UserVOHelper.getInstance().getCurrUserVO());
        // Paired with the unregister in onDestroyView, so the onEventMainThread handlers run only
        // while the binding exists; EventBus calls them on the main thread because of their name.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    /**
     * Starts clazz with an explicit intent and a scene transition built from the given shared view
     * pairs; it needs an attached activity.
     */
    private void startActivity(Class clazz, Pair<View, String>... pairs) {
        Intent intent = new Intent(getActivity(), clazz);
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

    /**
     * Only menu_setting is handled here; every other item falls through to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_setting) {
            startActivity(SysSettingActivity.newIntent(getActivity()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The three arrays are read in parallel by index, so each icon array must be at least as long
     * as setting_name or the loop throws ArrayIndexOutOfBoundsException.
     */
    private List<SettingVO> buildSettingList() {

        List<SettingVO> result = new ArrayList<>();
        String[] settingList = getResources().getStringArray(R.array.setting_name);
        Drawable[] iconArray = ResourceUtils.getDrawableArray(getActivity(), R.array.setting_icon);
        int[] iconIdArray = ResourceUtils.getIdArray(getActivity(), R.array.setting_icon);

        UserVOHelper userHelper = UserVOHelper.getInstance();
        UserVO user = userHelper.getCurrUserVO();


        for (int i = 0; i < settingList.length; i++) {
            // For a non-personal user, the lost_find and mail entries are dropped before any
            // styling.
            if (!UserVOHelper.getInstance().isPer() && (iconIdArray[i] == R.drawable.lost_find || iconIdArray[i] == R.drawable.mail)) {
                continue;
            }


            SettingVO vo = new SettingVO();
            vo.setName(settingList[i]);
            vo.setIcon(iconArray[i]);
            vo.setIconId(iconIdArray[i]);

            // Every entry starts with divider type 1. The feedback_icon, lost_find, address and
            // set_up_icon entries get type 2. The feedback_icon, setting_my_order_icon and dizhi
            // entries start a section.
            vo.setDividerLineType(1);
            if (iconIdArray[i] == R.drawable.feedback_icon
                    || iconIdArray[i] == R.drawable.setting_my_order_icon
                    || iconIdArray[i] == R.drawable.dizhi) {
                vo.setSectionFirstItem(true);
            }
            if (iconIdArray[i] == R.drawable.feedback_icon
                    || iconIdArray[i] == R.drawable.lost_find
                    || iconIdArray[i] == R.drawable.address
                    || iconIdArray[i] == R.drawable.set_up_icon) {
                vo.setDividerLineType(2);
            }
            // User type "1" adds two exceptions: contact also starts a section and
            // setting_my_order_icon gets divider type 2.
            if (("1".equals(user.getUserType())) && (iconIdArray[i] == R.drawable.contact)) {
                vo.setSectionFirstItem(true);

            }

            if (("1".equals(user.getUserType())) && (iconIdArray[i] == R.drawable.setting_my_order_icon)) {
                vo.setDividerLineType(2);

            }
            result.add(vo);
        }

        // After styling, user type "1" loses its first dizhi entry; break stops after one removal.
        if ("1".equals(user.getUserType())) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getIconId() == R.drawable.dizhi) {
                    result.remove(i);
                    break;
                }
            }
        }
        String entno = UserVOHelper.getInstance().getCurrUserVO().getUserType();

        // The switch entry goes two places before the end: with 8 entries it is inserted at index
        // 6, leaving the last two after it. With fewer than 2 entries the index is negative and
        // add throws IndexOutOfBoundsException.
        if (UserVOHelper.getInstance().getIsShowChange()) {
            SettingVO vo = new SettingVO();
            vo.setName("切换到企业帐号");
            vo.setIconId(R.drawable.switch_user);
            vo.setIcon(getActivity().getResources().getDrawable(R.drawable.switch_user));
            vo.setDividerLineType(1);
            result.add(result.size() - 2, vo);
        }

        return result;
    }

    @Override
    public void onClick(View v) {
        // Login type 6 is checked first, so such a user always gets the visitor login dialog
        // regardless of user type. Type "3" goes to visitor login and every other type opens the
        // profile.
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

    /**
     * Rebinds only the header; the setting list keeps its built entries.
     */
    private void updateUserInfo() {
        binding.setVo(UserVOHelper.getInstance().getCurrUserVO());
    }

    /**
     * A park change can change the flags that filter the list, so the list is rebuilt and set with
     * a new adapter after the old one is notified.
     */
    public void onEventMainThread(ParkSelectedEvent event) {
        adapter.notifyDataSetChanged();
        updateUserInfo();
        adapter = new MySettingListAdapter(getActivity(), buildSettingList());
        binding.settingList.setAdapter(adapter);
    }

    /**
     * Changes the current user's type to "4" and saves it through UserVOHelper before starting the
     * main screen and posting ChangeAccountEvent.
     */
    private void switchUser() {

        UserVO user = UserVOHelper.getInstance().getCurrUserVO();
        user.setUserType("4");
        UserVOHelper.getInstance().update(user);
        startActivity(MainWithBottomBarActivity.newIntent(getActivity()));
        EventBus.getDefault().post(new ChangeAccountEvent());

    }

    private void showSwitchUserDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));

        builder.setMessage("确定要切换到企业账号？");
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                switchUser();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only a change to visible is reported, tagged with this class's simple name; becoming
        // hidden sends nothing.
        if (isVisibleToUser) {
            UmengUtils.onEnterEvent(getActivity(), this.getClass().getSimpleName());
        }

    }


}
