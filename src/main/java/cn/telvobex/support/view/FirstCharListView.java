/*
 * A ListView that links itself to a FirstCharScroller. The scroller reads the adapter from this
 * list on every touch, so letter jumps only work when the adapter implements SectionIndexer.
 */
package cn.telvobex.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 带首字母索引条的列表。
 */
public class FirstCharListView extends ListView {

    public FirstCharListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollerAndAdapter(FirstCharScroller scroller, ListAdapter adapter) {
        setAdapter(adapter);
        scroller.setListView(this);
    }
}
