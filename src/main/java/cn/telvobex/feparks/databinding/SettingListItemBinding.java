/*
 * Declares the six views of a settings list item that carry ids (divider views, the item layout
 * and the second title) as public final fields. It also holds the bindable SettingVO that the
 * implementation reads to fill the item's title. Subclasses pass the views in and provide setVo.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.feparks.model.vo.SettingVO;

/**
 * Binding for layout setting_list_item.
 */
public abstract class SettingListItemBinding extends ViewDataBinding {

    public final View bottomLine;
    public final View headLine;
    public final LinearLayout itemLayout;
    public final TextView secondTitle;
    public final View vLine;
    public final View vLineKong;

    /**
     * Read by the subclass's executeBindings. When it is null, the bound title is handed null
     * instead of a name.
     */
    @Bindable
    protected SettingVO mVo;

    protected SettingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomLine
        , View headLine
        , LinearLayout itemLayout
        , TextView secondTitle
        , View vLine
        , View vLineKong
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.headLine = headLine;
        this.itemLayout = itemLayout;
        this.secondTitle = secondTitle;
        this.vLine = vLine;
        this.vLineKong = vLineKong;
    }

    public abstract void setVo(SettingVO vo);
}
