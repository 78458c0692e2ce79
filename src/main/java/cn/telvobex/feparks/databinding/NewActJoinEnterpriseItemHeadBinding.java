/*
 * Abstract binding for a header layout that exposes three TextViews as final fields. The subclass
 * looks these views up and passes them to the constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout new_act_join_enterprise_item_head.
 */
public abstract class NewActJoinEnterpriseItemHeadBinding extends ViewDataBinding {

    public final android.widget.TextView personLimit;
    public final android.widget.TextView selectTitle;
    public final android.widget.TextView selectedPre;

    /**
     * The views arrive already cast by the subclass. This constructor stores them only after the
     * base class has recorded the root, in alphabetical parameter order.
     */
    protected NewActJoinEnterpriseItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView personLimit
        , android.widget.TextView selectTitle
        , android.widget.TextView selectedPre
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personLimit = personLimit;
        this.selectTitle = selectTitle;
        this.selectedPre = selectedPre;
    }
}
