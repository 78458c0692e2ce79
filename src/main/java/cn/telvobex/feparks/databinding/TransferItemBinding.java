package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.vo.TransferAccountVO;

/**
 * Binding for layout transfer_item, with a single bindable variable vo and no public view fields.
 */
public abstract class TransferItemBinding extends ViewDataBinding {
    
    @Bindable
    protected TransferAccountVO mVo;

    protected TransferItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The local field count is the number of observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVo(TransferAccountVO Vo);

    public TransferAccountVO getVo() {
        return mVo;
    }

    /**
     * Uses the default DataBindingComponent; the view is attached to root only when attachToRoot
     * is true.
     */
    public static TransferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static TransferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , Object bindingComponent
        ) {
        // Inflates transfer_item and casts the result to this binding type.
        return (TransferItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.transfer_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the returned root is not attached anywhere.
     */
    public static TransferItemBinding inflate(LayoutInflater inflater) {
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
    public static TransferItemBinding inflate(LayoutInflater inflater
        , Object bindingComponent
        ) {
        // A null parent and attachToRoot set to false give an unattached view.
        return (TransferItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.transfer_item,
            null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from transfer_item, using the default component.
     */
    public static TransferItemBinding bind(View view) {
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
    public static TransferItemBinding bind(View view
        , Object bindingComponent
        ) {
        return (TransferItemBinding)bind(bindingComponent, view, R.layout.transfer_item);
    }
}
