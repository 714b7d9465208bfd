/*
 * Protocol message type with one deprecated accessor returning a SignalResult.
 */
package app.support;

public interface LegacyProvider extends ProtocolMessage {
  @Deprecated
  SignalResult getSignal();
}
