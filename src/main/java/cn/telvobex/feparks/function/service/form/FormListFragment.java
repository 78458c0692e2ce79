/*
 * Shows one form's entries as a refreshable list. A fragment built by newInstance carries the form
 * id in its arguments. The overridden hooks give its BaseRecyclerViewFragment base four things: a
 * FormListRequest for that id, FormListResponse as the response type, a FormListAdapter, and the
 * list taken out of the response. While its view exists, the fragment listens on the default
 * EventBus and reloads when a submit of type 100 or 101 succeeds.
 */
package cn.telvobex.feparks.function.service.form;

import android.os.Bundle;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.service.adapter.FormListAdapter;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.service.FormListRequest;
import cn.telvobex.feparks.model.protocol.service.FormListResponse;
import cn.telvobex.support.component.BaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FormListFragment extends BaseRecyclerViewFragment {

    public static final String PARAM = "PARAM";

    /**
     * Only the arguments carry the id, and getRequestObj reads it back from there. A fragment made
     * with the bare constructor therefore has null arguments and fails in getRequestObj.
     */
    public static FormListFragment newInstance(String formId) {
        FormListFragment fragment = new FormListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM, formId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected void beforeBindView() {
        super.beforeBindView();

    }

    @Override public Request getRequestObj() {
        FormListRequest request = new FormListRequest();
        request.setFormId(getArguments().getString(PARAM));
        return request;
    }

    /**
     * EventBus rejects registering the same subscriber twice, so onDestroyView unregisters it.
     */
    @Override protected void afterBindView() {
        super.afterBindView();
        setBackgroundColor(R.color.activity_background);
        EventBus.getDefault().register(this);
    }

    @Override public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override public Class<? extends Response> getResponseClz() {
        return FormListResponse.class;
    }

    @Override public BaseRecyclerViewAdapter getRecyclerAdapter() {
        FormListAdapter adapter = new FormListAdapter(getActivity());
        return adapter;
    }

    @Override public List getResponseList(Response response) {
        // The cast holds only because getResponseClz names FormListResponse as the response class.
        return ((FormListResponse)response).getList();
    }

    @Subscribe
    public void onEventMainThread(SubmitSuccessEvent event) {
        // Any other event type is ignored and leaves the list as it is; only 100 or 101 calls
        // refresh.
        if (event.getType() == 100 || event.getType() == 101) {
            refresh();
        }
    }

    @Override protected void onFailure(Request request, String errorCode, String message) {
        super.onFailure(request, errorCode, message);
    }
}
