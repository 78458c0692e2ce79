/*
 * ListView adapter that draws activity rows with the same act_list_item binding and signed-up
 * marker as ActListAdapter. It sets no click routing.
 */
package cn.telvobex.feparks.function.find.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ActListItemBinding;
import cn.telvobex.feparks.model.vo.ActivityVO;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

import java.util.List;

/**
 * 园区活动列表（ListView）
 */
public class ActListAdapter2 extends BaseSwipeRefreshAdapter<ActivityVO> {

    public ActListAdapter2(Context context) {
        super(context);
    }

    /**
     * Returns the adapter's own list object rather than a copy, so changes made through it change
     * the adapter's data.
     */
    public List<ActivityVO> getDataSet() {
        return dataSet;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActListItemBinding binding;
        // A recycled row already has its binding attached, so it is fetched with getBinding
        // instead of inflated again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.act_list_item, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        ActivityVO vo = getItem(position);
        binding.setVo(vo);
        binding.executePendingBindings();
        // "1" shows the signed-up marker. Any other value, null included, hides it.
        binding.ivSignUp.setVisibility("1".equals(vo.getIsEnroll()) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
