package app.support;

import com.squareup.wire.Message;

import common.ServerCommunicationHealthStatus;
import common.ServerCommunicationHealthStatuses;

import java.util.List;

/**
 * Builder for ServerCommunicationHealthStatuses. build hands the builder itself to the message
 * constructor.
 */
public final class ServerCommunicationHealthStatusesBuilder extends Message.Builder<ServerCommunicationHealthStatuses> {
  public List<ServerCommunicationHealthStatus> serverCommunicationHealthStatus;

  public ServerCommunicationHealthStatusesBuilder() {
  }

  public ServerCommunicationHealthStatusesBuilder(ServerCommunicationHealthStatuses message) {
    super(message);
    if (message == null) return;
    this.serverCommunicationHealthStatus =
        ServerCommunicationHealthStatuses.copyStatuses(message.server_communication_health_status);
  }

  @Override
  public ServerCommunicationHealthStatuses build() {
    return new ServerCommunicationHealthStatuses(this);
  }
}
