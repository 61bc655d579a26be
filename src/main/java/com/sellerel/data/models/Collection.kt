/*
 * Models a module record that Gson fills from JSON, where the "content" array nests further
 * Collection objects, and passes it between Android components through Parcel. Two derived getters
 * turn the raw moduleType and type strings into enum values, falling back to NONE. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them. The nullable map
 * and list each carry a 0/1 presence flag and a size in front of their contents.
 */
package com.sellerel.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class Collection(
    var index: Int = 0,
    val title: String? = null,
    val name: String? = null,
    @SerializedName("module_type")
    val moduleType: String? = null,
    val params: HashMap<String, String>? = null,
    @SerializedName("content")
    val innerCollection: List<Collection>? = null,
    // Getter renamed so it does not clash with getType()
    @get:JvmName("getType_2")
    val type: String? = null,
    val banner: String? = null
): Parcelable{

    /**
     * Upper-cases moduleType and matches it by name, so "two_up" gives TWO_UP; null becomes ""
     * and, like any unknown name, ends in NONE because valueOf throws.
     */
    val contentType: ContentType get() {
        return try {
            ContentType.valueOf((moduleType ?: "").uppercase(Locale.getDefault()))
        }
        catch (ex: Exception){
            ContentType.NONE
        }
    }

    /**
     * Same mapping for the raw type string onto Type; null or unmatched text yields Type.NONE.
     */
    fun getType(): Type {
        return try {
            Type.valueOf((type ?: "").uppercase(Locale.getDefault()))
        }
        catch (ex: Exception){
            Type.NONE
        }
    }


    /**
     * Reads in writeToParcel's order: index, title, name, moduleType, params, innerCollection,
     * type, banner.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A 0 flag means params was null when written; otherwise a size and that many
            // key/value string pairs follow.
            if (it == 0)
                null
            else {
                val size = parcel.readInt()
                val temp: HashMap<String, String> = HashMap(size)
                for (index in 0 until size){
                    temp[parcel.readString()] = parcel.readString()
                }
                temp
            }
        },
        parcel.readInt().let {
            // Children are rebuilt recursively through CREATOR, so each one consumes its own full
            // field sequence from the same parcel.
            if (it == 0)
                null
            else {
                val size = parcel.readInt()
                ArrayList<Collection>(size).apply {
                    for (index in 0 until size){
                        add(CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    /**
     * This field order is the contract the parcel constructor depends on, so adding or reordering
     * a field needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(moduleType)
        // The flag and count come before the pairs, so an empty map (flag 1, size 0) stays
        // distinct from null (flag 0).
        params.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (pair in it){
                    parcel.writeString(pair.key)
                    parcel.writeString(pair.value)
                }
            }
        }
        innerCollection.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (temp in it){
                    // Children are written inline with no length prefix, so reading works only if
                    // each child consumes exactly what it wrote.
                    temp.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(type)
        parcel.writeString(banner)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild Collection objects and arrays.
     */
    companion object CREATOR : Parcelable.Creator<Collection> {
        override fun createFromParcel(parcel: Parcel): Collection {
            return Collection(parcel)
        }

        override fun newArray(size: Int): Array<Collection?> {
            return arrayOfNulls(size)
        }
    }

}
