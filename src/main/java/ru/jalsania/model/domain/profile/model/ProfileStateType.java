/*
 * Annotation with no elements and source retention, so it is discarded at compile time.
 */
package ru.jalsania.model.domain.profile.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProfileStateType {}
