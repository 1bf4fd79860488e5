/*
 * Declares a Dagger module whose nested module supplies a PermissionHelper built on the
 * ScanProductV2Fragment from the graph.
 */
package ru.jalsania.stolichki.ui.scan

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.Module
import dagger.Provides

@Module
interface ScanProductFragmentProvider {

    @Module
    class ScanProductPermissionModule {
        @Provides
        fun providePermissionHelper(fragment: ScanProductV2Fragment) = PermissionHelper(fragment)
    }
}
