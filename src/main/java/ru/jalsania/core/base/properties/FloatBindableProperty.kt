/*
 * Float variant of ObjectBindableProperty, either with a starting value or with none.
 */
package ru.jalsania.core.base.properties

class FloatBindableProperty : ObjectBindableProperty<Float> {

    constructor() : super()

    constructor(value: Float) : super(value)
}
