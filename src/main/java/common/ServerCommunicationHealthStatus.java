/*
 * Defines a Wire protobuf message reporting the health of communication with one service. It holds
 * a name, a protocol, string qualifiers, a queued message count, per-status entries, recent
 * transmissions and storage used. Two nested messages supply the repeated entries:
 * MessageStatusCount pairs a status code with a count and a window in days, and
 * MessageTransmission records an event guid, a status code and a timestamp. Each type is built
 * from its own builder or from raw field values, and each compares and hashes over every field
 * with a lazily cached hash. Static initializers register the outer class and MessageTransmission
 * with NativeBridge and fill in the default constants.
 */
package common;

import app.support.MessageStatusCountBuilder;
import app.support.MessageTransmissionBuilder;
import app.support.NativeBridge;
import app.support.ServerCommunicationHealthStatusBuilder;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ServerCommunicationHealthStatus extends Message
{
    /**
     * Immutable nested message for one transmission entry; its timestamp is kept as a string, not
     * as a parsed time.
     */
    public static final class MessageTransmission extends Message
    {

        public MessageTransmission(MessageTransmissionBuilder builder)
        {
            this(builder.eventGuid, builder.statusCode, builder.timestamp);
            setBuilder(builder);
        }

        public MessageTransmission(String event_guid, Integer status_code, String timestamp)
        {
            this.event_guid = event_guid;
            this.status_code = status_code;
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj)
        {
            if(obj == this)
                return true;
            if(!(obj instanceof MessageTransmission))
                return false;
            MessageTransmission other = (MessageTransmission)obj;
            // Compares guid, then code, then timestamp, stopping at the first mismatch.
            return equals(event_guid, other.event_guid) && equals(status_code, other.status_code) && equals(timestamp, other.timestamp);
        }

        @Override
        public int hashCode()
        {
            // This uses the same lazy cache as the other messages, where 0 means not yet computed.
            int result = hashCode;
            if(result == 0)
            {
                String guid = event_guid;
                int guidHash;
                int afterGuid;
                if(guid != null)
                    guidHash = guid.hashCode();
                else
                    guidHash = 0;
                afterGuid = guidHash * 37;
                Integer code = status_code;
                int codeHash;
                int afterCode;
                if(code != null)
                    codeHash = code.hashCode();
                else
                    codeHash = 0;
                afterCode = (afterGuid + codeHash) * 37;
                String time = timestamp;
                int timeHash;
                if(time != null)
                    timeHash = time.hashCode();
                else
                    timeHash = 0;
                // The result is (guid*37 + code)*37 + timestamp, with nulls as 0. For example, a
                // null guid and timestamp with status 404 give (0 + 404)*37 + 0 = 14948, since
                // Integer.hashCode is the value itself.
                result = afterCode + timeHash;
                hashCode = result;
            }
            return result;
        }

        static
        {
            // Static initializers run in textual order, so this registration happens before the
            // DEFAULT_ constants below are assigned.
            NativeBridge.register(MessageTransmission.class, 1286);
        }

        public static final String DEFAULT_EVENT_GUID = null;
        /**
         * The default code is 0, but the constructor never applies these defaults, so unset fields
         * stay null.
         */
        public static final Integer DEFAULT_STATUS_CODE = Integer.valueOf(0);
        public static final String DEFAULT_TIMESTAMP = null;
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String event_guid;
        @ProtoField(tag = 2, type = Message.Datatype.INT32)
        public final Integer status_code;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String timestamp;

    }

    /**
     * Nested message holding three int32 values: a status code, a count and a window in days.
     */
    public static final class MessageStatusCount extends Message
    {

        public MessageStatusCount(MessageStatusCountBuilder builder)
        {
            this(builder.statusCode, builder.count, builder.windowInDays);
            setBuilder(builder);
        }

        public MessageStatusCount(Integer status_code, Integer count, Integer window_in_days)
        {
            this.status_code = status_code;
            this.count = count;
            this.window_in_days = window_in_days;
        }

        @Override
        public boolean equals(Object obj)
        {
            if(obj == this)
                return true;
            if(!(obj instanceof MessageStatusCount))
                return false;
            MessageStatusCount other = (MessageStatusCount)obj;
            return equals(status_code, other.status_code) && equals(count, other.count) && equals(window_in_days, other.window_in_days);
        }

        @Override
        public int hashCode()
        {
            int result = hashCode;
            if(result == 0)
            {
                Integer code = status_code;
                int codeHash;
                int afterCode;
                int countHash;
                if(code != null)
                    codeHash = code.hashCode();
                else
                    codeHash = 0;
                afterCode = codeHash * 37;
                if(count != null)
                    countHash = count.hashCode();
                else
                    countHash = 0;
                // Computes (status_code*37 + count)*37 + window_in_days with nulls as 0. For
                // status 200, count 3 and window 7 this is (7400 + 3)*37 + 7 = 273918.
                result = (afterCode + countHash) * 37 + (window_in_days != null ? window_in_days.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final Integer DEFAULT_STATUS_CODE = Integer.valueOf(0);
        /**
         * DEFAULT_COUNT reuses the same Integer 0 object as DEFAULT_STATUS_CODE.
         */
        public static final Integer DEFAULT_COUNT = DEFAULT_STATUS_CODE;
        /**
         * This is assigned in the static block below, which must follow DEFAULT_COUNT's
         * initializer. Placed before it, the simple-name read would be rejected as an illegal
         * forward reference.
         */
        public static final Integer DEFAULT_WINDOW_IN_DAYS;
        @ProtoField(tag = 1, type = Message.Datatype.INT32)
        public final Integer status_code;
        @ProtoField(tag = 2, type = Message.Datatype.INT32)
        public final Integer count;
        @ProtoField(tag = 3, type = Message.Datatype.INT32)
        public final Integer window_in_days;

        static 
        {
            DEFAULT_WINDOW_IN_DAYS = DEFAULT_COUNT;
        }
    }

    /**
     * Protocol choices with wire values 0 to 3; getValue returns the number stored in value.
     */
    public enum ServerCommunicationProtocol implements ProtoEnum
    {
        PROTOCOL_UNKNOWN(0),
        PROTOCOL_HTTP(1),
        PROTOCOL_HTTPS(2),
        PROTOCOL_DOT(3);

        public final int value;

        ServerCommunicationProtocol(int value)
        {
            this.value = value;
        }

        @Override
        public int getValue()
        {
            return value;
        }
    }


    public ServerCommunicationHealthStatus(ServerCommunicationHealthStatusBuilder builder)
    {
        // The builder's seven fields pass through the value constructor in its parameter order,
        // and setBuilder then hands the builder itself to the base class.
        this(builder.service, builder.protocol, builder.qualifiers, builder.queuedMessages, builder.messageStatuses, builder.recentTransmissions, builder.storageUsed);
        setBuilder(builder);
    }

    public ServerCommunicationHealthStatus(String service, ServerCommunicationProtocol protocol, List<String> qualifiers, Integer queued_messages, List<MessageStatusCount> messageStatuses, List<MessageTransmission> recentTransmissions, 
            Long storage_used)
    {
        this.service = service;
        this.protocol = protocol;
        // Each of the three repeated fields is stored as what immutableCopyOf returns for its
        // argument, while scalar fields are stored as given, including null.
        this.qualifiers = immutableCopyOf(qualifiers);
        this.queued_messages = queued_messages;
        message_statuses = immutableCopyOf(messageStatuses);
        recent_transmissions = immutableCopyOf(recentTransmissions);
        this.storage_used = storage_used;
    }

    /**
     * These are public raw-typed wrappers around the base class's copyOf, one per repeated field,
     * and all three behave the same regardless of element type.
     */
    public static List copyQualifiers(List list)
    {
        return copyOf(list);
    }

    public static List copyMessageStatuses(List list)
    {
        return copyOf(list);
    }

    public static List copyRecentTransmissions(List list)
    {
        return copyOf(list);
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof ServerCommunicationHealthStatus))
        {
            return false;
        } else
        {
            ServerCommunicationHealthStatus other = (ServerCommunicationHealthStatus)obj;
            // Compares the seven fields in declaration order through the base helper and stops at
            // the first mismatch.
            return equals(service, other.service) && equals(protocol, other.protocol) && equals(qualifiers, other.qualifiers) && equals(queued_messages, other.queued_messages) && equals(message_statuses, other.message_statuses) && equals(recent_transmissions, other.recent_transmissions) && equals(storage_used, other.storage_used);
        }
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        if(result == 0)
        {
            String serviceName = service;
            int serviceHash;
            int afterService;
            int qualifiersHash;
            int queuedHash;
            int afterProtocol;
            int transmissionsHash;
            int afterQualifiers;
            List<String> qualifierList;
            List<MessageStatusCount> statusList;
            List<MessageTransmission> transmissionList;
            Long storage;
            int afterQueued;
            int afterStatuses;
            int statusesHash;
            int storageHash;
            if(serviceName != null)
                serviceHash = serviceName.hashCode();
            else
                serviceHash = 0;
            afterService = serviceHash * 37;
            afterProtocol = (afterService + (protocol != null ? protocol.hashCode() : 0)) * 37;
            qualifierList = qualifiers;
            // Preset to 1 so that a null recent_transmissions list keeps 1 without an else branch,
            // matching the 1 used for the other null lists; null scalars count as 0 instead.
            transmissionsHash = 1;
            if(qualifierList != null)
                qualifiersHash = qualifierList.hashCode();
            else
                qualifiersHash = 1;
            afterQualifiers = (afterProtocol + qualifiersHash) * 37;
            if(queued_messages != null)
                queuedHash = queued_messages.hashCode();
            else
                queuedHash = 0;
            afterQueued = (afterQualifiers + queuedHash) * 37;
            statusList = message_statuses;
            if(statusList != null)
                statusesHash = statusList.hashCode();
            else
                statusesHash = 1;
            afterStatuses = (afterQueued + statusesHash) * 37;
            transmissionList = recent_transmissions;
            if(transmissionList != null)
                transmissionsHash = transmissionList.hashCode();
            storage = storage_used;
            if(storage != null)
                storageHash = storage.hashCode();
            else
                storageHash = 0;
            // The full fold is ((((((service*37 + protocol)*37 + qualifiers)*37 + queued)*37 +
            // statuses)*37 + transmissions)*37 + storage. With every field null, the three list
            // terms are 1 each, giving ((0 + 1)*37*37 + 1)*37 + 1, then *37, which equals 50691*37
            // = 1875567.
            result = (afterStatuses + transmissionsHash) * 37 + storageHash;
            hashCode = result;
        }
        return result;
    }

    static
    {
        // This registration runs before DEFAULT_SERVICE and the other constants below are
        // assigned, because static initializers run in textual order.
        NativeBridge.register(ServerCommunicationHealthStatus.class, 1314);
    }

    public static final String DEFAULT_SERVICE = null;
    /**
     * The blank-final defaults are filled in by the static block at the end of the class; none of
     * the defaults is applied by the constructor.
     */
    public static final ServerCommunicationProtocol DEFAULT_PROTOCOL;
    public static final List<String> DEFAULT_QUALIFIERS;
    public static final Integer DEFAULT_QUEUED_MESSAGES = Integer.valueOf(0);
    public static final List<MessageStatusCount> DEFAULT_MESSAGE_STATUSES;
    public static final List<MessageTransmission> DEFAULT_RECENT_TRANSMISSIONS;
    public static final Long DEFAULT_STORAGE_USED = Long.valueOf(0L);
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String service;
    @ProtoField(tag = 2, type = Message.Datatype.ENUM)
    public final ServerCommunicationProtocol protocol;
    /**
     * Qualifiers are repeated plain strings, while the next two repeated fields hold the nested
     * message types named in messageType.
     */
    @ProtoField(label = Message.Label.REPEATED, tag = 3, type = Message.Datatype.STRING)
    public final List<String> qualifiers;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer queued_messages;
    @ProtoField(label = Message.Label.REPEATED, messageType = MessageStatusCount.class, tag = 5)
    public final List<MessageStatusCount> message_statuses;
    @ProtoField(label = Message.Label.REPEATED, messageType = MessageTransmission.class, tag = 6)
    public final List<MessageTransmission> recent_transmissions;
    /**
     * Encoded as int64 on the wire and held here as a boxed Long.
     */
    @ProtoField(tag = 7, type = Message.Datatype.INT64)
    public final Long storage_used;

    static 
    {
        // Assigns each blank-final static default exactly once, as Java requires for static finals
        // declared without an initializer.
        DEFAULT_PROTOCOL = ServerCommunicationProtocol.PROTOCOL_UNKNOWN;
        DEFAULT_QUALIFIERS = Collections.emptyList();
        DEFAULT_MESSAGE_STATUSES = Collections.emptyList();
        DEFAULT_RECENT_TRANSMISSIONS = Collections.emptyList();
    }
}
