package app.support;

public class FlagWrapper extends FrameEncoder {

  public FlagWrapper(boolean maskPayload) {
    // Adds nothing and passes maskPayload straight to FrameEncoder.
    super(maskPayload);
  }
}
