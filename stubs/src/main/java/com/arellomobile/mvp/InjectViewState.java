// Stand-in for Moxy (com.arellomobile.mvp): marks a presenter whose view state its ViewStateProvider gives.
package com.arellomobile.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface InjectViewState {
}
