/*
 * Marker interface that tags promotion images as IImageData without adding members.
 */
package ru.jalsania.model.domain.promotion.vo

import ru.jalsania.model.domain.catalog.vo.IImageData

interface IPromotionImageData : IImageData
