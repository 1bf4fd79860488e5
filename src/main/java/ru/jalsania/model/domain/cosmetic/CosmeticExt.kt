/*
 * Turns a server JSON array of typed layout nodes into a tree of ListItemVO objects, and turns hex
 * color strings into ARGB Long values. cosmeticParse reads each node's "type" and picks a VO class
 * for it. It fills that VO with Gson using only @Expose fields, patches a few fields from the raw
 * JSON, and recurses into "children" for container types. The toVO extensions feed CosmeticItem
 * data through that parser and copy BannerItem fields into MainBannerVO. parseColor works on its
 * own and catches its own exceptions; bad input yields opaque white.
 */
package ru.jalsania.model.domain.cosmetic

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.item.BannerItem
import ru.jalsania.model.domain.cosmetic.item.CosmeticItem
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.ClubListVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBrandVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticVO
import ru.jalsania.model.domain.cosmetic.vo.ImageListVO
import ru.jalsania.model.domain.cosmetic.vo.MainBannerVO
import ru.jalsania.model.domain.cosmetic.vo.ProductListVO
import ru.jalsania.model.domain.cosmetic.vo.SrcBanner
import ru.jalsania.model.domain.cosmetic.vo.TextColorBoldVO
import ru.jalsania.model.domain.cosmetic.vo.TextColorVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO
import ru.jalsania.model.domain.cosmetic.vo.VideoVO

/**
 * Walks the array in order and returns a new list in the same order. Nodes with an unlisted type
 * are dropped, so the result can be shorter than the input. Recursion depth follows the nesting of
 * "children".
 */
fun cosmeticParse(json: JsonArray): MutableList<ListItemVO> {
    val result: MutableList<ListItemVO> = mutableListOf()
    json.forEach {
        // Every element must be a JSON object; the cast throws for arrays or primitives.
        val rootObject: JsonObject = it as JsonObject
        // A node without a "type" key falls to no branch and is skipped.
        val rootType: String = rootObject.get("type")?.asString ?: ""
        when (rootType) {
            "text-color-bold" -> {
                val rootVO: TextColorBoldVO = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(it, TextColorBoldVO::class.java)
                // Gson fills only @Expose fields, then children is set from the recursive parse,
                // so each container type handled this way needs a "children" array in its JSON.
                rootVO.children = cosmeticParse(rootObject["children"].asJsonArray)
                result.add(rootVO)
            }
            "brands" -> {
                val rootVO: BaseTypeVO = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(it, BaseTypeVO::class.java)
                rootVO.children = cosmeticParse(rootObject["children"].asJsonArray)
                result.add(rootVO)
            }
            "products" -> {
                val rootVO: ProductListVO =GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(it, ProductListVO::class.java)
                result.add(rootVO)
            }
            "club" -> {
                val rootVO: ClubListVO = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(it, ClubListVO::class.java)
                // The title color comes from the nested "mobile" string of title_color, so that
                // object and key must be present.
                rootVO.titleColor = rootObject["title_color"].asJsonObject["mobile"].asString
                result.add(rootVO)
            }
            "tabs" -> {
                val rootVO: BaseTypeVO =GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(it, BaseTypeVO::class.java)
                rootVO.children = cosmeticParse(rootObject["children"].asJsonArray)
                result.add(rootVO)
            }

            "brand" -> {
                val rootVO: CosmeticBrandVO = GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeNulls().create().fromJson(it, CosmeticBrandVO::class.java)
                result.add(rootVO)
            }

            "image" -> {
                val rootVO: ImageListVO = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(it, ImageListVO::class.java)
                result.add(rootVO)
            }

            "slide" -> {
                val rootVO: SrcBanner = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(it, SrcBanner::class.java)
                result.add(rootVO)
            }

            "video" -> {
                val rootVO: VideoVO = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(it, VideoVO::class.java)
                result.add(rootVO)
            }

            "banner_1", "banner_2", "banner" -> {
                val rootVO: CosmeticBannerVO = GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeNulls().create().fromJson(it, CosmeticBannerVO::class.java)
                result.add(rootVO)
            }

            "element", "block_square", "card", "banner_slider" -> {
                val rootVO: BaseTypeVO = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(it, BaseTypeVO::class.java)
                // These four types share the generic BaseTypeVO container with parsed children.
                rootVO.children = cosmeticParse(rootObject["children"].asJsonArray)
                result.add(rootVO)
            }

            "grid_1", "grid_2", "grid" -> {
                val rootVO: StyleTypeListVO = GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeNulls().create().fromJson(it, StyleTypeListVO::class.java)
                rootVO.children = cosmeticParse(rootObject["children"].asJsonArray)
                result.add(rootVO)
            }

            "h1", "h2", "text" -> {
                val rootVO: TextContentVO = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(it, TextContentVO::class.java)
                rootVO.children = cosmeticParse(rootObject["children"].asJsonArray)
                result.add(rootVO)
            }
            "tab", "text-color" -> {
                val rootVO: TextColorVO = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(it, TextColorVO::class.java)
                rootVO.children = cosmeticParse(rootObject["children"].asJsonArray)
                result.add(rootVO)
            }

            "block", "block-big", "block_big", "block-big-background-image" -> {
                val rootVO: StyleTypeListVO = GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeNulls().create().fromJson(it, StyleTypeListVO::class.java)
                // For the two listed style types, background is overwritten with the raw string
                // from the JSON style object; other styles keep whatever Gson mapped.
                if (rootVO.style != null) {
                    if (rootVO.style!!.type == "image_left_background_1" || rootVO.style!!.type == "background") {
                        rootVO.style!!.background = rootObject["style"].asJsonObject["background"].asString
                    }
                }
                val linkParams = rootObject["link_params"]

                // An absent or JSON-null link_params yields null, which skips the brand id
                // handling below.
                val linkParamsObject = if (linkParams != null && !linkParams.isJsonNull) {
                    linkParams.asJsonObject
                } else {
                    null
                }

                // Brand ids are read from "brandIds" first, then "brand_ids"; for example
                // {"brand_ids":[3,7]} gives [3,7], and if neither key holds an array the list is
                // empty. Nothing is set unless Gson also produced linkParams.
                if (linkParamsObject != null && rootVO.linkParams != null) {
                    rootVO.linkParams!!.brandIds =
                        if (linkParamsObject.has("brandIds") && linkParamsObject.get("brandIds").isJsonArray) {
                            linkParamsObject.get("brandIds").asJsonArray.map { el -> el.asInt }
                        } else if (linkParamsObject.has("brand_ids") && linkParamsObject.get("brand_ids").isJsonArray) {
                            linkParamsObject.get("brand_ids").asJsonArray.map { el -> el.asInt }
                        } else {
                            emptyList()
                        }
                }

                rootVO.children = cosmeticParse(rootObject["children"].asJsonArray)
                result.add(rootVO)
            }

        }

    }

    return result
}

