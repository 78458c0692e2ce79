/*
 * Shows the notice list as a single page: the base list fragment loads it through getRequestObj,
 * getResponseClz and getResponseList and fills the NoticeAdapter from getListAdapter. newIntent
 * opens it through the generic host activity via the router. Tapping a row opens its detail page
 * and marks it read in memory. The "mark" menu action confirms, sends a mark-all-read request for
 * notices and reloads the list itself when the reply arrives, without going through the event bus.
 * On destroy it posts a RefreshMarketEvent when the inherited event carries a type.
 */
package cn.telvobex.feparks.function.news;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.news.adapter.NoticeAdapter;
import cn.telvobex.feparks.model.eventbus.RefreshMarketEvent;
import cn.telvobex.feparks.model.protocol.IsReadAllRequest;
import cn.telvobex.feparks.model.protocol.IsReadAllResponse;
import cn.telvobex.feparks.model.protocol.NoticeListRequest;
import cn.telvobex.feparks.model.protocol.NoticeListResponse;
import cn.telvobex.feparks.model.vo.NewsVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseListFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.dialog.CustomDialog;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

public class NoticeListActivity extends BaseListFragment implements AdapterView.OnItemClickListener {

    /**
     * The fragment is not launched directly: a router builder with item code 6 describes it, and
     * the host activity produces the Intent.
     */
    public static Intent newIntent(Context context) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(6)));
    }

    /**
     * Assigned in getListAdapter and reused by onItemClick, so the tapped item comes from the list
     * the base class is showing.
     */
    private BaseSwipeRefreshAdapter adapter;

    @Override
    public void initFragment() {
        super.initFragment();
        // The title is a fixed string here rather than a resource.
        this.setTitle("通知公告");
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        getListView().setOnItemClickListener(this);
        getListView().setFooterDividersEnabled(false);
        getListView().setBackgroundColor(Color.parseColor("#F6F6F6"));
    }

    @Override
    public Request getRequestObj() {
        NoticeListRequest noticeListRequest = new NoticeListRequest();
        // Requests type "0" with the current user's park code.
        noticeListRequest.setType("0");
        noticeListRequest.setParkscode(UserVOHelper.getInstance().getParkCode());
        return noticeListRequest;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return NoticeListResponse.class;
    }

    @Override
    public BaseSwipeRefreshAdapter getListAdapter() {
        adapter = new NoticeAdapter(getContext());
        return adapter;
    }

    @Override
    public List getResponseList(Response data) {
        return ((NoticeListResponse) data).getNoticeList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // There is no try/catch here, unlike NewsListFragment, so a failure propagates; the detail
        // uses router type "1", the same code sent for notices in the mark-all-read request below.
        NewsVO vo = ((NoticeAdapter) adapter).getItem(position);
        String title = getString(R.string.notice_detail);
        new PRouter.Builder(getActivity()).setItemCodes(6001).setTitles(title).setNewsVOs(vo).setTypes("1").go();
        // Updates only the local item and redraws the list; a null item or one already read is
        // left alone.
        if (vo != null && !"1".equals(vo.getIsRead())) {
            vo.setIsRead("1");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_mark, menu);
        // A custom TextView becomes the action view, so its click listener, not menu selection,
        // handles taps.
        MenuItem item = menu.getItem(0);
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
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                    .setPositiveButtonText(getContext().getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    IsReadAllRequest readAllRequest = new IsReadAllRequest();
                                    // "1" asks the server to mark all notices read.
                                    readAllRequest.setType("1");
                                    request(readAllRequest, IsReadAllResponse.class);
                                }
                            }).create().show();
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void onResponse(Request what, Response response) {
        // Any error message in the reply is shown as a toast, yet the list is still reloaded so
        // that read flags come from the server.
        if (response instanceof IsReadAllResponse) {
            IsReadAllResponse readAllResponse = (IsReadAllResponse) response;
            if (StringUtils.isNotBlank(readAllResponse.getErrorMessage())) {
                ToastUtils.showToast(readAllResponse.getErrorMessage());
            }
            refresh();
            return;
        }
        super.onResponse(what, response);
    }

    @Override
    protected void onFailure(Request what, String errorCode, String message) {
        // A failure of the mark-all-read request only shows its message and bypasses the base
        // failure handling; failures of the list load still go to super.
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
        // Uses the same guard as the tab fragments; this class never registers on the bus and only
        // posts.
        if (event != null && event.getDataVo() != null
                && StringUtils.isNotBlank(event.getDataVo().getType())) {
            EventBus.getDefault().post(new RefreshMarketEvent(event.getDataVo().getType(),
                    event.getDataVo().getPageName(), event.getDataVo().getPosition()));
        }
        super.onDestroy();
    }
}
