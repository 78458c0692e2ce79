/*
 * Builds each row of the settings list from a SettingVO through data binding. Each row's binding
 * is kept in a ViewHolder stored as the root view's tag, so recycled rows are not inflated again.
 * getView first sets divider lines and backgrounds from the row's position, then lets the item's
 * own fields override them. A hint text replaces the second title, a blank name turns the row into
 * a spacer, and the face-verification row appears only when both a card number and a face type
 * exist. The isFirstItem and isLastItem flags then redo the rounded corners. Row ids are the
 * items' icon resource ids.
 */
package cn.telvobex.feparks.function.setting.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.SettingListItemBinding;
import cn.telvobex.feparks.function.faceverify.FaceVerifyUtil;
import cn.telvobex.feparks.model.vo.SettingVO;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

import java.util.List;

public class MySettingListAdapter extends BaseSwipeRefreshAdapter<SettingVO> {
    public MySettingListAdapter(Context context, List<SettingVO> dataSet) {
        super(context, dataSet);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SettingListItemBinding binding;
        // Inflates only when no recycled view is offered; otherwise the binding is taken back from
        // the tag set here.
        if (convertView == null) {
            ViewHolder holder = new ViewHolder();
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.setting_list_item, parent, false);
            holder.binding = binding;
            binding.getRoot().setTag(holder);
        } else {
            binding = ((ViewHolder) convertView.getTag()).binding;
        }

        // The address-icon row shows the current user's park name. Every other row clears the text
        // so a recycled row does not keep an old value.
        if (R.drawable.dizhi == getItem(position).getIconId()) {
            binding.secondTitle.setText(UserVOHelper.getInstance().getCurrUserVO().getParkName());
        } else {
            binding.secondTitle.setText("");
        }
        binding.headLine.setVisibility(View.GONE);
        binding.vLine.setVisibility(View.GONE);
        // In a five-row list, row 0 gets the rounded top, row 4 the rounded bottom and rows 1 to 3
        // plain white. With a single row, only the first branch matches, so it gets the top
        // background.
        if (position == 0) {
            binding.bottomLine.setVisibility(View.GONE);
            binding.itemLayout.setBackgroundResource(R.drawable.my_comments_rounded_top_bg);
            binding.vLine.setVisibility(View.VISIBLE);
        } else if (position == getCount() - 1) {
            binding.itemLayout.setBackgroundResource(R.drawable.my_comments_rounded_bottom_bg);
            binding.bottomLine.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
        } else {
            binding.itemLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.bottomLine.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.VISIBLE);
        }

        SettingVO vo = dataSet.get(position);
        binding.setVo(vo);
        // Applies the item's bindings now, so the manual text and visibility changes below come
        // after the layout's own binding values.
        binding.executePendingBindings();
        if (!TextUtils.isEmpty(vo.getHint())) {
            binding.secondTitle.setText(vo.getHint());
            binding.secondTitle.setVisibility(View.VISIBLE);
        } else {
            // Without a hint, the second title stays visible only on the address row; INVISIBLE
            // keeps its space in the layout on the other rows.
            binding.secondTitle.setVisibility(R.drawable.dizhi == vo.getIconId() ? View.VISIBLE : View.INVISIBLE);
        }
        // A blank name hides the row content and shows the vLineKong spacer instead, so such items
        // act as gaps between groups.
        if (StringUtils.isNotBlank(vo.getName())) {
            binding.itemLayout.setVisibility(View.VISIBLE);
            binding.vLineKong.setVisibility(View.GONE);
        } else {
            binding.itemLayout.setVisibility(View.GONE);
            binding.vLineKong.setVisibility(View.VISIBLE);
        }
        // The face-verification row stays hidden unless both the card number and the face type are
        // non-blank; this overrides the visibility set above.
        if (StringUtils.isEqual(vo.getName(), mContext.getResources().getString(R.string.face_verify))) {//人脸实名
            binding.itemLayout.setVisibility(View.GONE);
            if (StringUtils.isNotBlank(PayUtils.getCardNo()) && StringUtils.isNotBlank(FaceVerifyUtil.getfaceType())) {
                binding.itemLayout.setVisibility(View.VISIBLE);
            }
        }

        // These flags are applied last so they win over the position-based styles, giving rounded
        // corners to group boundaries inside the list.
        if (vo.isLastItem()) { //最后一条
            binding.vLine.setVisibility(View.GONE);
            binding.itemLayout.setBackgroundResource(R.drawable.my_comments_rounded_bottom_bg);
        }
        if (vo.isFirstItem()) {
            binding.bottomLine.setVisibility(View.GONE);
            binding.itemLayout.setBackgroundResource(R.drawable.my_comments_rounded_top_bg);
            binding.vLine.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public long getItemId(int position) {
        // Two items with the same icon resource get the same row id.
        return getItem(position).getIconId();
    }

    public static class ViewHolder {
        public SettingListItemBinding binding;
    }
}
