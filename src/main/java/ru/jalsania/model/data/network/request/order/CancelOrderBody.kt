/*
 * Order cancellation body holding a reason id and a comment, whose secondary constructor maps the
 * catch-all reason to a null id.
 */
package ru.jalsania.model.data.network.request.order

import com.google.gson.annotations.SerializedName

class CancelOrderBody(
    @SerializedName("reason_id")
    private val reasonId: Int?,

    @SerializedName("comment")
    private val comment: String?
) {
    /**
     * Calls with a non-null Int and String pick this overload over the nullable primary one. For
     * example, reasonId 0 sends reason_id as null and keeps the comment, while reasonId 3 is sent
     * as 3.
     */
    constructor(reasonId: Int, comment: String) : this(
        reasonId = if (reasonId == OTHER_CANCEL_REASON_ID) null else reasonId,
        comment = comment
    )

    companion object {
        const val OTHER_CANCEL_REASON_ID = 0
    }
}
