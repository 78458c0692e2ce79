/*
 * Binds the reward dialog's image view, which has no public field, to a URL string.
 * setRewardImageUrl, or setVariable with id 54, stores the URL and marks bit 0x1, while
 * invalidateAll marks bit 0x2. executeBindings hands the current URL to
 * CustomBindingAdapter.lazyLoadImage whenever either bit was pending. The two text views are only
 * located by id and exposed; nothing here writes to them.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PayRewardDialogBindingImpl extends PayRewardDialogBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is left for the image view, which is found without an id entry. The text views
        // take slots 2 and 3, which makes the array four long.
        sViewsWithIds.put(R.id.total_fee_tv, 2);
        sViewsWithIds.put(R.id.tip_text, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;

    public PayRewardDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PayRewardDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This id must match the one notified in setRewardImageUrl. The cast throws
        // ClassCastException if a non-String is passed under this id.
        if (54 == variableId) {
            setRewardImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRewardImageUrl(java.lang.String RewardImageUrl) {
        this.mRewardImageUrl = RewardImageUrl;
        synchronized(this) {
            // The bit is ORed in so that an earlier full-invalidation bit, 0x2, is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardImageUrl = mRewardImageUrl;
        // A null URL is passed through as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.telvobex.support.component.CustomBindingAdapter.lazyLoadImage(this.mboundView1, rewardImageUrl);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
