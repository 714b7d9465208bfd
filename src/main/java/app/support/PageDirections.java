/*
 * Navigation directions for one fixed action that carry a required page id, held in a map and
 * copied into a fresh Bundle each time the arguments are requested.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PageDirections implements NavDirections {
  private final HashMap arguments = new HashMap();


  PageDirections(String pageId) {

    // A null page id is rejected, so every constructed instance has a value stored.
    if (pageId == null) {
      throw new IllegalArgumentException(StringTable.decode(80257));
    }
    this.arguments.put(StringTable.decode(80256), pageId);

  }




  public String getPageId() {
    return (String) arguments.get(StringTable.decode(80260));
  }



  @Override
  public int getActionId() {

    return ViewIds.actionOpenPage;

  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {


    // A new Bundle is built per call, and the entry is copied only when the map contains the key.
    Bundle __result = new Bundle();

    if (arguments.containsKey(StringTable.decode(80259))) {

      String pageId = (String) arguments.get(StringTable.decode(80259));
      __result.putString(StringTable.decode(80259), pageId);
    }

    return __result;
  }



  @Override
  public int hashCode() {
    int result = 1;
    // Combines the page id (0 when null) and the action id with the usual factor 31, matching the
    // fields equals compares.
    result = 31 * result + (getPageId() != null ? getPageId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PageDirections that = (PageDirections) object;


    // Two instances differ when only one of their maps contains the key.
    if (arguments.containsKey(StringTable.decode(80258)) != that.arguments.containsKey(StringTable.decode(80258))) {
      return false;
    }

    if (getPageId() != null ? !getPageId().equals(that.getPageId()) : that.getPageId() != null) {
      return false;
    }

    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return StringTable.decode(80261)
        + getActionId()
        + StringTable.decode(80262)
        + getPageId()
        + StringTable.decode(80263);
  }

}
