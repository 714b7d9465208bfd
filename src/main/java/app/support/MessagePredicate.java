/*
 * Declares a content test, with shared reject-all and accept-all instances.
 */
package app.support;

public interface MessagePredicate {
  MessagePredicate REJECT_ALL = new RejectAllFilter();
  MessagePredicate ACCEPT_ALL = new AlwaysAcceptFilter();

  boolean matches(ContentHolderBase content);
}
