/*
 * Shows one topic's detail header above a flat list of its comments and their replies, and lets
 * the user comment, reply, copy, delete or follow from it. The header and list each come from
 * their own request, and their responses are turned into adapter data. Tapping an item opens
 * TopicDeatailDialogFragment, whose callbacks come back here and either set the reply target or
 * start a delete. The send button uses that target to choose between a new comment and a reply.
 * After a save or delete the list is refetched; save, delete and follow responses all post
 * SubmitSuccessEvent(5) so other screens can reload.
 */
package cn.telvobex.feparks.function.topicv4;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.TopicV4DetailBinding;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.topicv4.adapter.TopicCommentListAdapter;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.topic.DelTopicCommentReplyRequest;
import cn.telvobex.feparks.model.protocol.topic.DelTopicCommentRequest;
import cn.telvobex.feparks.model.protocol.topic.SaveTopicCommentReplyRequest;
import cn.telvobex.feparks.model.protocol.topic.SaveTopicCommentRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicCommentListRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicCommentListResponse;
import cn.telvobex.feparks.model.protocol.topic.TopicDetailRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicDetailResponse;
import cn.telvobex.feparks.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.feparks.model.vo.square.CommentAndReplyVO;
import cn.telvobex.feparks.model.vo.square.TopicCommentVO;
import cn.telvobex.feparks.model.vo.square.TopicReplyVO;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.CustomRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Despite its name this is a fragment hosted by the generic list base class; the host activity
 * comes from the router intent built in newIntent.
 */
