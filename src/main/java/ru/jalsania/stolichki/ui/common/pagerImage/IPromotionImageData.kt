/*
 * Describes promotion image data: an image that also carries start and end dates and a duration,
 * all as strings.
 */
package ru.jalsania.stolichki.ui.common.pagerImage

import ru.jalsania.model.domain.catalog.vo.IImageData

interface IPromotionImageData : IImageData {
    /**
     * Дата начала
     */
    val dateStart: String

    /**
     * Дата окончания
     */
    val dateEnd: String

    /**
     * Продолжительность
     */
    val duration: String
}
