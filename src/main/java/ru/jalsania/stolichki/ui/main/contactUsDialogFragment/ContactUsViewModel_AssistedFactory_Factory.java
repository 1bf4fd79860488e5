/*
 * Hands out ContactUsViewModel_AssistedFactory objects on request.
 */
package ru.jalsania.stolichki.ui.main.contactUsDialogFragment;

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
public final class ContactUsViewModel_AssistedFactory_Factory implements Factory<ContactUsViewModel_AssistedFactory> {
    @Override
    public final ContactUsViewModel_AssistedFactory get() {
        // No instance is kept between calls, so every get() returns a new, distinct object.
        return new ContactUsViewModel_AssistedFactory(null, null);
    }
}
