/*
 * Maps a Banner to a BannerVO field by field in constructor order; isVideo becomes true only for
 * the value 1.
 */
package ru.jalsania.model.domain.banner.mapper

import ru.jalsania.model.data.poko.banner.Banner
import ru.jalsania.model.domain.banner.vo.BannerVO

fun Banner.toBannerVO() = BannerVO(
    id,
    image,
    title,
    link,
    type,
    saleAdvId,
    ord,
    isVideo == 1
)
