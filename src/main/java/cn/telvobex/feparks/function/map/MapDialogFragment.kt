/*
 * Shows a bottom-anchored choice dialog that offers navigation through whichever of two map apps
 * is installed, plus a cancel entry. onCreateView inflates the layout and passes it to
 * setListener, which binds the three views and their clicks. onStart then restyles the dialog
 * window. Choices are reported through mapDialogListener, which callers set with
 * setMapDialogListener before the user taps an entry.
 */
package cn.telvobex.feparks.function.map

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import cn.telvobex.feparks.R
import cn.telvobex.support.utils.AppToMapUtils

/**
 * 导航
 */
public class MapDialogFragment : DialogFragment() {

    private var tv_cancel: TextView? = null
    private var baidu: TextView? = null
    private var gaode: TextView? = null

    /**
     * Optional callback. When it is null, tapping a map entry only dismisses the dialog.
     */
    private var mapDialogListener: MapDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.map_more_item, container, false)
        setListener(view)
        return view
    }

    fun setMapDialogListener(mapDialogListener: MapDialogListener) {
        this.mapDialogListener = mapDialogListener
    }

    fun setListener(view: View) {
        tv_cancel = view.findViewById(R.id.cancel)
        baidu = view.findViewById(R.id.baidu)
        gaode = view.findViewById(R.id.gd)

        // Each map entry is switched to visible only when the app with that package is installed.
        // Otherwise it keeps the visibility given by the layout.
        if (AppToMapUtils.isAppInstalled("com.baidu.BaiduMap")) {
            baidu?.visibility = View.VISIBLE
        }

        if (AppToMapUtils.isAppInstalled("com.autonavi.minimap")) {
            gaode?.visibility = View.VISIBLE
        }

        tv_cancel?.setOnClickListener { dismiss() }
        // The callback runs first, then the dialog closes.
        baidu?.setOnClickListener {
            mapDialogListener?.baidu()
            dismiss()
        }
        gaode?.setOnClickListener {
            mapDialogListener?.gaode()
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog.window
        // A transparent window background means only the inflated layout's own drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)

        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Reassigning the attributes applies the bottom gravity, full width and wrap-content
        // height, so the dialog spans the bottom edge of the screen.
        window?.attributes = params

    }
}
