/*
 * Binds the home-screen header widget: a banner carousel over a blurred copy of a slide's image,
 * tinted by a color sampled from that image, plus a row of shortcut icons shown only when
 * isOpenPay is "1". onBindView sizes the views from the item's styles and that flag, then feeds
 * the slides to XBanner. The adapter's loadBanner callback both loads each slide and refreshes the
 * blurred backdrop and its mask. Mask colors come from Palette run on a 300x300 Glide bitmap and
 * are cached per URL in a map that lives for one bind. Clicks on slides and icons are forwarded to
 * mListener as WidgetEvents.
 */
package cn.telvobex.feparks.function.main.holder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetHomeheaderHolderLayoutBinding
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.feparks.function.main.base.WidgetHomeHeader
import cn.telvobex.feparks.function.main.base.WidgetSlideItem
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.support.utils.MyImageLoader
import cn.telvobex.support.utils.ScreenUtils
import cn.telvobex.support.utils.StringUtils
import cn.telvobex.support.view.banner.XBanner

import com.baidu.mobstat.StatService
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget

import android.support.v7.graphics.Palette

class WidgetHomeHeaderHolder private constructor(itemView: View) : WidgetHolder<WidgetHomeHeader, WidgetHomeheaderHolderLayoutBinding>(itemView) {

    /**
     * Written on every loadBanner call with the index from getBurPos, so it holds the index used
     * by the most recent call, not necessarily the page on screen.
     */
    var selectItem: Int = 0

    companion object {
        /**
         * Inflates the layout through WidgetHolder.getDataBinding and wraps the result, which is
         * why the constructor can stay private.
         */
        fun create(parent: ViewGroup): WidgetHomeHeaderHolder {
            return WidgetHomeHeaderHolder(WidgetHolder.getDataBinding(parent, R.layout.widget_homeheader_holder_layout))
        }
    }

    override fun pauseRequests() {
        Log.i("widget","-->>>>pause")
    }

    override fun resumeRequests() {
        Log.i("widget","-->>>>resume--->")
    }

