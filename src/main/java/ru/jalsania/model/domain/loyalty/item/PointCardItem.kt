/*
 * Loyalty card whose entries are PointItem records, converted by BonusMapper.mapCard.
 */
package ru.jalsania.model.domain.loyalty.item

interface PointCardItem : LoyaltyCard<PointItem>
