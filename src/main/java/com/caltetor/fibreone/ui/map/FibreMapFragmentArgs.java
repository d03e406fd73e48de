/*
 * Holds the arguments the fibre map screen receives: a project location id and an optional link
 * name. fromBundle reads both keys from an incoming Bundle, using -1 and null when a key is
 * absent, so an object made there always has both entries; toBundle writes them back with the same
 * defaults. Builder collects values in its own map and copies them into a new instance on build,
 * starting either empty or from an existing instance.
 */
package com.caltetor.fibreone.ui.map;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FibreMapFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FibreMapFragmentArgs() {
  }

  /**
   * putAll copies the entries, so setter calls made on the Builder after build() do not change an
   * instance already built.
   */
  private FibreMapFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FibreMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FibreMapFragmentArgs __result = new FibreMapFragmentArgs();
    // Set before the first read, since reading from a Bundle may unpack its parcelled contents
    // with this loader.
    bundle.setClassLoader(FibreMapFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id_project_location")) {
      long idProjectLocation = bundle.getLong("id_project_location");
      __result.arguments.put("id_project_location", idProjectLocation);
    } else {
      // A Bundle without the id, such as an empty one, yields -1, so getIdProjectLocation returns
      // a value for any object built here.
      __result.arguments.put("id_project_location", -1L);
    }
    if (bundle.containsKey("link_name")) {
      String linkName = bundle.getString("link_name");
      __result.arguments.put("link_name", linkName);
    } else {
      // Storing the key with a null value keeps containsKey true, so equals treats this the same
      // as a name that was present in the Bundle but null.
      __result.arguments.put("link_name", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getIdProjectLocation() {
    // On an instance from a Builder whose id was never set, the lookup returns null and unboxing
    // throws NullPointerException.
    return (long) arguments.get("id_project_location");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getLinkName() {
    return (String) arguments.get("link_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("id_project_location")) {
      long idProjectLocation = (long) arguments.get("id_project_location");
      __result.putLong("id_project_location", idProjectLocation);
    } else {
      __result.putLong("id_project_location", -1L);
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
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FibreMapFragmentArgs that = (FibreMapFragmentArgs) object;
    if (arguments.containsKey("id_project_location") != that.arguments.containsKey("id_project_location")) {
      return false;
    }
    if (getIdProjectLocation() != that.getIdProjectLocation()) {
      return false;
    }
    if (arguments.containsKey("link_name") != that.arguments.containsKey("link_name")) {
      return false;
    }
    if (getLinkName() != null ? !getLinkName().equals(that.getLinkName()) : that.getLinkName() != null) {
      return false;
    }
    // Unlike the navigation actions, there is no action id to compare, only the two arguments.
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (int)(getIdProjectLocation() ^ (getIdProjectLocation() >>> 32));
    result = 31 * result + (getLinkName() != null ? getLinkName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FibreMapFragmentArgs{"
        + "idProjectLocation=" + getIdProjectLocation()
        + ", linkName=" + getLinkName()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts empty, so an instance built straight away throws from getIdProjectLocation until the
     * id is set, while toBundle still writes -1 and null.
     */
    public Builder() {
    }

    public Builder(@NonNull FibreMapFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FibreMapFragmentArgs build() {
      FibreMapFragmentArgs result = new FibreMapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIdProjectLocation(long idProjectLocation) {
      this.arguments.put("id_project_location", idProjectLocation);
      return this;
    }

    @NonNull
    public Builder setLinkName(@Nullable String linkName) {
      this.arguments.put("link_name", linkName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getIdProjectLocation() {
      return (long) arguments.get("id_project_location");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLinkName() {
      return (String) arguments.get("link_name");
    }
  }
}
