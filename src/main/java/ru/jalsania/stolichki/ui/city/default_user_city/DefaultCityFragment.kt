/*
 * Shows a bottom sheet dialog titled with Moscow's city name that closes when the city text is
 * tapped. Injection fills vmFactory, the lazy viewModel uses it to wrap a fresh
 * DefaultUserCityState, and onViewReady binds that state's cityProperty to the title.
 */
package ru.jalsania.stolichki.ui.city.default_user_city

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentUserCityBinding

class DefaultCityFragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_user_city) {

    @Inject
    lateinit var vmFactory: DefaultCityViewModel_AssistedFactory

    private val vb by viewBinding(FragmentUserCityBinding::bind)
    /**
     * Built on first access on the main thread, so vmFactory must already be injected or the
     * lateinit read throws. The factory ignores modelClass and always returns a
     * DefaultCityViewModel. ViewModelProvider keeps that model for this fragment, so the Moscow
     * seeding runs once and a recreated view reuses the same state.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val factory = vmFactory
                // The screen is expected to be opened with arguments
                requireArguments()
                return factory.create(DefaultUserCityState()).apply {
                    state.cityProperty.setValue(CityVO.Default.createMoscow().cityName)
                } as T
            }
        }).get(DefaultCityViewModel::class.java)
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Alert)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRecreated: Boolean) {

        vb.cityText.setOnClickListener { dismiss() }
        bindProperty(viewModel.state.cityProperty) { vb.titleText.text = it }

    }

    companion object
}
