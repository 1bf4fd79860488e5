/*
 * Supplies the two comparisons a diffing list adapter needs for BonusVO items: identity by key,
 * and content by title, subtitle and value. The class holds no state and is registered as a
 * singleton.
 */
package ru.jalsania.stolichki.presentation.loyalty.points.model;

import javax.inject.Singleton;

import ru.jalsania.core.ui.difflist.adapter.Equality;
import ru.jalsania.core.ui.difflist.internal.EqualityFunction;
import ru.jalsania.model.domain.loyalty.vo.BonusVO;

@Singleton
public class BonusEquality implements Equality<BonusVO> {

    @Override
    public EqualityFunction<BonusVO> getIdentityEquality() {
        return (BonusVO oldItem, BonusVO newItem) -> {
            // A null key becomes -1 on both sides. Two items with null keys therefore count as the
            // same item, and a null key also matches a real key of -1.
            long oldId = oldItem.getKey() == null ? -1L : oldItem.getKey();
            long newId = newItem.getKey() == null ? -1L : newItem.getKey();
            return oldId == newId;
        };
    }

    @Override
    public EqualityFunction<BonusVO> getContentEquality() {
        return (BonusVO oldItem, BonusVO newItem) -> {
            // The old item's title and subtitle are the receivers of equals, so if either is null
            // on the old item, this line throws.
            boolean isTitleEquals = oldItem.getTitle().equals(newItem.getTitle());
            boolean isSubTitleEquals = oldItem.getSubTitle().equals(newItem.getSubTitle());
            boolean isValueEquals = oldItem.getValue() == newItem.getValue();
            return isTitleEquals && isSubTitleEquals && isValueEquals;
        };
    }
}
