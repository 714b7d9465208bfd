/*
 * Read-only view that exposes the child options, child handler, extra attributes and parent
 * bootstrap of the inherited handler field, each getter forwarding straight to it. toString
 * extends the base class's text with whichever of those parts are set.
 */
package app.support;

import java.util.Map;

public final class ConnectionDescriptor extends ContextBase<ExecutionContext, NetworkChannel2>
{
    ConnectionDescriptor(ExecutionContext delegate)
    {
        super(delegate);
    }

    public Map<SocketOption2<?>, Object> getOptions()
    {
        return handler.getChildOptions();
    }

    public ChannelHandlerLike getAttributes()
    {
        return handler.getChildHandler();
    }

    public Map<TypedKey2<?>, Object> getExtraAttributes()
    {
        return handler.getExtraAttributes();
    }

    public ConnectionBootstrap getParent()
    {
        return handler.getParent();
    }
    
    
    @Override
    public String toString()
    {
        // Drops the base string's last character and appends the separator, then appends each part
        // only when it is non-null or non-empty, each followed by the separator.
        StringBuilder buf = new StringBuilder(super.toString());
        buf.setLength(buf.length() - 1);
        String separator = StringTable.decode(23891);
        buf.append(separator);
        
        ConnectionBootstrap b = getParent();
        if (b != null) {
            buf.append(StringTable.decode(23892));
            buf.append(TypeNames.simpleClassName(b));
            buf.append(separator);
        }
        
        Map<SocketOption2<?>, Object> options = getOptions();
        if (!options.isEmpty()) {
            buf.append(StringTable.decode(23893));
            buf.append(options);
            buf.append(separator);
        }
        
        Map<TypedKey2<?>, Object> attrs = getExtraAttributes();
        if (!attrs.isEmpty()) {
            buf.append(StringTable.decode(23894));
            buf.append(attrs);
            buf.append(separator);
        }
        
        // This local shadows the inherited handler field for the rest of the method.
        ChannelHandlerLike handler = getAttributes();
        if (handler != null) {
            buf.append(StringTable.decode(23895));
            buf.append(handler);
            buf.append(separator);
        }
        
        // Closes the text: if it ends in '(' a ')' is appended; otherwise the second-to-last
        // character becomes ')' and the last one is cut, so the final two characters turn into one
        // ')'.
        if (buf.charAt(buf.length() - 1) == '(') {
            buf.append(')');
        } else {
            buf.setCharAt(buf.length() - 2, ')');
            buf.setLength(buf.length() - 1);
        }
        
        return buf.toString();
    }
}
