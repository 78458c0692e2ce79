/*
 * Declares the eight views of the address edit form, among them two LimitEditText inputs, a phone
 * EditText, a checkbox and a save button, plus the bindable AddressVO that subclasses copy into
 * them; the constructor only stores the views it receives, and setVo is left for the subclass.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import cn.telvobex.feparks.model.vo.setting.AddressVO;
import cn.telvobex.support.view.LimitEditText;

/**
 * Binding for layout setting_address_edit.
 */
public abstract class SettingAddressEditBinding extends ViewDataBinding {

    public final LimitEditText addressDetailEdt;
    public final TextView addressPickResultTv;
    public final ImageView cleanImg;
    public final CheckBox lockCheckbox;
    public final EditText phoneEdt;
    public final Button saveBtn;
    public final LimitEditText userNameEdt;
    public final View vLineAddress;

    /**
     * The model is read only when executeBindings runs, so assigning this field directly, without
     * setVo, marks nothing dirty and does not update the views.
     */
    @Bindable
    protected AddressVO mVo;

    protected SettingAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LimitEditText addressDetailEdt
        , TextView addressPickResultTv
        , ImageView cleanImg
        , CheckBox lockCheckbox
        , EditText phoneEdt
        , Button saveBtn
        , LimitEditText userNameEdt
        , View vLineAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressDetailEdt = addressDetailEdt;
        this.addressPickResultTv = addressPickResultTv;
        this.cleanImg = cleanImg;
        this.lockCheckbox = lockCheckbox;
        this.phoneEdt = phoneEdt;
        this.saveBtn = saveBtn;
        this.userNameEdt = userNameEdt;
        this.vLineAddress = vLineAddress;
    }

    /**
     * The shown implementation stores the model, sets dirty bit 0x1, fires property id 37 and
     * requests a rebind.
     */
    public abstract void setVo(AddressVO vo);
}
