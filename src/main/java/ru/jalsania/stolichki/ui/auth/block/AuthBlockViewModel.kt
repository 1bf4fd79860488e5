/*
 * Builds the auth block screen's state once, at construction. It reads the Params parcelable from
 * the arguments and formats the phone number with an input mask. It then stores the number and the
 * delay in the state the fragment binds to, so the screen needs no further calls.
 */
package ru.jalsania.stolichki.ui.auth.block

import android.os.Bundle
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class AuthBlockViewModel @AssistedInject constructor(
  dispatchersProvider: DispatchersProvider,
  mActivityRouter: ActivityRouter,
  @Assisted arguments: Bundle?,
  mLocalNavigationHolder: LocalNavigationHolder
) : BaseFlowViewModel<AuthBlockState>(
    state = AuthBlockState(),
    dispatchersProvider = dispatchersProvider
), RouterProvider {

  @AssistedInject.Factory
  interface Factory

  val localNavigationHolder = mLocalNavigationHolder

  init {
    // Each [0] is one required digit and the rest is literal, so 9161234567 would come out as +7
    // 916 123-45-67.
    val phoneMask = "+7 [000] [000]-[00]-[00]"
    val mask = Mask(phoneMask, emptyList())
    // The arguments must hold Params under this key. A null bundle or a missing entry throws here.
    val params = arguments?.getParcelable<AuthBlockScreen.Params>("auth_block_arg_params")!!
    val phone = mask.apply(
        text = CaretString(
            string = params.phoneNumber,
            caretPosition = params.phoneNumber.length
        ),
        autocomplete = true
    ).formattedText.string

    with(state) {
      this.phoneNumber.setValue(phone)
      authBlockDelay.setValue(params.authBlockDelay)
    }
  }

}
