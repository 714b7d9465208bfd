package app.support;

import com.squareup.wire.Message;

import common.ClientError;

/**
 * Builder for ClientError whose fields may stay null. build hands the builder itself to the
 * message constructor.
 */
public final class ClientErrorBuilder extends Message.Builder<ClientError> {
  public ClientError.ClientErrorComponentType component;

  public String details;

  public ClientError.ClientOtaErrorType otaError;

  public ClientError.ClientNewsroomErrorType newsroomError;

  public ClientErrorBuilder() {
  }

  public ClientErrorBuilder(ClientError message) {
    super(message);
    if (message == null) return;
    this.component = message.component;
    this.details = message.details;
    this.otaError = message.ota_error;
    this.newsroomError = message.newsroom_error;
  }

  @Override
  public ClientError build() {
    return new ClientError(this);
  }
}
