/*
 * Shows an activity's detail header with a paged comment list below it, fed by two chained
 * requests: the detail request first, then the comment page request once the detail response
 * arrives. onResponse dispatches first on the response type (detail or comment list) and then on
 * the request type (save or delete comment), and mPage and firstInit are shared across these
 * paths. The content stays hidden behind a loading mask until the first comment page arrives, then
 * fades and slides in once. Comment saves and deletes, join events, reloads and pull-to-refresh
 * all restart from page 1 through the detail request.
 */
package cn.telvobex.feparks.function.find;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.transition.Transition;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ActDetail2Binding;
import cn.telvobex.feparks.function.find.adapter.ActDetailAdapter2;
import cn.telvobex.feparks.function.find.base.ActivityCommentDelRequest;
import cn.telvobex.feparks.function.find.base.ActivityCommentListRequest;
import cn.telvobex.feparks.function.find.base.ActivityCommentListResponse;
import cn.telvobex.feparks.function.find.base.ActivityDetailRequest;
import cn.telvobex.feparks.function.find.base.ActivityDetailResponse;
import cn.telvobex.feparks.function.find.base.ActivitySaveCommentRequest;
import cn.telvobex.feparks.model.eventbus.ActJoinEvent;
import cn.telvobex.feparks.model.vo.CommentVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.component.ClickGuard;
import cn.telvobex.support.component.listener.AppBarStateChangeListener;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ActDetailActivity2 extends BaseActivity implements ActDetailAdapter2.CommentListener {

    public static final int REQUEST_FOR_JOIN = 1001;

    /**
     * Intent extra keys; newIntent fills ACT_ID and ACT_IMG_URL.
     */
    public static String ACT_ID = "ACT_ID";
    public static String ACT_IMG_URL = "ACT_IMG_URL";
    public static String JOIN_COUNT = "JOIN_COUNT";

    private String actId;
    private String actImgUrl;
    private UserVO user;
    private ActDetail2Binding binding;
    private ActDetailAdapter2 adapter;
    /**
     * Latest detail response; it is set in onDetailResponse and read by join.
     */
    private ActivityDetailResponse actDetail;
    /**
     * Comment page number sent with the list request, starting at 1; page 1 replaces the list and
     * later pages append to it.
     */
    private int mPage = 1;
    /**
     * Stays true until the first comment list response; while it is true, any failure shows the
     * load-error mask instead of the normal handling.
     */
    private boolean firstInit = true;

    public static Intent newIntent(Context context, String actId, String imgUrl) {
        Intent intent = new Intent(context, ActDetailActivity2.class);
        intent.putExtra(ACT_ID, actId);
        intent.putExtra(ACT_IMG_URL, imgUrl);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actId = getIntent().getStringExtra(ACT_ID);
        actImgUrl = getIntent().getStringExtra(ACT_IMG_URL);
        binding = DataBindingUtil.setContentView(this, R.layout.act_detail2);
        // The header image URL passed in by the caller is bound before any data loads.
        binding.setUrl(actImgUrl);
        setupToolbar(binding, true);
        setToolbarTitle("");
        user = UserVOHelper.getInstance().getCurrUserVO();
        EventBus.getDefault().register(this);

        ClickGuard.guard(binding.head.joinBtn);

        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The title shows only when the app bar is fully collapsed; every other state
                // clears it.
                switch (state) {
                    case COLLAPSED:
                        setToolbarTitle(getString(R.string.act_detail));
                        break;
                    default:
                        setToolbarTitle("");
                }
            }
        });

        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                // Reloading from the error mask starts again at page 1 through refresh.
                refresh();
            }
        });

        // Shared-element return transitions exist only from API 21, hence the version check and
        // the TargetApi annotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addTransitionListener();
        }

        adapter = new ActDetailAdapter2(this);

        binding.listview.setAdapter(adapter);
        adapter.setCommentListener(this);

        binding.listview.setListener(refreshListener);

        requestDetail();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void addTransitionListener() {
        getWindow().getSharedElementReturnTransition().addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                // When the return transition starts, the list, its inner view and the header are
                // hidden, so they are not shown while it runs.
                binding.listview.setVisibility(View.GONE);
                binding.listview.getListView().setVisibility(View.GONE);
                binding.head.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onTransitionEnd(Transition transition) {

            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });
    }

    private void requestDetail() {
        ActivityDetailRequest request = new ActivityDetailRequest();
        request.setId(actId);
        request(request, ActivityDetailResponse.class);
    }

    private void requestCommentList() {
        ActivityCommentListRequest request = new ActivityCommentListRequest();
        request.setId(actId);
        request.setPageNumber(mPage + "");
        request(request, ActivityCommentListResponse.class);
    }

    public void addComment(View view) {
        // Empty or blank input only shakes the clicked view and sends nothing.
        if (StringUtils.isBlank(binding.replyLyt.replyEdt.getText().toString())) {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_error));
        } else {
            ActivitySaveCommentRequest request = new ActivitySaveCommentRequest();
            request.setId(actId);
            request.setContent(binding.replyLyt.replyEdt.getText().toString());
            request(request, Response.class);
            showLoadingDialog();
        }
    }

    public void delComment(CommentVO comment) {
        ActivityCommentDelRequest request = new ActivityCommentDelRequest();
        request.setId(comment.getId());
        request(request, Response.class);
        showLoadingDialog();
    }

    public void join(View view) {
        // Checks run in order: status 1, status 0, already enrolled, then range 1 with user type
        // 1; each of these only shows a toast. The join screen opens with the full detail only
        // when none match. This relies on actDetail having been set by a detail response.
        if ("1".equals(actDetail.getActiveStatus())) {
            Toast.makeText(this, getString(R.string.act_cancel), Toast.LENGTH_SHORT).show();
        } else if ("0".equals(actDetail.getActiveStatus())) {
            Toast.makeText(this, getString(R.string.act_end), Toast.LENGTH_SHORT).show();
        } else if ("1".equals(actDetail.getIsEnroll())) {
            Toast.makeText(this, getString(R.string.already_join), Toast.LENGTH_SHORT).show();
        } else if ("1".equals(actDetail.getActiveRange()) && "1".equals(user.getUserType())) {
            Toast.makeText(this, getString(R.string.error_general_act), Toast.LENGTH_SHORT).show();
        } else {
            startActivity(ActJoinActivity.newIntent(ActDetailActivity2.this, actDetail));
        }
    }

    /**
     * Resets to page 1 and reloads the detail, whose response then reloads the first comment page.
     */
    public void refresh() {
        binding.listview.autoRefresh();
        mPage = 1;
        requestDetail();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // Both checks run: the response type drives the header and list updates, and the request
        // type handles comment save and delete.
        if (response instanceof ActivityCommentListResponse) {
            onCommentListResponse((ActivityCommentListResponse) response);
        } else if (response instanceof ActivityDetailResponse) {
            onDetailResponse((ActivityDetailResponse) response);
        }

        if (request instanceof ActivitySaveCommentRequest) {
            hiddenLoadingDialog();
            onAddCommentResponse();
        } else if (request instanceof ActivityCommentDelRequest) {
            hiddenLoadingDialog();
            refresh();
            Toast.makeText(this, response.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onDetailResponse(ActivityDetailResponse response) {
        actDetail = response;
        binding.head.setVo(response);
        adapter.setResp(response);
        // Comments are requested only after the detail arrives, so every list reload follows a
        // fresh detail.
        requestCommentList();
    }

    private void onCommentListResponse(ActivityCommentListResponse response) {
        List<CommentVO> list = response.getCommentList();
        // Example: on page 1 the adapter's items are replaced, while on page 3 the new items are
        // appended.
        if (mPage == 1) {
            adapter.resetItems(list);
        } else {
            adapter.addItems(list);
        }

        binding.listview.onRefreshComplete(true);
        // A null list or a page of fewer than 10 items is treated as the last page and stops
        // load-more.
        if (list == null || list.size() < 10) {
            binding.listview.stopLoad();
        }
        // Acts only on the first call; later pages and refreshes skip the reveal.
        showDetailWithAnimate();
    }

    private void onAddCommentResponse() {
        binding.replyLyt.replyEdt.setText("");
        binding.replyLyt.replyEdt.clearFocus();
        SystemUtils.closeSoftInput(this, binding.replyLyt.replyEdt);
        Toast.makeText(this, getString(R.string.reply_success), Toast.LENGTH_SHORT).show();
        refresh();
    }

    public SwipeRefreshRecyclerView.RefreshListener refreshListener = new SwipeRefreshRecyclerView.RefreshListener() {
        @Override
        public void onRefresh() {
            // Pull-to-refresh goes through the detail request, while load-more requests only the
            // next comment page.
            mPage = 1;
            requestDetail();
        }

        @Override
        public void onLoading() {
            // mPage is raised before the request, and onFailure lowers it again if that page
            // fails.
            mPage++;
            requestCommentList();
        }
    };

    private void showDetailWithAnimate() {
        // Runs once: clearing firstInit here also switches onFailure to its normal branches.
        if (!firstInit) return;
        firstInit = false;
        binding.listview.setVisibility(View.VISIBLE);
        binding.listview.getListView().setVisibility(View.VISIBLE);
        binding.head.headerContainer.setVisibility(View.VISIBLE);
        binding.replyLyt.getRoot().setVisibility(View.VISIBLE);
        binding.loadingMaskView.showFinishLoad();
        //渐现
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.head.headerContainer, "alpha", 0f, 1f);
        // The header fades in over the system medium duration; the list and reply bar share one
        // slide-in animation that is 200 ms longer.
        animator.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        animator.start();

        //从下到上
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
        animation.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime) + 200);
        binding.listview.startAnimation(animation);
        binding.replyLyt.getRoot().startAnimation(animation);
    }


    @SuppressWarnings("unused")
    public void onEventMainThread(ActJoinEvent event) {
        // Only join events for this activity id trigger a refresh.
        if (event.getActId().equals(actId)) {
            refresh();
        }
    }

    @Override
    public void onCommentClick(CommentVO comment) {
        // Deletion is offered only for the current user's own comments.
        if (comment.getUserid().equals(user.getUserID())) {
            showDelCommentDialog(comment);
        }
    }

    private void showDelCommentDialog(final CommentVO comment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        builder.setMessage(getString(R.string.del_comment_confirm));
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The listener captures the comment, so no field has to hold it between the dialog
                // and the request.
                delComment(comment);
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onFailure(Request request, String exception, String message) {
        // Before the first successful load, every failure replaces the screen with the error tip,
        // whose reload button calls refresh.
        if (firstInit) {
            binding.loadingMaskView.showLoadErrorTip();
        } else if (request instanceof ActivityCommentListRequest) {
            // Undoes the increment made in onLoading; page 1 is left as it is.
            if (mPage != 1) mPage--;
            binding.listview.onRefreshComplete(false);
        } else {
            if (request instanceof ActivityDetailRequest) {
                // A failed detail request also ends the refresh state before the base handler
                // runs; comment-list failures after the first load skip the base handler.
                binding.listview.onRefreshComplete(false);
            }
            super.onFailure(request, exception, message);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base onDestroy, pairing the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
