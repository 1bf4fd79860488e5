package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * Keeps the barcode and viewfinder views from the zxing-android-embedded library. Both are stored
 * exactly as passed, without checks.
 */
public final class FragmentBarcodeScannerBinding implements ViewBinding {
    @NonNull
    public final BarcodeView barcodeView;

    @NonNull
    public final ViewfinderView viewfinderView;

    public FragmentBarcodeScannerBinding(@NonNull BarcodeView barcodeView,
            @NonNull ViewfinderView viewfinderView) {
        this.barcodeView = barcodeView;
        this.viewfinderView = viewfinderView;
    }

    // This binding keeps no root view.
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
