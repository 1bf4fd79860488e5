/*
 * Supplies both comparisons for CardVO items to the difflist adapter. Identity matches on id.
 * Content matches on days to deactivation, name and discount sum.
 */
package ru.jalsania.model.domain.card.model;

import java.util.Objects;

import javax.inject.Singleton;

import ru.jalsania.core.ui.difflist.adapter.Equality;
import ru.jalsania.core.ui.difflist.internal.EqualityFunction;

@Singleton
public class CardEquality implements Equality<CardVO> {

    @Override
    public EqualityFunction<CardVO> getContentEquality() {
        // Objects.equals treats two nulls as equal. A change in any CardVO property other than
        // these three leaves the content reported as equal.
        return (CardVO cardVO, CardVO otherCardVO) ->
                Objects.equals(cardVO.getDaysToDeactivation(),
                        otherCardVO.getDaysToDeactivation()) &&
                        Objects.equals(cardVO.getName(),
                                otherCardVO.getName()) &&
                        Objects.equals(cardVO.getDiscountSum(),
                                otherCardVO.getDiscountSum());
    }

    @Override
    public EqualityFunction<CardVO> getIdentityEquality() {
        return (CardVO cardVO, CardVO otherCardVO) ->
                Objects.equals(cardVO.getId(),
                        (otherCardVO.getId()));
    }
}
