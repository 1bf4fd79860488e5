package ru.rustore.sdk.metrics.internal

class B {

    // Wraps the value in single quotes
    object a : (String) -> String {
        /**
         * For example, abc becomes 'abc'. The value itself passes through unchanged.
         */
        override fun invoke(value: String): String = "'$value'"
    }
}
