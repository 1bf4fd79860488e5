package ru.jalsania.stolichki.domain.notification.model

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import com.orhanobut.logger.Logger
import kotlinx.android.parcel.Parcelize

@Parcelize
class PushData(
    var id: String = "",
    var type: String = PushType.NONE,
    var actionId: String = "",
) : Parcelable {

    /**
     * Restores the same values the no-argument constructor gives.
     */
    fun clear() {
        id = ""
        actionId = ""
        type = PushType.NONE
    }

    /**
     * Returns [actionId] parsed as a number, or 0 if it is empty or invalid.
     */
    val pusherObjectId: Long
        get() = try {
            // Empty text returns 0 without logging; "42" gives 42, "-5" gives -5, "12a" fails
            // below.
            if (!TextUtils.isEmpty(actionId)) java.lang.Long.valueOf(actionId) else 0L
        } catch (ex: Exception) {
            // Parse failures and empty ids both yield 0, so callers cannot tell them apart.
            Logger.e(ex, "Error parse id")
            0L
        }

    /**
     * True when id or action id is empty.
     */
    fun isEmpty(): Boolean = TextUtils.isEmpty(id) || TextUtils.isEmpty(actionId)

    /**
     * Both overloads read the same three keys, id, type and actionId, with identical defaults.
     */
    companion object {

        /**
         * Create push data from message data.
         *
         * @param data Message data.
         * @return push data
         */
        @JvmStatic
        fun createPushData(data: Map<String, String>?): PushData {
            // Delegates so the Java static entry point and fromMap share one parsing path.
            return fromMap(data)
        }

        /**
         * Create push data from a notification bundle.
         *
         * @param data Notification bundle.
         * @return push data
         */
        @JvmStatic
        fun createPushData(data: Bundle?): PushData {
            // Absent keys fall back to the constructor defaults, matching fromMap.
            if (data == null) return PushData()
            return PushData(
                id = data.getString("id") ?: "",
                type = data.getString("type") ?: PushType.NONE,
                actionId = data.getString("actionId") ?: ""
            )
        }

        fun fromMap(data: Map<String, String>?): PushData {
            if (data == null) return PushData()
            return PushData(
                id = data["id"] ?: "",
                type = data["type"] ?: PushType.NONE,
                actionId = data["actionId"] ?: ""
            )
        }
    }
}
