/*
 * Declares the input fields and labels for new_act_join_enterprise_add_layout, along with a
 * bindable ActivityJoinerVO slot. A concrete subclass fills the name, phone and description fields
 * from the joiner passed to setVo.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout new_act_join_enterprise_add_layout.
 */
public abstract class NewActJoinEnterpriseAddLayoutBinding extends ViewDataBinding {

    /**
     * Final view references assigned once in the constructor. The three EditTexts are filled from
     * bound data, and callers read the other views directly.
     */
    public final android.widget.EditText desc;
    public final android.widget.TextView littleTitle;
    public final android.widget.EditText name;
    public final android.widget.EditText phoneNo;
    public final android.widget.TextView rechargeBtn;
    public final android.widget.TextView title;

    /**
     * Joiner whose real name, phone and description pre-fill the inputs. It may be null, in which
     * case the inputs receive null text.
     */
    @Bindable
    protected cn.telvobex.feparks.function.find.base.ActivityJoinerVO mVo;

    protected NewActJoinEnterpriseAddLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText desc
        , android.widget.TextView littleTitle
        , android.widget.EditText name
        , android.widget.EditText phoneNo
        , android.widget.TextView rechargeBtn
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.littleTitle = littleTitle;
        this.name = name;
        this.phoneNo = phoneNo;
        this.rechargeBtn = rechargeBtn;
        this.title = title;
    }

    /**
     * Implemented by the subclass to store the joiner and schedule a rebind of the three inputs.
     */
    public abstract void setVo(cn.telvobex.feparks.function.find.base.ActivityJoinerVO Vo);
}
