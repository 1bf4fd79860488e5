/*
 * Shows filter chips in a vertically scrolling, wrapping flexbox. Callers fill the chips list and
 * call renderChips, which rebuilds one ChipWithImageView per entry and points both of its buttons
 * at the entry's Chip, so a tap on either reports the entry's id through the view's listener.
 * onMeasure caps the height when a fixed height is set.
 */
package ru.jalsania.stolichki.widget.filterChipsView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;

import ru.jalsania.stolichki.R;

/**
 * Scrollable view that lays out filter chips in a wrapping flexbox
 */
public class FilterChipsView extends ScrollView {

  /**
   * Read only by renderChips, so changes show after its next call.
   */
  public final ArrayList<Chip> chips = new ArrayList<>();
  public FlexboxLayout flexLayout;
  public ChipListener chipListener;
  public float density;
  public int spacing;
  public int fixedHeight;

  public FilterChipsView(Context context) {
    super(context);
    initViews();
    fixedHeight = -1;
  }

  public FilterChipsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
    final TypedArray a = context
        .getTheme()
        .obtainStyledAttributes(attrs, R.styleable.FilterChipsView, 0, 0);
    try {
      fixedHeight = a.getDimensionPixelSize(1, -1);
      // A missing attribute yields -1 for fixedHeight (no cap) and 2 dp for spacing.
      a.getDimensionPixelSize(0, (int) (36 * density));
      spacing = a.getDimensionPixelSize(3, (int) (2 * density));
      a.getColor(2, Color.BLACK);
    } finally {
      a.recycle();
    }
    ((ViewGroup.MarginLayoutParams) flexLayout.getLayoutParams()).bottomMargin = spacing;
  }

  public final void initViews() {
    density = getResources().getDisplayMetrics().density;
    flexLayout = new FlexboxLayout(getContext());
    RelativeLayout.LayoutParams flexParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    flexParams.setMargins(0, 0, 0, spacing);
    flexLayout.setLayoutParams(flexParams);

    // Chips wrap onto new lines, lines pack at the top, and chips on a line are spread with the
    // free space between them.
    flexLayout.setFlexWrap(FlexWrap.WRAP);
    flexLayout.setAlignItems(AlignItems.STRETCH);
    flexLayout.setAlignContent(AlignContent.FLEX_START);
    flexLayout.setJustifyContent(JustifyContent.SPACE_BETWEEN);
    addView(flexLayout);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int h = (fixedHeight != -1)
        ? MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.AT_MOST)
        : heightMeasureSpec;
    super.onMeasure(widthMeasureSpec, h);
  }

  public void setChipsListener(final ChipListener listener) {
    chipListener = listener;
  }

  /**
   * Shows the chips of the list in the flexbox, replacing the ones shown before.
   */
  public void renderChips() {
    // Clearing first keeps repeated calls from showing chips twice.
    flexLayout.removeAllViews();
    for (Chip chip : chips) {
      ChipWithImageView view = new ChipWithImageView(getContext());
      view.setFilterChipData(chip.data);
      // Replaces the ChipClickListener set by the chip's constructor, so these buttons report only
      // through Chip and never through ChipWithImageView's listener.
      view.iconButton.setOnClickListener(chip);
      view.textButton.setOnClickListener(chip);
      flexLayout.addView(view);
    }
  }

  /**
   * Inner class so each entry can read the enclosing view's chipListener at click time.
   */
  public class Chip implements OnClickListener {
    public final FilterChipData data;

    public Chip(FilterChipData data) {
      this.data = data;
    }

    /** A tap on the chip's button asks the listener to drop the filter the chip shows. */
    @Override
    public final void onClick(final View v) {
      // Taps are ignored while no listener is set.
      if (chipListener != null) {
        chipListener.onChipDeleted(data.id);
      }
    }
  }

  public interface ChipListener {
    void onChipDeleted(int id);
  }
}
