/*
 * Shows an order's QR code in a bottom sheet. When the view is ready it reads the order number and
 * a base64 PNG string from the fragment arguments, fills the texts and decodes the image.
 * setupComponent injects the assisted factory, and the lazily built view model depends on it.
 * Destroying the view calls the view model's dismiss before the base teardown.
 */
package ru.jalsania.stolichki.ui.order.qr

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Base64
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.DialogFragmentQrCodeBinding

class QrCodeDialogFragment : BaseFlowBottomSheetDialogFragment(R.layout.dialog_fragment_qr_code) {

    private val vb by viewBinding(DialogFragmentQrCodeBinding::bind)

    // The view model is built by the injected assisted factory, whatever class is requested
    private val viewModel: QrCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this fragment, so the factory runs only when no stored instance exists yet.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create() as T
        }).get(QrCodeViewModel::class.java)
    }

    /**
     * Set by AndroidSupportInjection in setupComponent; reading viewModel before that throws
     * because this lateinit is still unset.
     */
    @Inject
    lateinit var viewModelFactory: QrCodeViewModel_AssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the rounded sheet theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_SkStolichki_Dialog_RoundSheet)
    }

    override fun onDestroyView() {
        // This runs on every view destruction, including configuration changes, not only when the
        // user closes the sheet.
        viewModel.dismiss()
        super.onDestroyView()
    }

    override fun onViewReady(savedInstanceState: Bundle?, firstInit: Boolean) {
        // Missing arguments fall back to number 0 and an empty string, and an empty string leaves
        // the image unset.
        val qrCodeNumber = arguments?.getInt("ExtraData.Order.Number") ?: 0
        var qrCodeBase64 = arguments?.getString("ExtraData.Order.QRcode") ?: ""

        vb.footerText.text = resources.getString(R.string.qr_code_details_msg)
        vb.descriptionText.text = resources.getString(R.string.qr_code_details_text, qrCodeNumber)
        if (qrCodeBase64.isNotEmpty()) {
            // Strips the data URL header, so "data:image/png;base64,XYZ" becomes "XYZ"; strings
            // without the header pass through unchanged.
            qrCodeBase64 = qrCodeBase64.removePrefix("data:image/png;base64,")
            val imageBytes = Base64.decode(qrCodeBase64, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            vb.qrCodeImage.setImageDrawable(
                    BitmapDrawable(resources, bitmap)
            )
        }
        vb.titleText.setOnClickListener { dismiss() }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    companion object
}
