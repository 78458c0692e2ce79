/*
 * Binds each data row by handing the holder's binding and its item to the subclass's setItem.
 * Pending bindings are then executed right away so the row holds the new values at once.
 */
package cn.telvobex.support.view.swiperefresh;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 每行一个 data binding 的适配器：子类给出行布局并在 setItem 中填充绑定。
 */
public abstract class BindingRecyclerViewAdapter<T, B extends ViewDataBinding> extends BaseRecyclerViewAdapter<T> {

    public BindingRecyclerViewAdapter(Context context) {
        super(context);
    }

    public abstract int getContentLayout();

    public abstract void setItem(B binding, T item);

    @SuppressWarnings("unchecked")
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every data-item holder must be this ViewHolder with binding set by the subclass's
        // onCreateItemViewHolder; otherwise the cast or the binding call fails.
        setItem(((ViewHolder<B>) holder).binding, getDataSet().get(position));
        ((ViewHolder<B>) holder).binding.executePendingBindings();
    }

    public static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        /**
         * Left null by the constructor; whoever creates the holder assigns it.
         */
        public B binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
