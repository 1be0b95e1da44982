/*
 * Carries two counts for inquiries and follow-ups, kept as strings that default to "0" and are
 * filled by Gson from total_inquiries and total_follow_up. The object can be passed through a
 * Parcel as two strings.
 */
package com.syretor.globalstafftrackingapp._models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CallInquiries(@SerializedName("total_inquiries")
                         val totalInquiries: String = "0",
                         @SerializedName("total_follow_up")
                         val totalFollowUp: String = "0") : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalInquiries)
        parcel.writeString(totalFollowUp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallInquiries> {
            override fun createFromParcel(parcel: Parcel): CallInquiries {
                // Reads the strings in the order they were written, so the first one is
                // totalInquiries.
                return CallInquiries(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CallInquiries?> {
                return arrayOfNulls(size)
            }
        }
    }
}
