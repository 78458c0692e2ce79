/*
 * Holds one bottom tab's id, title, checked and unchecked icons and title colors, and the
 * WidgetEvent it triggers.
 */
package cn.telvobex.feparks.function.main.base

import android.text.TextUtils

class TabBarItem(var id: Int,
                 var title: String,
                 var cDefualtIcon: Int,
                 var nDefualtIcon: Int,
                 var event: WidgetEvent
) {
    var isChecked: Boolean = false
    var cIcon: String? = null
    var nIcon: String? = null
    var cTitleColor: String? = null
    var nTitleColor: String? = null
    var isImport: String = "0"
    var notice_Type:String? = null
    /**
     * True only when isImport is exactly "1"; the default "0" gives false.
     */
    val isImports: Boolean
        get() = TextUtils.equals("1", isImport)
}
