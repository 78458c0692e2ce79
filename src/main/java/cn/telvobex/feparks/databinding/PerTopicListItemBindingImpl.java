/*
 * Binds one TopicVO to a topic list item, showing the author name, time, head image, share link
 * preview, topic name, follow count and comment count, plus a name color and two drawables chosen
 * from string fields. setVo sets dirty bit 0x1 and invalidateAll sets 0x2, and both request a
 * rebind. executeBindings takes and clears the flags under the instance lock, reads every getter
 * with a null check on vo, derives the three resources and writes all bound views in one batch. A
 * null vo gives null text everywhere and selects the resource branch used when no exact "1" or "0"
 * match is found. Views reached by id are only passed to the superclass.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.support.view.DrawableCenterTextView;
import cn.telvobex.support.view.gird.ImageGridByRecyclerView;
import cn.telvobex.support.view.imageview.ImageViewWithRatioListener;

public class PerTopicListItemBindingImpl extends PerTopicListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 18 are views reached by id and slots 0 to 9 are the root and the views with
        // expressions, hence 19 entries in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_line, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.del_btn, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.image_grid_view, 14);
        sViewsWithIds.put(R.id.single_img_container, 15);
        sViewsWithIds.put(R.id.single_img, 16);
        sViewsWithIds.put(R.id.big_pic_tip, 17);
        sViewsWithIds.put(R.id.type_title, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final cn.telvobex.support.view.DrawableCenterTextView mboundView8;

    public PerTopicListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PerTopicListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameters; each cast
        // also throws ClassCastException if the view found at that slot has another type.
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[12]
            , (DrawableCenterTextView) bindings[9]
            , (View) bindings[10]
            , (ImageView) bindings[1]
            , (ImageGridByRecyclerView) bindings[14]
            , (LinearLayout) bindings[4]
            , (ImageViewWithRatioListener) bindings[16]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[18]
            );
        // followIcon, headerImg and shareContent are superclass fields, while the other
        // expression-bound views are kept here as mboundView fields; all of them have their tags
        // cleared once mapping has located them.
        this.followIcon.setTag(null);
        this.headerImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.telvobex.support.view.DrawableCenterTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.shareContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds every view even
        // before setVo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs and drops any pending 0x1, which is harmless because
                // 0x2 alone forces a full reread.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 37, the same id setVo reports through notifyPropertyChanged; other ids
        // return false and change nothing.
        if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.vo.square.TopicVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable cn.telvobex.feparks.model.vo.square.TopicVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setVo and invalidateAll can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setVo during the view writes sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.square.TopicVO Vo = mVo;
        java.lang.String vohead = null;
        boolean voIsVip = false;
        java.lang.String voWeb_urlTitle = null;
        android.graphics.drawable.Drawable voCommentCountEq0TopicCommentTopicCommentTag = null;
        java.lang.String voF = null;
        boolean voIsFollow = false;
        java.lang.String voCreate_time = null;
        java.lang.String voName = null;
        java.lang.String voCommentCount = null;
        java.lang.String voFollow_count = null;
        java.lang.String voWeb_urlImg = null;
        java.lang.String voWeb_url = null;
        boolean voCommentCountEq0 = false;
        java.lang.String voUsername = null;
        android.graphics.drawable.Drawable voIsFollowTopicListItemClickedTopicListIteamChick = null;
        int mboundView2TextColor = 0;


        // All derived values are computed only when bit 0x1 or 0x2 is set; otherwise the locals
        // keep their defaults and the batch below is skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {


                // read "1".equals(vo.vip)
                voIsVip = "1".equals(Vo != null ? Vo.getVip() : null);
                // read vo.urlTitle
                voWeb_urlTitle = Vo != null ? Vo.getUrlTitle() : null;
                // read vo.is_follow
                voF = Vo != null ? Vo.getIs_follow() : null;
                // read "1".equals(vo.is_follow)
                voIsFollow = "1".equals(voF);
                // read vo.create_time
                voCreate_time = Vo != null ? Vo.getCreate_time() : null;
                // read vo.topic_Square_name
                voName = Vo != null ? Vo.getTopic_Square_name() : null;
                // read vo.follow_count
                voFollow_count = Vo != null ? Vo.getFollow_count() : null;
                // read vo.comment_count
                voCommentCount = Vo != null ? Vo.getComment_count() : null;
                // read vo.urlImg
                voWeb_urlImg = Vo != null ? Vo.getUrlImg() : null;
                // read vo.url
                voWeb_url = Vo != null ? Vo.getUrl() : null;
                // read "0".equals(vo.comment_count)
                voCommentCountEq0 = "0".equals(voCommentCount);
                // read vo.headIcon
                vohead = Vo != null ? Vo.getHeadIcon() : null;
                // read vo.username
                voUsername = Vo != null ? Vo.getUsername() : null;


                // These branches record in the local flag copy which resource was chosen, 0x8 or
                // 0x4 for vip and 0x20 or 0x10 for follow; the copy is never written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(voIsVip) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // The matches are exact: vip "1" gives topic_vip, while anything else, including
                // null, gives color_18191a; is_follow "1" gives topic_list_item_clicked, otherwise
                // topic_list_iteam_chick.
                if((dirtyFlags & 0x3L) != 0) {
                    if(voIsFollow) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read "1".equals(vo.vip) ? @color/topic_vip : @color/color_18191a
                mboundView2TextColor = ((voIsVip) ? (getColorFromResource(mboundView2, R.color.topic_vip)) : (getColorFromResource(mboundView2, R.color.color_18191a)));
                // read "1".equals(vo.is_follow) ? @drawable/topic_list_item_clicked : @drawable/topic_list_iteam_chick
                voIsFollowTopicListItemClickedTopicListIteamChick = ((voIsFollow) ? (getDrawableFromResource(followIcon, R.drawable.topic_list_item_clicked)) : (getDrawableFromResource(followIcon, R.drawable.topic_list_iteam_chick)));

            // For example, comment_count "0" picks topic_comment, while "12" or a null count (also
            // the case for a null vo) makes "0".equals false and picks topic_comment_tag.
            if((dirtyFlags & 0x3L) != 0) {
                if(voCommentCountEq0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read "0".equals(vo.comment_count) ? @drawable/topic_comment : @drawable/topic_comment_tag
                voCommentCountEq0TopicCommentTopicCommentTag = ((voCommentCountEq0) ? (getDrawableFromResource(mboundView8, R.drawable.topic_comment)) : (getDrawableFromResource(mboundView8, R.drawable.topic_comment_tag)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // followIcon receives both the follow drawable on its left and the follow count as its
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.followIcon, voIsFollowTopicListItemClickedTopicListIteamChick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followIcon, voFollow_count);
            cn.telvobex.support.component.CustomBindingAdapter.lazyLoadHeadImage(this.headerImg, vohead);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voUsername);
            // The color is set directly on the view rather than through an adapter, right after
            // the username text.
            this.mboundView2.setTextColor(mboundView2TextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voCreate_time);
            // The link preview image falls back to share_link_icon as its error image, and
            // shareContent's visibility is handed to the visible adapter together with the url
            // string.
            cn.telvobex.support.component.CustomBindingAdapter.lazyLoadImageWithError(this.mboundView5, voWeb_urlImg, R.drawable.share_link_icon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voWeb_urlTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voName);
            // mboundView8 gets the comment count as text and the drawable chosen from that same
            // count, so both come from one read of comment_count.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voCommentCount);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView8, voCommentCountEq0TopicCommentTopicCommentTag);
            cn.telvobex.support.component.CustomBindingAdapter.visible(this.shareContent, voWeb_url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
        flag 2 (0x4L): "1".equals(vo.vip)
        flag 3 (0x8L): "1".equals(vo.vip)
        flag 4 (0x10L): "1".equals(vo.is_follow) ? @drawable/topic_list_item_clicked : @drawable/topic_list_iteam_chick
        flag 5 (0x20L): "1".equals(vo.is_follow) ? @drawable/topic_list_item_clicked : @drawable/topic_list_iteam_chick
        flag 6 (0x40L): "0".equals(vo.comment_count) ? @drawable/topic_comment : @drawable/topic_comment_tag
        flag 7 (0x80L): "0".equals(vo.comment_count) ? @drawable/topic_comment : @drawable/topic_comment_tag
    flag mapping end*/
}
