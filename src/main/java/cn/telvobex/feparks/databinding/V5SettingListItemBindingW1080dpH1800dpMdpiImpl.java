/*
 * Binds a SettingVO to a settings list row. The header view shows only for the first item of a
 * section, the icon and name go to the ImageView and the title TextView, and the divider type
 * decides which divider view shows. setVo stores the object, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then takes and clears the bits under the lock and writes all five views
 * whenever 0x1 or the invalidate-all bit 0x2 is set. With a null vo the header and mboundView4 are
 * hidden, mboundView5 shows because the type defaults to 0, and the icon and text are cleared.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telvobex.feparks.R;

public class V5SettingListItemBindingW1080dpH1800dpMdpiImpl extends V5SettingListItemBinding {

    /**
     * There are no included layouts. sViewsWithIds places the two id-only views in slots 6 and 7
     * of the array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dot_view, 6);
        sViewsWithIds.put(R.id.second_title, 7);
    }

    /**
     * Views that carry binding expressions but have no id, so they are kept only in these private
     * fields.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView2;
    private final View mboundView4;
    private final View mboundView5;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public V5SettingListItemBindingW1080dpH1800dpMdpiImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 5 for views tagged by binding expressions, and 6 and 7 for the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private V5SettingListItemBindingW1080dpH1800dpMdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 3 and 7 go to the base class's view fields in the order its constructor takes
        // them. The 0 means no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared after mapping; the views are reached through these fields from here
        // on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.newsListTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views get their defaults even if setVo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because 0x2 already makes
            // executeBindings treat every value as changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setVo or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 37 is the id of the "vo" variable
        if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.vo.SettingVO) variable);
        } else {
            // Any other id is not a variable of this layout, so returning false tells the caller
            // nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(cn.telvobex.feparks.model.vo.SettingVO Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll while adding the vo bit.
            mDirtyFlags |= 0x1L;
        }
        // Property id 37 is reported to this binding's listeners before the rebind is queued.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setVo that arrives during the view
        // updates sets a fresh bit and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo
        cn.telvobex.feparks.model.vo.SettingVO vo = mVo;
        // vo.dividerLineType
        int voDividerLineType = 0;
        // vo.isSectionFirstItem()
        boolean voIsSectionFirstItem = false;
        // vo.dividerLineType == 1
        boolean voDividerLineTypeEq1 = false;
        // vo.icon
        android.graphics.drawable.Drawable voIcon = null;
        // vo.dividerLineType == 0
        boolean voDividerLineTypeEq0 = false;
        // vo != null
        boolean voJavaLangObjectNull = false;
        // vo.name
        java.lang.String voName = null;
        int voIsSectionFirstItemMboundView1AndroidVisibilityVISIBLEMboundView1AndroidVisibilityGONE = 0;
        int voDividerLineTypeEq0MboundView5AndroidVisibilityVISIBLEMboundView5AndroidVisibilityGONE = 0;
        int voDividerLineTypeEq1MboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONE = 0;

        // The 0x3 mask covers the vo bit and invalidate-all. With neither set, no view is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



            // read vo != null
            voJavaLangObjectNull = (vo) != (null);

            // With a null vo the locals keep their defaults of false, 0 and null.
            if (voJavaLangObjectNull) {
                // read vo.dividerLineType
                voDividerLineType = vo.getDividerLineType();
                // read vo.isSectionFirstItem()
                voIsSectionFirstItem = vo.isSectionFirstItem();
                // read vo.icon
                voIcon = vo.getIcon();
                // read vo.name
                voName = vo.getName();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (voIsSectionFirstItem) {
                    // Bits from 0x4 to 0x80 are set only on the local copy to record which branch
                    // was taken; every later check uses just the 0x3 mask.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read vo.dividerLineType == 1
            voDividerLineTypeEq1 = (voDividerLineType) == (1);
            // read vo.dividerLineType == 0
            voDividerLineTypeEq0 = (voDividerLineType) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (voDividerLineTypeEq1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (voDividerLineTypeEq0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read vo.isSectionFirstItem() ? android:visibility.VISIBLE : android:visibility.GONE
            voIsSectionFirstItemMboundView1AndroidVisibilityVISIBLEMboundView1AndroidVisibilityGONE = ((voIsSectionFirstItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // For example, dividerLineType 1 shows mboundView4 and hides mboundView5, 0 does the
            // reverse, and any other value such as 2 hides both.
            if ((dirtyFlags & 0x3L) != 0) {

                    // read vo.dividerLineType == 1 ? android:visibility.VISIBLE : android:visibility.GONE
                    voDividerLineTypeEq1MboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONE = ((voDividerLineTypeEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    // read vo.dividerLineType == 0 ? android:visibility.VISIBLE : android:visibility.GONE
                    voDividerLineTypeEq0MboundView5AndroidVisibilityVISIBLEMboundView5AndroidVisibilityGONE = ((voDividerLineTypeEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written in one pass. Because no vo property is observed, changing
            // one only shows after another setVo or invalidateAll.
            this.mboundView1.setVisibility(voIsSectionFirstItemMboundView1AndroidVisibilityVISIBLEMboundView1AndroidVisibilityGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, voIcon);
            this.mboundView4.setVisibility(voDividerLineTypeEq1MboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONE);
            this.mboundView5.setVisibility(voDividerLineTypeEq0MboundView5AndroidVisibilityVISIBLEMboundView5AndroidVisibilityGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsListTitle, voName);
        }
    }
}
