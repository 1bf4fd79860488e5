package ru.jalsania.medkit.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The class has base implementation for connecting all component from {@code rv_report_period_item.xml}
 */
public final class RvReportPeriodItemBinding implements ViewBinding {
  /**
   * This class has no bind lookup of its own, so it is built only through the constructor.
   */
  @NonNull
  public final AppCompatTextView periodText;

  public RvReportPeriodItemBinding(@NonNull AppCompatTextView periodText) {
    this.periodText = periodText;
  }

}
