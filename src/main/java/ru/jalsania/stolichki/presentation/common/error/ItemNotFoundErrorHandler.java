/*
 * Singleton-scoped error handler that passes its context and controller straight to ErrorHandler.
 * It adds no fields or overrides, so it behaves exactly like its parent.
 */
package ru.jalsania.stolichki.presentation.common.error;

import android.content.Context;

import javax.inject.Singleton;

import ru.jalsania.stolichki.presentation.ErrorHandler;
import ru.jalsania.stolichki.utils.YandexMetricaController;

@Singleton
public class ItemNotFoundErrorHandler extends ErrorHandler {

    public ItemNotFoundErrorHandler(Context context, YandexMetricaController controller) {
        super(context, controller);
    }
}
