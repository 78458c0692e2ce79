/*
 * Binds one PointMallOrderVO to the order-card dialog layout using a two-bit dirty mask. setVo
 * stores the order, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the mask under the lock, then writes the order title and
 * exchange code into two text views whenever either bit is set.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.BR;
import cn.telvobex.feparks.R;

/* dbscreens1 */
public class MyOrderCardDialogLayoutBindingImpl extends MyOrderCardDialogLayoutBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are found by resource id. Slot 0 (the root), slot 1 (title) and slot 2
        // (tvQrcode) are not in this table.
        sViewsWithIds.put(R.id.ll_code, 3);
        sViewsWithIds.put(R.id.code_view1, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.ll_verify_code, 6);
        sViewsWithIds.put(R.id.ll_save, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.recharge_btn, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public MyOrderCardDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Creates a 10-slot bindings array to cover slots 0 to 9. Slot 9 is the recharge button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match its slot. For example, cancel comes from slot 8 because
     * R.id.cancel maps to 8.
     */
    private MyOrderCardDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views found through layout tags rather than by id, after mapping
        // is complete.
        this.title.setTag(null);
        this.tvQrcode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once every view field is set, so the first bind can write into the title and code
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It falls inside the 0x3 mask tested in
                // executeBindings.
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

    /**
     * Returns true only for the vo id. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vo == variableId) {
            setVo((cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 without clearing others, notifies vo observers, and then schedules
     * executeBindings.
     */
    public void setVo(cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered, so this always reports that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both bits share one mask, 0x3. Either a new order (0x1) or invalidateAll (0x2) rewrites both
     * views: flags 0x1 & 0x3 = 1, which is non-zero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO vo = mVo;
        java.lang.String title0 = null;
        java.lang.String tvQrcode1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (vo != null) {
                title0 = vo.getTitle();
                // The exchange code goes into tvQrcode. The codeView1 image is not set here.
                tvQrcode1 = vo.getExchangeCode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQrcode, tvQrcode1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
