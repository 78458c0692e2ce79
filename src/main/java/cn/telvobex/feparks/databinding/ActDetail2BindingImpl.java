/*
 * Binds the activity-detail screen. It loads a banner image into backdrop from url and drives two
 * included layouts: a header binding (head) and a comment binding (replyLyt). The parent forwards
 * invalidateAll, pending checks and the lifecycle owner to both children, and each executeBindings
 * pass runs the children's bindings after its own. The children are observed as local fields 0 and
 * 1, so a full change in either marks this binding dirty and leads to another pass.
 */
package cn.telvobex.feparks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telvobex.feparks.BR;
import cn.telvobex.feparks.R;

public class ActDetail2BindingImpl extends ActDetail2Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots in all. setIncludes(0, ...) puts include_comment_layout, found inside the root
        // view, into slot 4, and setIncludes(1, ...) puts act_detail_header2, found inside the
        // slot 1 view, into slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_comment_layout"},
            new int[] {4},
            new int[] { cn.telvobex.feparks.R.layout.include_comment_layout});
        sIncludes.setIncludes(1, 
            new String[] {"act_detail_header2"},
            new int[] {3},
            new int[] { cn.telvobex.feparks.R.layout.act_detail_header2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_title_tv, 9);
        sViewsWithIds.put(R.id.listview, 10);
        sViewsWithIds.put(R.id.loading_mask_view, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActDetail2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActDetail2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: replyLyt as id 0 and head as id 1, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[7]
            , (cn.telvobex.feparks.databinding.ActDetailHeader2Binding) bindings[3]
            , (cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView) bindings[10]
            , (cn.telvobex.support.view.LoadingMaskView) bindings[11]
            , (android.support.design.widget.CoordinatorLayout) bindings[5]
            , (cn.telvobex.feparks.databinding.IncludeCommentLayoutBinding) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.backdrop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 and, through the children, schedules their first pass as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full refresh reaches the header and comment views
        // and not only backdrop.
        head.invalidateAll();
        replyLyt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen.
        if (head.hasPendingBindings()) {
            return true;
        }
        if (replyLyt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((cn.telvobex.feparks.function.find.base.ActivityDetailResponse) variable);
        }
        else if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings never
     * reads mAct.
     */
    public void setAct(@Nullable cn.telvobex.feparks.function.find.base.ActivityDetailResponse Act) {
        this.mAct = Act;
    }
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that LiveData expressions in the included layouts observe the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        replyLyt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReplyLyt((cn.telvobex.feparks.databinding.IncludeCommentLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHead((cn.telvobex.feparks.databinding.ActDetailHeader2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyLyt(cn.telvobex.feparks.databinding.IncludeCommentLayoutBinding ReplyLyt, int fieldId) {
        // Only a notice that all properties changed (BR._all) counts. Notices for single
        // properties of the child return false and leave this binding's flags alone.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 is outside the 0x18 mask, so it never reloads the banner. It only makes this
            // binding pending, so that the next pass calls executeBindingsOn for the children.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeHead(cn.telvobex.feparks.databinding.ActDetailHeader2Binding Head, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 works the same way as 0x1, but for head.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        // 0x18 is url (0x8) or invalidate-all (0x10). Example: a change in head sets only 0x2,
        // this test fails, and only the children are rebound.
        if ((dirtyFlags & 0x18L) != 0) {
            cn.telvobex.support.component.CustomBindingAdapter.lazyLoadBannerImage(this.backdrop, url);
        }
        // The children run after the parent's own views, within the same pass.
        executeBindingsOn(head);
        executeBindingsOn(replyLyt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyLyt
        flag 1 (0x2L): head
        flag 2 (0x4L): act
        flag 3 (0x8L): url
        flag 4 (0x10L): null
    flag mapping end*/
}
