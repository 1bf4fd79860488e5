/*
 * Maps the server's items_count field onto the PaginatorItem contract; because the field has a
 * default, Kotlin generates a no-arg constructor and a missing key leaves zero.
 */
package ru.jalsania.model.data.network.response.paginator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.PaginatorItem

class PaginatorResponse(
    @Expose
    @SerializedName("items_count")
    override val itemsCount: Int = 0,
) : PaginatorItem
