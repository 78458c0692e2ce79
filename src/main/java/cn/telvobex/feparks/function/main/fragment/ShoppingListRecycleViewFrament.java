/*
 * Two-column product grid. The factories store type, typeId, parksCode and pageId in the arguments
 * bundle. initFragment reads typeId and parksCode to request hot commodities, and onLoaded then
 * builds a fresh adapter from the result. Errors are printed and turned into an empty list, so the
 * grid is still reset. Subclasses override onLoaded to react after the adapter is set.
 */
package cn.telvobex.feparks.function.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ShoppingRecycleviewBinding;
import cn.telvobex.feparks.function.main.adapter.WidgetPolymorphicXSlideAdapter;
import cn.telvobex.feparks.function.main.model.AfterFloorModel;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.vo.ShoppingVO;
import cn.telvobex.support.component.NewBaseFragment;

/**
 * 楼层"商城tab"下按商品分类显示的商品列表
 */
public class ShoppingListRecycleViewFrament extends NewBaseFragment<ShoppingRecycleviewBinding> {

    public static ShoppingListRecycleViewFrament newInstance(String type, String typeId, String parksCode, String pageId) {
        return putArgs(new ShoppingListRecycleViewFrament(), type, typeId, parksCode, pageId);
    }

    /**
     * The method is generic so that subclass factories get their own type back, and any null
     * argument is stored as null.
     */
    protected static <F extends ShoppingListRecycleViewFrament> F putArgs(F fragment, String type, String typeId, String parksCode, String pageId) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("typeId", typeId);
        args.putString("parksCode", parksCode);
        args.putString("pageId", pageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.shopping_recycleview;
    }

    @Override
    public void initFragment() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setNestedScrollingEnabled(false);
        Bundle args = getArguments();
        // Only typeId and parksCode reach the request, while type and pageId are stored but never
        // read here.
        new AfterFloorModel().getHotCommodity(args.getString("typeId"), args.getString("parksCode"))
                .subscribe(response -> onLoaded(response.getData()), e -> {
                    e.printStackTrace();
                    // An empty list still builds an adapter, which replaces any earlier results in
                    // the grid.
                    onLoaded(new ArrayList<>());
                });
    }

    protected void onLoaded(List<ShoppingVO> list) {
        // Taps on a product are routed by PRouter with the event the adapter reports.
        binding.recyclerView.setAdapter(new WidgetPolymorphicXSlideAdapter(list,
                event -> new PRouter.Builder(getActivity()).setEvents(event).go()));
    }
}
