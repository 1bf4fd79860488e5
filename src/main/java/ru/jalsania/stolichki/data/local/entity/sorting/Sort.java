/*
 * Source-retained annotation holding the sort direction constants: 1 for ascending, -1 for
 * descending.
 */
package ru.jalsania.stolichki.data.local.entity.sorting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Sort {
    final int ASC = 1;
    final int DESC = -1;
}
