package ru.jalsania.stolichki.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Этот квалификатор подходит для инъекции ActivityNavigator-a
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ActivityNavigator {}
