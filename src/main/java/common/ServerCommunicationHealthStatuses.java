/*
 * Defines a Wire message that holds only a repeated list of ServerCommunicationHealthStatus
 * messages, built from its builder or from a list. Equality compares the stored list, and the
 * cached hash is the list's own hash, with null counted as 1.
 */
package common;

import app.support.ServerCommunicationHealthStatusesBuilder;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ServerCommunicationHealthStatuses extends Message
{
    public static final List<ServerCommunicationHealthStatus> DEFAULT_SERVER_COMMUNICATION_HEALTH_STATUS = Collections.emptyList();

    public ServerCommunicationHealthStatuses(ServerCommunicationHealthStatusesBuilder builder)
    {
        this(builder.serverCommunicationHealthStatus);
        setBuilder(builder);
    }

    public ServerCommunicationHealthStatuses(List<ServerCommunicationHealthStatus> list)
    {
        // Stores what immutableCopyOf returns for the argument; the field name is singular but the
        // field holds the whole repeated list.
        server_communication_health_status = immutableCopyOf(list);
    }

    /**
     * Public raw-typed wrapper over the base class's copyOf.
     */
    public static List copyStatuses(List list)
    {
        return copyOf(list);
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof ServerCommunicationHealthStatuses))
            return false;
        else
            return equals(server_communication_health_status, ((ServerCommunicationHealthStatuses)obj).server_communication_health_status);
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        if(result == 0)
        {
            List<ServerCommunicationHealthStatus> list = server_communication_health_status;
            // List.hashCode combines every element's hash, so this reaches each nested status and
            // its own cached hash; an empty list gives 1, the same as null.
            if(list != null)
                result = list.hashCode();
            else
                result = 1;
            hashCode = result;
        }
        return result;
    }

    @ProtoField(label = Message.Label.REPEATED, messageType = ServerCommunicationHealthStatus.class, tag = 1)
    public final List<ServerCommunicationHealthStatus> server_communication_health_status;
}
