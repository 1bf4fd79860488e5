/*
 * Gson-mapped producer of a product with an Int id and a name; neither has a default, so Kotlin
 * callers must pass both.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.product.items.ProducerItem

class Producer(
        @Expose
        @SerializedName("id")
        override val id: Int,
        @Expose
        @SerializedName("name")
        override val name: String
) : ProducerItem
