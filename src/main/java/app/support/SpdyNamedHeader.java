package app.support;

/**
 * A record of type NAMED whose name is the description given at construction.
 */
public class SpdyNamedHeader extends FrameBase implements Named
{
    private final String description;
    
    public SpdyNamedHeader(String domain, int rcode, long resultCode, String description)
    {
        super(domain, RouteInfo.POINTER, rcode, resultCode);
        // A null description is rejected here, so getName never returns null.
        this.description = Preconditions2.checkNotNull (
            description, StringTable.decode(16023));
    }
    
    @Override
    public String getName()
    {
        return description;
    }
    
    @Override
    public String toString()
    {
        StringBuilder buf = new StringBuilder(64);
        buf.append(TypeNames.simpleClassName(this)).append('(');
        
        RouteInfo type = getRoute();
        String label = getLabel();
        
        // An empty label is printed as fixed placeholder text so the output never shows a blank
        // field.
        if (label.isEmpty()) {
            buf.append (StringTable.decode(16024));
        } else {
            buf.append(label);
        }
        
        buf.append(' ').append(getTimestamp()).append(' ');
        DnsMessageCodec.appendRcode(buf, getCount())
           .append(' ').append(type.label());
        buf.append(' ').append(description);
        
        return buf.toString();
    }
}
