/*
 * Handles a failed app launch. An HTTP 401 logs the user out and reports an unauthorized launch to
 * analytics.
 */
package ru.jalsania.stolichki.ui.tabs

import java.net.HttpURLConnection
import retrofit2.HttpException
import ru.jalsania.core.domain.exception.UserNotAuthorizedException

internal suspend fun MainTabsViewModel.handleLaunchAppError(throwable: Throwable) {
    if ((throwable as? HttpException)?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
        logout()
        yandexMetricaController.reportAuthAction("Launch_app_unauthorized")
    } else if (throwable is UserNotAuthorizedException) {
        yandexMetricaController.reportAuthAction("Launch_app_unauthorized")
    }
}
