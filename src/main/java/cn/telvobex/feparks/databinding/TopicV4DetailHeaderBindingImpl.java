/*
 * Binds a TopicVO to a topic detail header: avatar, username, time, square name, visit count, a
 * follow button with a left icon, a shared-link block, a type label and a comment-count line.
 * setVo, or setVariable with id 37, stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes a copy of the bits under the lock and clears them. It reads every
 * field once, derives the display texts, colors and icon, and writes them all to the views when
 * bit 0x1 or 0x2 is set. The 19-slot view array holds tagged views in slots 0 to 11 and views
 * found by id in slots 12 to 18.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class TopicV4DetailHeaderBindingImpl extends TopicV4DetailHeaderBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // 视图与内部管理绑定的整数映射
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry gives a view id a fixed slot in the array, after slots 0 to 11 taken by
        // tagged views, so 19 in the public constructor must stay above the largest slot.
        sViewsWithIds.put(R.id.wrapview_item, 12);
        sViewsWithIds.put(R.id.topic_v4_detail_content, 13);
        sViewsWithIds.put(R.id.image_grid_view, 14);
        sViewsWithIds.put(R.id.single_img_container, 15);
        sViewsWithIds.put(R.id.single_img, 16);
        sViewsWithIds.put(R.id.big_pic_tip, 17);
        sViewsWithIds.put(R.id.type_title, 18);
    }
    // 管理的布局根视图
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are written by executeBindings but are not exposed as fields by the base class.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Bit 0x1 is set by setVo and bit 0x2 by invalidateAll; -1 keeps a binding pending until the
     * constructor resets the word.
     */
    private long mDirtyFlags = -1L;

    public TopicV4DetailHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TopicV4DetailHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so the arguments must follow the base constructor's
        // parameter order and the layout's slot numbers together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (cn.telvobex.support.view.gird.ImageGridByRecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.telvobex.support.view.imageview.ImageViewWithRatioListener) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.followBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.shareContent.setTag(null);
        this.topicV4DetailType.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the header is filled even before a vo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but the 0x3 test in executeBindings still
                // triggers a full bind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 37 returns false and leaves the binding unchanged.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a setVo arriving mid-bind sets new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.square.TopicVO vo = mVo;
        java.lang.String voVip = null;
        java.lang.String voIs_follow = null;
        java.lang.String voCreate_time = null;
        java.lang.String vo_topic_Square_name = null;
        int starNumber = 0;
        java.lang.String voHeadIcon = null;
        java.lang.String voUrlTitle = null;
        java.lang.String voUrlImg = null;
        java.lang.String voUrl = null;
        java.lang.String voComment_count = null;
        java.lang.String voType = null;
        java.lang.String voUsername = null;
        java.lang.String starNumberText = null;
        java.lang.String commentCountText = null;
        java.lang.String followBtnText = null;
        int followBtnTextColor = 0;
        int usernameTextColor = 0;
        android.graphics.drawable.Drawable followBtnDrawableLeft = null;

        // Either dirty bit leads to a full recompute; with a null vo the strings stay null and
        // starNumber stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vo != null) {
                    // read vo.vip
                    voVip = vo.getVip();
                    // read vo.is_follow
                    voIs_follow = vo.getIs_follow();
                    // read vo.create_time
                    voCreate_time = vo.getCreate_time();
                    // read vo.topic_Square_name
                    vo_topic_Square_name = vo.getTopic_Square_name();
                    // read vo.topic_Square_starNumber
                    starNumber = vo.getTopic_Square_starNumber();
                    // read vo.headIcon
                    voHeadIcon = vo.getHeadIcon();
                    // read vo.urlTitle
                    voUrlTitle = vo.getUrlTitle();
                    // read vo.urlImg
                    voUrlImg = vo.getUrlImg();
                    // read vo.url
                    voUrl = vo.getUrl();
                    // read vo.comment_count
                    voComment_count = vo.getComment_count();
                    // read vo.type
                    voType = vo.getType();
                    // read vo.username
                    voUsername = vo.getUsername();
                }

                boolean voVipEq1 = "1".equals(voVip);
                // Calling equals on the literal makes a null field, or a null vo, give false
                // instead of throwing.
                boolean voIs_followEq1 = "1".equals(voIs_follow);
                // Int-to-string concatenation: a starNumber of 12 gives "12" followed by the fixed
                // suffix, and a null vo gives "0" plus the suffix.
                starNumberText = starNumber + "\u6765\u8fc7";

                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= voVipEq1 ? 0x8L : 0x4L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (voIs_followEq1) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                    } else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                    }
                }

                // Colors and drawables are looked up through the given view, so they come from
                // that view's resources and theme.
                usernameTextColor = getColorFromResource(this.mboundView2, R.color.primary_text);
                followBtnTextColor = getColorFromResource(this.followBtn, R.color.topic_detail_8b8b8c);
                // The button text is a fixed string here; only the left icon changes with
                // is_follow.
                followBtnText = " \u70b9\u8d5e ";
                // read vo.is_follow.equals("1") ? @drawable/icon_topic_detail_clicked : @drawable/icon_topic_detail_clicked_no
                followBtnDrawableLeft = voIs_followEq1 ? getDrawableFromResource(this.followBtn, R.drawable.icon_topic_detail_clicked) : getDrawableFromResource(this.followBtn, R.drawable.icon_topic_detail_clicked_no);
                // A null comment_count is concatenated as the text "null", so a null vo shows the
                // fixed prefix around "(null)"; a count of "5" gives the prefix with "(5)".
                commentCountText = "\u7528\u6237\u8bc4\u8bba(" + voComment_count + ")";
        }

        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.followBtn, followBtnDrawableLeft);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.followBtn, followBtnText);
                this.followBtn.setTextColor(followBtnTextColor);
                cn.telvobex.support.component.CustomBindingAdapter.lazyLoadHeadImage(this.mboundView1, voHeadIcon);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, commentCountText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voUsername);
                this.mboundView2.setTextColor(usernameTextColor);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voCreate_time);
                cn.telvobex.support.component.CustomBindingAdapter.lazyLoadImageWithError(this.mboundView6, voUrlImg, R.drawable.share_link_icon);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voUrlTitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vo_topic_Square_name);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, starNumberText);
                // The shared-link block's visibility is passed to the custom visible adapter as
                // the url string, so it changes whenever url changes.
                cn.telvobex.support.component.CustomBindingAdapter.visible(this.shareContent, voUrl);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.topicV4DetailType, voType);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
