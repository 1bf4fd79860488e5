/*
 * Dagger module that binds PermissionHelper to the SpeechRecognitionFragment it is built for, with
 * no scope given.
 */
package ru.jalsania.stolichki.ui.products.speech_recognition

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.Module
import dagger.Provides

@Module
interface SpeechRecognitionFragmentProvider {
    @Module
    class SpeechRecognitionPermissionModule {
        @Provides
        fun providePermissionHelper(
            fragment: SpeechRecognitionFragment,
        ): PermissionHelper {
            return PermissionHelper(fragment)
        }
    }
}
