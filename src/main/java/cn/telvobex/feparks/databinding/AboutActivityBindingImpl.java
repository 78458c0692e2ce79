/*
 * Fills the about screen's text views from string variables using the data-binding dirty-flag
 * scheme. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then refreshes only the views
 * whose mask matches. invalidateAll sets bit 0x20, which every mask includes, so the first pass
 * after construction writes every bound view.
 */
package cn.telvobex.feparks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telvobex.feparks.BR;
import cn.telvobex.feparks.R;

public class AboutActivityBindingImpl extends AboutActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have ids but no binding expressions to slots 6 to 9 of
        // the bindings array. Slots 0 to 5 hold the views found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_qrcode, 6);
        sViewsWithIds.put(R.id.versionUpdate_li, 7);
        sViewsWithIds.put(R.id.clause_li, 8);
        sViewsWithIds.put(R.id.share_app, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AboutActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AboutActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass is the count of observed local fields. This layout
        // watches no observables, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The tags used to locate bound views are cleared once mapBindings has placed those views
        // in the array.
        this.adTextview.setTag(null);
        this.csTextview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.versionCode.setTag(null);
        this.versionTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so all bound views are written before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending bits with the
                // invalidate-all bit alone, and that bit alone matches every mask.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids outside the five handled names, so the caller knows the variable
        // was not taken. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.year == variableId) {
            setYear((String) variable);
        }
        else if (BR.copyright == variableId) {
            setCopyright((String) variable);
        }
        else if (BR.versionName == variableId) {
            setVersionName((String) variable);
        }
        else if (BR.tel == variableId) {
            setTel((String) variable);
        }
        else if (BR.net == variableId) {
            setNet((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the other setters, this one only stores the value. It sets no dirty bit, requests no
     * rebind, and executeBindings never reads mYear.
     */
    public void setYear(@Nullable String Year) {
        this.mYear = Year;
    }
    public void setCopyright(@Nullable String Copyright) {
        this.mCopyright = Copyright;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are notified at once, while the view update happens later in the pass
        // that picks up bit 0x2.
        notifyPropertyChanged(BR.copyright);
        super.requestRebind();
    }
    public void setVersionName(@Nullable String VersionName) {
        this.mVersionName = VersionName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.versionName);
        super.requestRebind();
    }
    public void setTel(@Nullable String Tel) {
        this.mTel = Tel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tel);
        super.requestRebind();
    }
    public void setNet(@Nullable String Net) {
        this.mNet = Net;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.net);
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
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so every view in this pass sees the same values.
        java.lang.String copyright = mCopyright;
        java.lang.String versionName = mVersionName;
        java.lang.String tel = mTel;
        java.lang.String net = mNet;
        java.lang.String stringFormatVersionCodeAndVersionName6 = null;
        java.lang.String stringFormatVersionTitleAndVersion3 = null;
        java.lang.String csTextviewText = null;
        java.lang.String adTextviewText = null;

        // 0x24 is versionName (0x4) or invalidate-all (0x20). Example: after only setTel, dirty is
        // 0x8, so only the 0x28 test passes and only csTextview is rewritten.
        if ((dirtyFlags & 0x24L) != 0) {
                    // A null versionName is concatenated as the text "null"; tel and net below
                    // behave the same way.
                    stringFormatVersionCodeAndVersionName6 = versionCode.getResources().getString(R.string.app_name) + versionCode.getResources().getString(R.string.two_blank) + versionName;
                    stringFormatVersionTitleAndVersion3 = "\u7248\u672c\u53f7\uff1a" + versionName;
        }
        if ((dirtyFlags & 0x28L) != 0) {
                    csTextviewText = "\u5ba2\u670d\u7535\u8bdd\uff1a" + tel;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    adTextviewText = "\u5e73\u53f0\u5b98\u7f51\uff1a" + net;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionCode, stringFormatVersionCodeAndVersionName6);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionTitle, stringFormatVersionTitleAndVersion3);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.adTextview, adTextviewText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.csTextview, csTextviewText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, copyright);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): copyright
        flag 2 (0x4L): versionName
        flag 3 (0x8L): tel
        flag 4 (0x10L): net
        flag 5 (0x20L): null
    flag mapping end*/
}
