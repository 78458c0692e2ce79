package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.telvobex.feparks.R;

/**
 * Binding for layout transfer_head: llHead is the root view, and vo and amount are the bindable
 * variables.
 */
public abstract class TransferHeadBinding extends ViewDataBinding {

    public final LinearLayout llHead;

    @Bindable
    protected cn.telvobex.feparks.model.vo.CollectionListVO mVo;
    @Bindable
    protected String mAmount;

    protected TransferHeadBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , LinearLayout llHead
    ) {
        // The local field count is the number of observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.llHead = llHead;
    }

    public abstract void setVo(cn.telvobex.feparks.model.vo.CollectionListVO Vo);

    public cn.telvobex.feparks.model.vo.CollectionListVO getVo() {
        return mVo;
    }

    public abstract void setAmount(String Amount);

    public String getAmount() {
        return mAmount;
    }

    /**
     * Uses the default DataBindingComponent; the result is attached to root only when attachToRoot
     * is true.
     */
    public static TransferHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}. Use of the new data binding
     * components requires a more complex inflation process.
     *
     * @param inflater           The LayoutInflater used to inflate the View.
     * @param root               The view group that will eventually be the parent of this binding's root View.
     * @param attachToRoot       If false, the returned View will not be attached to the parent view group.
     * @param bindingComponent   The DataBindingComponent to use with data binding expressions.
     * @return the binding for this layout.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    public static TransferHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , Object bindingComponent
        ) {
        // Inflates transfer_head and casts the result, which is valid only because this layout
        // maps to this binding.
        return (TransferHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.transfer_head, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so layout params from a parent are not applied.
     */
    public static TransferHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use
     * {@link #inflate(LayoutInflater)}. Use of the new data binding
     * components requires a more complex inflation process.
     *
     * @param inflater           The LayoutInflater used to inflate the View.
     * @param bindingComponent   The DataBindingComponent to use with data binding expressions.
     * @return the binding for this layout.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    public static TransferHeadBinding inflate(LayoutInflater inflater
        , Object bindingComponent
        ) {
        // A null parent with attachToRoot set to false returns an unattached root.
        return (TransferHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.transfer_head,
            null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from transfer_head, using the default component.
     */
    public static TransferHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use
     * {@link #bind(View)}. Use of the new data binding
     * components requires a more complex inflation process.
     *
     * @param view               The view that contains this layout instance.
     * @param bindingComponent   The DataBindingComponent to use with data binding expressions.
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static TransferHeadBinding bind(View view
        , Object bindingComponent
        ) {
        return (TransferHeadBinding)bind(bindingComponent, view, R.layout.transfer_head);
    }
}
