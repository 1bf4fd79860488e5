/*
 * Dagger-marked factory for NumberPickerDialogBuilder; it exposes the instance through the Factory
 * interface's get method and declares no dependencies.
 */
package ru.jalsania.stolichki.ui.commonView.numberpicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NumberPickerDialogBuilder_Factory implements Factory<NumberPickerDialogBuilder> {
  @Override
  public final NumberPickerDialogBuilder get() {
    throw null;
  }
}
