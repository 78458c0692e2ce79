/*
 * Simpler activity-detail adapter. Its header is a bare WebView that shows the content page, and
 * the rows below it are comments. Row clicks go to CommentListener. loadContent runs both when the
 * header is created and when the response is set, and loads only once both exist, so either order
 * works. The page is loaded again on every setResp.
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
import cn.telvobex.feparks.databinding.CommentListItemBinding;
import cn.telvobex.feparks.function.find.base.ActivityDetailResponse;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.model.vo.CommentVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 旧版活动详情（ActDetailActivity2）的列表：表头是详情网页（contentUrl），下面是评论
 */
public class ActDetailAdapter2 extends BaseRecyclerViewAdapter<CommentVO> {

    private WebView webView;
    private ActivityDetailResponse resp;
    private CommentListener commentListener;

    public ActDetailAdapter2(Context context) {
        super(context);
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        // The web view itself is the header view, with no container around it.
        webView = new WebView(context);
        loadContent();
        return webView;
    }

    public void setResp(ActivityDetailResponse resp) {
        this.resp = resp;
        loadContent();
    }

    private void loadContent() {
        // Loading needs a web view, a response and a content path. If any one is missing, nothing
        // loads and nothing is reported.
        if (webView != null && resp != null && resp.getContentUrl() != null) {
            webView.loadUrl(CheckUtil.getUrl(resp.getContentUrl()));
        }
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        CommentListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.comment_list_item, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. The binding
        // is found again later through the item view.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // DataBindingUtil.getBinding returns the binding that inflate attached to this root in
        // onCreateItemViewHolder.
        CommentListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        CommentVO vo = getItem(position);
        binding.name.setText(vo.getUsername());
        binding.time.setText(vo.getCreate_time());
        binding.content.setText(vo.getContent());
        // The click lambda holds the item as it was at bind time, and it reads the listener only
        // when clicked.
        binding.getRoot().setOnClickListener(v -> {
            if (commentListener != null) {
                commentListener.onCommentClick(vo);
            }
        });
    }

    public interface CommentListener {
        void onCommentClick(CommentVO comment);
    }
}
