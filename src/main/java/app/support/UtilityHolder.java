/*
 * Has no members beyond a private constructor, so no other class can create one.
 */
package app.support;

public final class UtilityHolder
{
  private UtilityHolder ()
  {

  }
}
