/*
 * Gives typed access to the camera fragment layout: a CameraX PreviewView inside a RelativeLayout
 * root. inflate creates the views unattached, adds them to the parent only when asked, and calls
 * bind.
 */
package com.garnolia.propicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.garnolia.propicker.R;

public final class FragmentImageProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PreviewView viewFinder;

  private FragmentImageProviderBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is the only step that attaches
    // the view.
    View root = inflater.inflate(R.layout.fragment_image_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageProviderBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if takes the place of the labeled block used when
    // several lookups share one error path.
    int id = R.id.viewFinder;
    PreviewView viewFinder = (PreviewView) rootView.findViewById(id);
    if (viewFinder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
    return new FragmentImageProviderBinding((RelativeLayout) rootView, viewFinder);
  }
}
