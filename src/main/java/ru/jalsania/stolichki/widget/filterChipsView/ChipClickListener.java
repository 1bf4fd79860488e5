/*
 * Routes a click by a fixed index: 0 reports an icon click and 1 a text click to the chip's
 * listener, ignored while it is null, and any other index forwards the click to the chip's icon
 * button, which runs whatever listener that button holds.
 */
package ru.jalsania.stolichki.widget.filterChipsView;

import android.view.View;

public final class ChipClickListener implements View.OnClickListener {

  public final int index;
  public final ChipWithImageView chip;

  public ChipClickListener(ChipWithImageView chip, int index) {
    this.index = index;
    this.chip = chip;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        if (chip.listener != null) {
          chip.listener.onIconClick(chip, chip.chipData);
        }
        break;
      case 1:
        if (chip.listener != null) {
          chip.listener.onTextClick(chip, chip.chipData);
        }
        break;
      default:
        chip.iconButton.performClick();
        break;
    }
  }
}
