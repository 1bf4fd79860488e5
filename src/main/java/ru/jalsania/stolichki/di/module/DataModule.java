package ru.jalsania.stolichki.di.module;

import dagger.Module;

/**
 * Модуль данных или необработанные данные которыми оперирует наше приложение.
 */
@Module
public class DataModule {
}
