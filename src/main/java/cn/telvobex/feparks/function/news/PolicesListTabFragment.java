/*
 * Hosts a tab page of park policy categories: it loads categories for type "7", and the base tab
 * fragment makes one tab per TypeVO, titled by its name and holding a NewsListFragment in its
 * policy mode. The "mark" menu action confirms and sends a mark-all-read request of type "3". Its
 * reply posts a RefreshReadEvent, which every open NewsListFragment answers by reloading. Bus
 * registration lasts from initFragment to onDestroy.
 */
package cn.telvobex.feparks.function.news;

import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.eventbus.RefreshMarketEvent;
import cn.telvobex.feparks.model.eventbus.RefreshReadEvent;
import cn.telvobex.feparks.model.protocol.AllTypeListRequest;
import cn.telvobex.feparks.model.protocol.AllTypeListResponse;
import cn.telvobex.feparks.model.protocol.IsReadAllRequest;
import cn.telvobex.feparks.model.protocol.IsReadAllResponse;
import cn.telvobex.feparks.model.vo.TypeVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseTabFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.dialog.CustomDialog;

import de.greenrobot.event.EventBus;

import java.util.List;

public class PolicesListTabFragment extends BaseTabFragment {


    @Override
    public void initFragment() {
        super.initFragment();
        // Skipped when no context is attached yet.
        if (getContext() != null) {
            this.setTitle(getContext().getString(R.string.park_polics));
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public Request getRequestObj() {
        AllTypeListRequest request = new AllTypeListRequest();
        request.setParkscode(UserVOHelper.getInstance().getParkCode());
        // "7" lists policy categories; getFragment passes the same code, so each tab's
        // NewsListFragment uses the policy request and response classes.
        request.setType("7");
        return request;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return AllTypeListResponse.class;
    }

    @Override
    public List getResponseList(Response data) {
        return ((AllTypeListResponse) data).getTypeList();
    }

    @Override
    public String getTitle(Object obj, int position) {
        // Each list entry is a TypeVO, and its name becomes the tab title.
        return ((TypeVO) obj).getName();
    }

    @Override
    public Fragment getFragment(Object obj, int position) {
        return NewsListFragment.newInstance("7", (TypeVO) obj);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_mark, menu);
        MenuItem item = menu.getItem(0);
        // The TextView stands in for the inflated item's view so the label gets its own color and
        // a right padding of 34 pixels; taps land on its listener.
        TextView textView = new TextView(getContext());
        textView.setText(getResources().getString(R.string.mark));
        textView.setTextColor(getResources().getColor(R.color.primary_dark));
        item.setActionView(textView);
        textView.setPadding(0, 0, 34, 0);
        textView.setOnClickListener(v -> {
            new CustomDialog.Builder(getActivity())
                    .setTitle(getString(R.string.had_read_mark))
                    .setMessage(getString(R.string.sure_mark_read))
                    .setTitleSize(15)
                    .setMessageSize(14)
                    .setMessageColor(Color.parseColor("#8B8B8C"))
                    .setNegativeButtonText(getContext().getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                // Cancel leaves everything unchanged.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                    .setPositiveButtonText(getContext().getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    IsReadAllRequest readAllRequest = new IsReadAllRequest();
                                    // "3" marks policy items read, matching the router type
                                    // NewsListFragment passes when opening a policy detail.
                                    readAllRequest.setType("3");
                                    request(readAllRequest, IsReadAllResponse.class);
                                }
                            }).create().show();
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void onResponse(Request what, Response response) {
        // Error text is shown as a toast when present, but the reload event is still posted;
        // returning early keeps this reply away from the base tab handling.
        if (response instanceof IsReadAllResponse) {
            IsReadAllResponse readAllResponse = (IsReadAllResponse) response;
            if (StringUtils.isNotBlank(readAllResponse.getErrorMessage())) {
                ToastUtils.showToast(readAllResponse.getErrorMessage());
            }
            EventBus.getDefault().post(new RefreshReadEvent());
            return;
        }
        super.onResponse(what, response);
    }

    @Override
    protected void onFailure(Request what, String errorCode, String message) {
        // Only the mark-all-read failure is intercepted; other failures reach super.
        if (what instanceof IsReadAllRequest) {
            if (StringUtils.isNotBlank(message)) {
                ToastUtils.showToast(message);
            }
            return;
        }
        super.onFailure(what, errorCode, message);
    }

    @Override
    public void onDestroy() {
        // Posts a RefreshMarketEvent from the inherited event's type, page name and position, only
        // when that type is non-blank, before unregistering.
        if (event != null && event.getDataVo() != null
                && StringUtils.isNotBlank(event.getDataVo().getType())) {
            EventBus.getDefault().post(new RefreshMarketEvent(event.getDataVo().getType(),
                    event.getDataVo().getPageName(), event.getDataVo().getPosition()));
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Empty: greenrobot EventBus rejects registering a subscriber without an onEvent method, so
     * this handler lets initFragment register.
     */
    public void onEventMainThread(RefreshReadEvent event) {
    }

}
