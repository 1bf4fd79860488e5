/*
 * Dagger module that holds the nested BonusFragmentModule, which itself declares no bindings.
 */
package ru.jalsania.stolichki.ui.loyalty;

import dagger.Module;

@Module
public interface MyPointsFragmentProvider {

    @Module
    class BonusFragmentModule {
    }
}
