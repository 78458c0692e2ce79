/*
 * ListView adapter for the older "my" settings menu. Rows are told apart by their icon resource
 * id. The feedback-icon row shows a dot while isNewFeedBack is set, the dizhi-icon row shows the
 * current park name, and getItemId returns the icon id so click handling can dispatch on it.
 */
package cn.telvobex.feparks.function.setting.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.V5SettingListItemBinding;
import cn.telvobex.feparks.model.vo.SettingVO;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

import java.util.List;

/**
 * 旧版“我的”列表：消息一行有新消息时显示红点，园区一行显示当前园区名
 */
public class MySettingListAdapterV5 extends BaseSwipeRefreshAdapter<SettingVO> {

    private boolean isNewFeedBack;

    public MySettingListAdapterV5(Context context, List<SettingVO> dataSet) {
        super(context, dataSet);
    }

    public void setIsNewFeedBack(boolean isNewFeedBack) {
        // The new value shows only when rows are next drawn through getView, since nothing here
        // refreshes the list.
        this.isNewFeedBack = isNewFeedBack;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already has a binding attached, so it is reused instead of
        // inflating again.
        V5SettingListItemBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.v5_setting_list_item, parent, false)
                : DataBindingUtil.getBinding(convertView);
        SettingVO vo = getItem(position);
        binding.setVo(vo);
        binding.dotView.setVisibility(isNewFeedBack && vo.getIconId() == R.drawable.feedback_icon ? View.VISIBLE : View.GONE);
        // Other rows get empty text so a recycled view does not keep a park name from an earlier
        // row.
        binding.secondTitle.setText(vo.getIconId() == R.drawable.dizhi ? UserVOHelper.getInstance().getCurrUserVO().getParkName() : "");
        // Executing pending bindings applies setVo now, so the returned view already shows this
        // row's data.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public long getItemId(int position) {
        // 图标 id 即行 id，点击时按它分发
        return getItem(position).getIconId();
    }
}
