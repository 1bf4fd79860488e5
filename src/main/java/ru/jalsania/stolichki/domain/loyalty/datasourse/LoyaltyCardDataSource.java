/*
 * Abstract page-keyed data source with Integer keys, items of type T, and C bounded by LoyaltyCard
 * of T.
 */
package ru.jalsania.stolichki.domain.loyalty.datasourse;

import ru.jalsania.model.domain.loyalty.item.LoyaltyCard;
import ru.jalsania.core.model.datasource.ItemsPageKeyedDataSource;

public abstract class LoyaltyCardDataSource<T, C extends LoyaltyCard<T>> extends ItemsPageKeyedDataSource<Integer, T> {

}
