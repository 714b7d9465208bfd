/*
 * Navigation directions carrying four required strings for the action ViewIds.FOUR_ARGS_ACTION.
 * The constructor stores each string in a raw HashMap under a key from StringTable.decode. The
 * getters, equals, hashCode, getArguments and toString all read that map back, each through its
 * own StringTable.decode ids. Equality and hashing cover the same four getter values plus the
 * action id, so equal objects hash alike.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class FourArgsNavDirections implements NavDirections {
  private final HashMap arguments=new HashMap();
  /**
   * Checks the arguments in order and throws IllegalArgumentException, with a decoded message, at
   * the first null one. Earlier arguments may already be stored by then, but the half-filled
   * object never leaves the constructor.
   */
  FourArgsNavDirections(String str,String str2,String str3,String str4){
    if(str==null){
      throw new IllegalArgumentException(StringTable.decode(54942) );
    }
    arguments.put(StringTable.decode(54935),str);
    if(str2==null){
      throw new IllegalArgumentException(StringTable.decode(54941) );
    }
    arguments.put(StringTable.decode(54936),str2);
    if(str3==null){
      throw new IllegalArgumentException(StringTable.decode(54940) );
    }
    arguments.put(StringTable.decode(54937),str3);
    if(str4==null){
      throw new IllegalArgumentException(StringTable.decode(54939) );
    }
    arguments.put(StringTable.decode(54938),str4);
  }

  /**
   * Each getter casts the value under its key to String and returns null when nothing is stored
   * there.
   */
  public String getSecond() {
    return (String)arguments.get(StringTable.decode(54947) );
  }

  public String getThird() {
    return (String)arguments.get(StringTable.decode(54952) );
  }

  public String getFourth() {
    return (String)arguments.get(StringTable.decode(54953) );
  }

  public String getFirst()
  {
    return (String)arguments.get(StringTable.decode(54954) );
  }

  public boolean equals(Object object)
  {
    if (this == object) {
      return true;
    } else {
      // Requires exactly the same class, so a subclass instance is never equal to this one. For
      // second, third, fourth and first in turn, it compares whether both maps hold the key, then
      // compares the getter values null-safely, and last compares the action id.
      if (object != null && getClass() == object.getClass()) {
        FourArgsNavDirections fourArgsNavDirections = (FourArgsNavDirections)object;
        if (arguments.containsKey(StringTable.decode(54943)) != fourArgsNavDirections.arguments.containsKey(StringTable.decode(54943)))
          return false;
        if (getSecond() != null) {
          if (!getSecond().equals(fourArgsNavDirections.getSecond()) )
            return false;
        }
        else if (fourArgsNavDirections.getSecond() != null) {
          return false;
        }
        if (arguments.containsKey(StringTable.decode(54944)) != fourArgsNavDirections.arguments.containsKey(StringTable.decode(54944)) )
          return false;
        if (getThird() != null) {
          if (!getThird().equals(fourArgsNavDirections.getThird() ) )
            return false;
        }
        else if (fourArgsNavDirections.getThird() != null) {
          return false;
        }
        if (arguments.containsKey(StringTable.decode(54945)) != fourArgsNavDirections.arguments.containsKey(StringTable.decode(54945)) )
          return false;
        if (getFourth() != null) {
          if (!getFourth().equals(fourArgsNavDirections.getFourth() ) )
            return false;
        }
        else if (fourArgsNavDirections.getFourth() != null) {
          return false;
        }
        if (arguments.containsKey(StringTable.decode(54946)) != fourArgsNavDirections.arguments.containsKey(StringTable.decode(54946)))
          return false;
        if (getFirst() != null) {
          if (!getFirst().equals(fourArgsNavDirections.getFirst() ) )
            return false;
        }
        else if (fourArgsNavDirections.getFirst() != null) {
          return false;
        }
        if (getActionId() != fourArgsNavDirections.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }
  }

  public int getActionId() {
    return ViewIds.FOUR_ARGS_ACTION;
  }

  /**
   * Builds a new Bundle on every call and copies only keys present in the map, so an absent key is
   * left out rather than stored as null.
   */
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    if (arguments.containsKey(StringTable.decode(54948)) ) {
      bundle.putString(StringTable.decode(54948), (String)arguments.get(StringTable.decode(54948) ) );
    }
    if (arguments.containsKey(StringTable.decode(54949)) ) {
      bundle.putString(StringTable.decode(54949), (String)arguments.get(StringTable.decode(54949) ) );
    }
    if (arguments.containsKey(StringTable.decode(54950)) ) {
      bundle.putString(StringTable.decode(54950), (String)arguments.get(StringTable.decode(54950) ) );
    }
    if (arguments.containsKey(StringTable.decode(54951)) ) {
      bundle.putString(StringTable.decode(54951), (String)arguments.get(StringTable.decode(54951) ) );
    }
    return bundle;
  }

  /**
   * Seeds 31, then folds second, third, fourth and first with multiplier 31, counting null as 0,
   * and adds the action id. With all four null the result is 31 to the fifth, 28629151, plus the
   * action id.
   */
  public int hashCode()
  {
    return ((((31 + (getSecond() != null ? getSecond().hashCode() : 0)) * 31 + (getThird() != null ? getThird().hashCode() : 0)) * 31 + (getFourth() != null ? getFourth().hashCode() : 0)) * 31 + (getFirst() != null ? getFirst().hashCode() : 0)) * 31 + getActionId();
  }

  /**
   * Joins decoded text pieces with the action id and the four getter values; a null value prints
   * as the word null through string concatenation.
   */
  public String toString()
  {
    return StringTable.decode(54955) + getActionId() + StringTable.decode(54956) + getSecond() + StringTable.decode(54957) + getThird() + StringTable.decode(54958) + getFourth() + StringTable.decode(54959) + getFirst() + StringTable.decode(54960);
  }
}
