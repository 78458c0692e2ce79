/*
 * Implements the head layout's binding, which holds one root LinearLayout and two variables, a
 * CollectionListVO and an amount string. The setters here only store their value: they set no
 * dirty bit, send no property notification and request no rebind. executeBindings only takes and
 * clears the flag word, so this class writes no view content. Only the constructor and
 * invalidateAll schedule a pass.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class TransferHeadBindingImpl extends TransferHeadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public TransferHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped: the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TransferHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
        );
        this.llHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only flag value any method here sets, so hasPendingBindings turns false
            // once a rebind pass has run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 is the id of the "amount" variable, 37 the id of "vo"
        if (56 == variableId) {
            // A non-String value for the amount id fails the cast with ClassCastException. An
            // unknown id returns false and leaves both fields unchanged.
            setAmount((String) variable);
        }
        else if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.vo.CollectionListVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAmount(String Amount) {
        this.mAmount = Amount;
    }

    @Override
    public void setVo(cn.telvobex.feparks.model.vo.CollectionListVO Vo) {
        this.mVo = Vo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
