/*
 * Shows the service hall as a header plus one non-paged list of modules, and opens a module when
 * the user taps it. A single request object made in the constructor is reused for every load, so a
 * park code set from a ParkSelectedEvent stays in effect for later reloads. The fragment is on
 * EventBus from onCreate to onDestroy. Taps arrive through the adapter's listener: service items
 * start through FunctionModuleUtils, and form items open FormMainActivity.
 */
package cn.telvobex.feparks.function.service;

import android.os.Bundle;

import cn.telvobex.feparks.function.service.adapter.ServiceHallAdapter;
import cn.telvobex.feparks.function.service.form.FormMainActivity;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.feparks.model.protocol.OfficeHallServiceListRequest;
import cn.telvobex.feparks.model.protocol.OfficeHallServiceListResponse;
import cn.telvobex.feparks.model.vo.ModuleVO;
import cn.telvobex.feparks.utils.FunctionModuleUtils;
import cn.telvobex.support.component.BaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ServiceHallFragment extends BaseRecyclerViewFragment implements ServiceHallAdapter.OnServiceItemClickListener {

    private ServiceHallAdapter adapter;
    /**
     * Every load shares this request, because getRequestObj returns this same instance, so any
     * field set on it persists.
     */
    private OfficeHallServiceListRequest req;

    public ServiceHallFragment() {
        req = new OfficeHallServiceListRequest();
    }

    public static ServiceHallFragment newInstance() {
        ServiceHallFragment fragment = new ServiceHallFragment();
        return fragment;
    }

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        // Turns off load-more paging for this list.
        setNeedLoadingMore(false);
        setHasHeader(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(ParkSelectedEvent event) {
        // The park code is written into the shared request before reloading, so this reload and
        // all later loads use it.
        req.setParkscode(event.getParksCode());
        onReloadClick();
    }

    @Override
    public Request getRequestObj() {
        return req;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return OfficeHallServiceListResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // The listener is attached right after construction so that item taps reach
        // onServiceItemClick and onFormItemClick.
        adapter = new ServiceHallAdapter(getActivity(), null);
        adapter.setItemClickListener(this);
        return adapter;
    }

    @Override
    public List getResponseList(Response response) {
        OfficeHallServiceListResponse rep = (OfficeHallServiceListResponse) response;
        return rep.getOhsList();
    }

    @Override
    public void onServiceItemClick(ModuleVO module) {
        FunctionModuleUtils.startByFunctionVO(getActivity(), module);
    }

    @Override
    public void onFormItemClick(ModuleVO module) {
        startActivity(FormMainActivity.newIntent(getActivity(), module));
    }
}
