/*
 * Binds one row of a list to a FlowRechargeVO. setVo or setVariable stores the object, sets dirty
 * bit 0x1 and asks the binding framework for a rebind. executeBindings then copies the object's
 * two date parts, mobile, description and price into text views, colors the price by whether it
 * has a minus sign, and picks an operator logo. The dirty-flag long is the only shared state. It
 * is guarded by synchronizing on this object and is read and cleared in one locked step at the
 * start of executeBindings.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;

public class TrafficListItemBindingImpl extends TrafficListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root layout and the price text view have no ids, so they are kept here by position
     * (indices 0 and 6 of the mapped array) instead of as public fields of the parent binding.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView6;

    /**
     * Bit 0x1 marks a new vo and 0x2 a full invalidate; bits 0x4 to 0x80 are only ever set on the
     * local copy inside executeBindings. Starting at -1, with every bit set, makes
     * hasPendingBindings report true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public TrafficListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven tagged views, indices 0 to 6, are collected from the layout, and the private
        // constructor casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TrafficListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        // Clearing each bound view's tag removes the binding markers left in the layout, and
        // setRootTag then ties this binding to root.
        this.dayTv.setTag(null);
        this.descTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mobileTv.setTag(null);
        this.operateImg.setTag(null);
        this.weekTv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the vo (null at this point) before
        // any setVo call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because 0x2 alone already passes every 0x3
            // test in executeBindings, so a pending 0x1 adds nothing.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 37 is the id of the "vo" variable
        if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.vo.FlowRechargeVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(cn.telvobex.feparks.model.vo.FlowRechargeVO Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // The OR keeps any pending full invalidate. notifyPropertyChanged then informs
            // listeners of the vo property, and requestRebind schedules executeBindings.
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
        synchronized (this) {
            // Copying and resetting under the lock means a setVo that arrives after this point
            // sets 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo
        cn.telvobex.feparks.model.vo.FlowRechargeVO vo = mVo;
        // vo.date
        java.lang.String[] voDate = null;
        // vo.mobile
        java.lang.String voMobile = null;
        // vo.price
        java.lang.String voPrice = null;
        // vo.operator
        java.lang.String voOperator = null;
        // vo.desc
        java.lang.String voDesc = null;
        // vo.price.contains("-")
        boolean voPriceContains = false;
        // vo.operator.equals("1")
        boolean voOperatorEq1 = false;
        // vo.operator.equals("2")
        boolean voOperatorEq2 = false;
        // vo.date[0]
        java.lang.String voDate0 = null;
        // vo.date[1]
        java.lang.String voDate1 = null;
        int voPriceContainsMboundView6AndroidColorTextGreenColorMboundView6AndroidColorTextRedColor = 0;
        android.graphics.drawable.Drawable voOperatorEq2OperateImgAndroidDrawableOperatorLtOperateImgAndroidDrawableOperatorDx = null;
        // vo.operator.equals("1") ? @drawable/operator_yd : vo.operator.equals("2") ? @drawable/operator_lt : @drawable/operator_dx
        Drawable voOperatorDrawable = null;


        // Either a new vo or a full invalidate recomputes every value. With a null vo all strings
        // stay null, the price color falls to text_red_color, and the logo falls to operator_dx.
        if ((dirtyFlags & 0x3L) != 0) {


            if (vo != null) {
                // read vo.date
                voDate = vo.getDate();
                // read vo.mobile
                voMobile = vo.getMobile();
                // read vo.price
                voPrice = vo.getPrice();
                // read vo.operator
                voOperator = vo.getOperator();
                // read vo.desc
                voDesc = vo.getDesc();
            }


            // read vo.operator.equals("1")
            voOperatorEq1 = "1".equals(voOperator);
            if ((dirtyFlags & 0x3L) != 0) {
                if (voOperatorEq1) {
                    // These bits record which arm of the nested logo conditional applies. 0x40
                    // (operator not "1") is the bit that enables the second-level choice further
                    // down.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read vo.operator.equals("2")
            voOperatorEq2 = "2".equals(voOperator);
            // read vo.date[0]
            voDate0 = getFromArray(voDate, 0);
            // read vo.date[1]
            voDate1 = getFromArray(voDate, 1);


            // A null price skips contains, so voPriceContains stays false. Example: "-5.00" gives
            // text_green_color, while "5.00" or null gives text_red_color.
            if (voPrice != null) {
                // read vo.price.contains("-")
                voPriceContains = voPrice.contains("-");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (voPriceContains) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    // read vo.price.contains("-") ? @color/text_green_color : @color/text_red_color
                    voPriceContainsMboundView6AndroidColorTextGreenColorMboundView6AndroidColorTextRedColor = ((voPriceContains) ? (getColorFromResource(mboundView6, R.color.text_green_color)) : (getColorFromResource(mboundView6, R.color.text_red_color)));
            }
        }
        // Reached only when the operator is not "1". "2" selects operator_lt; anything else,
        // including null, selects operator_dx. The unused drawable arm is never loaded.
        if ((dirtyFlags & 0x40L) != 0) {
                if (voOperatorEq2) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }

                // read vo.operator.equals("2") ? @drawable/operator_lt : @drawable/operator_dx
                voOperatorEq2OperateImgAndroidDrawableOperatorLtOperateImgAndroidDrawableOperatorDx = ((voOperatorEq2) ? (getDrawableFromResource(operateImg, R.drawable.operator_lt)) : (getDrawableFromResource(operateImg, R.drawable.operator_dx)));
        }

        // Example: operator "1" yields operator_yd, and the drawable from the block above stays
        // null and unused.
        if ((dirtyFlags & 0x3L) != 0) {

                // read vo.operator.equals("1") ? @drawable/operator_yd : vo.operator.equals("2") ? @drawable/operator_lt : @drawable/operator_dx
                voOperatorDrawable = ((voOperatorEq1) ? (getDrawableFromResource(operateImg, R.drawable.operator_yd)) : (voOperatorEq2OperateImgAndroidDrawableOperatorLtOperateImgAndroidDrawableOperatorDx));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getFromArray returns null for a null array or a missing index. A one-element date
            // array therefore leaves dayTv (element 1) empty while weekTv shows element 0.
            TextViewBindingAdapter.setText(this.dayTv, voDate1);
            TextViewBindingAdapter.setText(this.descTv, voDesc);
            TextViewBindingAdapter.setText(this.mboundView6, voPrice);
            this.mboundView6.setTextColor(voPriceContainsMboundView6AndroidColorTextGreenColorMboundView6AndroidColorTextRedColor);
            TextViewBindingAdapter.setText(this.mobileTv, voMobile);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.operateImg, voOperatorDrawable);
            TextViewBindingAdapter.setText(this.weekTv, voDate0);
        }
    }
}
