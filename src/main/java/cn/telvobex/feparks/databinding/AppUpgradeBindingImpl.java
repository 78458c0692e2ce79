/*
 * Binds two values to an upgrade layout: a nullable Boolean that shows or hides the download
 * status text, and a version string shown after a fixed prefix in the versionName view. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears the flags and writes only to the views whose bits are
 * set. Bit 0x1 belongs to the download flag, 0x2 to the version name, and 0x4 to invalidateAll,
 * which forces both views to refresh.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;

public class AppUpgradeBindingImpl extends AppUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout updateRoot;
    @NonNull
    private final TextView downloadStatus;

    static {
        sViewsWithIds.put(R.id.update_frame, 3);
        sViewsWithIds.put(R.id.update_content, 4);
        sViewsWithIds.put(R.id.update_id_check, 5);
        sViewsWithIds.put(R.id.update_id_ok, 6);
        sViewsWithIds.put(R.id.update_id_cancel, 7);
    }

    public AppUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the slot array at 8, one more than the highest index (7) used in the table and in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (Button) bindings[7]
            , (CheckBox) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[1]
            );
        this.updateRoot = (RelativeLayout) bindings[0] ;
        // Resets the tags of the three views this class writes to, after mapBindings has resolved
        // them into slots.
        this.updateRoot.setTag(null);
        this.downloadStatus = (TextView) bindings[2] ;
        this.downloadStatus.setTag(null);
        this.versionName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both visibility and text even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids change nothing and return false; a value of the wrong type for a known id
        // throws ClassCastException at the cast.
        if (13 == variableId) {
            setDownloadSuccess((Boolean) variable);
        }
        else if (5 == variableId) {
            setVersionName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadSuccess(@Nullable Boolean DownloadSuccess) {
        // The field is written before the dirty bit, so a rebind triggered by the bit reads the
        // new value.
        this.mDownloadSuccess = DownloadSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVersionName(@Nullable String VersionName) {
        this.mVersionName = VersionName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this pass
        // marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String versionNameJavaLangObjectNull = null;
        Boolean downloadSuccess = mDownloadSuccess;
        int downloadStatusAndroidVisibility = 0;
        String versionName = mVersionName;
        boolean downloadSuccessBoolean0 = false;

        // Mask 0x5 is the download bit or the invalidate bit. safeUnbox turns a null Boolean into
        // false, so true gives 0 (VISIBLE), while false or null gives 8 (GONE).
        if ((dirtyFlags & 0x5L) != 0) {

                    // read downloadSuccess
                    downloadSuccessBoolean0 = ViewDataBinding.safeUnbox(downloadSuccess);
                if((dirtyFlags & 0x5L) != 0) {
                    if(downloadSuccessBoolean0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read downloadSuccess ? View.VISIBLE : View.GONE
            downloadStatusAndroidVisibility = ((downloadSuccessBoolean0) ? (0) : (8));
        }
        // Mask 0x6 is the version bit or the invalidate bit. String concatenation turns a null
        // version into the text null after the prefix, and a version of 2.3 becomes the prefix
        // followed by 2.3.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read ("最新版本:") + (versionName)
                    versionNameJavaLangObjectNull = ("最新版本:") + (versionName);
        }
        // Views are written only after all values are computed, each behind the same mask that
        // computed its value.
        if ((dirtyFlags & 0x5L) != 0) {
            this.downloadStatus.setVisibility(downloadStatusAndroidVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.versionName, versionNameJavaLangObjectNull);
        }
    }
}
