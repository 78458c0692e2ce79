/*
 * Abstract binding for a comment list item. It holds the container, the avatar image, a divider
 * line and three text views, plus the bound TopicCommentVO, which a subclass applies through
 * setVo.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.feparks.model.vo.square.TopicCommentVO;

/**
 * Binding for layout topic_v4_comment_item.
 */
public abstract class TopicV4CommentItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView content;
    public final ImageView img;
    public final View line;
    public final TextView time;
    public final TextView uname;

    @Bindable
    protected TopicCommentVO mVo;

    protected TopicV4CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView content
        , ImageView img
        , View line
        , TextView time
        , TextView uname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.content = content;
        this.img = img;
        this.line = line;
        this.time = time;
        this.uname = uname;
    }

    /**
     * TopicV4CommentItemBindingImpl stores the value in mVo, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setVo(TopicCommentVO vo);
}
