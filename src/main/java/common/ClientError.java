/*
 * Defines ClientError, a Wire protobuf message describing one client-side failure. It holds the
 * failing component, a free-text detail and a component-specific error code taken from one of two
 * nested enums. Instances come either from a ClientErrorBuilder or directly from the four field
 * values, and cannot change once built. Equality and hashing use all four fields, and the hash is
 * computed on the first call and then cached in the base class's hashCode field.
 */
package common;

import app.support.ClientErrorBuilder;
import app.support.NativeBridge;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class ClientError extends Message
{
    /**
     * Runs once when the class is first initialized, before any instance exists, and registers the
     * class with NativeBridge.
     */
    static
    {
        NativeBridge.register(ClientError.class, 2225);
    }

    /**
     * These defaults are named per field, but neither constructor applies them, so a field left
     * unset stays null in the instance.
     */
    public static final String DEFAULT_DETAILS = null;

    public static final ClientErrorComponentType DEFAULT_COMPONENT = ClientErrorComponentType.COMPONENT_UNKNOWN;

    public static final ClientOtaErrorType DEFAULT_OTA_ERROR = ClientOtaErrorType.OTA_ERROR_UNKNOWN;

    public static final ClientNewsroomErrorType DEFAULT_NEWSROOM_ERROR = ClientNewsroomErrorType.NEWSROOM_ERROR_UNKNOWN;

    public ClientError(ClientErrorBuilder builder)
    {
        // Java requires the delegating this(...) call to come first, so the builder reaches the
        // base class through setBuilder only after all four fields are assigned.
        this(builder.component, builder.details, builder.otaError, builder.newsroomError);
        setBuilder(builder);
    }

    public ClientError(ClientErrorComponentType component, String details, ClientOtaErrorType ota_error, ClientNewsroomErrorType newsroom_error)
    {
        this.component = component;
        this.details = details;
        this.ota_error = ota_error;
        this.newsroom_error = newsroom_error;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof ClientError))
            return false;
        ClientError other = (ClientError)obj;
        // Compares the fields in declaration order through the base class's two-argument helper
        // and stops at the first mismatch.
        return equals(component, other.component) && equals(details, other.details) && equals(ota_error, other.ota_error) && equals(newsroom_error, other.newsroom_error);
    }

    @Override
    public int hashCode()
    {
        // A cached value of 0 means not yet computed, so a message whose terms all hash to 0, such
        // as one with every field null, recomputes on each call.
        int result = hashCode;
        if(result == 0)
        {
            ClientErrorComponentType componentType = component;
            int componentHash;
            int afterComponent;
            int detailsHash;
            if(componentType != null)
                componentHash = componentType.hashCode();
            else
                componentHash = 0;
            afterComponent = componentHash * 37;
            if(details != null)
                detailsHash = details.hashCode();
            else
                detailsHash = 0;
            // Folds the hashes as ((component*37 + details)*37 + ota_error)*37 + newsroom_error,
            // with null counting as 0; the enum hashes are identity hashes, so the result can
            // differ between JVM runs.
            result = ((afterComponent + detailsHash) * 37 + (ota_error != null ? ota_error.hashCode() : 0)) * 37 + (newsroom_error != null ? newsroom_error.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final ClientErrorComponentType component;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String details;
    /**
     * Both error codes carry the ONE_OF label for the encoder; the constructor stores whatever it
     * is given and does not check that only one is set.
     */
    @ProtoField(label = Message.Label.ONE_OF, tag = 10, type = Message.Datatype.ENUM)
    public final ClientOtaErrorType ota_error;
    @ProtoField(label = Message.Label.ONE_OF, tag = 20, type = Message.Datatype.ENUM)
    public final ClientNewsroomErrorType newsroom_error;

    /**
     * Each constant's number is its protobuf wire value, returned by getValue; encoded data keeps
     * only the number, so existing numbers must not change.
     */
    public enum ClientErrorComponentType implements ProtoEnum
    {
        COMPONENT_UNKNOWN(0),
        COMPONENT_OTA(1),
        COMPONENT_NEWSROOM(2);

        public final int value;

        ClientErrorComponentType(int value)
        {
            this.value = value;
        }

        @Override
        public int getValue()
        {
            return value;
        }
    }


    /**
     * These wire values are spaced by thousands and are not consecutive, so getValue returns the
     * number as written, never the ordinal.
     */
    public enum ClientOtaErrorType implements ProtoEnum
    {
        OTA_ERROR_UNKNOWN(0),
        OTA_ERROR_POLICY_FILE_PARSING(1000),
        OTA_ERROR_POLICY_FILE_DECRYPTION(2000),
        OTA_ERROR_POLICY_FILE_VERIFICATION(3000),
        OTA_ERROR_POLICY_FILE_PERSISTENT_DOWNLOAD_FAILURE(4000),
        OTA_ERROR_POLICY_FILE_UNCLASSIFIED(10000);

        public final int value;

        ClientOtaErrorType(int value)
        {
            this.value = value;
        }

        @Override
        public int getValue()
        {
            return value;
        }
    }


    public enum ClientNewsroomErrorType implements ProtoEnum
    {
        NEWSROOM_ERROR_UNKNOWN(0),
        NEWSROOM_ERROR_UNWRITEABLE(1);

        public final int value;

        ClientNewsroomErrorType(int value)
        {
            this.value = value;
        }

        @Override
        public int getValue()
        {
            return value;
        }
    }

}
