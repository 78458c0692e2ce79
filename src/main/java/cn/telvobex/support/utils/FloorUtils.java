/*
 * Fills a vertical container with one view per server floor, choosing the view by floor type, and
 * can separate floors with blank 10dp spacers. The public overloads only supply defaults to the
 * private builder: divider on, card floor off, zero banner margin. getViewInFloor later finds a
 * built floor by class among the container's children.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.telvobex.feparks.function.perhomev4.floorview.FloorBannerView;
import cn.telvobex.feparks.function.perhomev4.floorview.FloorFunctionGridView;
import cn.telvobex.feparks.function.perhomev4.floorview.FloorYFTView;
import cn.telvobex.feparks.model.vo.FloorVO;

import java.util.List;

/**
 * 按服务端下发的楼层(FloorVO.type)生成楼层 View：101 轮播，114 园付通卡片，116 tab 分隔(不显示)，其余为功能宫格
 */
public class FloorUtils {
    /**
     * Floor type codes compared with FloorVO.getType().
     */
    private static final String TYPE_BANNER = "101";
    private static final String TYPE_YFT = "114";
    private static final String TYPE_TAB_SPLITTER = "116";

    public static void buildFloorView(Context context, List<FloorVO> floors, LinearLayout container) {
        buildFloorView(context, floors, container, true);
    }

    public static void buildFloorView(Context context, List<FloorVO> floors, LinearLayout container, boolean showDivider) {
        buildFloorView(context, floors, container, showDivider, false, 0);
    }

    /**
     * @param bannerMargin 轮播图左右留白之和(px)，图宽为屏宽减去它
     */
    public static void buildFloorView(Context context, List<FloorVO> floors, LinearLayout container, int bannerMargin) {
        buildFloorView(context, floors, container, true, false, bannerMargin);
    }

    /**
     * @param showDivider 楼层之间留 10dp 间隔
     * @param showYft     显示园付通卡片楼层
     */
    public static void buildFloorView(Context context, List<FloorVO> floors, LinearLayout container, boolean showDivider, boolean showYft) {
        buildFloorView(context, floors, container, showDivider, showYft, 0);
    }

    /**
     * 清空 container 后依次加入各楼层；floors 为 null 时只清空
     */
    private static void buildFloorView(Context context, List<FloorVO> floors, LinearLayout container,
                                       boolean showDivider, boolean showYft, int bannerMargin) {
        // Existing children are removed first, so a repeat call replaces the floors instead of
        // appending.
        container.removeAllViews();
        if (floors == null) {
            return;
        }
        for (FloorVO floor : floors) {
            View view;
            if (TYPE_BANNER.equals(floor.getType())) {
                FloorBannerView bannerView = new FloorBannerView(context);
                // Example: a 1080 px screen with bannerMargin 60 gives a banner width of 1020.
                bannerView.setFloorVO(floor, ScreenUtils.getScreenWidth() - bannerMargin);
                view = bannerView;
            } else if (TYPE_YFT.equals(floor.getType())) {
                // A hidden card floor adds neither a view nor a spacer.
                if (!showYft) {
                    continue;
                }
                // The flag is true only when the container is still empty, that is, when this card
                // is the first child.
                FloorYFTView yftView = new FloorYFTView(context, container.getChildCount() == 0);
                yftView.setFloorVO(floor);
                view = yftView;
            } else if (TYPE_TAB_SPLITTER.equals(floor.getType())) {
                // Splitter floors add nothing and leave no gap.
                continue;
            } else {
                // Any type not matched above, including null, gets a function grid.
                FloorFunctionGridView gridView = new FloorFunctionGridView(context);
                gridView.setFloorVO(floor);
                view = gridView;
            }
            // Spacers go only between floors, never before the first one, so skipped floors do not
            // leave a leading gap.
            if (showDivider && container.getChildCount() > 0) {
                // The spacer is a bare View with no background, so the container's background
                // shows through.
                container.addView(new View(context), ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(10));
            }
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * @return container 中第一个 clz 类型的楼层，没有时为 null
     */
    public static <T extends View> T getViewInFloor(ViewGroup container, Class<T> clz) {
        // Spacers are plain Views, so they match only when clz is View itself.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (clz.isInstance(child)) {
                return clz.cast(child);
            }
        }
        return null;
    }
}
