/*
 * ListView adapter over parks sorted into letter groups. setArrayList stores the list and rebuilds
 * the section list that the SectionIndexer methods and the letter headers depend on. setNearbyList
 * feeds the special row whose park name is "#", which renders nearby parks and a relocate action
 * instead of a park item. Taps are reported through OnParkSelectedListener and do nothing until a
 * listener is set. Headers appear only on the first row of each group, so the list is expected to
 * be sorted by group.
 */
package cn.telvobex.feparks.function.register.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ParkListItemBinding;
import cn.telvobex.feparks.model.vo.ParkVO;
import cn.telvobex.support.view.parklist.NearbyParkListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 园区列表：第一行（“#”占位）为附近园区和重新定位，其余按首字母分组
 */
public class ParkListAdapter extends BaseAdapter implements SectionIndexer {

    public interface OnParkSelectedListener {
        void onParkSelected(ParkVO vo);

        void onLocationRefresh();
    }

    private final Context context;
    private ArrayList<ParkVO> arrayList = new ArrayList<>();
    private ArrayList<ParkVO> nearbyList;
    private OnParkSelectedListener listener;
    /**
     * Distinct group letters in order of first appearance in arrayList. A position in this list is
     * the section index.
     */
    private final List<String> sections = new ArrayList<>();

    public ParkListAdapter(Context context) {
        this.context = context;
    }

    public void setArrayList(ArrayList<ParkVO> arrayList) {
        this.arrayList = arrayList;
        sections.clear();
        // contains keeps each group only once: groups A, A, B give sections [A, B].
        for (ParkVO vo : arrayList) {
            if (!sections.contains(group(vo))) {
                sections.add(group(vo));
            }
        }
        notifyDataSetChanged();
    }

    public void setNearbyList(ArrayList<ParkVO> nearbyList) {
        this.nearbyList = nearbyList;
        notifyDataSetChanged();
    }

    public void setOnParkSelectedListener(OnParkSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public ParkVO getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep the ListView from handing a recycled park row to the nearby row, or
        // the reverse.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isNearbyRow(position) ? 0 : 1;
    }

    private boolean isNearbyRow(int position) {
        return "#".equals(getItem(position).getParksname());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (isNearbyRow(position)) {
            // The nearby row is built afresh on every call and ignores convertView.
            return getNearbyView();
        }
        ParkListItemBinding binding;
        TextView letter;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.park_list_item, parent, false);
            letter = new TextView(context);
            letter.setBackgroundColor(0xFFF2F2F2);
            letter.setPadding(24, 8, 24, 8);
            ((ViewGroup) binding.getRoot()).addView(letter, 0);
            convertView = binding.getRoot();
            convertView.setTag(letter);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
            letter = (TextView) convertView.getTag();
        }
        final ParkVO vo = getItem(position);
        binding.setVo(vo);
        binding.executePendingBindings();
        String group = group(vo);
        // 每组第一行显示首字母
        letter.setText(group);
        // The header shows only where this position is the first row of its group. With groups A,
        // A, B, row 1 maps to section 0, whose first row is 0, so its header is hidden; row 2 maps
        // to section 1 at row 2 and shows B.
        letter.setVisibility(getPositionForSection(sections.indexOf(group)) == position ? View.VISIBLE : View.GONE);
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onParkSelected(vo);
            }
        });
        return convertView;
    }

    private View getNearbyView() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        NearbyParkListView nearbyView = new NearbyParkListView(context);
        nearbyView.setData(nearbyList);
        nearbyView.setmOnParkSelectedListener(vo -> {
            if (listener != null) {
                listener.onParkSelected(vo);
            }
        });
        // With no nearby parks the list is hidden and the text switches to the no-nearby string,
        // yet a tap still triggers onLocationRefresh.
        nearbyView.setVisibility(nearbyList == null || nearbyList.isEmpty() ? View.GONE : View.VISIBLE);
        layout.addView(nearbyView);
        TextView refresh = new TextView(context);
        refresh.setPadding(24, 16, 24, 16);
        refresh.setText(nearbyList == null || nearbyList.isEmpty() ? R.string.park_list_no_nearby : R.string.park_list_relocate);
        refresh.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLocationRefresh();
            }
        });
        layout.addView(refresh);
        return layout;
    }

    private static String group(ParkVO vo) {
        // A missing group falls into "#". Letters are upper-cased so that "a" and "A" share a
        // section.
        return vo.getGroup() == null ? "#" : vo.getGroup().toUpperCase();
    }

    @Override
    public Object[] getSections() {
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Out-of-range indices and groups that are not found both yield position 0.
        if (sectionIndex < 0 || sectionIndex >= sections.size()) {
            return 0;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            if (sections.get(sectionIndex).equals(group(arrayList.get(i)))) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // A group not in sections gives indexOf -1, which is clamped to section 0.
        return Math.max(0, sections.indexOf(group(getItem(position))));
    }
}
