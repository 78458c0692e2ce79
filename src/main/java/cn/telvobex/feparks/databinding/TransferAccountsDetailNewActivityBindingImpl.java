/*
 * Fills the avatar image of the transfer detail screen from a head URL, and passes the other
 * views, found by id, to the parent. setHeadUrl, or setVariable with id 5, stores the URL and sets
 * dirty bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears the flags under
 * the lock, then loads the image if either bit is set. This class never writes to the other views.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class TransferAccountsDetailNewActivityBindingImpl extends TransferAccountsDetailNewActivityBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.pay_count, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.pay_mes, 6);
        sViewsWithIds.put(R.id.pay_next, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The avatar image has no entry in the id table, so it is kept here at slot 1 rather than
     * being exposed.
     */
    private final android.widget.ImageView mboundView1;

    public TransferAccountsDetailNewActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the image at 1, and the ids at 2 to 7 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TransferAccountsDetailNewActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so payCount takes slot 4 and payMes
        // takes slot 6.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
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
            // 0x2 lies inside the 0x3 mask, so a full invalidation reloads the image even if no
            // URL was ever set.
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
        // 5 matches the id that setHeadUrl reports. A value that is not a String fails the cast
        // with a ClassCastException.
        if (5 == variableId) {
            setHeadUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeadUrl(java.lang.String HeadUrl) {
        this.mHeadUrl = HeadUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now; the image reloads only when the scheduled pass runs.
        notifyPropertyChanged(5);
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
        // Read outside the lock. A URL set during a pass sets its own dirty bit, which requests
        // another pass.
        java.lang.String headUrl = mHeadUrl;
        // Example: after only a setHeadUrl call, dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, so
        // lazyLoadHeadImage runs even when the URL is null.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.telvobex.support.component.CustomBindingAdapter.lazyLoadHeadImage(this.mboundView1, headUrl);
        }
    }

    /**
     * All bits are set at first, then the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
