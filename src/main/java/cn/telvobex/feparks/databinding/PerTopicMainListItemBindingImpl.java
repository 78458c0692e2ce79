/*
 * Binds a TopicVO item to one topic list row. The constructor maps the row's view tree into an
 * array. It hands the id-only views to the superclass, keeps the tagged views as fields, then
 * schedules a first bind. setVo stores the item and marks bit 0x1, invalidateAll marks bit 0x2,
 * and each requests a rebind. executeBindings later takes and clears those bits under the lock
 * and, if either is set, copies the item's strings into the views, choosing the username color and
 * two left-hand drawables from the "1"/"1"/"0" tests on VIP, follow state and comment count.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.support.component.CustomBindingAdapter;
import cn.telvobex.support.view.DrawableCenterTextView;

public class PerTopicMainListItemBindingImpl extends PerTopicMainListItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array; views that have an id but no binding
     * expression take slots 9 to 21, after the tagged views in slots 0 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_my_topic, 9);
        sViewsWithIds.put(R.id.iv_top, 10);
        sViewsWithIds.put(R.id.del_btn_top, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.header_img, 13);
        sViewsWithIds.put(R.id.del_btn, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.image_grid_view, 16);
        sViewsWithIds.put(R.id.single_img_container, 17);
        sViewsWithIds.put(R.id.single_img, 18);
        sViewsWithIds.put(R.id.big_pic_tip, 19);
        sViewsWithIds.put(R.id.type_title, 20);
        sViewsWithIds.put(R.id.v_bottom, 21);
    }
    // views
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.TextView usernameText;
    private final android.widget.TextView createTimeText;
    private final android.widget.ImageView urlImage;
    private final android.widget.TextView urlTitleText;
    private final android.widget.TextView topicNameText;
    private final DrawableCenterTextView commentCountText;
    // runtime flags
    private long mDirtyFlags = -1L;

    public PerTopicMainListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The length 22 covers slots 0 to 21, which mapBindings fills from the binding tags and
        // from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private PerTopicMainListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (cn.telvobex.support.view.DrawableCenterTextView) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (cn.telvobex.support.view.gird.TopicListImageGridByRecyclerView) bindings[16]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (cn.telvobex.support.view.imageview.ImageViewWithRatioListener) bindings[18]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[20]
                , (android.view.View) bindings[21]
        );
        // Clears the binding tag that mapBindings used to find this view; every tagged slot from 0
        // to 8 gets the same treatment before the first bind.
        this.followIcon.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[1];
        this.usernameText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[2];
        this.createTimeText.setTag(null);
        this.urlImage = (android.widget.ImageView) bindings[4];
        this.urlImage.setTag(null);
        this.urlTitleText = (android.widget.TextView) bindings[5];
        this.urlTitleText.setTag(null);
        this.topicNameText = (android.widget.TextView) bindings[6];
        this.topicNameText.setTag(null);
        this.commentCountText = (cn.telvobex.support.view.DrawableCenterTextView) bindings[7];
        this.commentCountText.setTag(null);
        this.shareContent.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a freshly inflated row is filled, with nulls if no item is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, so a pending 0x1 from setVo is dropped; both bits
                // fall under the 0x3 mask in executeBindings, so either one leads to the same full
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between any invalidateAll or setVo and the next executeBindings, which zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted; a value that is not a TopicVO throws
        // ClassCastException, and any other id returns false so the caller knows nothing was set.
        if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.vo.square.TopicVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(cn.telvobex.feparks.model.vo.square.TopicVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost while executeBindings is clearing the
            // flags on another thread; a change arriving mid-bind stays set and causes another
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, and mVo is copied to a local so
            // one item is used for the whole pass even if setVo runs meanwhile.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cn.telvobex.feparks.model.vo.square.TopicVO Vo = mVo;
        java.lang.String VoVip = null;
        java.lang.String VoIs_follow = null;
        java.lang.String VoCreate_time = null;
        java.lang.String VoTopic_Square_name = null;
        java.lang.String VoUrlTitle = null;
        java.lang.String VoFollow_count = null;
        java.lang.String VoUrlImg = null;
        java.lang.String VoUrl = null;
        java.lang.String VoComment_count = null;
        java.lang.String VoUsername = null;
        int usernameColor = 0;
        Drawable followDrawable = null;
        Drawable commentDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every string stays null, so the views are cleared instead of
            // keeping the previous row's values.
            if (Vo != null) {
                VoVip = Vo.getVip();
                VoIs_follow = Vo.getIs_follow();
                VoCreate_time = Vo.getCreate_time();
                VoTopic_Square_name = Vo.getTopic_Square_name();
                VoUrlTitle = Vo.getUrlTitle();
                VoFollow_count = Vo.getFollow_count();
                VoUrlImg = Vo.getUrlImg();
                VoUrl = Vo.getUrl();
                VoComment_count = Vo.getComment_count();
                VoUsername = Vo.getUsername();
            }
            // Exact string tests: only "1" counts as VIP or followed, and only "0" as no comments;
            // null, "" or "01" fall to the other branch.
            boolean isVip = "1".equals(VoVip);
            boolean isClicked = "1".equals(VoIs_follow);
            boolean isZero = "0".equals(VoComment_count);
            // Records which branch each test took in the local flags copy: 0x8 or 0x4 for VIP,
            // 0x80 or 0x40 for followed, 0x20 or 0x10 for comments.
            if ((dirtyFlags & 0x3L) != 0) {
                if(isVip) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isClicked) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Example: vip "1", is_follow "0" and comment_count "0" give the topic_vip color,
            // topic_list_iteam_chick and topic_comment. A null item gives color_18191a,
            // topic_list_iteam_chick and topic_comment_tag, because null is not "0" and so
            // hasComments is true.
            usernameColor = isVip ? getColorFromResource(usernameText, R.color.topic_vip) : getColorFromResource(usernameText, R.color.color_18191a);
            followDrawable = !isClicked ? getDrawableFromResource(followIcon, R.drawable.topic_list_iteam_chick) : getDrawableFromResource(followIcon, R.drawable.topic_list_item_clicked);
            boolean hasComments = !isZero;
            if ((dirtyFlags & 0x3L) != 0) {
                if(hasComments){
                    dirtyFlags |= 0x20L;
                }else {
                    dirtyFlags |= 0x10L;
                }
            }
            commentDrawable = !hasComments ? getDrawableFromResource(commentCountText, R.drawable.topic_comment) : getDrawableFromResource(commentCountText, R.drawable.topic_comment_tag);
        }
        // All views are written together, and only when an invalidate or a new item is pending; a
        // pass with no dirty bits leaves the row as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.followIcon, followDrawable);
            TextViewBindingAdapter.setText(this.followIcon, VoFollow_count);
            TextViewBindingAdapter.setText(this.usernameText, VoUsername);
            this.usernameText.setTextColor(usernameColor);
            TextViewBindingAdapter.setText(this.createTimeText, VoCreate_time);
            // Passes the image url together with R.drawable.share_link_icon as a third argument.
            CustomBindingAdapter.lazyLoadImageWithError(this.urlImage, VoUrlImg, R.drawable.share_link_icon);
            TextViewBindingAdapter.setText(this.urlTitleText, VoUrlTitle);
            TextViewBindingAdapter.setText(this.topicNameText, VoTopic_Square_name);
            TextViewBindingAdapter.setText(this.commentCountText, VoComment_count);
            TextViewBindingAdapter.setDrawableLeft(this.commentCountText, commentDrawable);
            CustomBindingAdapter.visible(this.shareContent, VoUrl);
        }
    }
}
