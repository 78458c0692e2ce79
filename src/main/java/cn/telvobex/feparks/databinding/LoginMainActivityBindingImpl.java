/*
 * Connects one login-screen layout to the view fields declared by LoginMainActivityBinding. A
 * static table gives each view id a slot from 1 to 14 in the array that mapBindings fills. The
 * constructor casts those slots into the superclass's fixed parameter order, passing null where
 * this layout supplies no view, and keeps the root LinearLayout from slot 0 privately. After
 * construction, invalidateAll marks the binding dirty and schedules a pass. executeBindings then
 * only clears the flags, because no view here reads the user variable.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.R;

public class LoginMainActivityBindingImpl extends LoginMainActivityBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is a view id and value is its index in the bindings array; index 0 is the root, which
     * needs no entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_height, 1);
        sViewsWithIds.put(R.id.my_head, 2);
        sViewsWithIds.put(R.id.head_img, 3);
        sViewsWithIds.put(R.id.head_tv, 4);
        sViewsWithIds.put(R.id.head_layout, 5);
        sViewsWithIds.put(R.id.title_head, 6);
        sViewsWithIds.put(R.id.tv_switch_park, 7);
        sViewsWithIds.put(R.id.head_tab, 8);
        sViewsWithIds.put(R.id.frg_container, 9);
        sViewsWithIds.put(R.id.top_view, 10);
        sViewsWithIds.put(R.id.iv_wechat, 11);
        sViewsWithIds.put(R.id.protocol_bottom, 12);
        sViewsWithIds.put(R.id.check_box, 13);
        sViewsWithIds.put(R.id.show_protocol, 14);
    }
    /**
     * Root view, held only so its tag can be cleared; the superclass has no field for it.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set, but the constructor's invalidateAll call replaces this with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginMainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the array length: the root at 0 plus the 14 mapped ids, so the highest index, 14,
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginMainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position decides which superclass field receives each view; for example, slot 13
        // (check_box) lands in the third parameter as an ImageView, and a cast at the wrong
        // position throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , null
            , (android.widget.ImageView) bindings[13]
            , null
            , null
            , null
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (cn.telvobex.feparks.function.login.widget.LoginHeadTabLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , null
            , null
            , null
            , null
            , (android.widget.RelativeLayout) bindings[2]
            , null
            , (android.widget.LinearLayout) bindings[12]
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , null
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag before setRootTag lets the root be looked up as belonging
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so whatever was pending becomes just the full-rebind
                // bit 0x2; nothing in this class sets 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true from invalidateAll until
            // executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 69 is the only id accepted; any other id returns false without touching state.
            if (69 == variableId) {
                setUser((cn.telvobex.feparks.model.vo.UserVO) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setUser(cn.telvobex.feparks.model.vo.UserVO User) {
        // Only stores the user: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mUser = User;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-reset under the lock so a flag set during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so there is no observed field whose change
        // could need a rebind.
        return false;
    }
}
