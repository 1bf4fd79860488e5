/*
 * View binding for the barcode scan screen. inflate expands fragment_barcode_scan and passes the
 * root to bind. bind finds the ZXingScannerView and the close button by ID and stores them with
 * the FrameLayout root. The private constructor and final fields mean instances come only from
 * inflate or bind.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_barcode_scan.
 */
public final class FragmentBarcodeScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZXingScannerView scannerView;

  @NonNull
  public final AppCompatImageButton closeButton;

  private FragmentBarcodeScanBinding(@NonNull FrameLayout rootView, @NonNull ZXingScannerView scannerView, @NonNull AppCompatImageButton closeButton) {
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, since attachToParent is false here; the manual
    // addView handles attaching. The one-argument inflate passes null and false.
    View root = inflater.inflate(R.layout.fragment_barcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeScanBinding bind(@NonNull View rootView) {
    int id;
    // The scanner view is looked up before the close button, so it is the one named in the
    // exception when both are absent.
    missingId: {
      id = R.id.scanner_view;
      ZXingScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentBarcodeScanBinding((FrameLayout) rootView, scannerView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
