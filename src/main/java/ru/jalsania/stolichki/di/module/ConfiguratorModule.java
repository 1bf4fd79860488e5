package ru.jalsania.stolichki.di.module;

import dagger.Module;

/**
 * Модуль конфигураторов
 */
@Module
public class ConfiguratorModule {
}
