package ru.jalsania.stolichki.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Этот квалификатор для инъекции активити которое может являтся View,
 * но может не являтся такой
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface InitiatorView {}
