/*
 * Binds a UserVO to one layout so its nickName TextView shows the value's nick name, while keeping
 * references to nineteen other views. The constructor fills a twenty-slot array with mapBindings,
 * hands every slot to the parent, clears two tags and marks the binding dirty. setVo records a
 * change, and executeBindings takes a locked snapshot of the flags and writes the nick name.
 * mDirtyFlags is the only state shared between setters and the binding pass, and every touch of it
 * is synchronized.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.BR;
import cn.telvobex.feparks.R;

/* dbscreens1 */
public class MyInfoFragmentBindingImpl extends MyInfoFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layout is bound here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 have no entry. Slot 0 is the root ScrollView, and slot 1 is nickName,
        // which mapBindings finds through the binding tag on its bound text.
        sViewsWithIds.put(R.id.name_layout, 2);
        sViewsWithIds.put(R.id.head_image2, 3);
        sViewsWithIds.put(R.id.switch_park_layout, 4);
        sViewsWithIds.put(R.id.tv_park_name, 5);
        sViewsWithIds.put(R.id.switch_park, 6);
        sViewsWithIds.put(R.id.integral_nums, 7);
        sViewsWithIds.put(R.id.my_info_message_layout, 8);
        sViewsWithIds.put(R.id.my_info_new_message_img, 9);
        sViewsWithIds.put(R.id.my_order_layout, 10);
        sViewsWithIds.put(R.id.my_order_list_layout, 11);
        sViewsWithIds.put(R.id.my_package_layout, 12);
        sViewsWithIds.put(R.id.my_topic_layout, 13);
        sViewsWithIds.put(R.id.pay_setting_layout, 14);
        sViewsWithIds.put(R.id.mall_shop_layout, 15);
        sViewsWithIds.put(R.id.address_layout, 16);
        sViewsWithIds.put(R.id.contact_layout, 17);
        sViewsWithIds.put(R.id.setting_layout, 18);
        sViewsWithIds.put(R.id.setting_list, 19);
    }
    // views

    public MyInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 sizes the array: the root, nickName and the eighteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MyInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ScrollView is itself a parent field, scrollWrap in slot 0, so this class keeps
        // no separate root field. Casts follow the parent's name-sorted parameters, so
        // addressLayout reads slot 16 and nickName slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (cn.telvobex.support.view.NoScrollListView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the two views that carried one: the bound nickName and the
        // root.
        this.nickName.setTag(null);
        this.scrollWrap.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit by this point, and invalidateAll replaces them
        // with 0x2 before scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping any pending 0x1. The 0x3 mask in executeBindings handles
                // both bits alike.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.vo; other ids return false and leave state alone. A non-UserVO value
        // throws ClassCastException.
        if (BR.vo == variableId) {
            setVo((cn.telvobex.feparks.model.vo.UserVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(cn.telvobex.feparks.model.vo.UserVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x1 marks a vo change; OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setVo that runs during the pass sets
            // a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.UserVO vo = mVo;
        java.lang.String nickName0 = null;

        // Example: after setVo the flags are 0x1, and 0x1 & 0x3 = 1, so the nick name is read.
        // With flags 0 the text is left alone. A null vo gives nickName0 null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vo != null) {
                nickName0 = vo.getNickName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, nickName0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
