/*
 * Draws the service hall without layout files. Each item is a vertical LinearLayout built in code.
 * Binding clears it, adds the group name as a title, then adds one tappable TextView for each
 * child ModuleVO. A tap on a module with item code "101" goes to onFormItemClick; every other
 * module goes to onServiceItemClick.
 */
package cn.telvobex.feparks.function.service.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feparks.model.vo.ModuleVO;
import cn.telvobex.feparks.model.vo.ServiceHallVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 服务大厅：每个分组一行标题，下面是分组里的服务；表单（101）和其他服务分别回调
 */
public class ServiceHallAdapter extends BaseRecyclerViewAdapter<ServiceHallVO> {

    /**
     * Not final: setItemClickListener can replace it, and the click lambdas read the field at tap
     * time, so rows already bound also use the new listener. A null listener throws when a row is
     * tapped.
     */
    private OnServiceItemClickListener itemClickListener;

    public interface OnServiceItemClickListener {
        void onServiceItemClick(ModuleVO module);

        void onFormItemClick(ModuleVO module);
    }

    public ServiceHallAdapter(Context context, OnServiceItemClickListener listener) {
        super(context);
        this.itemClickListener = listener;
    }

    public void setItemClickListener(OnServiceItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LinearLayout group = new LinearLayout(mContext);
        group.setOrientation(LinearLayout.VERTICAL);
        // These padding values are raw pixels, not density-scaled.
        group.setPadding(32, 24, 32, 24);
        group.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(group) {
        };
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout group = (LinearLayout) holder.itemView;
        // A recycled group still holds the previous position's title and rows, so they are removed
        // before rebuilding.
        group.removeAllViews();
        ServiceHallVO vo = getItem(position);
        TextView title = new TextView(mContext);
        title.setText(vo.getItemname());
        title.setTextSize(16);
        group.addView(title);
        // A null child list leaves only the title row.
        if (vo.getChildList() == null) {
            return;
        }
        for (final ModuleVO module : vo.getChildList()) {
            TextView item = new TextView(mContext);
            item.setText(module.getItemname());
            item.setPadding(0, 16, 0, 16);
            item.setOnClickListener(v -> {
                // Calling equals on the literal means a null item code does not throw; such a
                // module goes to onServiceItemClick.
                if ("101".equals(module.getItemcod())) {
                    itemClickListener.onFormItemClick(module);
                } else {
                    itemClickListener.onServiceItemClick(module);
                }
            });
            group.addView(item);
        }
    }
}
