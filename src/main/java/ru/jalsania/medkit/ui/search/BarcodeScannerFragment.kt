/*
 * Scans one barcode with the camera and hands its text back to the previous screen. If camera
 * permission is missing, it is requested and scanning starts only from the grant callback, while a
 * denial navigates back. A decoded code's text is posted as a fragment result under a fixed key
 * before navigating up, and onPause and onResume stop and restart the camera around the lifecycle.
 */
package ru.jalsania.medkit.ui.search

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import ru.jalsania.core.ui.fragment.BaseFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentBarcodeScannerBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import javax.inject.Inject

class BarcodeScannerFragment : BaseFragment(R.layout.fragment_barcode_scanner) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    public override val viewModel: BaseViewModel = BaseViewModel()

    private lateinit var vb: FragmentBarcodeScannerBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb = FragmentBarcodeScannerBinding.bind(view)
        showToolbar()
        // Returning here leaves the camera closed until onRequestPermissionsResult runs.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
            return
        }
        scan()
    }

    fun scan() {
        val barcodeView = vb.barcodeView
        barcodeView.resume()
        vb.viewfinderView.setCameraPreview(barcodeView)
        // decodeSingle stops decoding after the first result, so barcodeResult runs at most once
        // per scan call.
        barcodeView.decodeSingle(object : BarcodeCallback {

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {
                // nothing
            }

            override fun barcodeResult(result: BarcodeResult) {
                // The result goes to the activity's fragment manager, so the receiving listener
                // must be registered there with the same request key to get the query.
                val manager = requireActivity().supportFragmentManager
                manager.setFragmentResult(
                    "FragmentResult.BarcodeScannerFragment",
                    bundleOf("FragmentResult.BarcodeScannerQuery" to result.result?.text.toString())
                )
                findNavController().navigateUp()
            }

        })
    }

    override fun onPause() {
        // Paused before super so the camera is released whenever the fragment leaves the
        // foreground.
        vb.barcodeView.pause()
        super.onPause()
    }

    /**
     * The camera is reopened when the fragment resumes, if permission is granted.
     */
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            vb.barcodeView.resume()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first grant is checked, matching the one permission requested; an empty array,
        // as when the request is cancelled, counts as denial.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            findNavController().navigateUp()
            return
        }
        scan()
    }

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
            .injectBarcodeScannerFragment(this@BarcodeScannerFragment)
    }

}
