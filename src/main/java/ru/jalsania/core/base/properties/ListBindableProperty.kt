/*
 * List variant of ObjectBindableProperty; bindAdapter takes it to fill EasyAdapter items.
 */
package ru.jalsania.core.base.properties

class ListBindableProperty<T> : ObjectBindableProperty<List<T>> {

    constructor(value: List<T>) : super(value)

    constructor() : super()

}
