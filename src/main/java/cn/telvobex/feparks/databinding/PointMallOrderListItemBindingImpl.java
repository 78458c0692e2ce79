/*
 * Renders a PointMallOrderVO into an order row. setVo stores the order, ORs 0x1 into mDirtyFlags
 * and schedules a rebind. invalidateAll sets 0x2 instead; both bits fall inside the 0x3 mask that
 * executeBindings tests, so either path rewrites all three texts together. executeBindings writes
 * the order number, title and creation time into three text views that have no ids. The six id'd
 * views are only exposed through the base class and receive no values here.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PointMallOrderListItemBindingImpl extends PointMallOrderListItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.order_state, 5);
        sViewsWithIds.put(R.id.pic_grcode, 6);
        sViewsWithIds.put(R.id.contact_btn, 7);
        sViewsWithIds.put(R.id.confirm_btn, 8);
        sViewsWithIds.put(R.id.re_exchange, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public PointMallOrderListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots in total: the root, three unnamed text views and six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PointMallOrderListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order, so slot 8 becomes
        // confirmBtn and slot 7 contactBtn; swapping indices here would attach views to the wrong
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // The four views without ids are kept privately, and their lookup tags are cleared after
        // being read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2, which is enough to pass the 0x3 test and rebind all
            // three texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setVo and executeBindings use for the flags.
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
        // Id 37 is the only accepted variable; any other id returns false and the value is
        // ignored.
        if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind is scheduled; the row text changes only
        // when executeBindings runs.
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
            // Snapshots and clears the flags atomically, so a setVo arriving during the pass
            // re-marks the binding dirty for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO vo = mVo;
        java.lang.String voOrders_num = null;
        java.lang.String voTitle = null;
        java.lang.String voCreate_time = null;
        // Example: with flags 0x1 and a non-null order, all three getters are read; with a null
        // order the three strings stay null and each view is set to null text.
        if ((dirtyFlags & 0x3L) != 0 && vo != null) {
            voOrders_num = vo.getOrders_num();
            voTitle = vo.getTitle();
            voCreate_time = vo.getCreate_time();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voOrders_num);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voCreate_time);
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
