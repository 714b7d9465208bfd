/*
 * Navigation directions carrying three required strings for ViewIds.THREE_ARGS_ACTION, held in a
 * raw HashMap under keys from StringTable.decode. getFirst, getSecond and getThird cast the map
 * values back to String. equals, hashCode, getArguments and toString all build on the map or those
 * getters, each through its own decode ids. Equality and hashing cover the same three values plus
 * the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ThreeArgsNavDirections implements NavDirections {
  private final HashMap arguments=new HashMap();
  /**
   * Validates in argument order and throws IllegalArgumentException with a decoded message at the
   * first null. A failing call may have stored earlier values but never yields an object.
   */
  ThreeArgsNavDirections(String str,String str2,String str3){
    if(str==null){
      throw new IllegalArgumentException(StringTable.decode(77375) );
    }
    arguments.put(StringTable.decode(77370),str);
    if(str2==null){
      throw new IllegalArgumentException(StringTable.decode(77374) );
    }
    arguments.put(StringTable.decode(77371),str2);
    if(str3==null){
      throw new IllegalArgumentException(StringTable.decode(77373) );
    }
    arguments.put(StringTable.decode(77372),str3);
  }

  /**
   * Each getter returns null when no value is stored under its key.
   */
  public String getFirst(){
    return (String)arguments.get(StringTable.decode(77383) );
  }

  public String getSecond(){
    return (String)arguments.get(StringTable.decode(77382) );
  }

  public String getThird(){
    return (String)arguments.get(StringTable.decode(77384) );
  }

  @Override public boolean equals(Object object){
    if (this == object) {
      return true;
    } else {
      // Only an object of exactly this class can be equal. Third, second and first are then each
      // checked for matching key presence and null-safe equal values, and the action id is
      // compared last.
      if (object == null || getClass()!=object.getClass()) {
        return false;
      } else {
        ThreeArgsNavDirections threeArgsNavDirections=(ThreeArgsNavDirections)object;
        if (arguments.containsKey(StringTable.decode(77376) )!=threeArgsNavDirections.arguments.containsKey(StringTable.decode(77376) ) ) {
          return false;
        }
        if (getThird()!=null) {
          if (!getThird().equals(threeArgsNavDirections.getThird() ) ) {
            return false;
          }
        } else {
          if (threeArgsNavDirections.getThird()!=null) {
            return false;
          }
        }
        if (arguments.containsKey(StringTable.decode(77377) )!=threeArgsNavDirections.arguments.containsKey(StringTable.decode(77377) ) ) {
          return false;
        }
        if (getSecond()!=null) {
          if (!getSecond().equals(threeArgsNavDirections.getSecond() ) ) {
            return false;
          }
        } else {
          if (threeArgsNavDirections.getSecond()!=null) {
            return false;
          }
        }
        if (arguments.containsKey(StringTable.decode(77378) )!=threeArgsNavDirections.arguments.containsKey(StringTable.decode(77378) ) ) {
          return false;
        }
        if (getFirst()!=null) {
          if (!getFirst().equals(threeArgsNavDirections.getFirst() ) ) {
            return false;
          }
        } else {
          if (threeArgsNavDirections.getFirst()!=null) {
            return false;
          }
        }
        if (getActionId()!=threeArgsNavDirections.getActionId() ) {
          return false;
        }
        return true;
      }
    }
  }

  @Override public int getActionId(){
    return ViewIds.THREE_ARGS_ACTION;
  }

  /**
   * Creates a new Bundle on each call and copies each string only when its key is present, so
   * absent keys are omitted rather than set to null.
   */
  @Override public Bundle getArguments(){
    Bundle bundle=new Bundle();
    if (arguments.containsKey(StringTable.decode(77379) ) ) {
      bundle.putString(StringTable.decode(77379),(String)arguments.get(StringTable.decode(77379) ) );
    }
    if (arguments.containsKey(StringTable.decode(77380) ) ) {
      bundle.putString(StringTable.decode(77380),(String)arguments.get(StringTable.decode(77380) ) );
    }
    if (arguments.containsKey(StringTable.decode(77381) ) ) {
      bundle.putString(StringTable.decode(77381),(String)arguments.get(StringTable.decode(77381) ) );
    }
    return bundle;
  }

  /**
   * Seeds 31, then folds third, second and first with multiplier 31, counting null as 0, and adds
   * the action id. With all three null the result is 31 to the fourth, 923521, plus the action id.
   */
  @Override public int hashCode(){
    return ((((31 + (getThird() != null ? getThird().hashCode() : 0)) * 31+(getSecond() != null ? getSecond().hashCode() : 0)) * 31+(getFirst() != null ? getFirst().hashCode() : 0)) * 31) + getActionId();
  }

  /**
   * Concatenates decoded text pieces, the action id and the three values in third, second, first
   * order; a null value prints as null.
   */
  @Override public String toString(){
    return StringTable.decode(77385)+getActionId()+StringTable.decode(77386)+getThird()+StringTable.decode(77387)+getSecond()+StringTable.decode(77388)+getFirst()+StringTable.decode(77389);
  }
}
