/*
 * Abstract binding for an upgrade dialog. It keeps final references to six views and declares two
 * bindable values, a download flag and a version string, with setters that a subclass must
 * provide. The bindable fields are protected so the implementing class can read them when it
 * refreshes the views.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout app_upgrade.
 */
public abstract class AppUpgradeBinding extends ViewDataBinding {

    public final android.widget.TextView updateContent;
    public final android.widget.LinearLayout updateFrame;
    public final android.widget.Button updateIdCancel;
    public final android.widget.CheckBox updateIdCheck;
    public final android.widget.Button updateIdOk;
    public final android.widget.TextView versionName;

    @Bindable
    protected Boolean mDownloadSuccess;
    @Bindable
    protected String mVersionName;

    /**
     * The superclass sets up the root first, then the six views are assigned to their fields as
     * given, with no null checks.
     */
    protected AppUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView updateContent
        , android.widget.LinearLayout updateFrame
        , android.widget.Button updateIdCancel
        , android.widget.CheckBox updateIdCheck
        , android.widget.Button updateIdOk
        , android.widget.TextView versionName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updateContent = updateContent;
        this.updateFrame = updateFrame;
        this.updateIdCancel = updateIdCancel;
        this.updateIdCheck = updateIdCheck;
        this.updateIdOk = updateIdOk;
        this.versionName = versionName;
    }

    /**
     * The implementation is expected to store the value in mDownloadSuccess and schedule a rebind.
     */
    public abstract void setDownloadSuccess(Boolean DownloadSuccess);

    public abstract void setVersionName(String VersionName);
}
