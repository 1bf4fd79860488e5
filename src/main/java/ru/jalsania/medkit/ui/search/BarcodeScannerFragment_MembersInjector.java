/*
 * Lets Dagger handle the barcode scanner fragment like any other injectable type through a
 * MembersInjector.
 */
package ru.jalsania.medkit.ui.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for BarcodeScannerFragment; injecting sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class BarcodeScannerFragment_MembersInjector implements MembersInjector<BarcodeScannerFragment> {
  /**
   * Nothing is read or written, so a null or repeated call has no effect.
   */
  @Override
  public void injectMembers(BarcodeScannerFragment instance) {
  }
}
