/*
 * Marker annotation with no members, kept only in source code.
 */
package ru.jalsania.stolichki.presentation.catalog.model.catalog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CatalogModeType {

}
