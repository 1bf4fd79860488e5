/*
 * Dagger module interface with one nested, empty module class; neither declares bindings.
 */
package ru.jalsania.stolichki.ui.profile.rank.dialog

import dagger.Module

@Module
interface RankInfoDialogFragmentProvider {
    @Module
    class RankInfoDialogFragmentModule
}
