/*
 * Color row of the event details screen: it renders the event's color by tinting a filter icon and
 * routes taps through DispatchClickListener. Its ColorViewModel, built by an injected factory,
 * serves as both viewModel and detailsViewModel. The base class's details loop and this row
 * therefore share one instance.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments

import app.ui.click.DispatchClickListener
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvUserEventColorBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.BaseEventDetailsItemViewModel
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ColorViewModel

class ColorFragment: BaseEventDetailsItemFragment(R.layout.rv_user_event_color) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val _viewModel: ColorViewModel by viewModels { viewModelFactory }

    public override val viewModel get() = _viewModel
    override fun inject() {
        // This fills viewModelFactory, which the viewModels delegate reads lazily when _viewModel
        // is first used.
        MedKitComponent.Builder.getInstance(coreComponent).injectColorFragment(this)
    }

    lateinit var viewBinding: RvUserEventColorBinding

    override val detailsViewModel: BaseEventDetailsItemViewModel
        get() = _viewModel

    override fun setupViews() {
        viewBinding.propertie.icon.setImageResource(R.drawable.ic_color)
        viewBinding.propertie.value.setText(getString(R.string.user_event_color_description))
        view?.setOnClickListener(DispatchClickListener(24, this))
    }

    override fun showDetails(eventDetails: UserEventDetailsVO) {
        // mutate() gives this drawable its own state, so tinting it leaves other uses of the same
        // resource untouched. A value such as "#FF0000" goes straight to Color.parseColor and
        // tints red, and a string parseColor cannot read throws IllegalArgumentException.
        val drawable = resources.getDrawable(R.drawable.ic_medkit_filter).apply {
            // An empty or zero color is shown as white
            DrawableCompat.setTint(
                this.mutate(),
                Color.parseColor(
                    if(eventDetails.color.isEmpty()
                        || eventDetails.color == "0"
                        || eventDetails.color == "#0")
                            "#FFFFFFFF"
                    else eventDetails.color
                )
            )
        }
        viewBinding.colorImage.setImageDrawable(drawable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before super, because the base onViewCreated calls setupViews, which uses
        // viewBinding.
        viewBinding = RvUserEventColorBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }
}
