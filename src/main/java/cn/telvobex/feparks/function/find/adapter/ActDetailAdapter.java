/*
 * Recycler adapter for an activity's detail page. A header holds the activity data, its poster and
 * a web view of its content page, and comment rows follow. The header and the response can arrive
 * in either order, so getHeadView and setResp both call bindHeader, which binds only once both
 * exist. Row clicks go to CommentListener. Name clicks and the notice sent after setResp go to
 * OnHeadClick. destory releases the web view.
 */
package cn.telvobex.feparks.function.find.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ActDetailHeaderBinding;
import cn.telvobex.feparks.databinding.CommentListItemBinding;
import cn.telvobex.feparks.function.find.base.ActivityDetailResponse;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.model.vo.CommentVO;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 活动详情：表头是活动信息和详情网页（contentUrl），列表是评论
 */
public class ActDetailAdapter extends BaseRecyclerViewAdapter<CommentVO> {

    private ActDetailHeaderBinding headerBinding;
    /**
     * Created together with the header and owned by this adapter. It is null until the header is
     * built and null again after destory.
     */
    private WebView webView;
    private ActivityDetailResponse resp;
    private OnHeadClick onHeadClick;
    private CommentListener commentListener;

    public ActDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.act_detail_header, parent, false);
        // The WebView is built in code and added to the header's container rather than declared in
        // the layout.
        webView = new WebView(context);
        headerBinding.detailConetnt.addView(webView);
        bindHeader();
        return headerBinding.getRoot();
    }

    /**
     * onHtmlLoaded fires right after binding. loadUrl only starts the load, so the page may still
     * be loading at that point.
     */
    public void setResp(ActivityDetailResponse resp) {
        this.resp = resp;
        bindHeader();
        if (onHeadClick != null) {
            onHeadClick.onHtmlLoaded();
        }
    }

    private void bindHeader() {
        if (headerBinding == null || resp == null) {
            return;
        }
        headerBinding.setVo(resp);
        // The signed-up marker shows only when isEnroll equals ACT_ENROLL. Any other value,
        // including null, hides it.
        headerBinding.ivSignUp.setVisibility(ActivityDetailResponse.ACT_ENROLL.equals(resp.getIsEnroll()) ? View.VISIBLE : View.GONE);
        MyImageLoader.loadImage(headerBinding.ivActivePosterUrl, resp.getActivePosterUrl());
        // The content path goes through CheckUtil.getUrl. A null path skips loading and leaves the
        // current page in place.
        String contentUrl = resp.getContentUrl() == null ? null : CheckUtil.getUrl(resp.getContentUrl());
        // The page loads only when the URL differs from the one on show. Repeated setResp calls
        // for the same activity, such as a refresh, therefore do not reload it.
        if (contentUrl != null && !contentUrl.equals(webView.getUrl())) {
            webView.loadUrl(contentUrl);
        }
    }

    /**
     * 分享用的活动简介
     */
    public String getActivityHtmlContent() {
        // Before the response arrives this returns an empty string instead of failing. A response
        // field that is itself null still prints as "null".
        if (resp == null) {
            return "";
        }
        // Two lines, the start time and then the address, each after its label.
        return "时间：" + resp.getStartTimeStr() + "\n地点：" + resp.getActiveAddress();
    }

    public void setOnHeadClick(OnHeadClick onHeadClick) {
        this.onHeadClick = onHeadClick;
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public void destory() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The binding is kept on ItemViewHolder so rows are not inflated or looked up again on
        // each bind.
        CommentListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.comment_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateItemViewHolder always creates an ItemViewHolder.
        CommentListItemBinding binding = ((ItemViewHolder) holder).binding;
        CommentVO vo = getItem(position);
        binding.name.setText(vo.getUsername());
        binding.time.setText(vo.getCreate_time());
        binding.content.setText(vo.getContent());
        // Listeners are read at click time, so setters called after binding still apply. The
        // lambda holds the item as it was at bind time.
        binding.getRoot().setOnClickListener(v -> {
            if (commentListener != null) {
                commentListener.onCommentClick(vo);
            }
        });
        // A tap on the commenter's name goes to OnHeadClick, the same listener that receives the
        // header-loaded notice.
        binding.name.setOnClickListener(v -> {
            if (onHeadClick != null) {
                onHeadClick.onHeadClick(vo);
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public CommentListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnHeadClick {
        void onHeadClick(CommentVO vo);

        void onHtmlLoaded();
    }

    public interface CommentListener {
        void onCommentClick(CommentVO comment);
    }
}
