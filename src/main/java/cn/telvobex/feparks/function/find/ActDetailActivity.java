/*
 * Shows an activity's detail screen as a fragment whose list lives in a child ActDetailFragmentNew
 * found in R.id.content. The child reports loaded data back through onCommentLoaded and
 * onShowShare, which fill the bottom bar. Share, reply, like and join clicks send requests through
 * the base class's request call; onResponse and onFailure then update the UI and mostly ask the
 * child to refresh. Scrolling the child's list adds up a vertical offset that fades the toolbar
 * in. EventBus registration in initFragment is paired with unregistering in onDestroy, and the
 * event handlers refresh after join, share and payment events.
 */
package cn.telvobex.feparks.function.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ActDetailBinding;
import cn.telvobex.feparks.function.find.adapter.ActDetailAdapter;
import cn.telvobex.feparks.function.find.base.ActivityCommentDelRequest;
import cn.telvobex.feparks.function.find.base.ActivityDetailResponse;
import cn.telvobex.feparks.function.find.base.ActivityLikeRequest;
import cn.telvobex.feparks.function.find.base.ActivitySaveCommentRequest;
import cn.telvobex.feparks.function.find.base.ActivityShareRequest;
import cn.telvobex.feparks.function.find.fragment.ActDetailFragmentNew;
import cn.telvobex.feparks.function.find.join.NewActJoinActivity;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.eventbus.ActJoinEvent;
import cn.telvobex.feparks.model.eventbus.PaySuccessEvent;
import cn.telvobex.feparks.model.eventbus.ShareSuccessEvent;
import cn.telvobex.feparks.model.vo.CommentVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.shareSDK.utils.ShareUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StatusBarUtil;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.ConfirmDialog;
import cn.telvobex.support.view.ReplyEditTextDialogFragment;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;

import de.greenrobot.event.EventBus;

public class ActDetailActivity extends NewBaseFragment<ActDetailBinding> implements ActDetailFragmentNew.OnCommentLoadListener, ActDetailAdapter.CommentListener, ConfirmDialog.DialogListener {
    public static final String ACT_ID = "ACT_ID";
    /**
     * Activity id sent with every request here; it is taken from event's biz id in initFragment
     * and stays null if event is null.
     */
    String actId;
    private ActDetailFragmentNew detailFragment;
    private ActivityDetailResponse mActResponse;
    private ActDetailAdapter mAdapter;
    private ReplyEditTextDialogFragment mEtDialog;
    private UserVO user;
    /**
     * Comment picked for deletion, kept between showDelCommentDialog and onConfirm, which reads
     * its id.
     */
    private CommentVO delComment;
    /**
     * Sum of every dy the list's scroll listener reports; it is reset to 0 whenever a refresh is
     * started from a response or a join event.
     */
    private int overallYScroll = 0;
    /**
     * Alpha units per pixel of scroll, set in initFragment so that one full image height of scroll
     * maps to alpha 200.
     */
    private float scrollAlpha = 0f;

