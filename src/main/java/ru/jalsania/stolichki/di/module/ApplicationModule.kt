/*
 * Binds two activity lifecycle callbacks, each one wrapping the current-activity holder or the
 * message controller that it receives from the graph.
 */
package ru.jalsania.stolichki.di.module

import dagger.Module
import dagger.Provides

import ru.jalsania.core.base.activity.CurrentActivityHolder
import ru.jalsania.core.base.lifecycle.CurrentActivityHolderActivityCallback
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.message.MessageControllerActivityCallback

@Module
class ApplicationModule {

    /**
     * Has no scope, so each request builds a new callback around the holder.
     */
    @Provides
    fun provideCurrentActivityHolderActivityCallback(currentActivityHolder: CurrentActivityHolder): CurrentActivityHolderActivityCallback {
        return CurrentActivityHolderActivityCallback(currentActivityHolder)
    }

    /**
     * Within the application component, the controller comes from MessageControllerModule's
     * binding.
     */
    @Provides
    fun provideMessageControllerActivityCallback(messageController: MessageController): MessageControllerActivityCallback {
        return MessageControllerActivityCallback(messageController)
    }
}
