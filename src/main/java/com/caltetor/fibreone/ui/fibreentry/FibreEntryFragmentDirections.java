/*
 * Builds the navigation request that moves from the fibre entry screen to the fibre map screen,
 * carrying an optional project location id and link name. A caller gets an empty action from the
 * static factory, chains the setters, and passes the action on, where getActionId and getArguments
 * are read through NavDirections. Values wait in a private map until getArguments copies them into
 * a new Bundle, using -1 for a missing id and null for a missing name.
 */
package com.caltetor.fibreone.ui.fibreentry;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.caltetor.fibreone.R;

import java.util.HashMap;

public class FibreEntryFragmentDirections {
  private FibreEntryFragmentDirections() {
  }

  public static ActionFibreEntryFragmentToFibreMapFragment actionFibreEntryFragmentToFibreMapFragment(
      ) {
    return new ActionFibreEntryFragmentToFibreMapFragment();
  }

  public static class ActionFibreEntryFragmentToFibreMapFragment implements NavDirections {
    /**
     * Holds only the keys whose setters were called; an unset key stays absent, which equals
     * treats differently from a key set to null.
     */
    private final HashMap arguments = new HashMap();

    private ActionFibreEntryFragmentToFibreMapFragment() {
    }

    @NonNull
    public ActionFibreEntryFragmentToFibreMapFragment setIdProjectLocation(long idProjectLocation) {
      // The long is boxed to a Long here, and the (long) casts in the getters and in getArguments
      // unbox it again.
      this.arguments.put("id_project_location", idProjectLocation);
      return this;
    }

    @NonNull
    public ActionFibreEntryFragmentToFibreMapFragment setLinkName(@Nullable String linkName) {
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
      // Used when setIdProjectLocation was never called; the int -1 is widened to long, so the map
      // screen reads -1 as the id.
      __result.putLong("id_project_location", -1);
      }
      if (arguments.containsKey("link_name")) {
        String linkName = (String) arguments.get("link_name");
        __result.putString("link_name", linkName);
      } else {
      __result.putString("link_name", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fibreEntryFragment_to_fibreMapFragment;
    }

    /**
     * With no id set, the map lookup returns null and unboxing it throws NullPointerException;
     * equals, hashCode and toString call this too, so set the id before using them.
     */
    @SuppressWarnings("unchecked")
    public long getIdProjectLocation() {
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
      ActionFibreEntryFragmentToFibreMapFragment that = (ActionFibreEntryFragmentToFibreMapFragment) object;
      if (arguments.containsKey("id_project_location") != that.arguments.containsKey("id_project_location")) {
        return false;
      }
      if (getIdProjectLocation() != that.getIdProjectLocation()) {
        return false;
      }
      // A name set to null and a name never set give the same Bundle, yet this key check makes two
      // such actions unequal.
      if (arguments.containsKey("link_name") != that.arguments.containsKey("link_name")) {
        return false;
      }
      if (getLinkName() != null ? !getLinkName().equals(that.getLinkName()) : that.getLinkName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into 32 bits: for an id set to -1 the XOR gives 0xFFFFFFFF00000000,
      // whose low half is 0, so -1 hashes the same as 0.
      result = 31 * result + (int)(getIdProjectLocation() ^ (getIdProjectLocation() >>> 32));
      result = 31 * result + (getLinkName() != null ? getLinkName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFibreEntryFragmentToFibreMapFragment(actionId=" + getActionId() + "){"
          + "idProjectLocation=" + getIdProjectLocation()
          + ", linkName=" + getLinkName()
          + "}";
    }
  }
}