    /**
     * 由路由（3001）打开，活动 id 同时放在 ACT_ID 里
     */
    public static Intent newIntent(Context context, String actId) {
        // The route is built with item code 3001 and the id as biz id; the same id is also put
        // under ACT_ID as a plain extra.
        Intent intent = ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(3001).setBizIds(actId)));
        intent.putExtra(ACT_ID, actId);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.act_detail;
    }

    @Override
    public void initFragment() {
        if (event != null) {
            actId = event.getBizId();
        }
        // The child fragment must already exist in R.id.content, since the listener wiring below
        // calls into it directly.
        detailFragment = (ActDetailFragmentNew) getChildFragmentManager().findFragmentById(R.id.content);
        detailFragment.setListener(this);
        detailFragment.getAdapter().setCommentListener(this);
        // The current user is read once here; the join and comment-click checks later use its type
        // and id.
        user = UserVOHelper.getInstance().getCurrUserVO();
        EventBus.getDefault().register(this);

        int imageHeight = ScreenUtils.getHeightByFullWidth();

        //透明度 / 像素 -> 随着向上滑动逐渐显示
        scrollAlpha = 200f / imageHeight;

        detailFragment.getRecyclerView().getListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int dy) {
                super.onScrolled(recyclerView, i, dy);
                overallYScroll += dy;
                // Past the image height the toolbar switches to the solid white style; up to it,
                // the translucent style is redrawn with a new alpha on each scroll event.
                setHeadToolbar(overallYScroll > imageHeight);
                Log.e("Test", "overallYScroll==" + overallYScroll);
            }
        });


        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);

        binding.shareBtn.setOnClickListener(v -> {
            // Both fields are filled only by onShowShare when sharing is allowed, so until then a
            // click shows an error toast instead of sharing.
            if (mActResponse == null || mAdapter == null) {
                ToastUtils.showToast("分享数据异常");
                return;
            }

            ShareUtils.getSingleton().shareHtml(getContext(),
                    mActResponse.getActiveName(),
                    mActResponse.getShareUrl(),
                    mAdapter.getActivityHtmlContent(),
                    mActResponse.getActivePosterUrl(),
                    new ShareUtils.OnShareListener() {
                        @Override
                        public void onShare(String type) {
                            // Only the two WeChat targets report back here: friends send type 2
                            // and favorites type 3, while other targets send nothing. Type 1 is
                            // sent from the ShareSuccessEvent handler.
                            if (Wechat.NAME.equals(type) || WechatFavorite.NAME.equals(type)) {
                                ActivityShareRequest request = new ActivityShareRequest();
                                request.setId(actId);
                                if (Wechat.NAME.equals(type)) {
                                    request.setType("2");
                                } else {
                                    request.setType("3");
                                }
                                request(request, Response.class);
                            }
                        }
                    }
            );

        });

        binding.showReply.setOnClickListener(v -> {
            // A new dialog is made on each click and kept in mEtDialog, so the save-comment
            // response can dismiss it.
            mEtDialog = new ReplyEditTextDialogFragment().setListener(s -> addComment(s));
            mEtDialog.show(getActivity().getSupportFragmentManager(), "actDetail");
        });
        binding.thumbsUp.setOnClickListener(v -> {
            // The click has already toggled the state, so checked sends type 1 and unchecked sends
            // type 0; onFailure flips it back if the request fails.
            boolean checked = binding.thumbsUp.isChecked();
            ActivityLikeRequest request = new ActivityLikeRequest();
            request.setId(actId);
            request.setType(checked ? "1" : "0");
            request(request, Response.class);
        });

        binding.joinBtn.setOnClickListener(v -> {
            ActivityDetailResponse actResponse = detailFragment.getActResponse();

            // Checks run in order: status 1 and status 0 (shown as cancelled and ended in
            // onCommentLoaded) only toast, and range 1 with user type 1 is refused. Otherwise the
            // join screen opens with a mode code picked by enrolment and user type: enrolled gives
            // 13 or 12, not enrolled gives 9 or 8, and the first of each pair is for user type 1.
            if ("1".equals(actResponse.getActiveStatus())) {
                Toast.makeText(getContext(), getString(R.string.act_cancel), Toast.LENGTH_SHORT).show();
            } else if ("0".equals(actResponse.getActiveStatus())) {
                Toast.makeText(getContext(), getString(R.string.act_end), Toast.LENGTH_SHORT).show();
            } else if ("1".equals(actResponse.getActiveRange()) && "1".equals(user.getUserType())) {
                Toast.makeText(getContext(), getString(R.string.error_general_act), Toast.LENGTH_SHORT).show();
            } else {
                if ("1".equals(actResponse.getIsEnroll())) {
                    if ("1".equals(user.getUserType())) {
                        startActivity(NewActJoinActivity.newIntent(getContext(), actResponse, 13));
                    } else {
                        startActivity(NewActJoinActivity.newIntent(getContext(), actResponse, 12));
                    }
                } else {
                    if ("1".equals(user.getUserType())) {
                        startActivity(NewActJoinActivity.newIntent(getContext(), actResponse, 9));
                    } else {
                        startActivity(NewActJoinActivity.newIntent(getContext(), actResponse, 8));
                    }
                }
            }
        });

        binding.toolbarTitleIcon.setOnClickListener(v -> getActivity().finish());

    }

    /**
     * True gives a black title, a dark back icon, light status bar mode and a solid white bar;
     * false gives a white title and icon, dark status bar mode and a white bar whose alpha comes
     * from getAlpha.
     */
    private void setHeadToolbar(boolean flag) {
        if (flag) {
            binding.toolbarTitleTv.setTextColor(Color.parseColor("#000000"));
            binding.toolbarTitleIcon.setBackgroundResource(R.drawable.toolbar_new_black_back);
            StatusBarUtil.setLightMode(getActivity());
            binding.toolbarLayoutCustom.setBackgroundColor(Color.WHITE);
        } else {
            binding.toolbarTitleTv.setTextColor(Color.parseColor("#ffffffff"));
            binding.toolbarTitleIcon.setBackgroundResource(R.drawable.toolbar_new_white_back);
            StatusBarUtil.setDarkMode(getActivity());
            binding.toolbarLayoutCustom.setBackgroundColor(Color.argb(getAlpha(), 255, 255, 255));
        }
    }

    // 根据上下滑动来运算出透明值
    private int getAlpha() {
        // Only the false branch of setHeadToolbar calls this, where overallYScroll is at most the
        // image height, so the result is at most 200.
        return (int) (overallYScroll * scrollAlpha);
    }

    @Override
    public void onCommentLoaded(ActivityDetailResponse response) {
        // The non-join background is set first and is replaced only in the two enrollable
        // branches, so ended and cancelled activities keep it.
        binding.joinBtn.setBackgroundResource(R.drawable.activity_detail_no_join_bg);
        // An empty like value hides the whole like area; only the value "1" shows it as checked.
        binding.thumbsLayout.setVisibility(TextUtils.isEmpty(response.getLike()) ? View.GONE : View.VISIBLE);
        binding.thumbsUp.setChecked(TextUtils.equals("1", response.getLike()));
        binding.shareBtn.setText(response.getShareNumber() + "");
        binding.showReply.setText(response.getCommentNumber() + "");
        binding.thumbsUp.setText(response.getLikeNumber() + "");
        if (TextUtils.equals(response.getActiveStatus(), "0")) {
            binding.joinBtn.setText("已结束");
        } else if (TextUtils.equals(response.getActiveStatus(), "1")) {
            binding.joinBtn.setText("已取消");
        } else if (TextUtils.equals(response.getIsEnroll(), "1")) {
            binding.joinBtn.setBackgroundResource(R.drawable.activity_detail_join_bg);
            binding.joinBtn.setText("报名信息");
        } else {
            binding.joinBtn.setBackgroundResource(R.drawable.activity_detail_join_bg);
            binding.joinBtn.setText("立即报名");
        }
    }

    @Override
    public void onShowShare(ActivityDetailResponse response, ActDetailAdapter adapter) {
        // The fields are replaced only when sharing is allowed; otherwise the layout is hidden and
        // any earlier values are kept.
        if (response == null || !"1".equals(response.getIsShare())) {
            binding.shareLayout.setVisibility(View.GONE);
            return;
        }
        this.mActResponse = response;
        this.mAdapter = adapter;

        binding.shareLayout.setVisibility(View.VISIBLE);
    }

    private void addComment(String replyContent) {
        // Blank input only shows a toast and leaves the dialog open; a sent comment has its dialog
        // dismissed later in onResponse.
        if (StringUtils.isBlank(replyContent)) {
            Toast.makeText(getContext(), getString(R.string.input_reply), Toast.LENGTH_SHORT).show();
            return;
        }
        ActivitySaveCommentRequest request = new ActivitySaveCommentRequest();
        request.setId(actId);
        request.setContent(replyContent);
        request(request, Response.class);
        showLoadingDialog();
    }

    public void onEventMainThread(ActJoinEvent event) {
        // Events for other activity ids are ignored.
        if (event.getActId().equals(actId)) {
            detailFragment.refresh();
            overallYScroll = 0;
        }
    }

    @Override
    public void onCommentClick(CommentVO comment) {
        // Only the user's own comments open the delete dialog; clicks on other comments do
        // nothing.
        if (comment.getUserid().equals(user.getUserID())) {
            showDelCommentDialog(comment);
        }
    }

    private void showDelCommentDialog(CommentVO comment) {
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.show(getString(R.string.del_comment_confirm));
        dialog.setListener(this);
        delComment = comment;
    }

    @Override
    public void onConfirm() {
        // Uses the delComment stored by showDelCommentDialog; the loading dialog is hidden again
        // in onResponse.
        ActivityCommentDelRequest request = new ActivityCommentDelRequest();
        request.setId(delComment.getId());
        request(request, Response.class);
        showLoadingDialog();
    }

    @Override
    public void onCancel() {
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ShareSuccessEvent event) {
        ActivityShareRequest request = new ActivityShareRequest();
        request.setId(actId);
        request.setType("1");
        request(request, Response.class);
    }

    public void onEventMainThread(PaySuccessEvent event) {
        // Pay types 1 and 2 refresh the detail; other types are ignored.
        if (event.getPayType() == 2 || event.getPayType() == 1) {
            detailFragment.refresh();
        }
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // Base handling runs first; each branch then matches on the request class, not the
        // response.
        super.onResponse(request, response);
        if (request instanceof ActivitySaveCommentRequest) {
            hiddenLoadingDialog();
            if (mEtDialog != null) mEtDialog.dismiss();
            Toast.makeText(getContext(), getString(R.string.reply_success), Toast.LENGTH_SHORT).show();
            detailFragment.refresh();
            overallYScroll = 0;
        } else if (request instanceof ActivityCommentDelRequest) {
            hiddenLoadingDialog();
            detailFragment.refresh();
            overallYScroll = 0;
            // Deletion shows the message taken from the response rather than a fixed string.
            Toast.makeText(getContext(), response.getErrorMessage(), Toast.LENGTH_SHORT).show();
        } else if (request instanceof ActivityLikeRequest) {
            // The text follows the current check state, which already holds the new value from the
            // click.
            Toast.makeText(getContext(), binding.thumbsUp.isChecked() ? "已点赞" : "已取消", Toast.LENGTH_SHORT).show();
            detailFragment.refresh();
        } else if (request instanceof ActivityShareRequest) {
            detailFragment.refresh();
        }
    }

    @Override
    protected void onFailure(Request request, String exception, String message) {
        super.onFailure(request, exception, message);
        if (request instanceof ActivityLikeRequest) {
            // Only a failed like is rolled back, restoring the state from before the click; other
            // failures are left to the base handler.
            binding.thumbsUp.setChecked(!binding.thumbsUp.isChecked());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs the register call in initFragment.
        EventBus.getDefault().unregister(this);
        if (mEtDialog != null) mEtDialog = null;
    }

}
