/*
 * Builds one chip: a fixed-height outlined row inflated from a layout holding a title, an icon
 * button and a text button. Clicks on the buttons and on the row go through ChipClickListener,
 * which reads the listener and data at click time, so both may be set in any order after
 * construction. setFilterChipData fills the title, chooses which button is visible depending on
 * whether an icon is given, and tints the title's drawables.
 */
package ru.jalsania.stolichki.widget.filterChipsView;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import ru.jalsania.stolichki.R;
import androidx.core.content.ContextCompat;
import ru.jalsania.stolichki.widget.textview.drawable.TextViewDrawable;

public class ChipWithImageView extends RelativeLayout {
  public final float density = getResources().getDisplayMetrics().density;
  public int textPaddingStart;
  public FilterChipData chipData;
  public ChipListener listener;

  public final TextViewDrawable titleView;
  public final AppCompatButton textButton;
  public final AppCompatImageButton iconButton;

  public ChipWithImageView(@NonNull Context context) {
    super(context);
    // Inflating with attachToRoot true makes the layout's views children of this chip, so the
    // findViewById calls below find them.
    LayoutInflater.from(context).inflate(R.layout.chip_with_button, this, true);

    LayoutParams params = new LayoutParams(
        LayoutParams.WRAP_CONTENT, (int) (36 * density));
    setLayoutParams(params);
    setBackground(ContextCompat.getDrawable(context, R.drawable.chip_outline_background));

    titleView = findViewById(R.id.title_text_view);
    iconButton = findViewById(R.id.gray_button_black_icon);
    textButton = findViewById(R.id.gray_button_text);
    iconButton.setOnClickListener(new ChipClickListener(this, 0));
    textButton.setOnClickListener(new ChipClickListener(this, 1));
    textPaddingStart = 12;
    // setOnClickListener also makes the row clickable, so the next line turns that off again;
    // FilterChipsInBaseLineView turns it back on for collapsed chips.
    setOnClickListener(new ChipClickListener(this, 2));
    setClickable(false);
  }

  public FilterChipData getFilterChipData() {
    return chipData;
  }

  public void setChipListener(ChipListener listener) {
    this.listener = listener;
  }

  public void setFilterChipData(FilterChipData chipData) {
    this.chipData = chipData;
    // chipData must not be null, since its fields are read at once.
    setTitle(chipData.title);
    // An icon id of 0 or below counts as no icon.
    if (this.chipData.iconResId > 0) {
      titleView.setDrawableStartVectorId(this.chipData.iconResId);
      iconButton.setVisibility(VISIBLE);
      textButton.setVisibility(GONE);
    } else {
      // textPaddingStart is read now, so setTextPaddingStart only affects later calls; the default
      // 12 at density 2 gives 24 px of left padding.
      titleView.setPadding(
          (int) (textPaddingStart * density),
          titleView.getPaddingTop(),
          titleView.getPaddingRight(),
          titleView.getPaddingBottom());
      iconButton.setVisibility(GONE);
      textButton.setVisibility(VISIBLE);
    }

    // With no tint id the title keeps whatever tint it had before.
    if (this.chipData.tintResId > 0) {
      int tint = ContextCompat.getColor(getContext(), this.chipData.tintResId);
      titleView.setTint(tint);
    }
  }

  public void setTextPaddingStart(int paddingStart) {
    textPaddingStart = paddingStart;
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }

  public interface ChipListener {
    void onIconClick(ChipWithImageView view, FilterChipData data);
    void onTextClick(ChipWithImageView view, FilterChipData data);
  }
}
