/*
 * Wraps a repeated list of ClientError messages as a single Wire message, built from a
 * ClientErrorLogBuilder or from a list directly. Equality and the cached hash both depend only on
 * that stored list.
 */
package common;

import app.support.ClientErrorLogBuilder;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ClientErrorLog extends Message
{
    public static final List<ClientError> DEFAULT_ERRORS = Collections.emptyList();

    public ClientErrorLog(ClientErrorLogBuilder builder)
    {
        this(builder.errors);
        setBuilder(builder);
    }

    public ClientErrorLog(List<ClientError> list)
    {
        // The field holds what the base class's immutableCopyOf returns for the argument, not the
        // argument reference itself.
        errors = immutableCopyOf(list);
    }

    /**
     * Public raw-typed wrapper that makes the base class's copyOf reachable through this class.
     */
    public static List copyErrors(List list)
    {
        return copyOf(list);
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof ClientErrorLog))
            return false;
        else
            return equals(errors, ((ClientErrorLog)obj).errors);
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        if(result == 0)
        {
            List<ClientError> list = errors;
            // A null list hashes to 1, the same value List.hashCode gives an empty list, so null
            // and empty produce the same hash.
            if(list != null)
                result = list.hashCode();
            else
                result = 1;
            hashCode = result;
        }
        return result;
    }

    @ProtoField(label = Message.Label.REPEATED, messageType = ClientError.class, tag = 1)
    public final List<ClientError> errors;
}
