/*
 * Shows a bottom sheet with an order number and a QR image, both read from the fragment arguments.
 * onCreate sets a Material 3 bottom-sheet theme overlay before the dialog is built. onViewCreated
 * looks up the required child views one by one, fills in the title and number text, decodes a
 * Base64 PNG string into a bitmap, and makes the close view dismiss the sheet. If any view is
 * missing, the id being checked at that moment is reported in a NullPointerException. inject
 * connects the fragment to Dagger Android.
 */
package ru.jalsania.stolichki.ui.order

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Base64
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import dagger.android.support.AndroidSupportInjection

import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.stolichki.R

class QrCodeDialogFragment : BaseBottomSheetFragment(R.layout.fragment_qr_code_dialog) {

    companion object

    override val viewModel: BaseViewModel = BaseViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NORMAL, com.google.android.material.R.style.ThemeOverlay_Material3_BottomSheetDialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // id of the view being looked up, reported if it is missing from the layout
        var id = R.id.close
        // Each lookup runs only if the one before it succeeded. So when control falls through to
        // the throw, id holds the first view that is missing.
        val close = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
        if (close != null) {
            id = R.id.qr
            val qr = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (qr != null) {
                id = R.id.number
                val number = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (number != null) {
                    id = R.id.title
                    val title = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (title != null) {
                        id = R.id.background
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                            view as ConstraintLayout

                            val extraData = arguments
                            // Without arguments, the order number is 0 and the QR string is empty,
                            // and the image view is then left as it is.
                            val orderNumber: Int = (extraData?.getInt("ExtraData.Order.Number") ?: 0)
                            val qrCode: String = (extraData?.getString("ExtraData.Order.QRcode")) ?: ""

                            title.text = resources.getString(R.string.order_details_pager_order_qr_label)
                            number.text = resources.getString(R.string.order_details_pager_order_number, orderNumber)

                            if(qrCode.isNotEmpty()) {
                                // An optional data-URI header is stripped, so a bare Base64 string
                                // passes through unchanged.
                                val decodableString = qrCode.removePrefix("data:image/png;base64,")
                                // Base64.decode throws IllegalArgumentException on input that is
                                // not valid Base64.
                                val imageAsBytes: ByteArray = Base64.decode(decodableString, Base64.DEFAULT)
                                // decodeByteArray returns null when the bytes are not a decodable
                                // image.
                                val bitmap: Bitmap? = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
                                qr.setImageDrawable(BitmapDrawable(resources, bitmap))
                            }

                            close.setOnClickListener {
                                dismiss()
                            }
                            // Returning here skips the throw below once every view has been found.
                            return
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun inject() {
        // AndroidSupportInjection looks for an injector in the parent fragments, then the
        // activity, then the application.
        AndroidSupportInjection.inject(this)
    }
}
