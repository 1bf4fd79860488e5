// Stand-in for Moxy (com.arellomobile.mvp.presenter): marks a view's presenter field (the binders
// hold the binding).
package com.arellomobile.mvp.presenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface InjectPresenter {
}
