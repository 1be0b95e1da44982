/*
 * Holds one call log record in three forms: a Room row in table callhistoryitem, a Gson object
 * whose JSON keys come from the SerializedName annotations, and a Parcel payload. writeToParcel
 * and CREATOR.createFromParcel must handle the same fields in the same order, so any added or
 * reordered constructor property needs changing in both.
 */
package com.syretor.globalstafftrackingapp._models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "callhistoryitem")
data class CallHistoryItem(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @SerializedName("call_id")
    var callId: String = "",
    var name: String = "",
    @SerializedName("mobile_number")
    @ColumnInfo(name = "number")
    var mobileNumber: String = "",
    var duration: String = "",
    @SerializedName("call_date")
    var callDate: String = "",
    @SerializedName("call_time")
    var callTime: String = "",
    var country: String = "",
    @SerializedName("sim_name")
    var simName: String = "",
    var sim: String = "",
    @SerializedName("call_type")
    var callType: String = "",
    @SerializedName("staff_id")
    var staffId: String = "",
    @SerializedName("staff_name")
    var staffName: String = "",
    @kotlin.jvm.Transient
    @ColumnInfo(name = "device_timestamp")
    var uniqueIdentifier: Long = 0
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the id; a null id is written as the flag 0 alone
        val currentId = id
        if (currentId == null) {
            parcel.writeInt(0)
        } else {
            // For example, id 5 is written as the ints 1 then 5, and createFromParcel reads the 1,
            // sees it is not 0 and reads 5.
            parcel.writeInt(1)
            parcel.writeInt(currentId)
        }
        // The twelve strings follow constructor order because the reader maps them back by
        // position only.
        parcel.writeString(callId)
        parcel.writeString(name)
        parcel.writeString(mobileNumber)
        parcel.writeString(duration)
        parcel.writeString(callDate)
        parcel.writeString(callTime)
        parcel.writeString(country)
        parcel.writeString(simName)
        parcel.writeString(sim)
        parcel.writeString(callType)
        parcel.writeString(staffId)
        parcel.writeString(staffName)
        // Written last, so readLong must also come last.
        parcel.writeLong(uniqueIdentifier)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallHistoryItem> {
            override fun createFromParcel(parcel: Parcel): CallHistoryItem {
                // Kotlin evaluates these arguments left to right, which lines each read up with
                // the matching write; a string read as null makes the !! throw
                // NullPointerException.
                return CallHistoryItem(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong())
            }

            override fun newArray(size: Int): Array<CallHistoryItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
