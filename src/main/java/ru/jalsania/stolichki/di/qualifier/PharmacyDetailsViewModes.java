/*
 * Runtime-retained JSR-330 qualifier that tells apart injected bindings of the same type by this
 * marker annotation.
 */
package ru.jalsania.stolichki.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface PharmacyDetailsViewModes {}
