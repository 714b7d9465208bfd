/*
 * A ProtocolInfo whose protocolName comes from the string table and whose toString is only the
 * simple class name.
 */
package app.support;

public final class UnknownProtocol implements ProtocolInfo {
  UnknownProtocol() {
  }

  @Override
  public String protocolName() {
    return StringTable.decode(1734);
  }

  @Override // java.lang.Object
  public String toString() {
    return TypeNames.simpleClassName(this);
  }
}
