/*
 * Gson-mapped base type node holding mixed list items as children and deriving its stable key from
 * them.
 */
package ru.jalsania.model.domain.cosmetic.vo

import com.google.gson.annotations.Expose

import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO

data class BaseTypeVO(
    @Expose
    val type: String,
) : ListItemVO {
    var children: List<ListItemVO> = emptyList()
    override val prefix: String get() = "base_type_"

    // Key of the first child whose type carries a stable key
    val stableKey: String
        get() {
            // Children are scanned in order and the first non-null key wins. For example,
            // [TypeListVO, VideoVO, StyleTypeListVO] gives the VideoVO key. An empty list, or one
            // with no listed types, falls back to the fixed string.
            return children.firstNotNullOfOrNull { child ->
                when (child) {
                    is CosmeticBannerVO -> child.stableKey
                    is VideoVO -> child.stableKey
                    is StyleTypeListVO -> child.stableKey
                    is TextContentVO -> child.stableKey
                    is TextColorVO -> child.stableKey
                    is TextColorBoldVO -> child.stableKey
                    else -> null
                }
            } ?: "no-matching-children"
        }
}
