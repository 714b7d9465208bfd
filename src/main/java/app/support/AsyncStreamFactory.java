/*
 * Implements Loader by returning a new SnappyStreamEncoder on every fetchPages call; the
 * constructor is package-private.
 */
package app.support;

public final class AsyncStreamFactory implements Loader {
  AsyncStreamFactory() {
  }

  @Override
  public AbstractPayloadEncoder<ReferenceCountedBuffer2> fetchPages() {
    return new SnappyStreamEncoder();
  }
}
