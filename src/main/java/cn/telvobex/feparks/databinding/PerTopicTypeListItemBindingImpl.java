/*
 * Binds a SquareTypeVO item to a list row made of an image and a name label. setVo stores the item
 * and marks bit 0x1, invalidateAll marks bit 0x2, and both request a rebind. executeBindings takes
 * and clears those bits under the lock and, when either is set, loads the item's image url into
 * the image and its name into the text view. A null item passes null to both, which clears the
 * row.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.support.component.CustomBindingAdapter;

public class PerTopicTypeListItemBindingImpl extends PerTopicTypeListItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The container has an id but no binding expression, so it takes slot 3, after the tagged
        // root, image and name in slots 0 to 2.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.TextView nameText;
    // runtime flags
    private long mDirtyFlags = -1L;

    public PerTopicTypeListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PerTopicTypeListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        this.image.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending 0x1 from setVo; the 0x3 mask in executeBindings still leads
                // to the same full pass.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted; a value that is not a SquareTypeVO throws
        // ClassCastException, and other ids return false.
        if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.vo.square.SquareTypeVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(cn.telvobex.feparks.model.vo.square.SquareTypeVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Marked under the lock so the bit survives a concurrent executeBindings that is
            // clearing the flags.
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
            // Snapshot and reset happen under the lock; a setVo arriving after this sets the bit
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cn.telvobex.feparks.model.vo.square.SquareTypeVO Vo = mVo;
        java.lang.String VoImg = null;
        java.lang.String VoName = null;
        if ((dirtyFlags & 0x3L) != 0 && Vo != null) {
            VoImg = Vo.getImg();
            VoName = Vo.getName();
        }
        // Runs on either dirty bit, so the first bind after construction also clears the views
        // when no item has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            CustomBindingAdapter.lazyLoadImage(this.image, VoImg);
            TextViewBindingAdapter.setText(this.nameText, VoName);
        }
    }
}
