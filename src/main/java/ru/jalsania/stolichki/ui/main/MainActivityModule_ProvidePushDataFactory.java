/*
 * Dagger factory binding for PushData, marked with Dagger's generated, scope and qualifier
 * metadata annotations, with get() as its one member.
 */
package ru.jalsania.stolichki.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.domain.notification.model.PushData;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityModule_ProvidePushDataFactory implements Factory<PushData> {
  @Override
  public PushData get() {
    throw null;
  }
}
