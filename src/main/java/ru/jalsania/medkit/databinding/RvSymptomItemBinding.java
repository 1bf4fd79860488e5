package ru.jalsania.medkit.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * The class has base implementation for connecting all component from {@code rv_symptom_item.xml}
 */
public final class RvSymptomItemBinding implements ViewBinding {
  /**
   * Holds no views. The constructor takes and stores nothing.
   */
  public RvSymptomItemBinding() {
  }

}
