/*
 * Builds an AuthCodeErrorHandler by taking a Context and a controller from their providers and
 * passing them to the constructor. Each call to get asks both providers again and returns a new
 * handler, because this factory keeps no instance of its own.
 */
package ru.jalsania.stolichki.presentation.auth.error

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.jalsania.stolichki.utils.YandexMetricaController

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AuthCodeErrorHandler_Factory(
    val contextProvider: Provider<Context>,
    val controllerProvider: Provider<YandexMetricaController>
) : Factory<AuthCodeErrorHandler> {

    override fun get(): AuthCodeErrorHandler {
        val context = contextProvider.get()
        val controller = controllerProvider.get()
        return AuthCodeErrorHandler(context, controller)
    }
}
