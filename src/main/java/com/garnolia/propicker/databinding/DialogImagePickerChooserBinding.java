/*
 * Gives typed access to the image source chooser dialog: a LinearLayout root with camera and
 * gallery TextViews. inflate builds the layout unattached, adds it to the parent only when asked,
 * and passes the root to bind. bind checks for btnCamera first and then btnGallery.
 */
package com.garnolia.propicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnolia.propicker.R;

public final class DialogImagePickerChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnGallery;

  private DialogImagePickerChooserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCamera, @NonNull TextView btnGallery) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePickerChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_picker_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerChooserBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block with id set to the ID that was not found, skipping
    // the constructor.
    missingId: {
      id = R.id.btnCamera;
      TextView btnCamera = (TextView) rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      TextView btnGallery = (TextView) rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      return new DialogImagePickerChooserBinding((LinearLayout) rootView, btnCamera, btnGallery);
    }
    // Turns that numeric ID into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
