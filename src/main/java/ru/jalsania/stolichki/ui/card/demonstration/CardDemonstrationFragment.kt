/*
 * Shows the buyer card in a bottom sheet: the card code as text above its code image rotated 90
 * degrees, with the window at full brightness while the sheet is resumed. onResume saves the
 * window's current brightness and then sets 1, and onPause writes the saved value back, so the two
 * stay paired. The view model is built on first use by a hand-made ViewModelProvider factory from
 * providers held by the injected assisted factory, so injection in setupComponent must run before
 * viewModel is first read. dismiss notifies the view model before the sheet closes.
 */
package ru.jalsania.stolichki.ui.card.demonstration

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.orhanobut.logger.Logger
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentCardDemonstrationBinding
import ru.jalsania.stolichki.presentation.main.card.CardDemonstrationViewModel
import ru.jalsania.stolichki.presentation.main.card.CardDemonstrationViewModel_AssistedFactory

class CardDemonstrationFragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_card_demonstration) {

    @Inject
    lateinit var viewModelFactory: CardDemonstrationViewModel_AssistedFactory

    private val vb by viewBinding(FragmentCardDemonstrationBinding::bind)
    /**
     * The factory runs only when the ViewModelProvider holds no model yet. After recreation it is
     * skipped, so onResume reads screenBrightness again.
     */
    private val viewModel: CardDemonstrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // saved so it can be restored in onPause
                screenBrightness = requireActivity().window.attributes.screenBrightness
                return CardDemonstrationViewModel(
                    viewModelFactory.cardInteractor.get(),
                    viewModelFactory.jetBannersInteractor.get(),
                    viewModelFactory.dispatchersProvider.get()
                ) as T
            }
        }
        ViewModelProvider(this, factory).get(CardDemonstrationViewModel::class.java)
    }

    /**
     * Read from the window in onResume before the screen is brightened.
     */
    private var screenBrightness = 1.0f

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is created, so that the dialog is built with this
        // theme.
        setStyle(STYLE_NORMAL, R.style.AppTheme_ScopeDialogFragment)
    }

    override fun onResume() {
        super.onResume()
        screenBrightness = requireActivity().window.attributes.screenBrightness
        setScreenBrightness(1f)
    }

    override fun onPause() {
        setScreenBrightness(screenBrightness)
        super.onPause()
    }

    override fun dismiss() {
        viewModel.dismiss()
        super.dismiss()
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFragmentRecreated: Boolean) {
        vb.descriptionText.setOnClickListener(DemonstrationClickListener(0, this))
        bindProperty(viewModel.state.banner) { card ->
            val code = card.code
            val image = card.codeImage
            // A null image leaves the current bitmap in place; the code text is still updated.
            if (image != null) {
                val w = image.width
                val h = image.height
                val matrix = android.graphics.Matrix()
                matrix.postRotate(90F)
                // The rotation swaps the sides, so a 300 by 100 image comes out 100 by 300; true
                // turns on filtering while it is transformed.
                val bitmap = Bitmap.createBitmap(image, 0, 0, w, h, matrix, true)
                vb.image.setImageBitmap(bitmap)
            }
            vb.titleText.text = code

            // If beginDelayedTransition throws, the two visibility lines are skipped, so the image
            // and title keep their earlier visibility; the error is only logged.
            try {
                TransitionManager.beginDelayedTransition(vb.container, null)
                vb.image.visibility = View.VISIBLE
                vb.titleText.visibility = View.VISIBLE
            } catch (e: Exception) {
                Logger.e(e, "Error beginDelayedTransition")
            }
        }
    }

    private fun setScreenBrightness(brightness: Float) {
        // activity is null once the fragment is detached, and then nothing is changed.
        val layoutParams = activity?.window?.attributes
        layoutParams?.screenBrightness = brightness
        // Assigning the attributes back to the window is what makes the new brightness take
        // effect.
        activity?.window?.attributes = layoutParams
    }
}
