/*
 * Callbacks for the two map choices offered by MapDialogFragment.
 */
package cn.telvobex.feparks.function.map

public interface MapDialogListener {
    fun baidu()
    fun gaode()
}
