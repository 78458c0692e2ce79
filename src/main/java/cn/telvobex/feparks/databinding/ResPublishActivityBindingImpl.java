/*
 * Binds the publish-resource screen's layout to typed view fields, with no variables, observed
 * fields or bound expressions. The static table gives each view id a slot in the array that
 * mapBindings fills, and the private constructor passes those slots to the base class as typed
 * views. Dirty-flag methods lock on the instance, but executeBindings only clears the flags and
 * never changes a view.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telvobex.feparks.R;

public class ResPublishActivityBindingImpl extends ResPublishActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot index in the bindings array. Slot 0 is left for the root
        // RelativeLayout, so the indexes run from 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.scroll_wrap, 2);
        sViewsWithIds.put(R.id.type_name, 3);
        sViewsWithIds.put(R.id.news_list_title, 4);
        sViewsWithIds.put(R.id.res_name, 5);
        sViewsWithIds.put(R.id.summary, 6);
        sViewsWithIds.put(R.id.address, 7);
        sViewsWithIds.put(R.id.publisher, 8);
        sViewsWithIds.put(R.id.tel, 9);
        sViewsWithIds.put(R.id.proxy_wrap, 10);
        sViewsWithIds.put(R.id.is_proxy, 11);
        sViewsWithIds.put(R.id.proxy_line, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.tip, 14);
        sViewsWithIds.put(R.id.tip_btn, 15);
        sViewsWithIds.put(R.id.tip_text, 16);
        sViewsWithIds.put(R.id.book_btn_lyr, 17);
        sViewsWithIds.put(R.id.book_btn, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ResPublishActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: the root in slot 0 plus the 18 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ResPublishActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the base constructor's parameters, not in slot order.
        // For example, the first argument is slot 7, the address field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after it has been read, so the view is not mistaken for an
        // unbound layout root later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind. That rebind runs executeBindings, which
        // has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without storing anything, since no variable field
            // exists to receive it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field id, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and resets them under the lock, so a concurrent invalidateAll is
            // not lost. No view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
