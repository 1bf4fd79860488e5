/*
 * Params carries the order id, status and request key to the order details screen, as a
 * hand-written Parcelable with value equality. writeToParcel and CREATOR must use the same field
 * order (long id, int status, then the string key). If one changes without the other, the restored
 * values come back corrupted.
 */
package ru.jalsania.stolichki.ui.order.details

import android.os.Parcel
import android.os.Parcelable

class OrderDetailsScreen {
    class Params(
        val id: Long,
        val status: Int,
        val requestKey: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            // Only primitive and string values are written, so no special content flags are
            // reported.
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (id != other.id) return false
            if (status != other.status) return false
            if (requestKey != other.requestKey) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            // Uses the usual multiply-by-31 mix over the same three fields that equals compares,
            // so equal Params give equal hashes.
            result = 31 * result + status
            result = 31 * result + requestKey.hashCode()
            return result
        }

        override fun toString(): String {
            return "Params(id=$id, status=$status, requestKey=$requestKey)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                override fun createFromParcel(source: Parcel): Params {
                    return Params(
                        id = source.readLong(),
                        status = source.readInt(),
                        requestKey = source.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Params?> {
                    return arrayOfNulls(size)
                }
            }

        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeInt(status)
            dest.writeString(requestKey)
        }
    }
}
