/*
 * Binds a download flag and a version string onto an upgrade layout. Views are collected into an
 * eight-slot array, with the root at 0, the two bound text views at 1 and 2, and the other five at
 * 3 to 7, and then passed to the parent. Each setter stores its value, sets a dirty bit, notifies
 * listeners and requests a rebind. executeBindings then reads the bits and updates only the views
 * they affect. Bit 0x1 stands for the download flag, 0x2 for the version name and 0x4 for a full
 * invalidation.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.BR;
import cn.telvobex.feparks.R;

/* dbscreens1 */
public class AppUpgradesV2BindingImpl extends AppUpgradesV2Binding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This table assigns slots 3 to 7 only; the constructor reads downloadStatus and
        // versionName from slots 1 and 2, so any change to the slots must match the casts below.
        sViewsWithIds.put(R.id.update_frame, 3);
        sViewsWithIds.put(R.id.update_content, 4);
        sViewsWithIds.put(R.id.update_id_check, 5);
        sViewsWithIds.put(R.id.update_id_ok, 6);
        sViewsWithIds.put(R.id.update_id_cancel, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public AppUpgradesV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 covers the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppUpgradesV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The two text views driven by binding have their tags cleared once they are mapped.
        this.downloadStatus.setTag(null);
        this.versionName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because the masks 0x5 and 0x6 in executeBindings
                // both include 0x4, so both views refresh.
                mDirtyFlags = 0x4L;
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
        if (BR.downloadSuccess == variableId) {
            // The cast to primitive boolean unboxes the value, so a null variable here throws
            // NullPointerException.
            setDownloadSuccess((boolean) variable);
        }
        else if (BR.versionName == variableId) {
            setVersionName((java.lang.String) variable);
        }
        else {
            // Ids other than the two declared variables leave everything unchanged and return
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDownloadSuccess(boolean DownloadSuccess) {
        this.mDownloadSuccess = DownloadSuccess;
        synchronized(this) {
            // 0x1 is part of mask 0x5, so only the visibility of downloadStatus is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.downloadSuccess);
        // This only schedules the rebind; the view changes when executeBindings runs.
        super.requestRebind();
    }

    public void setVersionName(java.lang.String VersionName) {
        this.mVersionName = VersionName;
        synchronized(this) {
            // 0x2 is part of mask 0x6, so only the versionName text is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.versionName);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets new bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        boolean downloadSuccess = mDownloadSuccess;
        java.lang.String versionName = mVersionName;
        java.lang.String versionName0 = null;
        boolean downloadStatus1 = false;

        // Example: after only setDownloadSuccess, dirtyFlags is 0x1. 0x1 & 0x5 is non-zero but 0x1
        // & 0x6 is zero, so only the visibility branch runs.
        if ((dirtyFlags & 0x5L) != 0) {
            downloadStatus1 = downloadSuccess;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // When the version name is null, versionName0 stays null, so the text view gets null
            // text rather than the prefix alone.
            if (versionName != null) {
                versionName0 = "最新版本:" + versionName;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // true shows the status view; false hides it with GONE, which also removes it from the
            // layout.
            this.downloadStatus.setVisibility(downloadStatus1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionName, versionName0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
