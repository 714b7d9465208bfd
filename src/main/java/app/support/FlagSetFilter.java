/*
 * Declares a predicate that decides whether a given FlagSet is accepted.
 */
package app.support;

public interface FlagSetFilter extends ChannelReadiness {

  boolean accept(FlagSet flags);
}
