/*
 * Supplies the common bottom dialog fragment's subcomponent factory, which needs no activity or
 * fragment subcomponent, so this provider takes no arguments.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.dialog.CommonBottomDialogFragmentProvider_ContributeBottomDialogProvider

class CommonBottomDialogFragmentSubcomponentFactoryProvider : Provider<CommonBottomDialogFragmentProvider_ContributeBottomDialogProvider.CommonBottomDialogFragmentSubcomponent.Factory> {

    /**
     * Each get() builds a new argument-free factory, and nothing is stored between calls.
     */
    override fun get(): CommonBottomDialogFragmentProvider_ContributeBottomDialogProvider.CommonBottomDialogFragmentSubcomponent.Factory =
        DaggerApplicationComponent.CommonBottomDialogFragmentSubcomponentFactory()
}
