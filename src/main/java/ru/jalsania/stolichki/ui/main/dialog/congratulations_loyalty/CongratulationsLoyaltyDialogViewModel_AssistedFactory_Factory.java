/*
 * Supplies CongratulationsLoyaltyDialogViewModel_AssistedFactory objects, one new object per get()
 * call.
 */
package ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
})
public final class CongratulationsLoyaltyDialogViewModel_AssistedFactory_Factory implements Factory<CongratulationsLoyaltyDialogViewModel_AssistedFactory> {

    @Override
    public final CongratulationsLoyaltyDialogViewModel_AssistedFactory get() {
        // Nothing is cached, so two get() calls yield two distinct factory objects, and callers
        // must not rely on receiving a shared instance.
        return new CongratulationsLoyaltyDialogViewModel_AssistedFactory(null);
    }
}
