/*
 * Binds one TopicVO to an alternate topic list item layout. That layout has no views at the two
 * positions PerTopicListItemBindingImpl fills from head_line and type_title, so those superclass
 * arguments are null, and the root LinearLayout itself serves as the container. The flow matches
 * that class: setVo sets 0x1 and invalidateAll sets 0x2, both request a rebind, and
 * executeBindings snapshots and clears the flags under the lock before writing views. It differs
 * in binding vo.content to the title's text and visibility, using primary_text for non-vip names,
 * topic_follow_on or topic_follow for the follow icon, and having no comment drawable.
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

public class PerTopicListItemBindingW1080dpH1800dpMdpiImpl extends PerTopicListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only five views are reached by id here, in slots 10 to 14; slots 0 to 9 are the root or
        // carry expressions, so the array has 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.del_btn, 10);
        sViewsWithIds.put(R.id.image_grid_view, 11);
        sViewsWithIds.put(R.id.single_img_container, 12);
        sViewsWithIds.put(R.id.single_img, 13);
        sViewsWithIds.put(R.id.big_pic_tip, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final cn.telvobex.support.view.DrawableCenterTextView mboundView8;

    public PerTopicListItemBindingW1080dpH1800dpMdpiImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PerTopicListItemBindingW1080dpH1800dpMdpiImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two null arguments leave the matching superclass fields null whenever this layout is
        // in use, and bindings[0], the root, is passed as the container.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[10]
            , (DrawableCenterTextView) bindings[9]
            , null
            , (ImageView) bindings[1]
            , (ImageGridByRecyclerView) bindings[11]
            , (LinearLayout) bindings[5]
            , (ImageViewWithRatioListener) bindings[13]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[4]
            , null
            );
        // container is the root in this layout, which is why this class has no mboundView0 field;
        // its tag is cleared like every other bound view.
        this.container.setTag(null);
        this.followIcon.setTag(null);
        this.headerImg.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.telvobex.support.view.DrawableCenterTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.shareContent.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds every view even
        // when setVo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops any pending 0x1, which is harmless because 0x2 alone forces
                // every value to be reread.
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
        // Only id 37 reaches setVo; other ids return false, and a non-TopicVO value throws
        // ClassCastException at the cast.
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
        // No observable fields are tracked, so only setVo and invalidateAll mark this binding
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
        boolean voIsFollow = false;
        boolean voIsVip = false;
        java.lang.String is_follow = null;
        java.lang.String voCreate_time = null;
        java.lang.String voFollow_count = null;
        java.lang.String voWeb_urlImg = null;
        java.lang.String voWeb_url = null;
        java.lang.String voComment_count = null;
        android.graphics.drawable.Drawable voIsFollowTopicFollowOnTopicFollow = null;
        java.lang.String voContent = null;
        int voIsVipTopicVipPrimary_text = 0;
        java.lang.String voHead = null;
        java.lang.String voUsername = null;
        java.lang.String voWeb_urlTitle = null;


        // A null vo gives null for every string and false for both flags, so the name falls to
        // primary_text and the follow icon to topic_follow.
        if ((dirtyFlags & 0x3L) != 0) {


                // read vo.urlTitle
                voWeb_urlTitle = Vo != null ? Vo.getUrlTitle() : null;
                // read "1".equals(vo.vip)
                voIsVip = "1".equals(Vo != null ? Vo.getVip() : null);
                // read vo.is_follow
                is_follow = Vo != null ? Vo.getIs_follow() : null;
                // read vo.create_time
                voCreate_time = Vo != null ? Vo.getCreate_time() : null;
                // read vo.follow_count
                voFollow_count = Vo != null ? Vo.getFollow_count() : null;
                // read vo.urlImg
                voWeb_urlImg = Vo != null ? Vo.getUrlImg() : null;
                // read vo.url
                voWeb_url = Vo != null ? Vo.getUrl() : null;
                // read vo.comment_count
                voComment_count = Vo != null ? Vo.getComment_count() : null;
                // read vo.content
                voContent = Vo != null ? Vo.getContent() : null;
                // read vo.headIcon
                voHead = Vo != null ? Vo.getHeadIcon() : null;
                // read vo.username
                voUsername = Vo != null ? Vo.getUsername() : null;
                // read "1".equals(vo.is_follow)
                voIsFollow = "1".equals(is_follow);


                // The local flag bits differ from PerTopicListItemBindingImpl: here vip sets 0x20
                // or 0x10 and follow sets 0x8 or 0x4, and neither is stored back to mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(voIsVip) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The follow match is exact: is_follow "1" gives topic_follow_on, while "0",
                // "true" or null all give topic_follow.
                if((dirtyFlags & 0x3L) != 0) {
                    if(voIsFollow) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read "1".equals(vo.vip) ? @color/topic_vip : @color/primary_text
                voIsVipTopicVipPrimary_text = ((voIsVip) ? (getColorFromResource(mboundView2, R.color.topic_vip)) : (getColorFromResource(mboundView2, R.color.primary_text)));
                // read "1".equals(vo.is_follow) ? @drawable/topic_follow_on : @drawable/topic_follow
                voIsFollowTopicFollowOnTopicFollow = ((voIsFollow) ? (getDrawableFromResource(followIcon, R.drawable.topic_follow_on)) : (getDrawableFromResource(followIcon, R.drawable.topic_follow)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // followIcon shows the follow count with the follow drawable on its left; the comment
            // count view in this layout gets text only, with no drawable.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followIcon, voFollow_count);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.followIcon, voIsFollowTopicFollowOnTopicFollow);
            cn.telvobex.support.component.CustomBindingAdapter.lazyLoadHeadImage(this.headerImg, voHead);
            // The name color depends on vip: topic_vip for "1", primary_text otherwise, including
            // a null vo.
            this.mboundView2.setTextColor(voIsVipTopicVipPrimary_text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voCreate_time);
            // The link preview image sits in slot 6 in this layout and uses share_link_icon as its
            // error image.
            cn.telvobex.support.component.CustomBindingAdapter.lazyLoadImageWithError(this.mboundView6, voWeb_urlImg, R.drawable.share_link_icon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voWeb_urlTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voComment_count);
            cn.telvobex.support.component.CustomBindingAdapter.visible(this.shareContent, voWeb_url);
            // title gets vo.content both as its text and as the value passed to the visible
            // adapter, so both are refreshed on every pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, voContent);
            cn.telvobex.support.component.CustomBindingAdapter.visible(this.title, voContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
        flag 2 (0x4L): "1".equals(vo.is_follow) ? @drawable/topic_follow_on : @drawable/topic_follow
        flag 3 (0x8L): "1".equals(vo.is_follow) ? @drawable/topic_follow_on : @drawable/topic_follow
        flag 4 (0x10L): "1".equals(vo.vip) ? @color/topic_vip : @color/primary_text
        flag 5 (0x20L): "1".equals(vo.vip) ? @color/topic_vip : @color/primary_text
    flag mapping end*/
}
