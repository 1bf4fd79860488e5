/*
 * Shows the city detection step of the auth flow and lets the user accept the detected city. The
 * view model is built from the fragment's arguments. onViewReady resets the views, wires the
 * buttons, then observes the model's event channel, loading state and city property. A Success
 * enables accept and fills the field in gray, while an Error disables it and shows a hint in the
 * error color.
 */
package ru.jalsania.stolichki.ui.city.detect_user_city

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentDetectUserCityBinding
import ru.jalsania.stolichki.ui.auth.AuthFlowFragment

class DetectUserCityFragment : BaseFlowFragment(R.layout.fragment_detect_user_city) {

    @Inject
    lateinit var vmFactory: DetectUserCityViewModel_AssistedFactory

    /**
     * Built once, on first main-thread access, from the injected factory and the arguments bundle;
     * requireArguments throws if the fragment has none.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                vmFactory.create(requireArguments()) as T
        }).get(DetectUserCityViewModel::class.java)
    }
    private val vb by viewBinding(FragmentDetectUserCityBinding::bind)

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRecreated: Boolean) {

        // Accept starts disabled with an empty field, so nothing can be accepted before a city
        // arrives; any UserCity case other than Success or Error leaves the views this way.
        with(vb) {
            acceptButton.isEnabled = false
            cityEdit.setText("")
            backButton.setOnClickListener {
                (parentFragment as? AuthFlowFragment)?.exitFlow()
            }
            // Both buttons share one listener type, told apart only by the integer passed with it.
            cityButton.setOnClickListener(DetectUserCityClickListener(this@DetectUserCityFragment, 1))
            acceptButton.setOnClickListener(DetectUserCityClickListener(this@DetectUserCityFragment, 0))
        }

        // receiveAsFlow hands each event to one collector once, so a CloseAuthFlow triggers a
        // single exit; if the parent is not an AuthFlowFragment, the as? cast yields null and
        // nothing happens.
        viewModel.eventChannel
            .receiveAsFlow()
            .observeEvents(this) { event ->
                when (event) {
                    is DetectUserCityEvent.CloseAuthFlow -> (parentFragment as? AuthFlowFragment)?.exitFlow()
                }
            }

        bindProperty(viewModel.state.loadingState) { loadingState ->
            vb.cityLoadingView.applyLoadingState(loadingState)
        }

        bindProperty(viewModel.state.cityProperty) { userCity ->
            when (userCity) {
                is UserCity.Success -> {
                    vb.partText.visibility = View.VISIBLE
                    vb.acceptButton.isEnabled = true
                    vb.cityEdit.apply {
                        text = userCity.city.cityName
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
                    }
                }
                is UserCity.Error -> {
                    vb.partText.visibility = View.INVISIBLE
                    vb.acceptButton.isEnabled = false
                    vb.cityEdit.apply {
                        text = ContextCompat.getString(requireContext(), R.string.auth_error_city_hint)
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.error))
                    }
                }
                else -> {
                    // ignore
                }
            }
        }

    }

    companion object
}
