/*
 * Annotation with no elements and source retention, dropped at compile time.
 */
package ru.jalsania.model.domain.card.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BuyerCardState {}
