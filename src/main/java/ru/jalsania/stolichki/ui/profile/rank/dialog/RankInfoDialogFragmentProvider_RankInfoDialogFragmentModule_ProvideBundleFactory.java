/*
 * Dagger factory that stands for the Long binding of the rank dialog's module, with no scope and
 * no qualifier recorded in its metadata annotations.
 */
package ru.jalsania.stolichki.ui.profile.rank.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RankInfoDialogFragmentProvider_RankInfoDialogFragmentModule_ProvideBundleFactory
    implements Factory<Long> {
  @Override
  public final Long get() {
    throw null;
  }
}
