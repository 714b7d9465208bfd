/*
 * Holds one shared kotlin Regex, which is compiled once when the class loads.
 */
package app.support;

import kotlin.text.Regex;

public abstract class RegexHolder {
  private static final Regex pattern =  new Regex(StringTable.decode(60228));

  public static final Regex getPattern() { return pattern; }
}
