/*
 * A fragment that builds its own UI in code: a dimmed full-screen background with a title and a
 * fixed-height list at the bottom. It parses the area tree from a raw JSON resource with Gson and
 * shows the top level. Each tap appends the pick to the chosen path. It then either descends into
 * that node's children or, at the level limit or a leaf, reports the path and pops the back stack.
 * It must be added through a back-stack transaction for close to remove it.
 */
package cn.telvobex.support.view.picker;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.vo.rushbuy.AreaVO;
import cn.telvobex.support.utils.ScreenUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的省、市、区逐级选择，数据取自 res/raw/area.json。
 * 选完回调 OnAddressChooseListener 并退出回退栈；点空白处取消。
 */
public class AddressPicker extends Fragment {

    private static final String ONLY_CITY = "onlyCity";

    private OnAddressChooseListener listener;
    /**
     * Path of picks from the top level down, with one entry per level in order.
     */
    private final List<AreaNode> chosen = new ArrayList<>();
    private ArrayAdapter<AreaNode> adapter;
    private TextView titleTv;

    /**
     * @param onlyCity 为 true 时选到市为止，回调的区为 null
     * @param provinceId 当前省 id，选择总是从省开始
     */
    public static AddressPicker newInstance(boolean onlyCity, String provinceId, String cityId, String areaId) {
        AddressPicker picker = new AddressPicker();
        Bundle args = new Bundle();
        args.putBoolean(ONLY_CITY, onlyCity);
        picker.setArguments(args);
        return picker;
    }

    public void setOnAddressChooseListener(OnAddressChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.BOTTOM);
        root.setBackgroundColor(0x99000000);
        // Taps on the dimmed area close the picker without calling the listener.
        root.setOnClickListener(v -> close());

        titleTv = new TextView(getActivity());
        titleTv.setBackgroundColor(Color.WHITE);
        titleTv.setPadding(ScreenUtils.dp2px(16), ScreenUtils.dp2px(12), ScreenUtils.dp2px(16), ScreenUtils.dp2px(12));
        titleTv.setText("请选择");
        root.addView(titleTv);

        ListView listView = new ListView(getActivity());
        listView.setBackgroundColor(Color.WHITE);
        // The adapter shows each node through toString, which returns the area name.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<AreaNode>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> choose(adapter.getItem(position)));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(360)));

        showAreas(loadAreas());
        return root;
    }

    private List<AreaNode> loadAreas() {
        // Read as UTF-8 so names decode the same way regardless of the platform default charset.
        InputStreamReader reader = new InputStreamReader(getResources().openRawResource(R.raw.area), StandardCharsets.UTF_8);
        try {
            return new Gson().fromJson(reader, new TypeToken<List<AreaNode>>() {
            }.getType());
        } finally {
            // The reader is closed even if parsing throws. A failure while closing is ignored, so
            // the parse result or the parse error is what comes out.
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void showAreas(List<AreaNode> areas) {
        adapter.clear();
        // Replaces the contents in place, so every level reuses the same ListView and adapter.
        adapter.addAll(areas);
    }

    private void choose(AreaNode area) {
        chosen.add(area);
        // The title shows the path so far, with names joined by spaces.
        titleTv.setText(TextUtils.join(" ", chosen));
        // With onlyCity the choice stops after two picks, otherwise after three. A node without
        // children ends it early, so city or area can come back null.
        int levels = getArguments().getBoolean(ONLY_CITY) ? 2 : 3;
        if (chosen.size() < levels && area.children != null && !area.children.isEmpty()) {
            showAreas(area.children);
            return;
        }
        if (listener != null) {
            listener.oAddressChoose(chosen.get(0), chosen.size() > 1 ? chosen.get(1) : null, chosen.size() > 2 ? chosen.get(2) : null);
        }
        close();
    }

    private void close() {
        getFragmentManager().popBackStack();
    }

    /**
     * 省市区及下级
     */
    static class AreaNode extends AreaVO {
        /**
         * Filled by Gson from the nested JSON. Null or empty marks a leaf.
         */
        List<AreaNode> children;

        @Override
        public String toString() {
            // Used both for the list rows and for the title text.
            return getArea_name();
        }
    }

    public interface OnAddressChooseListener {
        void oAddressChoose(AreaVO province, AreaVO city, AreaVO area);
    }
}
