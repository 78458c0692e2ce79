/*
 * Abstract binding for the topic detail screen. It exposes the swipe-refresh list, the loading
 * mask, and the reply row with its edit field and button. It binds no variables and only stores
 * the views that the subclass constructor hands in.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

/**
 * Binding for layout topic_v4_detail.
 */
public abstract class TopicV4DetailBinding extends ViewDataBinding {

    public final SwipeRefreshRecyclerView listview;
    public final LoadingMaskView loadingMaskView;
    public final TextView replyBtn;
    public final EditText replyEdt;
    public final LinearLayout replyLyt;

    protected TopicV4DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshRecyclerView listview
        , LoadingMaskView loadingMaskView
        , TextView replyBtn
        , EditText replyEdt
        , LinearLayout replyLyt
    ) {
        // The fields are assigned after super() returns, so they are still null while the
        // ViewDataBinding constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
        this.loadingMaskView = loadingMaskView;
        this.replyBtn = replyBtn;
        this.replyEdt = replyEdt;
        this.replyLyt = replyLyt;
    }
}
