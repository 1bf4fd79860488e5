package ru.jalsania.core.base.properties

/**
 * ObjectBindableProperty holding a String value
 */
class StringBindableProperty : ObjectBindableProperty<String> {

	/**
	 * Create an instance of the class without initial value
	 */
	constructor()

	/**
	 * Create an instance of the class with initial default value
	 */
	constructor(value: String) : super(value)
}
