/*
 * Long variant of ObjectBindableProperty; it has only the no-value constructor, so it always
 * starts as None.
 */
package ru.jalsania.core.base.properties

class LongBindableProperty : ObjectBindableProperty<Long>()
