package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout about_activity.
 */
public abstract class AboutActivityBinding extends ViewDataBinding {

    /**
     * These views are final and set once in the constructor, so they stay fixed for the life of
     * the binding.
     */
    public final android.widget.ImageView aboutQrcode;
    public final android.widget.TextView adTextview;
    public final android.widget.LinearLayout clauseLi;
    public final android.widget.TextView csTextview;
    public final android.widget.LinearLayout shareApp;
    public final android.widget.TextView versionCode;
    public final android.widget.TextView versionTitle;
    public final android.widget.LinearLayout versionUpdateLi;

    @Bindable
    protected String mCopyright;
    @Bindable
    protected String mNet;
    @Bindable
    protected String mTel;
    @Bindable
    protected String mVersionName;
    @Bindable
    protected String mYear;

    /**
     * Arguments must arrive in this declared order. Swapping two views of the same type would
     * still compile but would store the wrong view.
     */
    protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView aboutQrcode
        , android.widget.TextView adTextview
        , android.widget.LinearLayout clauseLi
        , android.widget.TextView csTextview
        , android.widget.LinearLayout shareApp
        , android.widget.TextView versionCode
        , android.widget.TextView versionTitle
        , android.widget.LinearLayout versionUpdateLi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutQrcode = aboutQrcode;
        this.adTextview = adTextview;
        this.clauseLi = clauseLi;
        this.csTextview = csTextview;
        this.shareApp = shareApp;
        this.versionCode = versionCode;
        this.versionTitle = versionTitle;
        this.versionUpdateLi = versionUpdateLi;
    }

    public abstract void setCopyright(String Copyright);

    public abstract void setNet(String Net);

    public abstract void setTel(String Tel);

    public abstract void setVersionName(String VersionName);

    public abstract void setYear(String Year);
}
