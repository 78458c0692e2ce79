/*
 * Builds the pay type chooser binding. mapBindings fills eleven slots, the root at 0 and the ten
 * ids of the static table at 1 to 10, and the private constructor casts them in that order to the
 * parent's views. Without variables or dirty flags, it never reports pending bindings, accepts no
 * variable and binds nothing.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.R;

/* scrpay */
public class ActPayTypeChooseViewBindingImpl extends ActPayTypeChooseViewBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the parent constructor's parameter order. For example, rb_alipay at
        // 7 becomes the seventh view argument, rbAlipay.
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.amount_tv, 2);
        sViewsWithIds.put(R.id.desc_tv, 3);
        sViewsWithIds.put(R.id.integral_tv, 4);
        sViewsWithIds.put(R.id.pay_type_group, 5);
        sViewsWithIds.put(R.id.rb_wechat, 6);
        sViewsWithIds.put(R.id.rb_alipay, 7);
        sViewsWithIds.put(R.id.rb_yft, 8);
        sViewsWithIds.put(R.id.rb_ywt, 9);
        sViewsWithIds.put(R.id.confirm_btn, 10);
    }

    public ActPayTypeChooseViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven is one more than the table's highest index, 10, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActPayTypeChooseViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A rebind is still requested, although executeBindings is empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
