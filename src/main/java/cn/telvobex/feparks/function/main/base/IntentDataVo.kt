/*
 * Bundles the options for opening a page into one Parcelable: several strings, two Parcelable
 * objects, a Serializable tab object, and nullable Booleans and Ints. A Parcel carries no field
 * names, so writeToParcel and CREATOR.createFromParcel must step through the fields in exactly the
 * same order. The nested Builder collects values through chainable setters, and build() passes
 * them to the constructor in its parameter order.
 */
package cn.telvobex.feparks.function.main.base

import android.os.Parcel
import android.os.Parcelable

import cn.telvobex.feparks.model.vo.ModuleVO
import cn.telvobex.feparks.model.vo.NewsVO
import cn.telvobex.feparks.model.vo.TopicMainListTabVO

class IntentDataVo(
        var title: String?,
        var bizId: String?,
        var params: String?,
        var pageName: String?,
        var newsVO: NewsVO?,
        var type: String?,
        var ids: String?,
        var isHiddenHead: Boolean?,
        var isShare: Boolean?,
        var isOpenImageByNative: Boolean?,
        var postParams: String?,
        var moduleVO: ModuleVO?,
        var topicTabVo: TopicMainListTabVO?,
        var requestCode: Int?,
        var isFilter: Boolean?,
        var position: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(bizId)
        parcel.writeString(params)
        parcel.writeString(pageName)
        parcel.writeParcelable(newsVO, flags)
        parcel.writeString(type)
        parcel.writeString(ids)
        // Each nullable Boolean is written as a presence flag followed by its value. For example,
        // isShare = false writes 1 then 0, true writes 1 then 1, and null writes a single 0 with
        // no value after it.
        if (isHiddenHead != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isHiddenHead!!) 1 else 0 )
        } else {
            parcel.writeInt(0)
        }
        if (isShare != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isShare!!) 1 else 0 )
        } else {
            parcel.writeInt(0)
        }
        if (isOpenImageByNative != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isOpenImageByNative!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(postParams)
        parcel.writeParcelable(moduleVO, flags)
        // Written with Java serialization rather than as a Parcelable, so the reader must use
        // readSerializable and cast.
        parcel.writeSerializable(topicTabVo)
        // Nullable Ints use the same flag scheme as the Booleans: requestCode = 5 writes 1 then 5,
        // and null writes only 0.
        if (requestCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(requestCode!!)
        } else {
            parcel.writeInt(0)
        }
        // isFilter is written before position, matching the constructor's parameter order rather
        // than the order the Builder declares them in.
        if (isFilter != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isFilter!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (position != null) {
            parcel.writeInt(1)
            parcel.writeInt(position!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntentDataVo> {
        /**
         * Every argument is a sequential read, so the order here must mirror writeToParcel
         * exactly. If one write or read is added, dropped or reordered, every value after it is
         * shifted.
         */
        override fun createFromParcel(parcel: Parcel): IntentDataVo {
            return IntentDataVo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(IntentDataVo::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readParcelable(IntentDataVo::class.java.classLoader),
                    parcel.readSerializable() as TopicMainListTabVO?,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<IntentDataVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Unlike the constructor, the Builder starts its Booleans at false and requestCode and
     * position at 0. A built object therefore writes a present flag for these fields unless a
     * setter explicitly passes null.
     */
    class Builder {
        var title: String? = null
        var bizId: String? = null
        var params: String? = null
        var pageName: String? = null
        var newsVO: NewsVO? = null
        var type: String? = null
        var ids: String? = null
        var isHiddenHead: Boolean? = false
        var isShare: Boolean? = false
        var isOpenImageByNative: Boolean? = false
        var postParams: String? = null
        var moduleVO: ModuleVO? = null
        var topicTabVo: TopicMainListTabVO? = null
        var requestCode: Int? = 0
        var position: Int? = 0
        var isFilter: Boolean? = false

        fun setTitles(title: String?) = apply {
            this.title = title
        }

        fun setBizId_2(bizId: String?) = apply {
            this.bizId = bizId
        }

        fun setParams_2(params: String?) = apply {
            this.params = params
        }

        fun setPageName_2(pageName: String?) = apply {
            this.pageName = pageName
        }

        fun setNewsVO_2(newsVO: NewsVO?) = apply {
            this.newsVO = newsVO
        }

        fun setType_2(type: String?) = apply {
            this.type = type
        }

        fun setIds_2(ids: String?) = apply {
            this.ids = ids
        }

        /**
         * Calling the setter with no argument resets the flag to false rather than null.
         */
        fun setHiddenHead_2(hiddenHead: Boolean? = false) = apply {
            this.isHiddenHead = hiddenHead
        }

        fun setShare_2(share: Boolean? = false) = apply {
            this.isShare = share
        }

        fun setOpenImageByNative_2(openImageByNative: Boolean? = false) = apply {
            this.isOpenImageByNative = openImageByNative
        }

        fun setPostParams_2(postParams: String?) = apply {
            this.postParams = postParams
        }

        fun setModuleVo(moduleVo: ModuleVO?) = apply {
            this.moduleVO = moduleVo
        }

        fun setTopicTabVo(topicTabVo: TopicMainListTabVO?) = apply {
            this.topicTabVo = topicTabVo
        }

        fun setRequestCode_2(requestCode: Int? = 0) = apply {
            this.requestCode = requestCode
        }

        fun setPosition_2(position: Int? = 0) = apply {
            this.position = position
        }

        fun setFilter_2(filter: Boolean?) = apply {
            this.isFilter = filter
        }

        /**
         * Arguments follow the constructor's order, with isFilter before position, even though the
         * fields above are declared the other way round.
         */
        fun build() = IntentDataVo(title, bizId, params, pageName, newsVO, type, ids, isHiddenHead, isShare, isOpenImageByNative, postParams, moduleVO, topicTabVo, requestCode, isFilter, position)
    }
}
