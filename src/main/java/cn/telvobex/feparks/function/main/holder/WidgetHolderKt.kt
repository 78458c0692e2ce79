/*
 * Top-level helpers that turn a widget's WidgetStyles and params into view layout.
 * WidgetHolder.setLayout calls setViewPadding and setViewBackground on the row root, then
 * setViewMargin and setViewCorner on its child with id widget. Sizes arrive as strings and go
 * through CheckUtil before being written into layout params. Each helper writes straight into the
 * view's existing LayoutParams or background, so the order of calls decides which value wins, and
 * a corner drawable replaces any background set earlier on the same view.
 */
@file:JvmName("WidgetHolderKt")

package cn.telvobex.feparks.function.main.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import cn.telvobex.feparks.R
import cn.telvobex.feparks.function.main.base.WidgetCell
import cn.telvobex.feparks.function.main.base.WidgetEmpty
import cn.telvobex.feparks.function.main.base.WidgetEnterpriseOrder
import cn.telvobex.feparks.function.main.base.WidgetForm
import cn.telvobex.feparks.function.main.base.WidgetMallCard
import cn.telvobex.feparks.function.main.base.WidgetMineHeader
import cn.telvobex.feparks.function.main.base.WidgetNews
import cn.telvobex.feparks.function.main.base.WidgetNotice
import cn.telvobex.feparks.function.main.base.WidgetPolymorphicCard
import cn.telvobex.feparks.function.main.base.WidgetStyles
import cn.telvobex.feparks.function.main.base.WidgetTabList
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.support.utils.DisplayUtils
import cn.telvobex.support.utils.MyImageLoader
import cn.telvobex.support.utils.StringUtils

/**
 * Same as the three-argument form with no item, so only the style-driven padding and height apply.
 */
fun setViewPadding(layout: View, styles: WidgetStyles) {
    setViewPadding(layout,styles,null)
}


/**
 * Only LinearLayout, RelativeLayout and FrameLayout roots are changed, and vertical padding is
 * always zero. The style height applies unless isHeightAotu is set or height is null; the type
 * checks below run afterwards and overwrite it. Example: a WidgetNotice with height "100" first
 * gets getDistance("100"), then getDistance("40").
 */
