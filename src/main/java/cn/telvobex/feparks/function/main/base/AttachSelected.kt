/*
 * Holds a label/value pair as a Parcelable, so it can be passed through Intents or Bundles. Both
 * strings may be null.
 */
package cn.telvobex.feparks.function.main.base

import android.os.Parcel
import android.os.Parcelable

class AttachSelected(var label: String? = null, var value: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachSelected> {
        override fun createFromParcel(parcel: Parcel): AttachSelected {
            // Reads back in the order writeToParcel wrote: label first, then value.
            return AttachSelected(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AttachSelected?> {
            return arrayOfNulls(size)
        }
    }
}
