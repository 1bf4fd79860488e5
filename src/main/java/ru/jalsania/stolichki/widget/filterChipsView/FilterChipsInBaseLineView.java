/*
 * Lays chips out in one horizontal row that shares the view's width. add creates a chip per data
 * item, hands it the listener held at that moment and requests a layout. On a layout pass that
 * changes the bounds, onLayout detaches every child and re-adds each chip from the chips list with
 * a computed width. Chips before the first type 2 chip share the width equally, and the type 2
 * chip takes what is left after all later chips are collapsed to a short blank width. onMeasure
 * caps the height when a fixed height is set.
 */
package ru.jalsania.stolichki.widget.filterChipsView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.jalsania.stolichki.R;

public class FilterChipsInBaseLineView extends LinearLayout {
  /**
   * The source onLayout rebuilds the children from, in insertion order.
   */
  public final ArrayList<ChipWithImageView> chips = new ArrayList<>();
  public ChipWithImageView.ChipListener listener;
  public float density;
  public int spacing;
  public int fixedHeight;

  public FilterChipsInBaseLineView(Context context) {
    super(context);
    density = getResources().getDisplayMetrics().density;
    // -1 means no height cap in onMeasure.
    fixedHeight = -1;
    spacing = (int) (2 * density);
    LayoutParams params = new LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    params.setMargins(0, 0, 0, 0);
    this.setPadding(0, 0,0, 0);
    this.setLayoutParams(params);
    this.setOrientation(HORIZONTAL);
  }

  public FilterChipsInBaseLineView(Context context, AttributeSet attrs) {
    super(context, attrs);
    density = getResources().getDisplayMetrics().density;
    final TypedArray a = context.getTheme()
        .obtainStyledAttributes(attrs, R.styleable.FilterChipsInBaseLineView, 0, 0);
    try {
      // A missing attribute yields -1 (no cap) for the height and 2 dp for the spacing.
      fixedHeight = a.getDimensionPixelSize(1, -1);
      spacing = a.getDimensionPixelSize(2, (int) (2 * density));
    } finally {
      a.recycle();
    }

    LayoutParams availableSpaceParams = new LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    availableSpaceParams.setMargins(0, 0, 0, 0);
    this.setPadding(0, 0,0, 0);
    this.setLayoutParams(availableSpaceParams);
    this.setOrientation(HORIZONTAL);
  }

  public void setListener(ChipWithImageView.ChipListener listener) {
    this.listener = listener;
  }

  /**
   * Adds a chip per item to the chip list and as a child, each reporting its clicks to the
   * listener; the next layout pass sizes them.
   */
  public void add(List<FilterChipData> items) {
    for (FilterChipData item : items) {
      ChipWithImageView chip = new ChipWithImageView(getContext());
      chip.setFilterChipData(item);
      // The listener is copied into each chip now, so setListener after add does not reach chips
      // already added.
      chip.setChipListener(listener);
      chips.add(chip);
      addView(chip);
    }
    requestLayout();
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // Rebuilding only when the bounds changed keeps the addView calls, which request another
    // layout, from rebuilding again on that next pass.
    if (changed) {
      removeAllViews();
      final ArrayList<ChipWithImageView> chips = this.chips;
      final int tagSize = chips.size();

      int width = getWidth() - 2 * spacing;
      int shortTagWidth = (int) (36 * density);
      int itemWidth = width;
      
      // Total width of the gaps between chips.
      final int indent = spacing * (tagSize - 1);
      boolean wasReplacedType = false;
      for (ChipWithImageView chip : chips) {
        // chips after a type 2 chip are collapsed to a short blank width
        if (wasReplacedType) {
          itemWidth = shortTagWidth;
          chip.titleView.setText("");
          // A collapsed chip becomes clickable, so a tap anywhere on it goes through the row
          // listener to its icon button.
          chip.setClickable(true);
          chip.iconButton.setVisibility(GONE);
        }

        final FilterChipData data = chip.getFilterChipData();
        // The type 2 chip's width is taken from the full row width. For example, 3 chips, a width
        // of 300, spacing 4 and density 2: 292 − (2×72 + 8) = 140 px, and later chips get 72 px each.
        if (data.type == 2) {
          wasReplacedType = true;
          itemWidth = width;
          if (tagSize > 1) itemWidth -= (shortTagWidth * (tagSize - 1) + indent);
        } else if (!wasReplacedType) {
          // Equal share after a spacing on each side and between chips, for example 3 chips, width
          // 300 and spacing 4 give (300 − 16) / 3 = 94 px; the loop body never runs for an empty
          // list, so the division never sees zero.
          itemWidth = (getWidth() - spacing * (tagSize + 1)) / tagSize;
          chip.titleView.setText(chip.chipData.title);
          chip.setClickable(false);
          chip.iconButton.setVisibility(VISIBLE);
        }

        LinearLayout.LayoutParams chipParams =
            new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        // Margins are spacing on the left, top and bottom, none on the right.
        chipParams.setMargins(spacing, spacing, 0, spacing);
        addView(chip, chipParams);
        chip.requestLayout();
      }
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // AT_MOST lets the row be shorter than fixedHeight but never taller.
    int h = (fixedHeight != -1)
        ? MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.AT_MOST)
        : heightMeasureSpec;
    super.onMeasure(widthMeasureSpec, h);
  }
}
