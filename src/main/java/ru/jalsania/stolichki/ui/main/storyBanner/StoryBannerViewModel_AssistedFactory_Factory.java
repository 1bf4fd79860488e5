/*
 * Supplies StoryBannerViewModel_AssistedFactory objects to a container on request.
 */
package ru.jalsania.stolichki.ui.main.storyBanner;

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
public final class StoryBannerViewModel_AssistedFactory_Factory implements Factory<StoryBannerViewModel_AssistedFactory> {
    @Override
    public final StoryBannerViewModel_AssistedFactory get() {
        // No instance is cached, so every get() call returns a new, separate factory object.
        return new StoryBannerViewModel_AssistedFactory(null, null, null, null);
    }
}
