/*
 * Adds nothing to ErrorHandler beyond passing its Context and YandexMetricaController up, so all
 * error handling comes from the base class.
 */
package ru.jalsania.stolichki.presentation.card.dialog.freecard.error;

import android.content.Context;

import javax.inject.Singleton;

import ru.jalsania.stolichki.presentation.ErrorHandler;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Обработчик ошибок для активации виртуальной карты
 */
@Singleton
public class BindVirtualCardErrorHandler extends ErrorHandler {
    public BindVirtualCardErrorHandler(Context context,
                                       YandexMetricaController yandexMetricaController) {
        super(context, yandexMetricaController);
    }
}
