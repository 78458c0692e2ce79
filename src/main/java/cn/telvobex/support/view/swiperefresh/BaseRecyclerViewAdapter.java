/*
 * Lays positions out as an optional single header, then the data items, then an optional single
 * footer, and translates positions so subclasses see data indexes only. The header view and the
 * footer view each exist once and are wrapped in a FrameLayout per view holder. Binding moves the
 * view into whichever holder is being bound. Loads and footer errors are reported to an optional
 * CellListLayoutProviderListener. Footer status changes call notifyDataSetChanged only when the
 * footer appears or disappears.
 */
package cn.telvobex.support.view.swiperefresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：可选的表头（getHeadView）、数据项、加载更多的足（ListFootView）。
 * 子类只处理数据项，onBindItemViewHolder 的 position 是数据下标。
 * 足的状态：-1 加载出错，0 加载中，1 加载完毕，2 隐藏（隐藏时不占一项）。
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEAD = 1;
    public static final int TYPE_FOOT = 2;

    protected Context mContext;
    /**
     * Never null: setDataSet replaces null with an empty list. resetItems and addItems change this
     * list in place, so a list passed to setDataSet is modified by later calls.
     */
    private List<T> dataSet = new ArrayList<>();
    private View headView;
    /**
     * Created once per adapter. Its ListFootView is the only footer view: setFootStatus updates
     * it, and each footer holder borrows it.
     */
    private FootViewHolder footViewHolder;
    /**
     * Starts at 2, so the footer takes no position until setFootStatus shows it.
     */
    private int footStatus = 2;
    private CellListAdapter.CellListLayoutProviderListener listener;

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
        footViewHolder = new FootViewHolder(new ListFootView(context));
    }

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * 表头，默认没有。挂到 RecyclerView 时创建一次。
     */
    protected View getHeadView(Context context, ViewGroup parent) {
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // headView is fixed on the first attach; later attaches reuse it even if getHeadView would
        // now return another view.
        if (headView == null) {
            // 表头装进自己的 FrameLayout；RecyclerView 作父布局时还可能没有 LayoutManager
            headView = getHeadView(mContext, new FrameLayout(mContext));
        }
    }

    private int headCount() {
        return headView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: a header, 5 items and footer status 0 give 1+5+1 = 7 positions.
        return headCount() + dataSet.size() + (footStatus == 2 ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headCount()) {
            return TYPE_HEAD;
        }
        // The footer is always the last position, so data positions run from headCount() to
        // headCount()+size-1.
        if (footStatus != 2 && position == getItemCount() - 1) {
            return TYPE_FOOT;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(box(new FrameLayout(mContext), headView)) {
            };
        }
        if (viewType == TYPE_FOOT) {
            // The new holder wraps the same shared footer view; its constructor moves the view out
            // of the container it was in.
            return new FootViewHolder(footViewHolder.mFootView);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        // 表头和足各只有一个 view，绑定时放进当前的容器
        if (type == TYPE_HEAD) {
            box((FrameLayout) holder.itemView, headView);
        } else if (type == TYPE_FOOT) {
            box((FrameLayout) holder.itemView, footViewHolder.mFootView);
        } else {
            // Subtracting the header makes data index 0 the first item after the header.
            onBindItemViewHolder(holder, position - headCount());
        }
    }

    private static FrameLayout box(FrameLayout box, View view) {
        // Detach from any previous container first; adding a view that already has a parent throws
        // IllegalStateException.
        if (view.getParent() != box) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            box.addView(view);
        }
        // Reset on every call so the container fills the list's width and wraps the height of the
        // header or footer.
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return box;
    }

    public T getItem(int position) {
        return dataSet.get(position);
    }

    public List<T> getDataSet() {
        return dataSet;
    }

    public void setDataSet(List<T> dataSet) {
        // Unlike resetItems, this does not notify or report.
        this.dataSet = dataSet == null ? new ArrayList<T>() : dataSet;
    }

    public void resetItems(List<T> items) {
        dataSet.clear();
        if (items != null) {
            dataSet.addAll(items);
        }
        notifyDataSetChanged();
        // Reported after the notify; LOAD_EMPTY also covers null input, since the list is then
        // left empty.
        report(dataSet.isEmpty() ? CellListAdapter.CellListLayoutProviderListener.LoadStatus.LOAD_EMPTY
                : CellListAdapter.CellListLayoutProviderListener.LoadStatus.LOAD_SUCCESS);
    }

    public void addItems(List<T> items) {
        if (items != null) {
            dataSet.addAll(items);
        }
        notifyDataSetChanged();
        // Always LOAD_SOME, even when items is null or empty.
        report(CellListAdapter.CellListLayoutProviderListener.LoadStatus.LOAD_SOME);
    }

    public void removeItem(T item) {
        // Removes only the first equal element, and notifies nothing when no element matched.
        if (dataSet.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public FootViewHolder getFootViewHolder() {
        return footViewHolder;
    }

    public int getFootStatus() {
        return footStatus;
    }

    public void setFootStatus(int status) {
        // True only when moving between hidden (2) and a shown status: 0→1 is false, 2→0 is true.
        // Only then does the item count change and need a full notify; moves between shown
        // statuses just update the shared footer view in place.
        boolean shownChanged = (footStatus == 2) != (status == 2);
        footStatus = status;
        ListFootView foot = footViewHolder.mFootView;
        if (status == -1) {
            foot.showLoadErrorTip();
            // Only the error status is reported to the listener.
            report(CellListAdapter.CellListLayoutProviderListener.LoadStatus.LOAD_FAILED);
        } else if (status == 0) {
            foot.showLoading();
        } else if (status == 1) {
            foot.showFinishLoad();
        } else {
            // Any other value hides the footer view, but getItemCount drops the footer's position
            // only for 2.
            foot.hideLoad();
        }
        if (shownChanged) {
            notifyDataSetChanged();
        }
    }

    public void hiddenFootStatus() {
        setFootStatus(2);
    }

    public void setListener(CellListAdapter.CellListLayoutProviderListener listener) {
        this.listener = listener;
    }

    private void report(CellListAdapter.CellListLayoutProviderListener.LoadStatus status) {
        if (listener != null) {
            listener.onLoadStatus(status);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        public ListFootView mFootView;

        FootViewHolder(ListFootView footView) {
            // The footer view is boxed here, so the adapter's own footViewHolder is its first
            // parent until a created footer holder takes it.
            super(box(new FrameLayout(footView.getContext()), footView));
            mFootView = footView;
        }
    }
}
