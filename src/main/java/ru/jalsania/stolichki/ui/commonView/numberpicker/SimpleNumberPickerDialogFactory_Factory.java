/*
 * Dagger-marked factory that supplies SimpleNumberPickerDialogFactory instances through the
 * Factory interface and needs no dependencies.
 */
package ru.jalsania.stolichki.ui.commonView.numberpicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleNumberPickerDialogFactory_Factory implements Factory<SimpleNumberPickerDialogFactory> {
  /**
   * Creates a new object per call; this class keeps no cached instance.
   */
  @Override
  public final SimpleNumberPickerDialogFactory get() {
    return new SimpleNumberPickerDialogFactory();
  }

  public static final class InstanceHolder {
  }
}
