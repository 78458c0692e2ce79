/*
 * Base binding for a layout with no named child views; the constructor only passes its arguments
 * on to ViewDataBinding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class RushbuyOneYuanGoodsRecordMainFragmentBinding extends ViewDataBinding {

    protected RushbuyOneYuanGoodsRecordMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
