package ru.jalsania.model.data.poko.order.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.jalsania.model.domain.order.items.details.OrderDetailsStatusItem

/**
 * @see OrderDetailsStatusItem
 */
class OrderDetailsStatus(@Expose @SerializedName("id") 			override var id: Int = 0,
                         @Expose @SerializedName("name") 		override var name: String = "",
                         @Expose @SerializedName("color") 		private val mColor : String = "",
                         @Expose @SerializedName("color_tag") 	override val colorTag: OrderDetailsStatusColorTag = OrderDetailsStatusColorTag(),
                         @Expose @SerializedName("date") 		override var date: Date = Date(0)): OrderDetailsStatusItem {

    // Hex color with a leading '#', white when the server sends none
    override val color: String
    	get() = "#${if(mColor.isEmpty()) "ffffff" else mColor}"
}
