/*
 * Navigation directions carrying one required string for ViewIds.SINGLE_ARG_ACTION, kept in a raw
 * HashMap under a key from StringTable.decode. equals, hashCode, getArguments and toString read it
 * back through getFirst or their own decode ids.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleArgNavDirections implements NavDirections {
  private final HashMap arguments=new HashMap();
  /**
   * Rejects null with IllegalArgumentException before anything is stored.
   */
  SingleArgNavDirections(String str){
    if(str==null){
      throw new IllegalArgumentException(StringTable.decode(61239) );
    }
    arguments.put(StringTable.decode(61238),str);
  }

  @Override public boolean equals(Object object){
    if (this == object) {
      return true;
    } else {
      // Requires exactly the same class; key presence is compared before the null-safe value
      // comparison.
      if (object == null || getClass()!=object.getClass()) {
        return false;
      } else {
        SingleArgNavDirections singleArgNavDirections=(SingleArgNavDirections)object;
        if (arguments.containsKey(StringTable.decode(61240) )!=singleArgNavDirections.arguments.containsKey(StringTable.decode(61240) ) ) {
          return false;
        }
        if (getFirst()!=null) {
          if (!getFirst().equals(singleArgNavDirections.getFirst() ) ) {
            return false;
          }
        } else {
          if (singleArgNavDirections.getFirst()!=null) {
            return false;
          }
        }
        if (getActionId()!=singleArgNavDirections.getActionId() ) {
          return false;
        }
        return true;
      }
    }
  }

  @Override public int getActionId(){
    return ViewIds.SINGLE_ARG_ACTION;
  }

  /**
   * Returns a new Bundle on each call, holding the string only when its key is present.
   */
  @Override public Bundle getArguments(){
    Bundle bundle=new Bundle();
    if (arguments.containsKey(StringTable.decode(61241) ) ) {
      bundle.putString(StringTable.decode(61241),(String)arguments.get(StringTable.decode(61241) ) );
    }
    return bundle;
  }

  public String getFirst(){
    return (String)arguments.get(StringTable.decode(61242) );
  }

  @Override public int hashCode(){
    // With a null value the hash is 31*31 = 961 plus the action id.
    return ((31 + (getFirst() != null ? getFirst().hashCode() : 0)) * 31) + getActionId();
  }

  @Override public String toString(){
    return StringTable.decode(61243)+getActionId()+StringTable.decode(61244)+getFirst()+StringTable.decode(61245);
  }
}
