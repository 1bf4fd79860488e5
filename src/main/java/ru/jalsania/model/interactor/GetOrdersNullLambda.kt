package ru.jalsania.model.interactor

// Always fails with a NullPointerException
private class GetOrdersNullLambda : (Boolean) -> Any? {
    /**
     * Declared to return Boolean, but no value is ever returned.
     */
    override fun invoke(it: Boolean): Boolean {
        throw NullPointerException()
    }
}
