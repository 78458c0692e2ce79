/*
 * Shows the park's activity list. It gives the base list fragment its request, the response class,
 * an ActListAdapter2 adapter and a way to pull the rows out of an ActivityListResponse. Tapping a
 * row opens it through PRouter, using item code 3001 and the activity's id. When isBJ is true, the
 * options menu gets a text action that sends a mark-all-read IsReadAllRequest after the user
 * confirms. Its success and failure are handled here instead of in the base class, and a response
 * triggers a list refresh. On destroy, a RefreshMarketEvent is posted on EventBus if the inherited
 * event carries a non-blank type.
 */
package cn.telvobex.feparks.function.find.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.find.adapter.ActListAdapter2;
import cn.telvobex.feparks.model.protocol.ActivityListRequest;
import cn.telvobex.feparks.function.find.base.ActivityListResponse;
import cn.telvobex.feparks.model.vo.ActivityVO;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.eventbus.RefreshMarketEvent;
import cn.telvobex.feparks.model.protocol.IsReadAllRequest;
import cn.telvobex.feparks.model.protocol.IsReadAllResponse;
import cn.telvobex.feparks.model.vo.TypeVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseListFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.dialog.CustomDialog;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description ：园区活动
 */

public class ActListFragment extends BaseListFragment implements AdapterView.OnItemClickListener {
    private ActListAdapter2 adapter;
    public static String PRAM_TYPE = "PRAM_TYPE";
    public static String PRAM_TYPE_VO = "PRAM_TYPE_VO";
    private ArrayList<ActivityVO> datas;

    /**
     * Gates the mark-all-read menu action and is false by default.
     */
    private boolean isBJ = false;

    /**
     * TypeVO goes in with putParcelable, so it must be Parcelable. The type string and the TypeVO
     * are stored under PRAM_TYPE and PRAM_TYPE_VO.
     */
    public static ActListFragment newInstance(String type, TypeVO vo) {
        ActListFragment actListFragment = new ActListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PRAM_TYPE, type);
        bundle.putParcelable(PRAM_TYPE_VO, vo);
        actListFragment.setArguments(bundle);
        return actListFragment;
    }

    @Override
    public void initFragment() {
        super.initFragment();
        setTitle("园区活动");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the divider and sets the list background. afterBindView later sets a 1-pixel
        // divider drawn from divider_color.
        getListView().setDividerHeight(0);
        getListView().setDivider(null);
        getListView().setBackgroundColor(getActivity().getResources().getColor(R.color.pay_recharge_bg));
    }

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        setSetV();
    }

    @Override
    public Request getRequestObj() {
        ActivityListRequest request = new ActivityListRequest();
        // The park code is read from UserVOHelper each time this method builds a request, not
        // cached in the fragment.
        request.setHistory("0");
        request.setParkscode(UserVOHelper.getInstance().getParkCode());
        return request;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return ActivityListResponse.class;
    }

    @Override
    public BaseSwipeRefreshAdapter getListAdapter() {
        adapter = new ActListAdapter2(getActivity());
        return adapter;
    }

    @Override
    public List getResponseList(Response response) {
        // The cast relies on getResponseClz returning ActivityListResponse. datas keeps a
        // reference to the latest list.
        datas = ((ActivityListResponse) response).getActivityList();
        return datas;
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        getListView().setOnItemClickListener(this);
        getListView().setDivider(getActivity().getResources().getDrawable(R.color.divider_color));
        getListView().setDividerHeight(1);
        getListView().setFooterDividersEnabled(false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into the adapter's data set, and the activity
        // id found there is passed to PRouter as the biz id.
        new PRouter.Builder(getActivity()).setItemCodes(Integer.valueOf(3001)).setBizIds(adapter.getDataSet().get(position).getId()).go();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Uses the first item of menu_mark and replaces its view with a TextView, so the action
        // shows as coloured text with 34 px of right padding.
        if (isBJ) {
            menuInflater.inflate(R.menu.menu_mark, menu);
            MenuItem menuItem = menu.getItem(0);
            TextView textView = new TextView(getContext());
            textView.setText(getResources().getString(R.string.mark));
            textView.setTextColor(getResources().getColor(R.color.primary_dark));
            menuItem.setActionView(textView);
            textView.setPadding(0, 0, 34, 0);
            textView.setOnClickListener(v -> {
                new CustomDialog.Builder(getActivity())
                        .setTitle(getString(R.string.had_read_mark))
                        .setMessage(getString(R.string.sure_mark_read))
                        .setTitleSize(15f)
                        .setMessageSize(14f)
                        .setMessageColor(Color.parseColor("#8B8B8C"))
                        .setNegativeButtonText(getContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .setPositiveButtonText(getContext().getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                // Sent through request(), so the result comes back to onResponse
                                // or onFailure below, which recognise it by class.
                                IsReadAllRequest request = new IsReadAllRequest();
                                request.setType("4");
                                request(request, IsReadAllResponse.class);
                            }
                        })
                        .create()
                        .show();
            });
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // Any error message is shown as a toast, and the list is refreshed in both cases. The base
        // class never sees this response.
        if (response instanceof IsReadAllResponse) {
            IsReadAllResponse isReadAllResponse = (IsReadAllResponse) response;
            if (StringUtils.isNotBlank(isReadAllResponse.getErrorMessage())) {
                ToastUtils.showToast(isReadAllResponse.getErrorMessage());
            }
            refresh();
        } else {
            super.onResponse(request, response);
        }
    }

    @Override
    protected void onFailure(Request request, String errorCode, String message) {
        // A failed mark-all-read only shows the message, if there is one. The list is not
        // refreshed and the base failure handling is skipped.
        if (request instanceof IsReadAllRequest) {
            if (StringUtils.isNotBlank(message)) {
                ToastUtils.showToast(message);
            }
        } else {
            super.onFailure(request, errorCode, message);
        }

    }

    @Override
    public void onDestroy() {
        // Posts the refresh event before the base teardown runs. It is posted only when event, its
        // data vo and a non-blank type are all present, and it carries the type, page name and
        // position.
        if (event != null && event.getDataVo() != null && StringUtils.isNotBlank(event.getDataVo().getType())) {
            EventBus.getDefault()
                    .post(new RefreshMarketEvent(event.getDataVo().getType(), event.getDataVo().getPageName(), event.getDataVo().getPosition()));
        }
        super.onDestroy();
    }
}
