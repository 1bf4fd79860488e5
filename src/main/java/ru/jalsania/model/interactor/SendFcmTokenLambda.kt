/*
 * Function that ignores its Boolean argument and sends the captured string through
 * interactor.api.sendDeviceFCMToken.
 */
package ru.jalsania.model.interactor

import kotlin.jvm.internal.Lambda

private class SendFcmTokenLambda(
    val interactor: AuthInteractor,
    val str: String
) : Lambda<Any?>(1), Function1<Boolean, Any?> {
    override fun invoke(p1: Boolean): Any? {
        return interactor.api.sendDeviceFCMToken(str)
    }
}
