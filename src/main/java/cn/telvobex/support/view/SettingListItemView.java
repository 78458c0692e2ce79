/*
 * Settings row that inflates a data-bound layout, shows the item bound through setVo and reports
 * taps on the row with that item. The click handler is attached once in the constructor and reads
 * the vo and listener fields at tap time. setVo can therefore be called again to rebind the row
 * for a new item without adding more listeners.
 */
package cn.telvobex.support.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.ListItemSettingBinding;
import cn.telvobex.feparks.model.vo.AppInfoChangeListVO;

public class SettingListItemView extends LinearLayout {
    private ListItemSettingBinding binding;
    private OnItemClickListener listener;
    private AppInfoChangeListVO vo;

    public SettingListItemView(Context context) {
        this(context, null);
    }

    public SettingListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run before setLisenter, which reads binding.llItem from the inflated
        // binding.
        initView(context);
        setLisenter();
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_setting, this, false);
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The binding and the fields are updated together. Taps before the first setVo, or with a null
     * vo or listener, are ignored by the check in the click handler.
     */
    public void setVo(AppInfoChangeListVO vo, OnItemClickListener listener) {
        binding.setVo(vo);
        this.vo = vo;
        this.listener = listener;
    }

    private void setLisenter() {
        binding.llItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && vo != null) {
                    listener.onClick(vo);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(AppInfoChangeListVO vo);
    }
}
