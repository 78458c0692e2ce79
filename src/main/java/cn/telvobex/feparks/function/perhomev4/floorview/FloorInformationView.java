/*
 * LinearLayout with only a context constructor and no behaviour of its own.
 */
package cn.telvobex.feparks.function.perhomev4.floorview;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * 资讯楼层
 */
public class FloorInformationView extends LinearLayout {

    public FloorInformationView(Context context) {
        super(context);
    }
}
