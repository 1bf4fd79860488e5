/*
 * ErrorHandler subclass that adds nothing: it forwards its Context and controller to the parent
 * and inherits both error methods unchanged.
 */
package ru.jalsania.stolichki.presentation;

import android.content.Context;

import javax.inject.Singleton;

import ru.jalsania.stolichki.utils.YandexMetricaController;

@Singleton
public class NetworkErrorHandler extends ErrorHandler {

    public NetworkErrorHandler(Context context, YandexMetricaController controller) {
        super(context, controller);
    }
}
