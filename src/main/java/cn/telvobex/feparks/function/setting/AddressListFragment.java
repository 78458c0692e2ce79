/*
 * Lists the user's addresses in a recycler view filled by the base fragment. The base fragment
 * sends the request from getRequestObj, parses the reply as getResponseClz and takes the rows from
 * getResponseList. Adding and editing both open AddressEditActivity with request code 200, and a
 * RESULT_OK return reloads the list. When the screen is opened with the htmlJump flag, tapping a
 * row posts the address as an AddressSelectEvent and closes the host activity; otherwise a row tap
 * does nothing.
 */
package cn.telvobex.feparks.function.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import cn.telvobex.feparks.function.setting.adapter.AddressListAdapter;
import cn.telvobex.feparks.model.eventbus.AddressSelectEvent;
import cn.telvobex.feparks.model.protocol.setting.AddressListRequest;
import cn.telvobex.feparks.model.protocol.setting.AddressListResponse;
import cn.telvobex.feparks.model.vo.setting.AddressVO;
import cn.telvobex.support.component.NewBaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 功能：地址列表
 */
public class AddressListFragment extends NewBaseRecyclerViewFragment implements AddressListAdapter.OnClickListener {

    /**
     * Read from the start bundle. It stays false when there is no event or the key is missing.
     */
    private boolean htmlJump;

    @Override public void initFragment() {
        super.initFragment();
        // Registered here and unregistered in onDestroyView, so the subscription lasts as long as
        // the view.
        EventBus.getDefault().register(this);
        if (event != null) {
            htmlJump = event.getBundleBoolean("htmlJump", false);
        }

        setTitle("地址管理");
        binding.buttomLalyout.setVisibility(View.VISIBLE);
        binding.baseBtn.setText("新增地址");
        // Passing null opens the editor in create mode.
        binding.baseBtn.setOnClickListener(view->startActivityForResult(AddressEditActivity.newIntent(getContext(), null),200));
        binding.listview.getListView().setBackgroundColor(Color.parseColor("#F2F2F2"));
    }

    @Override
    public Request getRequestObj() {
        return new AddressListRequest();
    }

    @Override public Class<? extends Response> getResponseClz() {
        return AddressListResponse.class;
    }

    @Override public BaseRecyclerViewAdapter getRecyclerAdapter() {
        AddressListAdapter addressAdapter = new AddressListAdapter(getContext());
        addressAdapter.setListener(this);
        return addressAdapter;
    }

    @Override public List getResponseList(Response response) {
        return ((AddressListResponse) response).getAddressList();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add and edit share code 200, so a saved change from either one triggers the refresh.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            refresh();
        }
    }

    @Override public void onItemClick(AddressVO item) {
        if (htmlJump){
            AddressSelectEvent selectEvent = new AddressSelectEvent();
            // The address joins the area text and the detail text with no separator.
            selectEvent.setAddress(item.getAddr()+item.getAddress());
            selectEvent.setPhone(item.getMob_phone());
            selectEvent.setContactor_name(item.getTrue_name());
            EventBus.getDefault().post(selectEvent);
            getActivity().finish();
        }
    }

    @Override public void onUpdateClick(AddressVO item) {
        startActivityForResult(AddressEditActivity.newIntent(getContext(),item),200);
    }

    @Override public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * EventBus registration needs an onEvent-style method on the subscriber, and this empty one
     * fills that role. It also receives the AddressSelectEvent this fragment posts, and ignores
     * it.
     */
    public void onEventMainThread(AddressSelectEvent selectEvent){
    }
}