/**
 * Returns an ARGB color as a Long and accepts an optional leading '#'. Six digits get FF alpha:
 * "#1A2B3C" becomes 0xFF1A2B3C. Eight digits are read as AARRGGBB. Three and four digits have each
 * digit doubled, so "abc" becomes FFAABBCC and "8abc" becomes 88AABBCC. Empty or unmatched input
 * logs a warning and returns opaque white 0xFFFFFFFF.
 */
fun parseColor(color: String): Long {
    return try {
        when {
            color.isEmpty() -> {
                0xFFFFFFFF.toLong()
            }
            color.matches(Regex("^#?[0-9a-fA-F]{6}$")) -> {
                ("FF" + color.replace("#", "")).toLong(radix = 16)
            }
            color.matches(Regex("^#?[0-9a-fA-F]{8}$")) -> {
                color.replace("#", "").toLong(radix = 16)
            }
            color.matches(Regex("^#?[0-9a-fA-F]{3}$")) -> {
                // RGB -> RRGGBB
                val short = color.replace("#", "")
                val expanded = "FF${short[0]}${short[0]}${short[1]}${short[1]}${short[2]}${short[2]}"
                expanded.toLong(radix = 16)
            }
            color.matches(Regex("^#?[0-9a-fA-F]{4}$")) -> {
                // ARGB -> AARRGGBB
                val short = color.replace("#", "")
                val expanded = "${short[0]}${short[0]}${short[1]}${short[1]}${short[2]}${short[2]}${short[3]}${short[3]}"
                expanded.toLong(radix = 16)
            }
            else -> {
                Log.w("ColorParser", "Unknown color format: $color")
                0xFFFFFFFF.toLong()
            }
        }
    } catch (e: Exception) {
        // Any exception during parsing is logged and falls back to opaque white instead of
        // propagating.
        Log.e("ColorParser", "Error parsing color: $color", e)
        0xFFFFFFFF.toLong()
    }
}

/**
 * Wraps the parsed element list of data in a CosmeticVO, so data goes through the same type
 * dispatch and recursion as any other node array.
 */
fun CosmeticItem.toVO(): CosmeticVO {
    return CosmeticVO(
        list = cosmeticParse(data)
    )
}

/**
 * isSale is true only when the flag equals exactly 1.
 */
fun BannerItem.toVO(): MainBannerVO {
    // The remaining fields are copied across unchanged.
    return MainBannerVO(
        title = title,
        image = image,
        slug = slug,
        isSale = isSale() == 1,
        saleId = saleId
    )
}
