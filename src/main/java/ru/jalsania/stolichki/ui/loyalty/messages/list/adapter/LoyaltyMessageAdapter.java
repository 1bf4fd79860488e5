/*
 * Shows MessageVO items in BaseViewHolder rows by extending the composite delegate adapter that
 * adds a loading state. The adapter defines no behaviour of its own and leaves diffing and
 * delegate lookup to its parent classes.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.list.adapter;

import android.util.SparseArray;

import ru.jalsania.model.domain.loyalty.vo.MessageVO;
import ru.jalsania.stolichki.common.ui.adapter.DiffItemCallback;
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder;
import ru.jalsania.stolichki.common.ui.adapter.composite.CompositePagedListDelegateAdapter;
import ru.jalsania.stolichki.common.ui.adapter.composite.CompositeWithLoadingDelegateAdapter;

public class LoyaltyMessageAdapter extends CompositeWithLoadingDelegateAdapter<MessageVO, BaseViewHolder> {

  /**
   * Both arguments go unchanged to the superclass, which decides how the diff callback and the
   * SparseArray are used.
   */
  public LoyaltyMessageAdapter(final DiffItemCallback diffItemCallback, final SparseArray sparseArray) {
    super(diffItemCallback, sparseArray);
  }

  /**
   * Fixes the builder's type parameters to MessageVO and this Builder, so chained builder calls
   * keep returning LoyaltyMessageAdapter.Builder.
   */
  public static class Builder extends CompositePagedListDelegateAdapter.Builder<MessageVO, BaseViewHolder, LoyaltyMessageAdapter.Builder> {
  }
}
