/*
 * Dagger factory that supplies the assisted factory for DatePickerBottomViewModel and keeps no
 * fields.
 */
package ru.jalsania.medkit.viewmodel.dialogs.user_report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DatePickerBottomViewModel_AssistedFactory_Factory implements Factory<DatePickerBottomViewModel_AssistedFactory> {

    public static final class InstanceHolder {
    }

    @Override
    public DatePickerBottomViewModel_AssistedFactory get() {
        // Every call returns a fresh assisted factory; none is cached between calls.
        return new DatePickerBottomViewModel_AssistedFactory();
    }
}
