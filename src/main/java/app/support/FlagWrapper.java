/*
 * Subclasses WebSocketFrameWriter only to pass the maskPayload flag through, adding nothing else.
 */
package app.support;

public class FlagWrapper extends WebSocketFrameWriter {

  public FlagWrapper(boolean maskPayload) {
    super(maskPayload);
  }
}