fun setViewPadding(layout: View, styles: WidgetStyles,item: WidgetEmpty<*>?){
    val paddingLeft = CheckUtil.getRealHeight(styles.paddingLeft)
    val paddingRight = CheckUtil.getRealHeight(styles.paddingRight)
    if (layout is LinearLayout || layout is RelativeLayout || layout is FrameLayout) {
        layout.setPadding(paddingLeft, 0, paddingRight, 0)
        if (!styles.isHeightAotu && styles.height != null) {
            layout.layoutParams.height = CheckUtil.getDistance(styles.height)
            layout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if(item is WidgetPolymorphicCard){
            layout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if(item is WidgetMallCard){
            layout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // For these two types the size is set on the inner widget child rather than on the root.
        if(item is WidgetTabList){
            layout.findViewById<RelativeLayout>(R.id.widget)?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layout.findViewById<RelativeLayout>(R.id.widget)?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if(item is WidgetForm){
            layout.findViewById<RelativeLayout>(R.id.widget)!!.layoutParams!!.height = CheckUtil.getDistance(styles.height)
            layout.findViewById<RelativeLayout>(R.id.widget)?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Returns early, so no later type check can change a cell's wrap-content size.
        if (item is WidgetCell) {
            layout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            return
        }
        if (item is WidgetNotice) {
            layout.layoutParams.height= CheckUtil.getDistance("40")
        }
        if (item is WidgetMineHeader) {
            layout.layoutParams.height = CheckUtil.getDistance("272")
        }
        if(item is WidgetEnterpriseOrder){
            layout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}

/**
 * Writes the same cardPadding distance to the left and right margins for whichever of the three
 * LayoutParams types the view has. A value of exactly "0" skips the write, so the view keeps the
 * margins it already had.
 */
fun setViewMargin(layout: View?, styles: WidgetStyles, item: WidgetEmpty<*>) {
    val layoutParams = layout?.layoutParams
    if (layoutParams is RelativeLayout.LayoutParams) {
        if (!TextUtils.equals("0", item.params?.cardPadding)) {
            layoutParams.leftMargin = CheckUtil.getDistance(item.params?.cardPadding)
            layoutParams.rightMargin = CheckUtil.getDistance(item.params?.cardPadding)
        }
    }
    if (layoutParams is LinearLayout.LayoutParams) {
        if (!TextUtils.equals("0", item.params?.cardPadding)) {
            layoutParams.leftMargin = CheckUtil.getDistance(item.params?.cardPadding)
            layoutParams.rightMargin = CheckUtil.getDistance(item.params?.cardPadding)
        }
    }
    if (layoutParams is FrameLayout.LayoutParams) {
        if (!TextUtils.equals("0", item.params?.cardPadding)) {
            layoutParams.leftMargin = CheckUtil.getDistance(item.params?.cardPadding)
            layoutParams.rightMargin = CheckUtil.getDistance(item.params?.cardPadding)
        }
    }
}

/**
 * Builds a rounded rectangle filled with cardBgColor and sets it as the view's background; news
 * and notice widgets and a null view are skipped. The option whose value matches
 * cornerRadiusType.value (the last one if several match) picks the corners: 0 gives none, 1 the
 * top two, 2 the bottom two, 3 all four, and anything else leaves all radii at zero. Example:
 * option 1 with cornerRadius "8" fills the first four entries with dp2px(8), rounding only
 * top-left and top-right.
 */
fun setViewCorner(layout:View?, styles: WidgetStyles,item: WidgetEmpty<*>) {
    if(item is WidgetNews || item is WidgetNotice){
        return
    }
    if(layout==null){
        return
    }
    try {
        val cornerRadius = item.params?.cornerRadius
        val radius = StringUtils.convert2Int(cornerRadius)
        val cornerRadiusType = item.params?.cornerRadiusType
        val cornerRadiusTypeValue = cornerRadiusType?.value
        val options = cornerRadiusType?.option?.lastOrNull { it.value == cornerRadiusTypeValue }
        val gd = GradientDrawable()
        //矩形
        gd.shape = GradientDrawable.RECTANGLE
        //8个值，每个角两个(左上，右上，右下，左下)
        var radiuss = floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F)
        when(options?.value){
            0->{
                radiuss = floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F)
            }
            1->{
                radiuss = floatArrayOf(DisplayUtils.dp2px(layout.context,radius),
                DisplayUtils.dp2px(layout.context,radius),
                DisplayUtils.dp2px(layout.context,radius),
                DisplayUtils.dp2px(layout.context,radius),                                    0F,0F,0F,0F)
            }
            2->{
                radiuss = floatArrayOf(0F, 0F, 0F, 0F,                                    DisplayUtils.dp2px(layout.context,radius),
                    DisplayUtils.dp2px(layout.context,radius),
                    DisplayUtils.dp2px(layout.context,radius),
                    DisplayUtils.dp2px(layout.context,radius))
            }
            3->{
                radiuss = floatArrayOf(
                    DisplayUtils.dp2px(layout.context,radius),
                    DisplayUtils.dp2px(layout.context,radius),
                    DisplayUtils.dp2px(layout.context,radius),
                    DisplayUtils.dp2px(layout.context,radius),
                    DisplayUtils.dp2px(layout.context,radius),
                    DisplayUtils.dp2px(layout.context,radius),
                    DisplayUtils.dp2px(layout.context,radius),
                    DisplayUtils.dp2px(layout.context,radius))
            }else->{
                //doNothing
        }
        }
        gd.cornerRadii = radiuss
        // Color.parseColor throws on a string it cannot parse; the catch below logs the exception
        // and the background stays as it was.
        gd.setColor(Color.parseColor(item.params?.cardBgColor))
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            layout.background = gd
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Acts only when the view sits in a RecyclerView and the item is a WidgetCell: it resets alpha to
 * fully opaque and clears the background to transparent.
 */
fun setViewAlpha(layout: View, styles: WidgetStyles,item: WidgetEmpty<*>){
    val paramsRecycler = layout.layoutParams as? RecyclerView.LayoutParams
    if (paramsRecycler != null) {
        if(item is WidgetCell){
            layout.alpha = 1f
            layout.setBackgroundResource(android.R.color.transparent)
        }
    }
}

fun setViewBackground(layout: View, styles: WidgetStyles){
    setViewBackground(layout,styles.backgroundImage,styles.backgroundColor)
}

/**
 * An empty or null image falls back to the color, which Color.parseColor must be able to parse.
 * Otherwise the image is loaded as the layout background from the URL that CheckUtil.getUrl
 * resolves.
 */
fun setViewBackground(layout: View, backgroundImage: String?, backgrioundColor: String?){
    if (TextUtils.isEmpty(backgroundImage)) {
        layout.setBackgroundColor(Color.parseColor(backgrioundColor))
    } else {
        MyImageLoader.loadLayoutBg(layout, CheckUtil.getUrl(layout, backgroundImage))
    }
}
