package ru.jalsania.stolichki.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Этот квалификатор подходит для инъекции передаточного объекта,
 * который будет обеспечивать связь между фрагментом и активити
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface FragmentToActivityNavigatorHolder {}
