package ru.alneria.sdk.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ru.alneria.sdk.Logger
import ru.alneria.sdk.R

class DGisCopyrightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val apiVersion: TextView
    private val logo: ImageView

    init {
        View.inflate(context, R.layout.dgis_copyright_layout, this)

        // Throws if the layout lacks either id.
        apiVersion = findViewById<TextView>(R.id.tvApi)!!
        logo = findViewById<ImageView>(R.id.ivLogo)!!

        apiVersion.setOnClickListener { onLogoClicked() }
        logo.setOnClickListener { onLogoClicked() }

        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    private fun getApiUri(): String = when(productType) {
        ProductType.DGIS -> {
            "https://developer.mapvendor.example"
        }
        ProductType.URBI -> {
            "https://partner-brand.example"
        }
    }

    private fun onLogoClicked() {
        if (!interactive) {
            return
        }

        // Any exception from the opener, such as no activity to handle the intent, is logged
        // instead of propagating.
        try {
            uriOpener.invoke(getApiUri())
        } catch (e: Exception) {
            Logger.i("Failed to open URI: $e")
        }
    }

    private fun updateApiVersionView() {
        // The label shows only when the logo is shown and the flag is set; init never calls this,
        // so the layout's own visibility holds until a setter runs.
        if (!hideDgisLogo && showApiVersionInCopyrightView) {
            apiVersion.visibility = VISIBLE
            apiVersion.text = "API v12.8.0"
        } else {
            apiVersion.visibility = GONE
        }
    }

    private fun updateDgisLogo() {
        logo.visibility = if (hideDgisLogo) GONE else VISIBLE
        // The image is set even while hidden, so it is already current when the logo reappears.
        logo.setImageResource(
            when (productType) {
                ProductType.DGIS -> R.drawable.dgis_ic_2gis
                ProductType.URBI -> R.drawable.dgis_ic_urbi
            }
        )
    }

    var showApiVersionInCopyrightView: Boolean = false
        set(value) {
            field = value
            updateApiVersionView()
        }

    /**
     * The interactive parameter determines the ability to interact
     * with graphic elements of the copyright.
     * For example - opening a promotional site when clicked.
     */
    var interactive: Boolean = true

    /**
     * Open uri function
     * @param String
     */
    var uriOpener: (String) -> Unit = { uri ->
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        context.startActivity(intent, null)
    }

    /**
     * use true by default
     */
    var hideDgisLogo: Boolean = true
        set(value) {
            field = value
            // Both refreshes are needed because the label's visibility also depends on this flag.
            updateApiVersionView()
            updateDgisLogo()
        }

    /**
     * use DGIS by default
     */
    var productType: ProductType = ProductType.DGIS
        set(value) {
            field = value
            updateDgisLogo()
        }
}
