/*
 * Declares the presenter behind ContactUsDialogView. @InjectViewState makes Moxy supply it with a
 * view state, and it also serves as a RouterProvider.
 */
package ru.jalsania.stolichki.presentation.main.contactUsDialogFragment

import android.content.Context

import com.arellomobile.mvp.InjectViewState

import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.stolichki.common.deeplink.ConfirmationUser
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.BasePresenter

@InjectViewState
class ContactUsDialogPresenter(
    mContext: Context,
    mSchedulerProvider: SchedulerProvider,
    mConfirmationUser: ConfirmationUser,
    mCityInteractor: CityInteractor,
    mActivityRouter: ActivityRouter,
    @JvmField val mLocalNavigationHolder: LocalNavigationHolder
) : BasePresenter<ContactUsDialogView>(), RouterProvider
