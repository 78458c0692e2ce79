/*
 * Abstract binding that exposes five views of the nickname screen as public final fields: a back
 * image, an error text and its layout, the input field and the submit text.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout user_nickname.
 */
public abstract class UserNicknameBinding extends ViewDataBinding {

    public final ImageView imgBack;
    public final TextView inputError;
    public final LinearLayout inputErrorLayout;
    public final EditText inputText;
    public final TextView submit;

    /**
     * The subclass passes views that are already cast from its mapped array. The parameter order
     * here, not the array index order, decides which view lands in which field.
     */
    protected UserNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack
        , TextView inputError
        , LinearLayout inputErrorLayout
        , EditText inputText
        , TextView submit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.inputError = inputError;
        this.inputErrorLayout = inputErrorLayout;
        this.inputText = inputText;
        this.submit = submit;
    }
}
