/*
 * Hosts a barcode scanner screen that decodes EAN-13 codes and hands each one to a view model,
 * which drives the camera and permission flow. The fragment forwards permission callbacks, scan
 * results and dialog answers to the view model, then reacts to the events it sends back: starting
 * the camera, requesting the camera permission, showing one of two question dialogs or opening the
 * system app settings. The camera runs only while the fragment is resumed and the permission is
 * held. A flag set before leaving for settings lets onResume close the screen if the user returns
 * without granting it.
 */
package ru.jalsania.stolichki.ui.scan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.inostudio.dpermissionhelper.OnPermissionListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import me.dm7.barcodescanner.zxing.ZXingScannerView
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentBarcodeScanBinding
import ru.jalsania.stolichki.presentation.PermissionViewV2
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder
import ru.jalsania.stolichki.ui.tabs.MainTabsListener

class ScanProductV2Fragment :
    BaseFlowFragment(R.layout.fragment_barcode_scan),
    OnPermissionListener, ZXingScannerView.ResultHandler, PermissionViewV2 {

    @Inject
    lateinit var viewModelFactory: ScanProductViewModel_AssistedFactory
    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    /**
     * Only navigateToSettings sets this, and nothing here resets it, so once settings have been
     * opened, any later resume without the camera permission backs out of the screen.
     */
    private var navigatedToSettings = false

    private val vb by viewBinding(FragmentBarcodeScanBinding::bind)
    /**
     * Built on first access by a factory that passes this fragment's arguments to the assisted
     * factory. requireArguments throws if the fragment has no arguments, and viewModelFactory must
     * already be injected.
     */
    val viewModel: ScanProductViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(requireArguments()) as T
        })[ScanProductViewModel::class.java]
    }

    companion object

    public override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys match the request keys passed in CommonDialogScreen.Params below, so each
        // dialog's answer reaches a listener; the two listeners differ only in their integer
        // argument. Passing this as lifecycle owner removes the listeners when the fragment is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "scan_product_permission_explanation_result",
            this,
            ScanProductFragmentResultListener(this, 0)
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "scan_product_setting_navigation_result",
            this,
            ScanProductFragmentResultListener(this, 1)
        )
    }

    override fun onPause() {
        // Pairs with startCamera in onResume, so the camera is released whenever the screen is not
        // in the foreground.
        vb.scannerView.stopCamera()
        // Passing true makes each listener get onCitySelected, while onViewReady passes false for
        // onPharmaciesOpened.
        notifyMainTabsListeners(sity = true)
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Hands the raw system result to the view model's permission helper so it can resolve the
        // camera request.
        viewModel.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a permission granted in the settings app takes effect as
        // soon as the user comes back.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            vb.scannerView.startCamera()
        } else {
            // Coming back from the app settings without the camera permission leaves the scan screen
            if (navigatedToSettings) viewModel.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router.back()

            vb.scannerView.stopCamera()
        }
    }

    override fun onPermissionDenied(permissionNames: Array<String>) {
        viewModel.permissionDeclined()
    }

    override fun onPermissionRationale(permissionNames: Array<String>) {
        viewModel.permissionNeedExplanation(permissionNames)
    }

    override fun onPermissionGranted(permissionNames: Array<String>) {
        viewModel.permissionGranted()
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFromConfigurationChange: Boolean) {
        notifyMainTabsListeners(sity = false)

        vb.scannerView.apply {
            setResultHandler(this@ScanProductV2Fragment)
            setAutoFocus(true)
            setAspectTolerance(0.5f)
            setLaserEnabled(false)
            // Only EAN-13 codes are decoded, so other barcode types never reach handleResult.
            setFormats(listOf(BarcodeFormat.EAN_13))
        }

        vb.closeButton.setOnClickListener {
            viewModel.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router.back()
        }

        // Each event sent to the view model's channel is received once and handled here while this
        // fragment observes it.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is ScanProductEvent.OpenScan -> {
                    vb.scannerView.startCamera()
                }
                is ScanProductEvent.RequestPermission -> {
                    // The outcome returns through onRequestPermissionsResult above.
                    viewModel.permissionHelper.requestPermissions(Manifest.permission.CAMERA)
                }
                is ScanProductEvent.ShowPermissionExplanation -> {
                    // The answer comes back under scan_product_permission_explanation_result to
                    // the first listener registered in onCreate; the message text comes from the
                    // event.
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "common_question_dialog_fragment",
                        bundleOf(
                            "common_dialog_arg_params" to CommonDialogScreen.Params(
                                "scan_product_permission_explanation_result",
                                requireContext().getString(R.string.permission_camera_title),
                                event.explanation,
                                requireContext().getString(R.string.yes_permission_btn_title),
                                requireContext().getString(R.string.no_btn_title)
                            )
                        )
                    )
                }
                is ScanProductEvent.NavigateToSettings -> navigateToSettings()
                is ScanProductEvent.SuggestionToSettingsNavExplanation -> {
                    // Same dialog as above but with fixed strings and the settings-navigation key,
                    // so the answer goes to the second listener from onCreate.
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "common_question_dialog_fragment",
                        bundleOf(
                            "common_dialog_arg_params" to CommonDialogScreen.Params(
                                "scan_product_setting_navigation_result",
                                requireContext().getString(R.string.permission_camera_title),
                                requireContext().getString(R.string.scan_product_settings_explanation),
                                requireContext().getString(R.string.yes_btn_title),
                                requireContext().getString(R.string.no_btn_title)
                            )
                        )
                    )
                }
            }
        }
    }

    override fun handleResult(result: Result) {
        // A null text becomes an empty string, so the view model always gets a non-null code.
        viewModel.scannedProductCode(result.text.orEmpty())
    }

    private fun navigateToSettings() {
        // Set before leaving so that onResume can tell a return from settings apart from an
        // ordinary resume.
        navigatedToSettings = true
        // Opens this app's details page in system settings, found by a package URI built from the
        // app's own package name.
        val i = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireContext().packageName, null)
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        requireContext().startActivity(i)
    }

    private fun notifyMainTabsListeners(sity: Boolean) {
        // Only fragments held directly by the activity's fragment manager are checked, not nested
        // child fragments; if none implement MainTabsListener, nothing is notified.
        val mainTabsListeners = requireActivity().supportFragmentManager
            .fragments
            .mapNotNull { fragment -> fragment as? MainTabsListener }

        mainTabsListeners.forEach { listener ->
            if (sity) {
                listener.onCitySelected()
            } else {
                listener.onPharmaciesOpened()
            }
        }
    }
}
