/*
 * Maps WebSocketFrameParser.State ordinals to case numbers 1 to 6 for READING_FIRST,
 * READING_SECOND, READING_SIZE, MASKING_KEY, PAYLOAD and CORRUPT, in that order.
 */
package app.support;

public class WebSocketStateMapping {
  /**
   * Sized from the enum at load time, so any other state reads 0; each store has its own
   * NoSuchFieldError catch, so a missing constant only leaves its slot 0.
   */
  static final int[] $SwitchMap$bqrb$WebSocketFrameParser$State = new int[WebSocketFrameParser.State.values().length];

  static {
    try {
      $SwitchMap$bqrb$WebSocketFrameParser$State[WebSocketFrameParser.State.READING_FIRST.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bqrb$WebSocketFrameParser$State[WebSocketFrameParser.State.READING_SECOND.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bqrb$WebSocketFrameParser$State[WebSocketFrameParser.State.READING_SIZE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bqrb$WebSocketFrameParser$State[WebSocketFrameParser.State.MASKING_KEY.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bqrb$WebSocketFrameParser$State[WebSocketFrameParser.State.PAYLOAD.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bqrb$WebSocketFrameParser$State[WebSocketFrameParser.State.CORRUPT.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
  }
}
