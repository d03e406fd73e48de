/*
 * Gives typed access to the camera overlay: flash, capture and flip ImageViews and a zoom SeekBar
 * inside a RelativeLayout root. inflate builds the layout unattached, adds it to the parent only
 * when asked, and hands the root to bind. bind looks up the children by ID in a fixed order and
 * stops at the first one it cannot find.
 */
package com.garnolia.propicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnolia.propicker.R;

public final class CameraControllerUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final RelativeLayout cameraUiContainer;

  @NonNull
  public final ImageView fabCamera;

  @NonNull
  public final ImageView flipCamera;

  @NonNull
  public final SeekBar zoomSeekBar;

  private CameraControllerUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnFlash,
      @NonNull RelativeLayout cameraUiContainer, @NonNull ImageView fabCamera,
      @NonNull ImageView flipCamera, @NonNull SeekBar zoomSeekBar) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.cameraUiContainer = cameraUiContainer;
    this.fabCamera = fabCamera;
    this.flipCamera = flipCamera;
    this.zoomSeekBar = zoomSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraControllerUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraControllerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_controller_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraControllerUiBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.btnFlash;
      ImageView btnFlash = (ImageView) rootView.findViewById(id);
      if (btnFlash == null) {
        break missingId;
      }

      // The root itself serves as cameraUiContainer, so it needs no lookup and cannot be missing.
      RelativeLayout cameraUiContainer = (RelativeLayout) rootView;

      id = R.id.fabCamera;
      ImageView fabCamera = (ImageView) rootView.findViewById(id);
      if (fabCamera == null) {
        break missingId;
      }

      id = R.id.flipCamera;
      ImageView flipCamera = (ImageView) rootView.findViewById(id);
      if (flipCamera == null) {
        break missingId;
      }

      id = R.id.zoomSeekBar;
      SeekBar zoomSeekBar = (SeekBar) rootView.findViewById(id);
      if (zoomSeekBar == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; a view of the wrong type would instead
      // raise ClassCastException at its cast.
      return new CameraControllerUiBinding((RelativeLayout) rootView, btnFlash, cameraUiContainer,
          fabCamera, flipCamera, zoomSeekBar);
    }
    // If, say, flipCamera is absent, id is R.id.flipCamera and the message ends with its full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
