/*
 * Abstract binding base for a layout that exposes no child views and no variables; it only passes
 * construction through to ViewDataBinding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TopicV4AllTypeBinding extends ViewDataBinding {

    protected TopicV4AllTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
