/*
 * Dagger qualifier kept at runtime; a CatalogMode-annotated binding is distinct from an
 * unannotated one of the same type.
 */
package ru.jalsania.stolichki.ui.catalog;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface CatalogMode {}
