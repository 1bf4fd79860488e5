/*
 * Dagger-marked factory that supplies SimpleDatePickerDialogFactory instances through the Factory
 * interface and takes no dependencies.
 */
package ru.jalsania.stolichki.ui.commonView.datepicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleDatePickerDialogFactory_Factory implements Factory<SimpleDatePickerDialogFactory> {
  /**
   * Builds a new instance on each call and keeps no cache, so singleton reuse is not handled in
   * this class.
   */
  @Override
  public final SimpleDatePickerDialogFactory get() {
    return new SimpleDatePickerDialogFactory();
  }

  public static final class InstanceHolder {
  }
}
