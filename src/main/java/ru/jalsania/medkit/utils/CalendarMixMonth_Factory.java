/*
 * Dagger factory registered for CalendarMixMonth under the Factory interface. It carries qualifier
 * and scope metadata markers but has no fields or constructor arguments.
 */
package ru.jalsania.medkit.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CalendarMixMonth_Factory implements Factory<CalendarMixMonth> {
    @Override
    public CalendarMixMonth get() {
        // Always throws a NullPointerException.
        throw null;
    }
}
