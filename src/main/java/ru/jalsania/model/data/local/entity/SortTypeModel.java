/*
 * Sort keys held as plain strings; each descending key is its ascending key with a leading minus
 * sign.
 */
package ru.jalsania.model.data.local.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention drops the annotation at compile time, so it only marks which strings are sort
 * keys.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SortTypeModel {
    String DEFAULT = "default";
    String NAME_ASC = "name";
    String NAME_DESC = "-name";
    String PRICE_ASC = "price";
    String PRICE_DESC = "-price";
}
