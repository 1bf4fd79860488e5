/*
 * Dagger members injector for StolichkiApp. Its injectMembers body is empty, so calling it does
 * not change the given instance.
 */
package ru.jalsania.stolichki;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Внедряет зависимости в поля {@link StolichkiApp}.
 */
@DaggerGenerated
@QualifierMetadata
public final class StolichkiApp_MembersInjector implements MembersInjector<StolichkiApp> {
  @Override
  public void injectMembers(StolichkiApp instance) {
  }
}
