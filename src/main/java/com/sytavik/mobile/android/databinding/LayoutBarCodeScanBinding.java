/*
 * Binds layout_bar_code_scan, whose views are inflated straight into the caller's container and
 * exposed as a BarcodeView surface and a ViewfinderView from the journeyapps barcode scanner
 * library. Since the container becomes the root, bind is handed that container and finds both
 * views beneath it.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

public final class LayoutBarCodeScanBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private LayoutBarCodeScanBinding(@NonNull View rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked explicitly since the views are added into it; a null container throws
    // NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so parent, not a new view, is passed to bind
    // and returned by getRoot.
    inflater.inflate(R.layout.layout_bar_code_scan, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBarCodeScanBinding bind(@NonNull View rootView) {
    // id is updated with each lookup, so a failed lookup reports zxing_barcode_surface or
    // zxing_viewfinder_view, whichever is first absent.
    int id;
    missingId: {
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id = R.id.zxing_barcode_surface);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id = R.id.zxing_viewfinder_view);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new LayoutBarCodeScanBinding(rootView, zxingBarcodeSurface, zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
