package app.support;

import com.squareup.wire.Message;

import common.ClientError;
import common.ClientErrorLog;

import java.util.List;

/**
 * Builder for ClientErrorLog. build hands the builder itself to the message constructor.
 */
public final class ClientErrorLogBuilder extends Message.Builder<ClientErrorLog> {
  public List<ClientError> errors;

  public ClientErrorLogBuilder() {
  }

  public ClientErrorLogBuilder(ClientErrorLog message) {
    super(message);
    if (message == null) return;
    this.errors = ClientErrorLog.copyErrors(message.errors);
  }

  @Override
  public ClientErrorLog build() {
    return new ClientErrorLog(this);
  }
}
