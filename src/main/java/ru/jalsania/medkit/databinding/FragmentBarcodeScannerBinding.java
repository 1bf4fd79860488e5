/*
 * Wraps the barcode scanner fragment layout: a FrameLayout root holding a BarcodeView and a
 * ViewfinderView from the com.journeyapps.barcodescanner package. inflate hands the new root to
 * bind, which finds both views or throws, naming the absent one.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code fragment_barcode_scanner.xml}.
 */
public final class FragmentBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarcodeView barcodeView;

  /**
   * Exposed as found; this class does not link the viewfinder to the barcode view or start any
   * scanning.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private FragmentBarcodeScannerBinding(@NonNull FrameLayout rootView, @NonNull BarcodeView barcodeView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's root, which bind can cast. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // barcode_view is searched first, so when both views are missing the message names
      // barcode_view.
      id = R.id.barcode_view;
      BarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }
      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }
      // ClassCastException results if the root is not a FrameLayout.
      return new FragmentBarcodeScannerBinding((FrameLayout) rootView, barcodeView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
