/*
 * Declares a class with no constructor parameters, members or supertype.
 */
package ru.jalsania.model.domain.promotion_medkit.mapper

class PromotionMedkitDetailsMapper
