package ru.jalsania.stolichki.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Этот скоуп предназначен для аннотирования зависимостей,
 * которые должны быть созданы только для 1 конкретной Activity.
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {}
