/*
 * Declares one bindable variable, a GetHistoryReceiptsDetailDataVo record for a receipt row. It
 * exposes no view fields; the subclass keeps the row's text views private and fills them from the
 * record.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout collection_item.
 */
public abstract class CollectionItemBinding extends ViewDataBinding {

    @Bindable
    protected cn.telvobex.feparks.function.pay.bean.GetHistoryReceiptsDetailDataVo mVo;

    protected CollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVo(cn.telvobex.feparks.function.pay.bean.GetHistoryReceiptsDetailDataVo Vo);
}
