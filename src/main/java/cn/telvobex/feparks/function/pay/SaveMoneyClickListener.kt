/*
 * When clicked, draws the collection QR code image on the fragment's view into a bitmap and saves
 * it to the device gallery.
 */
package cn.telvobex.feparks.function.pay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView

import cn.telvobex.feparks.R
import cn.telvobex.feparks.utils.ToastUtils

/**
 * 收款页“保存收款码”：把二维码存到相册
 */
class SaveMoneyClickListener(private val fragment: NewCollectionActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // If the fragment has no view, or the view has no such image, the click does nothing.
        val qr = fragment.view?.findViewById<ImageView>(R.id.iv_money_qr) ?: return
        // Each size is raised to at least 1 because createBitmap throws for a zero width or
        // height, as happens before layout.
        val bitmap = Bitmap.createBitmap(Math.max(qr.width, 1), Math.max(qr.height, 1), Bitmap.Config.ARGB_8888)
        qr.draw(Canvas(bitmap))
        // insertImage returns null on failure, which selects the failure toast.
        val uri = MediaStore.Images.Media.insertImage(v.context.contentResolver, bitmap, "收款码", "园付通收款码")
        ToastUtils.showToast(if (uri != null) "收款码已保存到相册" else "保存失败")
    }
}
