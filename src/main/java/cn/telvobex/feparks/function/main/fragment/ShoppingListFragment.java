/*
 * Shopping list that also reports completion. Its onLoaded runs the parent's adapter setup first,
 * then calls the optional listener.
 */
package cn.telvobex.feparks.function.main.fragment;

import java.util.List;

import cn.telvobex.feparks.model.vo.ShoppingVO;

/**
 * 商品列表，加载完成后回调 mListener
 */
public class ShoppingListFragment extends ShoppingListRecycleViewFrament {

    private OnLoadListener mListener;

    public interface OnLoadListener {
        void onLoaded();
    }

    public static ShoppingListFragment newInstance(String type, String typeId) {
        // Passes null for parksCode and pageId, so the parent's request is made with a null park
        // code.
        return putArgs(new ShoppingListFragment(), type, typeId, null, null);
    }

    public void setmListener(OnLoadListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onLoaded(List<ShoppingVO> list) {
        super.onLoaded(list);
        // With no listener set, loading finishes silently. Request errors also arrive here,
        // because the parent falls back to an empty list and the override is dispatched virtually.
        if (mListener != null) {
            mListener.onLoaded();
        }
    }
}
