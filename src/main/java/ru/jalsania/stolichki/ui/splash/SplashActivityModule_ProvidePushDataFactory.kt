/*
 * Supplies the splash screen's PushData from the intent that launched the activity.
 */
package ru.jalsania.stolichki.ui.splash

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.jalsania.stolichki.domain.notification.model.PushData

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SplashActivityModule_ProvidePushDataFactory(
    module: SplashActivityModule,
    @JvmField val activityProvider: InstanceFactory<SplashActivity>
) : Factory<PushData> {

    /**
     * A null intent, a missing "data" extra or a null parcel all fall back to a new default
     * PushData().
     */
    override fun get(): PushData = activityProvider.get().intent
        ?.takeIf { it.hasExtra("data") }
        ?.getParcelableExtra<PushData>("data") ?: PushData()
}
