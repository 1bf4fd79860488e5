/*
 * Int variant of ObjectBindableProperty, either with a starting value or with none.
 */
package ru.jalsania.core.base.properties

class IntBindableProperty : ObjectBindableProperty<Int> {

    constructor(value: Int) : super(value)

    constructor() : super()
}
