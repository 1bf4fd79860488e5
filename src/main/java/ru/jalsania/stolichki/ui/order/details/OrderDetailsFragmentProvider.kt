/*
 * Dagger module that provides a FragmentToActivityNavigator wrapping the OrderDetailsFragment
 * instance already present in the graph.
 */
package ru.jalsania.stolichki.ui.order.details

import dagger.Module
import dagger.Provides
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator

@Module
interface OrderDetailsFragmentProvider {

    @Module
    class OrderProfileDetailsModule {

        /**
         * The method has no scope annotation, so Dagger builds a new navigator for every
         * injection.
         */
        @Provides
        fun provideFragmentToActivityNavigator(
            fragment: OrderDetailsFragment,
        ): FragmentToActivityNavigator {
            return FragmentToActivityNavigator(fragment)
        }
    }
}
