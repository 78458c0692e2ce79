/*
 * Binds a TopicVO to a topic detail header that also shows the post's text: avatar, username,
 * time, type, content, a shared link and a comment count, plus a follow button. setVo, or
 * setVariable with id 37, sets dirty bit 0x1 and requests a rebind. executeBindings copies and
 * clears the bits under the lock, then reads the fields and derives what to show. The follow
 * button's text, text color and background all depend on whether is_follow is "1", and the
 * username color depends on vip. Slot 0 of the 15-slot view array is the root wrapviewItem, and
 * three view parameters of the base class are null in this variant.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class TopicV4DetailHeaderBindingW1080dpH1800dpMdpiImpl extends TopicV4DetailHeaderBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // 视图与内部管理绑定的整数映射
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries fill slots 11 to 14 after the tagged views in slots 0 to 10, which is why
        // the array is sized 15.
        sViewsWithIds.put(R.id.image_grid_view, 11);
        sViewsWithIds.put(R.id.single_img_container, 12);
        sViewsWithIds.put(R.id.single_img, 13);
        sViewsWithIds.put(R.id.big_pic_tip, 14);
    }
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.ImageView mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Bit 0x1 means vo changed and bit 0x2 means a full invalidation; -1 keeps a binding pending
     * until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public TopicV4DetailHeaderBindingW1080dpH1800dpMdpiImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TopicV4DetailHeaderBindingW1080dpH1800dpMdpiImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three nulls fill base-class views this layout lacks, and slot 0, the root, is passed
        // last as wrapviewItem.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (cn.telvobex.support.view.gird.ImageGridByRecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.telvobex.support.view.imageview.ImageViewWithRatioListener) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , null
            , null
            , null
            , (android.widget.LinearLayout) bindings[0]
            );
        this.followBtn.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.shareContent.setTag(null);
        this.wrapviewItem.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views get values even without setVo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1, but the 0x3 mask in executeBindings covers
                // both bits.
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
        // Any id other than 37 returns false; a wrong type for id 37 fails at the cast.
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
            // Copying and zeroing under the lock lets a concurrent setVo set bits for the next
            // pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.square.TopicVO vo = mVo;
        java.lang.String voVip = null;
        java.lang.String voIs_follow = null;
        java.lang.String voCreate_time = null;
        java.lang.String voContent = null;
        java.lang.String voHeadIcon = null;
        java.lang.String voUrlTitle = null;
        java.lang.String voUrlImg = null;
        java.lang.String voUrl = null;
        java.lang.String vo_comment_count = null;
        java.lang.String voSquareType = null;
        java.lang.String voUsername = null;
        java.lang.String commentCountText = null;
        java.lang.String followBtnText = null;
        int followBtnTextColor = 0;
        int usernameTextColor = 0;
        android.graphics.drawable.Drawable followBtnBackground = null;

        // With a null vo, every string below stays null and both boolean tests become false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vo != null) {
                    // read vo.vip
                    voVip = vo.getVip();
                    // read vo.is_follow
                    voIs_follow = vo.getIs_follow();
                    // read vo.create_time
                    voCreate_time = vo.getCreate_time();
                    // read vo.content
                    voContent = vo.getContent();
                    // read vo.headIcon
                    voHeadIcon = vo.getHeadIcon();
                    // read vo.urlTitle
                    voUrlTitle = vo.getUrlTitle();
                    // read vo.urlImg
                    voUrlImg = vo.getUrlImg();
                    // read vo.url
                    voUrl = vo.getUrl();
                    // read vo.comment_count
                    vo_comment_count = vo.getComment_count();
                    // read vo.type
                    voSquareType = vo.getType();
                    // read vo.username
                    voUsername = vo.getUsername();
                }

                // The literal comes first, so a null vip or is_follow yields false instead of
                // throwing.
                boolean voVipEq1 = "1".equals(voVip);
                boolean voIs_followEq1 = "1".equals(voIs_follow);
                // The opening parenthesis and the count are joined here and ")" is added later: a
                // count of "7" gives the prefix followed by "(7)", and a null count gives
                // "(null)".
                java.lang.String commentCountPrefix = "\u8bc4\u8bba(" + vo_comment_count;

                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= voVipEq1 ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (voIs_followEq1) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                    } else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L;
                    }
                }

                // read vo.vip.equals("1") ? @color/topic_vip : @color/primary_text
                usernameTextColor = voVipEq1 ? getColorFromResource(this.mboundView2, R.color.topic_vip) : getColorFromResource(this.mboundView2, R.color.primary_text);
                // read vo.is_follow.equals("1") ? @color/white : @color/prime_blue_color_v4
                followBtnTextColor = getColorFromResource(this.followBtn, voIs_followEq1 ? R.color.white : R.color.prime_blue_color_v4);
                // A followed topic shows one fixed label; otherwise a different label padded with
                // spaces is shown, with the color and background chosen the same way.
                followBtnText = voIs_followEq1 ? "\u5df2\u70b9\u8d5e" : " \u70b9\u8d5e ";
                // read vo.is_follow.equals("1") ? @drawable/btn_rounded_blue_solid : @drawable/btn_rounded_blue
                followBtnBackground = voIs_followEq1 ? getDrawableFromResource(this.followBtn, R.drawable.btn_rounded_blue_solid) : getDrawableFromResource(this.followBtn, R.drawable.btn_rounded_blue);
                commentCountText = commentCountPrefix + ")";
        }

        if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.followBtn, followBtnText);
                this.followBtn.setTextColor(followBtnTextColor);
                // The background is a drawable picked above by is_follow: the solid rounded style
                // when followed, the outlined one otherwise.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.followBtn, followBtnBackground);
                cn.telvobex.support.component.CustomBindingAdapter.lazyLoadHeadImage(this.mboundView1, voHeadIcon);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, commentCountText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voUsername);
                this.mboundView2.setTextColor(usernameTextColor);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voCreate_time);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voSquareType);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voContent);
                // The content view takes both its text and its visibility from the same content
                // string, so they change together.
                cn.telvobex.support.component.CustomBindingAdapter.visible(this.mboundView6, voContent);
                cn.telvobex.support.component.CustomBindingAdapter.lazyLoadImageWithError(this.mboundView8, voUrlImg, R.drawable.share_link_icon);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, voUrlTitle);
                // The shared-link block's visibility goes through the custom visible adapter keyed
                // on url, while its image and title come from urlImg and urlTitle.
                cn.telvobex.support.component.CustomBindingAdapter.visible(this.shareContent, voUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
