/*
 * Builds the navigation request from the link selection screen to the fibre map screen, with the
 * same optional project location id and link name as the fibre entry action. The static factory
 * returns an empty action, the setters fill its private map and return the same object for
 * chaining, and getArguments copies the map into a new Bundle. Unlike the fibre entry action, a
 * missing id becomes 0 here, not -1.
 */
package com.caltetor.fibreone.ui.fibreentry.links;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.caltetor.fibreone.R;

import java.util.HashMap;

public class LinkSelectionFragmentDirections {
  private LinkSelectionFragmentDirections() {
  }

  public static ActionLinkSelectionFragmentToFibreMapFragment actionLinkSelectionFragmentToFibreMapFragment(
      ) {
    return new ActionLinkSelectionFragmentToFibreMapFragment();
  }

  public static class ActionLinkSelectionFragmentToFibreMapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLinkSelectionFragmentToFibreMapFragment() {
    }

    @NonNull
    public ActionLinkSelectionFragmentToFibreMapFragment setIdProjectLocation(
        long idProjectLocation) {
      this.arguments.put("id_project_location", idProjectLocation);
      return this;
    }

    @NonNull
    public ActionLinkSelectionFragmentToFibreMapFragment setLinkName(@Nullable String linkName) {
      this.arguments.put("link_name", linkName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("id_project_location")) {
        long idProjectLocation = (long) arguments.get("id_project_location");
        __result.putLong("id_project_location", idProjectLocation);
      } else {
      // A Bundle built here always holds id_project_location, so FibreMapFragmentArgs.fromBundle
      // reads 0 and never reaches its own -1 default; on this path the map screen cannot tell an
      // unset id from an id of 0.
      __result.putLong("id_project_location", 0);
      }
      if (arguments.containsKey("link_name")) {
        String linkName = (String) arguments.get("link_name");
        __result.putString("link_name", linkName);
      } else {
      // An unset name and a name set to null both put null, so the map screen reads null either
      // way.
      __result.putString("link_name", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_linkSelectionFragment_to_fibreMapFragment;
    }

    @SuppressWarnings("unchecked")
    public long getIdProjectLocation() {
      // Unboxes the stored Long; with no id set the lookup returns null and this throws
      // NullPointerException, as do equals, hashCode and toString, which call it.
      return (long) arguments.get("id_project_location");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLinkName() {
      return (String) arguments.get("link_name");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLinkSelectionFragmentToFibreMapFragment that = (ActionLinkSelectionFragmentToFibreMapFragment) object;
      if (arguments.containsKey("id_project_location") != that.arguments.containsKey("id_project_location")) {
        return false;
      }
      // The getters return a primitive long, so this compares the numbers themselves rather than
      // Long objects.
      if (getIdProjectLocation() != that.getIdProjectLocation()) {
        return false;
      }
      if (arguments.containsKey("link_name") != that.arguments.containsKey("link_name")) {
        return false;
      }
      if (getLinkName() != null ? !getLinkName().equals(that.getLinkName()) : that.getLinkName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          // The action id is a constant of this class and the class check above already passed, so
          // this check cannot fail.
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getIdProjectLocation() ^ (getIdProjectLocation() >>> 32));
      result = 31 * result + (getLinkName() != null ? getLinkName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLinkSelectionFragmentToFibreMapFragment(actionId=" + getActionId() + "){"
          + "idProjectLocation=" + getIdProjectLocation()
          + ", linkName=" + getLinkName()
          + "}";
    }
  }
}
