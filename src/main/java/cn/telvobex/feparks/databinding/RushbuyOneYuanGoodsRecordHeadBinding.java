/*
 * Base binding for a layout whose one named child is a TextView; the Impl subclass finds that view
 * and passes it in through the constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrroute */
public abstract class RushbuyOneYuanGoodsRecordHeadBinding extends ViewDataBinding {

    public final android.widget.TextView countTv;

    protected RushbuyOneYuanGoodsRecordHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTv = countTv;
    }
}