    override fun onBindView(item: WidgetHomeHeader?, position: Int) {
        val params = binding!!.banner.layoutParams
        // A null styles makes this comparison false, so the null case falls through to the last
        // branch; a heightL of 0 and a missing styles both give the 150 default.
        if (item?.styles?.heightL == 0) {
            params.height = CheckUtil.getDistance("150")
        } else if (item?.styles != null) {
            params.height = item?.styles!!.heightL
        } else {
            params.height = CheckUtil.getDistance("150")
        }
        // The item must be non-null from here on, since it is dereferenced with !!.
        val isPayOpen = TextUtils.equals("1",item!!.isOpenPay)
        if (isPayOpen){
            binding!!.llYft.visibility = View.VISIBLE
            // Both branches set the same 70dp top margin; only the visibility of the shortcut row
            // and the blur height (215 against 140) differ.
            var rlp : RelativeLayout.LayoutParams = binding!!.content.layoutParams as RelativeLayout.LayoutParams
            rlp.topMargin = ScreenUtils.dp2px(70)
            binding!!.ivBlur.layoutParams.height = CheckUtil.getDistance("215")
            binding!!.ivBlurMask.layoutParams.height = CheckUtil.getDistance("215")
        }else{
            binding!!.llYft.visibility = View.GONE
            var rlp : RelativeLayout.LayoutParams = binding!!.content.layoutParams as RelativeLayout.LayoutParams
            rlp.topMargin = ScreenUtils.dp2px(70)
            binding!!.ivBlur.layoutParams.height = CheckUtil.getDistance("140")
            binding!!.ivBlurMask.layoutParams.height = CheckUtil.getDistance("140")
        }


        binding!!.banner.setLayoutParams(params)
        // Maps a blurred image URL to the mask color picked for it. It is captured by the adapter
        // below, so repeat loads of the same slide within this bind skip the Palette pass.
        val maskColor = HashMap<String,Int>()
        maskColor.clear()
        // Auto-play is enabled only when there is more than one slide.
        binding!!.banner.setAutoPlayAble(item.items!!.size > 1)
        binding!!.banner.setIsClipChildrenMode(true)
        binding!!.banner.setPageName(pageName!!)
        binding!!.banner.setType(item.type)
        binding!!.banner.setBannerData(item.items!!)
        binding!!.banner.setOnItemClickListener(object : XBanner.OnItemClickListener {
            override fun onItemClick(banner: XBanner?, model: Any?, view: View?, position: Int) {
                // Ignores clicks whose position falls outside the current item list.
                if (item.items!!.size > position && item.items!![position] != null)
                    mListener!!.onItemEvent(item.items!![position].event)
            }
        })
        binding!!.banner.loadImage(object : XBanner.XBannerAdapter {
            override fun loadBanner(banner: XBanner?, model: Any?, view: View?, position: Int) {
                val imageView = view as ImageView
                val imgUrl = CheckUtil.getUrl(imageView, (model as WidgetSlideItem).image)
                // The corner radius comes from item.params as a string and is parsed with
                // StringUtils.parse2Int.
                MyImageLoader.loadImageRound(imageView, imgUrl, R.color.colorImgLoading, StringUtils.parse2Int(item.params?.cornerRadius))
                selectItem = binding!!.banner.getBurPos(position)
                // Stops before touching the backdrop when the computed index is past the last
                // slide, e.g. an index of 3 with three items.
                if ( selectItem > item.items!!.size -1){
                    return
                }
                val bgUrl = CheckUtil.getUrl(item.items!![selectItem].image)
                val blurUrl = CheckUtil.ossUrl(binding!!.ivBlur,bgUrl)
                MyImageLoader.loadAndBlurImageApp(binding!!.ivBlur, blurUrl)
                // A cached color is applied at once; otherwise the image is fetched again as a
                // bitmap so Palette can sample it.
                if (maskColor.containsKey(blurUrl)){
                    var color = maskColor[blurUrl]
                    if (color != null) {
                        setBackground(color,binding!!.ivBlurMask)
                    }
                }else{
                    Glide.clear(binding!!.ivBlur)
                    Glide.with(binding!!.ivBlur.context)
                            .load(blurUrl)
                            .asBitmap()
                            .into(object : SimpleTarget<Bitmap>(300,300){
                                override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                                    Palette.from(resource!!).generate(object : Palette.PaletteAsyncListener{
                                        override fun onGenerated(palette: Palette) {
                                            // Palette returns the given default, 0, when a swatch
                                            // is missing. Dark vibrant is tried first, then dark
                                            // muted, then light muted. The last one is applied
                                            // even if it is 0.
                                            if (palette.getDarkVibrantColor(0) != 0){
                                                setBackground(palette.getDarkVibrantColor(0),binding!!.ivBlurMask)
                                                // The containsKey check keeps the first color stored
                                                // for a URL if two loads finish for it.
                                                if (!maskColor.containsKey(blurUrl)){
                                                    maskColor.put(blurUrl,palette.getDarkVibrantColor(0))
                                                }
                                            }else if(palette.getDarkMutedColor(0) != 0){
                                                setBackground(palette.getDarkMutedColor(0),binding!!.ivBlurMask)
                                                if (!maskColor.containsKey(blurUrl)){
                                                    maskColor.put(blurUrl,palette.getDarkMutedColor(0))
                                                }
                                            }else{
                                                setBackground(palette.getLightMutedColor(0),binding!!.ivBlurMask)
                                                if (!maskColor.containsKey(blurUrl)){
                                                    maskColor.put(blurUrl,palette.getLightMutedColor(0))
                                                }
                                            }
                                        }
                                    })
                                }
                            })
                }
            }
        })


