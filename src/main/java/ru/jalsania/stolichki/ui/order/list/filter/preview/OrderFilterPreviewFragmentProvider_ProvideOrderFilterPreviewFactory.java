/*
 * Dagger module that declares the injection subcomponent for OrderFilterPreviewFragment, plus the
 * factory that builds one injector for each fragment instance handed to it.
 */
package ru.jalsania.stolichki.ui.order.list.filter.preview;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class OrderFilterPreviewFragmentProvider_ProvideOrderFilterPreviewFactory {

    /**
     * Bindings marked FragmentScope are shared only within one instance of this subcomponent, so
     * each preview fragment injector has its own set.
     */
    @Subcomponent
    @FragmentScope
    public interface OrderFilterPreviewFragmentSubcomponent extends AndroidInjector<OrderFilterPreviewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderFilterPreviewFragment> {}
    }
}
