/*
 * Lists the other identities linked to the signed-in account and switches to one when tapped. Each
 * list load sends a type-0 request. A tap sets the change flag and, through the handler, sends a
 * type-1 request with the chosen id that returns login data. The change flag decides both which
 * response class is expected and whether onResponse treats the reply as a switch. A switch saves
 * the login, stores the trust flag, opens the personal home page, broadcasts an identity-change
 * event and finishes. The add button opens an edit screen, and the list reloads when it returns
 * OK.
 */
package cn.telvobex.feparks.function.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.telvobex.feparks.db.UserDao;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.function.setting.adapter.ChangeIdentityListAdapter;
import cn.telvobex.feparks.model.eventbus.ChangeIdentityEvent;
import cn.telvobex.feparks.model.protocol.LoginResponse;
import cn.telvobex.feparks.model.protocol.setting.ChangeIdentityListResponse;
import cn.telvobex.feparks.model.protocol.setting.ChangeIdentityRequest;
import cn.telvobex.feparks.model.vo.setting.OtherUserVO;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 身份切换
 */
public class MyChangeIdentityListActivity extends BaseChangeIdentityRecyclerViewActivity implements ChangeIdentityListAdapter.OnClickListener {

    /**
     * One list reused across loads; cleared and refilled on every list response.
     */
    private List<OtherUserVO> userList = new ArrayList<>();
    private ChangeIdentityListAdapter adapter;
    private ChangeIdentityRequest req;
    /**
     * Set on the first tap and never reset, so later responses are all handled as identity
     * switches.
     */
    private boolean change = false;
    /**
     * Placeholder until a tap supplies the chosen entry, whose id the handler sends.
     */
    private OtherUserVO userVO = new OtherUserVO();

    public static Intent newIntent(Context context) {
        return new Intent(context, MyChangeIdentityListActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setToolbarTitle("");
        // Request code 200 is matched in onActivityResult to reload the list.
        binding.addAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(AddressEditActivity.newIntent(MyChangeIdentityListActivity.this, null), 200);
            }
        });
    }

    @Override
    public Request getRequestObj() {
        // Type 0 fetches the list; the field is overwritten again by the switch request in the
        // handler.
        req = new ChangeIdentityRequest(0);
        return req;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        if (change) {
            return LoginResponse.class;
        } else {
            return ChangeIdentityListResponse.class;
        }
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new ChangeIdentityListAdapter(this);
        adapter.setListener(this);
        adapter.notifyDataSetChanged();
        return adapter;
    }

    @Override
    protected void onResponse(Request req, Response res) {
        super.onResponse(req, res);
        if (change) {
            // Cast holds because a switch request is sent with LoginResponse as its class.
            toHomePage((LoginResponse) res);
            adapter.notifyDataSetChanged();
        }
        // Stops the pull-to-refresh spinner for every response, switch or list.
        binding.listview.stopLoad();
    }

    @Override
    public List getResponseList(Response response) {
        ChangeIdentityListResponse res = (ChangeIdentityListResponse) response;
        userList.clear();
        userList.addAll(res.getOtherUser());
        return userList;
    }

    private void toHomePage(LoginResponse response) {
        // Persists the new identity's login data before moving to the home page.
        new UserDao().saveForLoginSuccess(response);
        PreferencesUtils.getInstance().putPreferences("is_trust", response.getIs_trust());
        toPersonalHomepage();
    }

    private void toPersonalHomepage() {
        startActivity(PersonalHomePageActivity.newIntent(this));
        // Other subscribers learn of the switch; this screen finishes so the user cannot go back
        // to the old list.
        EventBus.getDefault().post(new ChangeIdentityEvent());
        this.finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful edit triggers a reload; cancelling leaves the list as it is.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            refresh();
        }
    }

    @Override
    public void onItemClick(OtherUserVO address) {
        // Flag is set before the null check, so even a null tap changes how later responses are
        // read.
        change = true;
        if (address != null) {
            userVO = address;
            // The request is sent from the handler rather than directly, with what = 0 selecting
            // the switch case.
            Message message = new Message();
            message.what = 0;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onUpdateClick(OtherUserVO address) {

    }

    /**
     * Empty on purpose: registering with EventBus needs at least one onEvent method on the
     * subscriber.
     */
    public void onEventMainThread(ChangeIdentityEvent changeIdentityEvent) {
    }

    /**
     * Built with the activity on the main thread, so messages are handled on the UI thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Type 1 asks the server to switch to the identity whose id is set next.
                    req = new ChangeIdentityRequest(1);
                    req.setId(userVO.getId());
                    request(req, LoginResponse.class);
                    break;
            }
        }
    };
}
