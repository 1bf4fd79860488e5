/*
 * Builds the message controller. Snackbar and toast factories are each created from the
 * current-activity holder, and DefaultMessageController gets the holder together with both
 * factories. Dagger fills the factory parameters from the two methods below, and because nothing
 * is scoped, each controller request builds new factories.
 */
package ru.jalsania.stolichki.di.module

import dagger.Module
import dagger.Provides

import ru.jalsania.core.base.activity.CurrentActivityHolder
import ru.jalsania.core.base.message.DefaultMessageController
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.message.factory.DefaultToastFactory
import ru.jalsania.core.base.message.factory.SnackbarFactory
import ru.jalsania.core.base.message.factory.ToastFactory
import ru.jalsania.stolichki.common.ui.snackbar.StSnackbarFactory

@Module
class MessageControllerModule {
    @Provides
    fun provideMessageController(
        activityHolder: CurrentActivityHolder,
        snackbarFactory: SnackbarFactory,
        toastFactory: ToastFactory
    ): MessageController {
        return DefaultMessageController(
            activityHolder = activityHolder,
            snackbarFactory = snackbarFactory,
            toastFactory = toastFactory
        )
    }

    /**
     * Snackbars come from the app's own StSnackbarFactory, and toasts come from the default
     * factory.
     */
    @Provides
    fun provideSnackbarFactory(
        currentActivityHolder: CurrentActivityHolder
    ): SnackbarFactory {
        return StSnackbarFactory(
            currentActivityHolder = currentActivityHolder
        )
    }

    @Provides
    fun provideToastFactory(
        currentActivityHolder: CurrentActivityHolder
    ): ToastFactory {
        return DefaultToastFactory(
            activityHolder = currentActivityHolder
        )
    }
}
