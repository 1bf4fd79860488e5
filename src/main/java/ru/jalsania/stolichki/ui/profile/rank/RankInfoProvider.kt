/*
 * Declares an empty Dagger module holding an empty nested PercentInfoModule.
 */
package ru.jalsania.stolichki.ui.profile.rank

import dagger.Module

@Module
interface RankInfoProvider {

    @Module
    class PercentInfoModule
}
