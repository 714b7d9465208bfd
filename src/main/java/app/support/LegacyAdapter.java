package app.support;

/**
 * Declares no members, so it behaves exactly as SnappyFrameEncoder.
 */
@Deprecated
public class LegacyAdapter extends SnappyFrameEncoder {}
