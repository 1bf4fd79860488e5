/*
 * Contract for cosmetic items that carry their payload as a Gson JsonArray.
 */
package ru.jalsania.model.domain.cosmetic.item

import com.google.gson.JsonArray

interface CosmeticItem {
    val data: JsonArray
}
