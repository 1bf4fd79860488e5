/*
 * Implements both chip listener callbacks with bodies that throw, since throwing a null reference
 * raises a NullPointerException.
 */
package ru.jalsania.stolichki.widget.filterChipsView;

class ChipListenerStub implements ChipWithImageView.ChipListener {
  @Override
  public final void onIconClick(ChipWithImageView view, FilterChipData data) {
    throw null;
  }

  @Override
  public final void onTextClick(ChipWithImageView view, FilterChipData data) {
    throw null;
  }
}
