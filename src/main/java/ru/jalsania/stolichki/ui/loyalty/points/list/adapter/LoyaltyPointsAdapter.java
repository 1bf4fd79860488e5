/*
 * Declares the list adapter for loyalty point entries, typed to BonusVO items and BaseViewHolder
 * rows. Its Builder is based on the paged-list composite builder and uses the same item and holder
 * types.
 */
package ru.jalsania.stolichki.ui.loyalty.points.list.adapter;

import ru.jalsania.model.domain.loyalty.vo.BonusVO;
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder;
import ru.jalsania.stolichki.common.ui.adapter.composite.CompositePagedListDelegateAdapter;
import ru.jalsania.stolichki.common.ui.adapter.composite.CompositeWithLoadingDelegateAdapter;

public class LoyaltyPointsAdapter extends CompositeWithLoadingDelegateAdapter<BonusVO, BaseViewHolder> {
  public static class Builder extends CompositePagedListDelegateAdapter.Builder<BonusVO, BaseViewHolder, LoyaltyPointsAdapter.Builder> {
  }
}
