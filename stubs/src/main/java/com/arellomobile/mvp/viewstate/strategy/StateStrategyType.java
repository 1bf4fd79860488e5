// Stand-in for Moxy (com.arellomobile.mvp.viewstate.strategy): the strategy of a view's commands, on
// the view interface or on one method.
package com.arellomobile.mvp.viewstate.strategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface StateStrategyType {
    Class<? extends StateStrategy> value() default AddToEndStrategy.class;
}
