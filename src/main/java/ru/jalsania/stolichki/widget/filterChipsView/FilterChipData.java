package ru.jalsania.stolichki.widget.filterChipsView;

/**
 * Data for rendering chip
 */
public class FilterChipData {
  /**
   * Zero or negative ids mean none to ChipWithImageView. Type 2 marks the wide chip in
   * FilterChipsInBaseLineView.
   */
  public int tintResId;
  public int iconResId;
  public String title;
  public int type;
  /** The type of the filter the chip shows. */
  public int id;

  /**
   * Chip data builder class
   */
  public static final class Builder {
    public int type;
    public int iconResId;
    public String text;
  }
}
