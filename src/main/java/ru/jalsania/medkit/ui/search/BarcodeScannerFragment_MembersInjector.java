package ru.jalsania.medkit.ui.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for BarcodeScannerFragment; its body declares nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class BarcodeScannerFragment_MembersInjector implements MembersInjector<BarcodeScannerFragment> {

}
