/*
 * Singleton Equality for PurchaseVO items in the diff-list adapter, declaring no members of its
 * own.
 */
package ru.jalsania.stolichki.presentation.loyalty.purchases.model;

import javax.inject.Singleton;

import ru.jalsania.core.ui.difflist.adapter.Equality;
import ru.jalsania.model.domain.loyalty.vo.PurchaseVO;

@Singleton
public class PurchaseEquality implements Equality<PurchaseVO> {

}
