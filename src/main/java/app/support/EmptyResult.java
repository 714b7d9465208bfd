/*
 * Single shared SealedResult with no data; only INSTANCE exists.
 */
package app.support;

public final class EmptyResult extends SealedResult {
  private EmptyResult() {
    super();
  }

  public static final EmptyResult INSTANCE = new EmptyResult();
}
