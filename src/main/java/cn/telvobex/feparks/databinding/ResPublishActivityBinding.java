/*
 * Declares the views of the res_publish_activity layout as public final fields and offers static
 * inflate and bind factories for that layout. There is no bindable variable or setter, so the
 * class only gives typed access to views found during inflation. The concrete implementation
 * resolves each view and passes it to the protected constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds eighteen view references, all assigned once in the constructor and never reassigned.
 */
public abstract class ResPublishActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final Button bookBtn;

  @NonNull
  public final LinearLayout bookBtnLyr;

  @NonNull
  public final CheckBox isProxy;

  @NonNull
  public final TextView newsListTitle;

  @NonNull
  public final View proxyLine;

  @NonNull
  public final LinearLayout proxyWrap;

  @NonNull
  public final EditText publisher;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText resName;

  @NonNull
  public final ScrollView scrollWrap;

  @NonNull
  public final EditText summary;

  @NonNull
  public final EditText tel;

  @NonNull
  public final LinearLayout tip;

  @NonNull
  public final ImageView tipBtn;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View toolbarLayout;

  @NonNull
  public final TextView typeName;

  /**
   * Views arrive in the order of this parameter list. A subclass must pass them in exactly this
   * order, since several share a type, such as the five EditTexts, and a swap would not fail to
   * compile.
   */
  protected ResPublishActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText address, Button bookBtn, LinearLayout bookBtnLyr,
      CheckBox isProxy, TextView newsListTitle, View proxyLine, LinearLayout proxyWrap,
      EditText publisher, RecyclerView recyclerView, EditText resName, ScrollView scrollWrap,
      EditText summary, EditText tel, LinearLayout tip, ImageView tipBtn, TextView tipText,
      View toolbarLayout, TextView typeName) {
    // Registers the root and the count of observable fields with ViewDataBinding before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bookBtn = bookBtn;
    this.bookBtnLyr = bookBtnLyr;
    this.isProxy = isProxy;
    this.newsListTitle = newsListTitle;
    this.proxyLine = proxyLine;
    this.proxyWrap = proxyWrap;
    this.publisher = publisher;
    this.recyclerView = recyclerView;
    this.resName = resName;
    this.scrollWrap = scrollWrap;
    this.summary = summary;
    this.tel = tel;
    this.tip = tip;
    this.tipBtn = tipBtn;
    this.tipText = tipText;
    this.toolbarLayout = toolbarLayout;
    this.typeName = typeName;
  }

  @NonNull
  public static ResPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent configured for the application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil producing a binding of this type for the
    // res_publish_activity layout id.
    return (ResPublishActivityBinding)DataBindingUtil.<ResPublishActivityBinding>inflate(inflater, cn.telvobex.feparks.R.layout.res_publish_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ResPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent with attachToRoot false returns a detached view tree whose root layout
    // parameters are not resolved.
    return (ResPublishActivityBinding)DataBindingUtil.<ResPublishActivityBinding>inflate(inflater, cn.telvobex.feparks.R.layout.res_publish_activity, null, false, component);
  }

  public static ResPublishActivityBinding bind(@NonNull View view) {
    // Binds a view already inflated from res_publish_activity, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ResPublishActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from res_publish_activity, because binding looks it up by that layout id.
    return (ResPublishActivityBinding)bind(component, view, cn.telvobex.feparks.R.layout.res_publish_activity);
  }
}
