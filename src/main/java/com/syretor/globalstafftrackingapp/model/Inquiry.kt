/*
 * Holds one inquiry's server fields as non-null strings, which Gson reads through the
 * SerializedName names, and passes it between screens with hand-written Parcel code. writeToParcel
 * writes the 24 constructor values in order, and CREATOR reads 24 strings back in that same order.
 * Adding, removing or moving a constructor field therefore means changing the list, the array size
 * and the constructor call together. followupDate sits outside the constructor, so it takes no
 * part in equals, hashCode or copy and is null after a Parcel round trip.
 */
package com.syretor.globalstafftrackingapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An inquiry (a customer lead) as the server lists it; the constructor order is the one
 * NotInterestedFragment builds it in. Parcelable, to travel under SELECTED_INQUIRY / EDIT_INQUIRY.
 */
data class Inquiry(
    @SerializedName("tele_id")
    val teleId: String,
    val name: String,
    @SerializedName("comp_name")
    val compName: String,
    val email: String,
    val city: String,
    val state: String,
    val country: String,
    @SerializedName("mobile_no")
    val mobileNo: String,
    @SerializedName("alternate_mobile")
    val alternateMobile: String,
    @SerializedName("landline_no")
    val landLineNo: String,
    @SerializedName("alternate_landline")
    val alternateLandLine: String,
    val address: String,
    val subject: String,
    val message: String,
    val data_name: String,
    val tag: String,
    val group_name: String,
    @SerializedName("sub_group_name")
    val subGroupName: String,
    @SerializedName("interest_level")
    val interestLevel: String,
    val website: String,
    @SerializedName("data_source")
    val dataSource: String,
    @SerializedName("trader_user")
    val traderUser: String,
    @SerializedName("create_date")
    val createdDate: String,
    val comment: String
) : Parcelable {
    /** The next follow-up date, sent with follow-up lists (not kept through a Parcel). */
    @SerializedName("followup_date")
    val followupDate: String? = null

    // Written in constructor order; CREATOR reads them back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Gson can leave a field null despite its non-null type, and writeString accepts that
        // null.
        listOf(teleId, name, compName, email, city, state, country, mobileNo,
            alternateMobile, landLineNo, alternateLandLine, address, subject, message, data_name, tag,
            group_name, subGroupName, interestLevel, website, dataSource, traderUser, createdDate, comment)
            .forEach { parcel.writeString(it) }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Inquiry> {
            override fun createFromParcel(parcel: Parcel): Inquiry {
                // A field Gson left null (key missing from the reply) comes back as "".
                val v = Array(24) { parcel.readString() ?: "" }
                // The index order follows the write order: v[0] is teleId, v[14] is data_name and
                // v[23] is comment.
                return Inquiry(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7],
                    v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15],
                    v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23])
            }

            override fun newArray(size: Int): Array<Inquiry?> {
                // arrayOfNulls fills an array of the requested size with null entries.
                return arrayOfNulls(size)
            }
        }
    }
}
