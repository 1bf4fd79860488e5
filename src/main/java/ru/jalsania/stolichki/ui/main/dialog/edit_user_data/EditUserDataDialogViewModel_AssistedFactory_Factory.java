/*
 * Produces EditUserDataDialogViewModel_AssistedFactory objects for a container to request.
 */
package ru.jalsania.stolichki.ui.main.dialog.edit_user_data;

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
public final class EditUserDataDialogViewModel_AssistedFactory_Factory implements Factory<EditUserDataDialogViewModel_AssistedFactory> {
    @Override
    public final EditUserDataDialogViewModel_AssistedFactory get() {
        // Each get() builds a new object, and no instance is reused between calls.
        return new EditUserDataDialogViewModel_AssistedFactory(null, null, null, null);
    }
}
