package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class FragmentBarcodeScanBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final ZXingScannerView scannerView;

    /**
     * Both views are required. The scanner view comes from the ZXing-based barcode scanner
     * library.
     */
    public FragmentBarcodeScanBinding(@NonNull AppCompatImageButton closeButton,
                                      @NonNull ZXingScannerView scannerView) {
        this.closeButton = closeButton;
        this.scannerView = scannerView;
    }
}
