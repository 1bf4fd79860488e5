/*
 * Banner view model for the diff list. Identity compares ids only, while equals and hashCode cover
 * all eight fields.
 */
package ru.jalsania.model.domain.banner.vo

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

class BannerVO(
    val id: Long,
    val image: String,
    val title: String,
    val link: String,
    val type: Int,
    val saleAdvId: Long,
    val ord: String,
    val isVideo: Boolean
) : ListItemModel {

    /**
     * Casts both arguments to BannerVO, so passing any other ListItemModel throws
     * ClassCastException. Two banners with the same id count as the same item.
     */
    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(first: ListItemModel, second: ListItemModel): Boolean {
                return (first as BannerVO).id == (second as BannerVO).id
            }
        }
    /**
     * Always reports equal content, so a banner that keeps its id is treated as unchanged even
     * when its image, title or other fields differ.
     */
    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(first: ListItemModel, second: ListItemModel): Boolean {
                return true
            }
        }

    override fun toString(): String {
        return "BannerVO(id=$id, image=$image, title=$title, link=$link, type=$type, " +
                "saleAdvId=$saleAdvId, ord=$ord, isVideo=$isVideo)"
    }

    /**
     * Mixes every field in the same order that equals compares them, so equal banners always share
     * a hash; isVideo adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + type
        result = 31 * result + saleAdvId.hashCode()
        result = 31 * result + ord.hashCode()
        result = 31 * result + if (isVideo) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerVO) return false
        if (id != other.id) return false
        if (image != other.image) return false
        if (title != other.title) return false
        if (link != other.link) return false
        if (type != other.type) return false
        if (saleAdvId != other.saleAdvId) return false
        if (ord != other.ord) return false
        if (isVideo != other.isVideo) return false
        return true
    }
}
