/*
 * Loyalty card whose entries are PurchaseItem records, converted by PurchaseMapper.mapCard.
 */
package ru.jalsania.model.domain.loyalty.item

interface PurchaseCardItem : LoyaltyCard<PurchaseItem>
