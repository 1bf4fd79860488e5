/*
 * Dagger factory that supplies a PermissionHelper built around the SpeechRecognitionFragment held
 * by its instance factory.
 */
package ru.jalsania.stolichki.ui.products.speech_recognition

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SpeechRecognitionFragmentProvider_SpeechRecognitionPermissionModule_ProvidePermissionHelperFactory(
    module: SpeechRecognitionFragmentProvider.SpeechRecognitionPermissionModule,
    private val fragmentFactory: InstanceFactory<SpeechRecognitionFragment>
) : Factory<PermissionHelper> {
    /**
     * Each call reads the bound fragment and wraps it in a new PermissionHelper, so repeated calls
     * return distinct helpers for the same fragment.
     */
    override fun get(): PermissionHelper {
        val fragment = fragmentFactory.get()
        return PermissionHelper(fragment)
    }
}
