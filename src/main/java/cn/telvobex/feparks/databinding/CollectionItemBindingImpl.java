/*
 * Fills a receipt row's three TextViews from a GetHistoryReceiptsDetailDataVo. setVo, reached
 * directly or through setVariable with BR.vo, stores the record, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads the record's nickname, creation time and fee. invalidateAll
 * sets that same bit, so a full refresh and a new record both rewrite all three views together.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.BR;

/* dbscreens1 */
public class CollectionItemBindingImpl extends CollectionItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public CollectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses four slots: the root LinearLayout at 0 and the three TextViews at 1 to 3. These are
        // located through their binding tags, since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CollectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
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
                mDirtyFlags = 0x1L;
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
            setVo((cn.telvobex.feparks.function.pay.bean.GetHistoryReceiptsDetailDataVo) variable);
        }
        else {
            // Other ids return false and leave mVo unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(cn.telvobex.feparks.function.pay.bean.GetHistoryReceiptsDetailDataVo Vo) {
        this.mVo = Vo;
        synchronized(this) {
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
        // scrpay: vo.from_nickname, vo.create_time, "+" + vo.total_fee
        cn.telvobex.feparks.function.pay.bean.GetHistoryReceiptsDetailDataVo vo = mVo;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null record blanks all three views by passing null text. Otherwise slot 1 gets
            // from_nickname, slot 2 gets create_time and slot 3 gets the fee prefixed with a plus
            // sign, so a fee of 12.5 shows as "+12.5".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vo == null ? null : vo.getFrom_nickname());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vo == null ? null : vo.getCreate_time());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vo == null ? null : "+" + vo.getTotal_fee());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
