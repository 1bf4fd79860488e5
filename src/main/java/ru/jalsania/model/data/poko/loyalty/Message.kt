/*
 * Gson target for one loyalty message; the annotations sit on the MessageItem overrides, which are
 * public vars, so any code can change them after parsing.
 */
package ru.jalsania.model.data.poko.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.jalsania.model.domain.loyalty.item.MessageItem

class Message : MessageItem {
    @Expose
    @SerializedName("id")
    override var id: String = ""

    @Expose
    @SerializedName("create_date")
    override var createDate: Date = Date(0)

    @Expose
    @SerializedName("text")
    override var text: String = ""

    @Expose
    @SerializedName("status")
    override var status: Int = 0
}
