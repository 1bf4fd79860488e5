/*
 * Marker annotation kept only at source level, invisible at run time.
 */
package ru.jalsania.stolichki.domain.selectable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScanProductView {
}
