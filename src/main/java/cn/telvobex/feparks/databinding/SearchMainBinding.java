/*
 * Holds the search-results ListView found in the inflated layout; the subclass supplies it once,
 * and it stays fixed in a public final field.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ListView;

/**
 * Binding for layout search_main.
 */
public abstract class SearchMainBinding extends ViewDataBinding {

    public final ListView searchResultLst;

    protected SearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView searchResultLst
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchResultLst = searchResultLst;
    }
}
