/*
 * Declares the Dagger subcomponent through which dagger.android injects a ClearCartDialogFragment,
 * plus the nested factory that builds one subcomponent for each fragment instance passed to it.
 */
package ru.jalsania.stolichki.ui.cart.clear;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class ClearCartDialogFragmentProvider_ProvideClearCartDialogFragmentFactory {

    /**
     * FragmentScope bindings are kept per subcomponent, so each fragment's injector holds its own
     * scoped instances.
     */
    @FragmentScope
    @Subcomponent
    public interface ClearCartDialogFragmentSubcomponent extends AndroidInjector<ClearCartDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClearCartDialogFragment> {

        }
    }
}
