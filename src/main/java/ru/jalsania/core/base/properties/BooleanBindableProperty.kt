/*
 * Boolean variant of ObjectBindableProperty, either with a starting value or with none.
 */
package ru.jalsania.core.base.properties

class BooleanBindableProperty : ObjectBindableProperty<Boolean> {

    constructor(value: Boolean) : super(value)

    constructor() : super()
}