public class TopicDetailActivity extends CustomRecyclerViewFragment<TopicV4DetailBinding>
        implements TopicDeatailDialogFragment.DialogListener {

    /**
     * Routes through ParticularIntentActivity with item code 70 and the given bizId; the fragment
     * later reads the id back from event.getBizId() for every topic request.
     */
    public static Intent newIntent(Context context, String bizId) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(70).setBizIds(bizId)));
    }

    /**
     * Together with cReplyCommentUserId, a non-blank value means the next send is a reply; both
     * are cleared after a successful save so the box falls back to commenting on the topic.
     */
    private String cReplyCommentId = null; //当前回复的评论Id
    private String cReplyCommentUserId = null; //当前回复的评论/回复 用户
    /**
     * Holds the dialog opened last; the dialog callbacks dismiss it through this field, so they
     * assume a dialog has been shown.
     */
    private TopicDeatailDialogFragment fragment;
    private TopicCommentListAdapter adapter;

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        // Enables the header request pair (getHeaderRequestObj / onHeaderResponse) alongside the
        // list request.
        setHasHeader(true);
    }

    @Override
    public void initFragment() {
        super.initFragment();
        this.binding.replyBtn.setOnClickListener(view -> {
            // Both ids must be non-blank to reply; if either is blank or null, the text is posted
            // as a top-level comment.
            if (StringUtils.isNotBlank(cReplyCommentId) && StringUtils.isNotBlank(cReplyCommentUserId)) {
                //回复评论回复
                submitReply();
            } else {
                //评论此话题
                submitComment();
            }
        });
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        setTitle("详情");
    }

    @Override
    public SwipeRefreshRecyclerView getListView(TopicV4DetailBinding binding) {
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(TopicV4DetailBinding binding) {
        return binding.loadingMaskView;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // The adapter is kept in a field because onHeaderResponse and the follow response update
        // it directly.
        adapter = new TopicCommentListAdapter(getContext());
        adapter.setListener(new TopicCommentListAdapter.CommentClickListener() {
            @Override
            public void onCommentClick(CommentAndReplyVO clickvo) {
                fragment = TopicDeatailDialogFragment.newInstance();
                fragment.setCommentAndReplyVO(clickvo);
                // A plain tap opens the dialog without the delete option; onDelCommentClick below
                // opens the same dialog with delete left enabled.
                fragment.hideDelete(true);
                fragment.show(TopicDetailActivity.this.getFragmentManager(), "TopicDeatailDialogFragment");
                fragment.setListener(TopicDetailActivity.this);
            }

            @Override
            public void onDelCommentClick(CommentAndReplyVO clickvo) {
                fragment = TopicDeatailDialogFragment.newInstance();
                fragment.setCommentAndReplyVO(clickvo);
                fragment.show(TopicDetailActivity.this.getFragmentManager(), "TopicDeatailDialogFragment");
                fragment.setListener(TopicDetailActivity.this);
            }

            @Override
            public void onFollowClick(String isFollow) {
                submitFollow(isFollow);
            }

            @Override
            public void onFinish(TopicVO tid) {
                // When the launch event is marked as a share, finishing opens the topic list for
                // this topic's tag instead of closing the screen.
                if (event.isShare()) {
                    getActivity().startActivity(NewTopicListActivity.newIntent(getActivity(), tid.getTopic_tag_id(), tid.getTopic_v2_id()));
                } else {
                    getActivity().finish();
                }
            }
        });
        return adapter;
    }

    @Override
    public List getResponseList(Response response) {
        TopicCommentListResponse commentListResponse = (TopicCommentListResponse) response;
        // Flattens the nested response into a single adapter list: type 5 for a comment, followed
        // by its replies as type 6. For example, a comment with two replies yields [comment,
        // reply(first), reply(last)].
        List<CommentAndReplyVO> topicCommentList = new ArrayList<>();
        List<TopicCommentVO> topicCommentVOList = commentListResponse.getTopicCommentList();
        String response_json = new Gson().toJson(commentListResponse);
        for (int i = 0; i < topicCommentVOList.size(); i++) {
            TopicCommentVO commentVO = topicCommentVOList.get(i);
            CommentAndReplyVO commentItem = new CommentAndReplyVO();
            commentItem.setType(5);
            commentItem.setCom(commentVO);
            topicCommentList.add(commentItem);
            // A null or empty reply list adds only the comment row.
            if (commentVO.getReplyList() != null && commentVO.getReplyList().size() != 0) {
                for (int j = 0; j < commentVO.getReplyList().size(); j++) {
                    CommentAndReplyVO replyItem = new CommentAndReplyVO();
                    replyItem.setType(6);
                    replyItem.setRep(commentVO.getReplyList().get(j));
                    if (j == 0) {
                        replyItem.setFirstItem(true);
                    }
                    // Not an else branch, so a comment with exactly one reply gets a row marked
                    // both first and last.
                    if (j == commentVO.getReplyList().size() - 1) {
                        replyItem.setLastItem(true);
                    }
                    topicCommentList.add(replyItem);
                }
            }
        }
        return topicCommentList;
    }

    @Override
    public Request getRequestObj() {
        return new TopicCommentListRequest(event.getBizId());
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return TopicCommentListResponse.class;
    }

    @Override
    protected void onHeaderResponse(Response response) {
        TopicDetailResponse topicDetailResponse = (TopicDetailResponse) response;
        adapter.setHeaderData(topicDetailResponse.getTopicDetail());
        String response_json = new Gson().toJson(topicDetailResponse);
        // The reply input is shown only when is_reply is exactly "1"; any other value, including
        // null, hides it.
        if ("1".equals(topicDetailResponse.getTopicDetail().getIs_reply())) {
            binding.replyLyt.setVisibility(View.VISIBLE);
        } else {
            binding.replyLyt.setVisibility(View.GONE);
        }
    }

    @Override
    protected Class<? extends Response> getHeaderResponseClz() {
        return TopicDetailResponse.class;
    }

    @Override
    protected Request getHeaderRequestObj() {
        TopicDetailRequest request = new TopicDetailRequest();
        request.setTid(event.getBizId());
        return request;
    }


    public void submitComment() {
        // Blank input only shows a toast; no request is sent.
        if (StringUtils.isBlank(binding.replyEdt.getText().toString())) {
            ToastUtils.showToast("评论内容不能为空");
            return;
        }
        SaveTopicCommentRequest request = new SaveTopicCommentRequest();
        request.setTid(event.getBizId());
        request.setContent(binding.replyEdt.getText().toString());
        request(request, Response.class);
        // The loading dialog is closed in onResponse, which matches on the request type.
        showLoadingDialog();
    }

    public void submitReply() {
        if (StringUtils.isBlank(binding.replyEdt.getText().toString())) {
            ToastUtils.showToast("回复内容不能为空");
            return;
        }
        SaveTopicCommentReplyRequest request = new SaveTopicCommentReplyRequest();
        request.setCommentid(cReplyCommentId);
        request.setCommentuserid(cReplyCommentUserId);
        request.setContent(binding.replyEdt.getText().toString());
        request(request, Response.class);
        showLoadingDialog();
    }

    private void delComment(int type, String commentid, String commentuserid) {
        // Asks for confirmation first; nothing is sent if the user cancels.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AlertDialogCustom));
        builder.setMessage(getString(R.string.del_comment_confirm));
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
            dialog.dismiss();
            // Type 6 deletes a reply by its id and author; any other type deletes a comment by id
            // together with the topic id, and commentuserid is ignored.
            if (type == 6) {
                DelTopicCommentReplyRequest request = new DelTopicCommentReplyRequest();
                request.setRid(commentid);
                request.setReplyuserid(commentuserid);
                request(request, Response.class);
            } else {
                DelTopicCommentRequest request = new DelTopicCommentRequest();
                request.setCommentid(commentid);
                request.setTid(event.getBizId());
                request(request, Response.class);
            }
            showLoadingDialog();
        });

        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    public void submitFollow(String isFollow) {
        TopicFollowRequest request = new TopicFollowRequest();
        request.setTid(event.getBizId());
        request.setIs_follow(isFollow);
        request(request, Response.class);
        showLoadingDialog();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // Both save kinds reset the input and the reply target, then refetch the list so the new
        // entry appears.
        if (request instanceof SaveTopicCommentRequest || request instanceof SaveTopicCommentReplyRequest) {
            hiddenLoadingDialog();
            SystemUtils.closeSoftInputByActivity(getActivity());
            binding.replyEdt.setText("");
            binding.replyEdt.setHint(R.string.reply_hint);
            cReplyCommentId = null;
            cReplyCommentUserId = null;
            // The toast text is the server message carried by the response.
            ToastUtils.showToast(response.getErrorMessage());
            refresh();
            EventBus.getDefault().post(new SubmitSuccessEvent(5));
        } else if (request instanceof DelTopicCommentRequest || request instanceof DelTopicCommentReplyRequest) {
            hiddenLoadingDialog();
            ToastUtils.showToast(response.getErrorMessage());
            refresh();
            EventBus.getDefault().post(new SubmitSuccessEvent(5));
        } else if (request instanceof TopicFollowRequest) {
            hiddenLoadingDialog();
            // Follow updates the adapter in place instead of refetching the list.
            adapter.setFollowSuccess();
            EventBus.getDefault().post(new SubmitSuccessEvent(5));
        }

    }

    @Override
    public void onReplyClick(CommentAndReplyVO vo) {
        fragment.dismiss();
        // Either way the reply attaches to the top-level comment: for a comment that is its own
        // id, for a reply it is the parent commentid. Only the addressed user differs (the comment
        // author or the reply author).
        if (vo.getType() == 5) {
            TopicCommentVO com = vo.getCom();
            cReplyCommentId = com.getId();
            cReplyCommentUserId = com.getUserid();
            binding.replyEdt.setHint("回复" + com.getUsername());
            SystemUtils.openSoftInput(getActivity(), binding.replyEdt);
        } else {
            TopicReplyVO rep = vo.getRep();
            cReplyCommentId = rep.getCommentid();
            cReplyCommentUserId = rep.getReplyuserid();
            binding.replyEdt.setHint("回复" + rep.getReplyusername());
            SystemUtils.openSoftInput(getActivity(), binding.replyEdt);
        }
    }

    @Override
    public void onCopyClick(CommentAndReplyVO vo) {
        fragment.dismiss();
        String to_copy_content = null;
        // Item types other than 5 and 6 leave the text null, so nothing is copied.
        if (vo.getType() == 5) {
            to_copy_content = vo.getCom().getContent();
        } else if (vo.getType() == 6) {
            to_copy_content = vo.getRep().getContent();
        }
        if (StringUtils.isNotBlank(to_copy_content)) {
            copyText(to_copy_content);
        }

    }

    @Override
    public void onDeleteClick(CommentAndReplyVO vo) {
        fragment.dismiss();
        if (vo.getType() == 5) {
            TopicCommentVO com = vo.getCom();
            String commentid = com.getId();
            // Comment deletion needs no user id, so an empty string is passed.
            delComment(5, commentid, "");
        } else {
            TopicReplyVO rep = vo.getRep();
            String commentid = rep.getId();
            String commentuserid = rep.getReplyuserid();
            delComment(6, commentid, commentuserid);
        }
    }


    @Override
    public void onCancleClick() {
        fragment.dismiss();
    }

    public void copyText(String copy_text) {
        // The toast is shown before the clipboard write is made.
        Toast.makeText(getActivity(), "已复制到粘贴板", Toast.LENGTH_SHORT).show();
        copy(copy_text);
    }

    /**
     * 复制内容到剪贴板
     *
     * @param content
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses the plain-text ClipboardManager.setText, which replaces whatever is on the
        // clipboard.
        cmb.setText(content);
    }

    @Override
    public int setContent() {
        return R.layout.topic_v4_detail;
    }
}
