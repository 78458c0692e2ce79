/*
 * Shows the "看进度" (view progress) list screen as a fragment. It gives its base class a
 * ProgressListRequest, the ProgressListResponse class, a FormListAdapter and a way to pull the
 * list out of a response. It subscribes to EventBus while its view exists and refreshes when a
 * SubmitSuccessEvent with type 101 arrives.
 */
package cn.telvobex.feparks.function.progress;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.service.adapter.FormListAdapter;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.ProgressListRequest;
import cn.telvobex.feparks.model.protocol.ProgressListResponse;
import cn.telvobex.support.component.NewBaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ProgressListActivity extends NewBaseRecyclerViewFragment {

    public static Intent newIntent(Context context) {
        // Opens the screen through ParticularIntentActivity, selected by item code 16 in the
        // router, rather than as a standalone activity.
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(16)));
    }

    public static Fragment newInstance() {
        return new ProgressListActivity();
    }


    @Override
    public void initFragment() {
        super.initFragment();
        setTitle("看进度");
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        setBackgroundColor(R.color.activity_background);
        // Registration here pairs with unregistration in onDestroyView, so refresh is only
        // triggered while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Override
    public Request getRequestObj() {
        return new ProgressListRequest();
    }


    @Override
    public Class<? extends Response> getResponseClz() {
        return ProgressListResponse.class;
    }

    /**
     * Holds the adapter most recently created by getRecyclerAdapter.
     */
    FormListAdapter adapter;

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new FormListAdapter(getContext());
        return adapter;
    }


    @Override
    public List getResponseList(Response response) {
        // The cast relies on the response being the class returned by getResponseClz.
        return ((ProgressListResponse) response).getProgressList();
    }

    /**
     * Under EventBus's naming convention this method receives events on the main thread. Only type
     * 101 reloads the list, and all other submission types are ignored.
     */
    public void onEventMainThread(SubmitSuccessEvent event) {
        if (event.getType() == 101) {
            refresh();
        }

    }


}
