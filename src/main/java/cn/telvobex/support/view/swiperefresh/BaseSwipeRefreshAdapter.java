/*
 * Keeps the data list for a ListView adapter: count and item come straight from the list, and the
 * position is used as the id. setDataSet swaps the list and notifies. resetItems clears the
 * current list in place and reuses addItems, so a reset also notifies once.
 */
package cn.telvobex.support.view.swiperefresh;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 适配器基类，持有数据列表，子类只写 getView。
 */
public abstract class BaseSwipeRefreshAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> dataSet;

    public BaseSwipeRefreshAdapter(Context context) {
        this(context, null);
    }

    public BaseSwipeRefreshAdapter(Context context, List<T> dataSet) {
        mContext = context;
        // Null becomes an empty list, so the field is never null. A list that is passed in is
        // kept, not copied, and later resetItems or addItems calls change it.
        this.dataSet = dataSet == null ? new ArrayList<T>() : dataSet;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public T getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever items are inserted or removed.
        return position;
    }

    public void setDataSet(List<T> dataSet) {
        this.dataSet = dataSet == null ? new ArrayList<T>() : dataSet;
        notifyDataSetChanged();
    }

    public void resetItems(List<T> items) {
        dataSet.clear();
        addItems(items);
    }

    public void addItems(List<T> items) {
        if (items != null) {
            dataSet.addAll(items);
        }
        notifyDataSetChanged();
    }
}