        binding!!.yftPayIcon.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Sends a Baidu analytics event before forwarding the shortcut's event type to the
                // listener; the other three icons follow the same pattern with their own type
                // codes.
                StatService.onEvent(mContext,"点击首页_收付款按钮","首页_收付款按钮点击事件",1)
                mListener?.onItemEvent(WidgetEvent(type = "600"))
            }
        })

        binding!!.yftRechargeIcon.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                StatService.onEvent(mContext,"点击首页_充值按钮","首页_充值按钮点击事件",1)
                mListener?.onItemEvent(WidgetEvent(type = "603"))
            }
        })
        binding!!.yftTransferIcon.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                StatService.onEvent(mContext,"点击首页_转账按钮","首页_转账按钮点击事件",1)
                mListener?.onItemEvent(WidgetEvent(type = "6041"))
            }
        })
        binding!!.yftScanIcon.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                StatService.onEvent(mContext,"点击首页_扫一扫","首页_扫一扫点击事件",1)
                mListener?.onItemEvent(WidgetEvent(type = "602"))
            }
        })


    }

    internal fun setBackground(color: Int, ivBlurMask: ImageView) {
        // The 0.6 alpha lets the blurred image show through the color.
        ivBlurMask.alpha = 0.6f
        ivBlurMask.setBackgroundColor(color)
    }

    /**
     * Fills a bitmap the size of the view with a vertical gradient from darkColor at the top to
     * color at the bottom, then fades its lower half. The view must already be laid out, because
     * Bitmap.createBitmap rejects a width or height of 0.
     */
    private fun createLinearGradientBitmap(darkColor: Int, color: Int, image: ImageView){
        val colors = intArrayOf(darkColor,color)
        var sourceBitmap = Bitmap.createBitmap(image.width,image.height,Bitmap.Config.ARGB_4444)
        var canvas = Canvas()
        var paint = Paint()
        canvas.setBitmap(sourceBitmap)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        var linearGrandient = LinearGradient(0f,0f,0f,sourceBitmap.height.toFloat(),colors[0],colors[1],Shader.TileMode.CLAMP)
        paint.setShader(linearGrandient)
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        var f = RectF(0f,0f,sourceBitmap.width.toFloat(), sourceBitmap.height.toFloat())
        // The full drawRect that follows paints over the rounded corners, so the result is a plain
        // rectangle.
        canvas.drawRoundRect(f, 20f, 20f, paint) //绘制圆角矩形
        canvas.drawRect(f, paint)
        var finalBitmap = handleBimap(sourceBitmap)
        image.setImageBitmap(finalBitmap)
    }
    
    // Fades the alpha of the lower half of the bitmap from opaque to transparent
    private fun handleBimap(oldBitmap: Bitmap) : Bitmap{
        // Reads all pixels row by row, so row r starts at index r * width.
        val pixels = IntArray(oldBitmap.width * oldBitmap.height)
        oldBitmap.getPixels(pixels,0,oldBitmap.width,0,0,oldBitmap.width,oldBitmap.height)
        val pixelsArrayLength  = pixels.size
        val end = (pixelsArrayLength / 2)
        val width = oldBitmap.width
        var value = oldBitmap.height / 2 + 1
        for (i in 0 until value) {
            for (j in 0 until width) {
                // The index starts one row above the midpoint. For width 4 and height 10: end is
                // 20 and value is 6, so i = 0 covers indices 16 to 19 (row 4) and i = 5 covers 36
                // to 39 (row 9, the last row).
                val loca = end - width + (i * width) + j
                // Fully transparent pixels keep their value.
                if (pixels[loca] == 0) {
                    continue
                }
                // Alpha drops linearly with i. With height 10, i = 0 gives 255 and i = 5 gives 0.
                val alpha: Int = (255 * (1 - i / (oldBitmap.height / 2.0f))).toInt()
                // Replaces only the alpha byte and keeps the RGB bits.
                pixels[loca] = alpha shl 24 or (0x00ffffff and pixels[loca])
            }
        }
        // Returns a new ARGB_8888 bitmap. Rows above the faded band keep their original pixels.
        val bitmap = Bitmap.createBitmap(pixels, oldBitmap.width, oldBitmap.height, Bitmap.Config.ARGB_8888)
        return bitmap
    }

}
