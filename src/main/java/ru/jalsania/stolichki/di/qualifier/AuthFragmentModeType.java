package ru.jalsania.stolichki.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Этот квалификатор для инъекции типа фрагментов авторизации,
 * которые определяют с какого фрагмента был вызван процесс авторизации
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface AuthFragmentModeType {}
