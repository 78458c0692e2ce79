/*
 * Bare LinearLayout with only the inflation constructor, plus a click callback interface that
 * carries a BannerVO.
 */
package cn.telvobex.feparks.function.personalhome;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.telvobex.support.view.banner.BannerVO;

/**
 * 楼层宫格
 */
public class FloorGirdView extends LinearLayout {

    public interface OnFloorItemClickListener {
        void onFloorItemClick(BannerVO vo);
    }

    public FloorGirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
