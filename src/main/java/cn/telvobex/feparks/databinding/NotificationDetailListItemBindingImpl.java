/*
 * Shows a NotificationDetailVO in a list item. setVo, or setVariable with BR.vo, stores the object
 * and sets a dirty bit, and executeBindings later copies its date, title and content into three
 * text views. Two flag bits are in use, 0x1 for a new vo and 0x2 for a full invalidation, and both
 * are read and cleared under the object's lock.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.BR;
import cn.telvobex.feparks.R;

/* dbscreens1 */
public class NotificationDetailListItemBindingImpl extends NotificationDetailListItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are the container, time and the two text views bound by tag, so the id
        // table starts at 4.
        sViewsWithIds.put(R.id.line_detail, 4);
        sViewsWithIds.put(R.id.show_detail, 5);
    }
    // views
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public NotificationDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The views that receive bound text have their tags cleared once mapBindings has located
        // them.
        this.container.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything was invalidated; it lies inside the 0x3 mask, so the
                // next pass sets every text.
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
        if (BR.vo == variableId) {
            setVo((cn.telvobex.feparks.model.vo.NotificationDetailVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(cn.telvobex.feparks.model.vo.NotificationDetailVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit. notifyPropertyChanged then tells observers of
            // BR.vo before a rebind is requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.NotificationDetailVO vo = mVo;
        java.lang.String time0 = null;
        java.lang.String voTitile = null;
        java.lang.String voContent = null;

        // Example: after setVo alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the fields
        // are read; a null vo leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vo != null) {
                time0 = vo.getDatetime();
                voTitile = vo.getTitile();
                voContent = vo.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The datetime goes to time, the title to the view in slot 2 and the content to the
            // view in slot 3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, time0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voTitile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
