/*
 * Binds a ShoppingVO to one card item layout, so that the layout's title TextView shows the
 * value's title. The public constructor collects four views with mapBindings and passes three of
 * them to the abstract parent. It then clears layout tags and schedules a first pass. Later, setVo
 * or setVariable store a new value, set a dirty bit and request a rebind. executeBindings then
 * reads and clears the bits and writes the title. mDirtyFlags is the only mutable state that
 * setters and the binding pass share, so each read or write of it is done while holding the
 * object's lock.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.BR;
import cn.telvobex.feparks.R;

/* dbscreens1 */
public class MallcardStyle2ItemHolderBindingImpl extends MallcardStyle2ItemHolderBinding  {

    /**
     * Stays null because no included layout is bound inside this one; it is handed to mapBindings
     * unchanged.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: content takes slot 2 and image_view slot
        // 3. Slot 0 is the root and has no entry. Slot 1 is the title view, which mapBindings
        // locates through the binding tag on its bound text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.image_view, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public MallcardStyle2ItemHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the array so it holds root, title, content and image_view. The private
        // constructor then reads those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MallcardStyle2ItemHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that marked the title for mapBindings, so the view carries no leftover
        // binding tag.
        this.title.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java field initializers run before this line, so mDirtyFlags is all ones here.
        // invalidateAll narrows it to 0x2 and schedules the first pass even if no vo is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, which drops a pending 0x1. This is harmless because
     * executeBindings tests both bits with the same 0x3 mask.
     */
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
        // Only BR.vo is accepted. A value that is not a ShoppingVO throws ClassCastException at
        // the cast, and any other id returns false without touching state.
        if (BR.vo == variableId) {
            setVo((cn.telvobex.feparks.model.vo.ShoppingVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(cn.telvobex.feparks.model.vo.ShoppingVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 records a vo change. The OR keeps any 0x2 refresh that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setVo that races with this pass then
        // sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.ShoppingVO vo = mVo;
        java.lang.String title0 = null;

        // The 0x3 mask fires for either bit. After setVo the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the title is read. After invalidateAll they are 0x2, giving 2. A null vo leaves title0
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vo != null) {
                title0 = vo.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
