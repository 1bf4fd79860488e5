/*
 * Wraps EmailCodeRequestMapper.transform as a one-argument function that converts an
 * EmailCodeRequestEntity from the local database into its mapped form.
 */
package ru.jalsania.model.interactor

import kotlin.jvm.internal.Lambda
import ru.jalsania.model.data.local.db.entity.EmailCodeRequestEntity
import ru.jalsania.model.domain.email.mapper.EmailCodeRequestMapper

private class GetRequestLambda : Lambda<Any?>(0), Function1<EmailCodeRequestEntity, Any?> {
    override fun invoke(request: EmailCodeRequestEntity): Any? {
        return EmailCodeRequestMapper.transform(request)
    }
}
