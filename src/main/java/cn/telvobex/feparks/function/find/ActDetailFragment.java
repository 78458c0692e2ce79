/*
 * Shows one activity's detail as the header of a recycler list whose rows are that activity's
 * comments. Both the detail and the comments are loaded for the id taken from the host activity's
 * intent. The detail response is stored and handed to the adapter. When the adapter reports its
 * HTML content loaded, the share menu item is shown and the listener is told. Each comment
 * response tells the listener whether commenting is allowed.
 */
package cn.telvobex.feparks.function.find;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.find.adapter.ActDetailAdapter;
import cn.telvobex.feparks.function.find.base.ActivityCommentListRequest;
import cn.telvobex.feparks.function.find.base.ActivityCommentListResponse;
import cn.telvobex.feparks.function.find.base.ActivityDetailRequest;
import cn.telvobex.feparks.function.find.base.ActivityDetailResponse;
import cn.telvobex.feparks.model.vo.CommentVO;
import cn.telvobex.support.component.BaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.shareSDK.utils.ShareUtils;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

public class ActDetailFragment extends BaseRecyclerViewFragment {
    private String actId;

    private OnCommentLoadListener listener;
    private MenuItem shareMenuItem;
    private ActDetailAdapter adapter;
    private ActivityDetailResponse actResponse;

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        // Read before any request is built, since both the header request and the comment request
        // send this id.
        actId = getActivity().getIntent().getStringExtra(ActDetailActivity.ACT_ID);
    }

    @Override
    public Request getHeaderRequestObj() {
        ActivityDetailRequest detailRequest = new ActivityDetailRequest();
        detailRequest.setId(actId);
        return detailRequest;
    }

    @Override
    public Class<? extends Response> getHeaderResponseClz() {
        return ActivityDetailResponse.class;
    }

    @Override
    public void onHeaderResponse(Response response) {
        // Kept for the share action, the share menu state and the comment-permission check. The
        // adapter assigned in getRecyclerAdapter must already exist at this point.
        actResponse = (ActivityDetailResponse) response;
        adapter.setResp(actResponse);
    }


    @Override
    public Request getRequestObj() {
        ActivityCommentListRequest req = new ActivityCommentListRequest();
        req.setId(actId);
        return req;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return ActivityCommentListResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new ActDetailAdapter(getActivity());
        adapter.setOnHeadClick(new ActDetailAdapter.OnHeadClick() {
            @Override
            public void onHeadClick(CommentVO vo) {
            }

            @Override
            public void onHtmlLoaded() {
                // The share item is revealed only once the HTML body is ready, because sharing
                // passes that content along.
                showShareMenu();
                if (listener != null)
                    listener.onShowShare(actResponse, adapter);
            }
        });
        return adapter;
    }

    private void showShareMenu() {
        // If the menu has not been inflated yet, nothing changes here.
        if (shareMenuItem != null) {
            // Enabled only when the detail's share flag is exactly "1". Any other value, including
            // null, leaves the item visible but disabled.
            shareMenuItem.setEnabled("1".equals(actResponse.getIsShare()));
            shareMenuItem.setVisible(true);
        }
    }

    @Override
    public List getResponseList(Response response) {
        if (listener != null) {
            // Commenting is allowed if the user is enrolled or the status is anything but "2".
            // With no detail response yet, both checks are false. For example, enroll "0" with
            // status "2" gives false, while enroll "1" with status "2" gives true.
            boolean isJoin = actResponse != null && "1".equals(actResponse.getIsEnroll());
            boolean enabled = actResponse != null && !"2".equals(actResponse.getActiveStatus());
            boolean showComment = isJoin || enabled;
            listener.onCommentLoaded(showComment);
        }
        ActivityCommentListResponse rep = (ActivityCommentListResponse)response;
        return rep.getCommentList();
    }

    public void setListener(OnCommentLoadListener listener) {
        this.listener = listener;
    }

    public ActDetailAdapter getAdapter() {
        return adapter;
    }


    public void setAdapter(ActDetailAdapter adapter) {
        this.adapter = adapter;
    }

    public ActivityDetailResponse getActResponse() {
        return actResponse;
    }

    @Override
    public void onDestroy() {
        adapter.destory();
        adapter = null;
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_webview_share, menu);
        shareMenuItem = menu.findItem(R.id.menu_share);
        // Starts hidden and disabled, and stays that way until the adapter's HTML callback runs
        // showShareMenu.
        shareMenuItem.setEnabled(false);
        shareMenuItem.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (actResponse != null) {
            // Any menu selection shares, and the selection is consumed by returning true even when
            // no detail has loaded.
            ShareUtils.getSingleton().shareHtml(getActivity(), actResponse.getActiveName(), actResponse.getShareUrl(), adapter.getActivityHtmlContent(), actResponse.getActivePosterUrl());
        }
        return true;
    }

    /**
     * 加载评论回调
     */
    interface OnCommentLoadListener {
        void onCommentLoaded(boolean canPublish);

        void onShowShare(ActivityDetailResponse response, ActDetailAdapter adapter);
    }
}
