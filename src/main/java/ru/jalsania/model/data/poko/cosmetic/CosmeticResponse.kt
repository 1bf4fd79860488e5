/*
 * Keeps the data array of a cosmetic response as a raw, untyped Gson JsonArray behind
 * CosmeticItem.
 */
package ru.jalsania.model.data.poko.cosmetic

import com.google.gson.JsonArray
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.cosmetic.item.CosmeticItem

class CosmeticResponse(
    @Expose @SerializedName("data") override val data: JsonArray
    ) : CosmeticItem
