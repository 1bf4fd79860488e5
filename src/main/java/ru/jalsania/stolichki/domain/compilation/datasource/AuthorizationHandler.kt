package ru.jalsania.stolichki.domain.compilation.datasource

import ru.jalsania.model.domain.product.vo.ProductResponseVO

private class AuthorizationHandler : Function1<Boolean, ProductResponseVO?> {
    override fun invoke(isAuthorized: Boolean): ProductResponseVO? {
        // mType is never initialized, so both the authorized and the anonymous branch fail
        throw UninitializedPropertyAccessException("lateinit property mType has not been initialized")
    }
}
