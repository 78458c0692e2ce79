/*
 * Declares the view references and the bindable card for the pay_apply_card layout, plus static
 * factories that inflate or bind that layout. The concrete subclass supplies setCard and the logic
 * that applies the card to the views. Callers obtain an instance through inflate or bind, then
 * call setCard; getCard returns whatever was last stored in mCard.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.model.protocol.MemberCardInfoResponse;
import cn.telvobex.support.view.LoadingMaskView;

import com.jungly.gridpasswordview.GridPasswordView;

public abstract class PayApplyCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView applyImg;

  @NonNull
  public final ImageView applyImg1;

  @NonNull
  public final LinearLayout applyLayout;

  @NonNull
  public final RelativeLayout applyTipLayout;

  @NonNull
  public final RadioButton avoidPsw100;

  @NonNull
  public final RadioButton avoidPsw200;

  @NonNull
  public final RadioButton avoidPsw50;

  @NonNull
  public final RadioGroup avoidPswAmount;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final EditText hiddenPayPawView;

  @NonNull
  public final LoadingMaskView loadingMaskView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RelativeLayout parkClose;

  @NonNull
  public final TextView parkname;

  @NonNull
  public final GridPasswordView payPswView;

  @NonNull
  public final View toolbarLayout;

  /**
   * Written by the subclass's setCard and read back by getCard. It stays null until a card is set.
   */
  @Bindable
  protected MemberCardInfoResponse mCard;

  /**
   * Each view is passed in already resolved by the subclass from its bindings array.
   * _localFieldCount says how many observable fields the binding tracks.
   */
  protected PayApplyCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView applyBtn, ImageView applyImg, ImageView applyImg1,
      LinearLayout applyLayout, RelativeLayout applyTipLayout, RadioButton avoidPsw100,
      RadioButton avoidPsw200, RadioButton avoidPsw50, RadioGroup avoidPswAmount, Button closeBtn,
      EditText hiddenPayPawView, LoadingMaskView loadingMaskView, Button okBtn,
      RelativeLayout parkClose, TextView parkname, GridPasswordView payPswView, View toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.applyImg = applyImg;
    this.applyImg1 = applyImg1;
    this.applyLayout = applyLayout;
    this.applyTipLayout = applyTipLayout;
    this.avoidPsw100 = avoidPsw100;
    this.avoidPsw200 = avoidPsw200;
    this.avoidPsw50 = avoidPsw50;
    this.avoidPswAmount = avoidPswAmount;
    this.closeBtn = closeBtn;
    this.hiddenPayPawView = hiddenPayPawView;
    this.loadingMaskView = loadingMaskView;
    this.okBtn = okBtn;
    this.parkClose = parkClose;
    this.parkname = parkname;
    this.payPswView = payPswView;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations must store the card in mCard, mark it dirty and request a rebind for the views
   * to update.
   */
  public abstract void setCard(@Nullable MemberCardInfoResponse Card);

  @Nullable
  public MemberCardInfoResponse getCard() {
    return mCard;
  }

  @NonNull
  public static PayApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which may be null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id fixes which layout is inflated. The cast assumes DataBindingUtil returns a
    // binding of this type for that layout.
    return (PayApplyCardBinding)DataBindingUtil.<PayApplyCardBinding>inflate(inflater, cn.telvobex.feparks.R.layout.pay_apply_card, root, attachToRoot, component);
  }

  @NonNull
  public static PayApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the root element's layout parameters are not resolved against any
    // container.
    return (PayApplyCardBinding)DataBindingUtil.<PayApplyCardBinding>inflate(inflater, cn.telvobex.feparks.R.layout.pay_apply_card, null, false, component);
  }

  public static PayApplyCardBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PayApplyCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from pay_apply_card, otherwise the layout id will not match the view.
    return (PayApplyCardBinding)bind(component, view, cn.telvobex.feparks.R.layout.pay_apply_card);
  }
}
