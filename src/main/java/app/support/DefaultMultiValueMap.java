package app.support;

import io.netty.handler.codec.DefaultHeaders.ValueValidator;
import io.netty.handler.codec.DefaultHeaders;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import java.util.Iterator;

/**
 * HTTP headers on netty's DefaultHttpHeaders, built with the tree's name check and value check.
 */
public class DefaultMultiValueMap extends DefaultHttpHeaders {
    public DefaultMultiValueMap(Sink<CharSequence> nameCheck, ValueValidator<CharSequence> valueCheck) {
        super(nameCheck::accept, valueCheck);
    }

    public DefaultMultiValueMap(Sink<CharSequence> nameCheck, ValueValidator<CharSequence> valueCheck, int arraySizeHint) {
        super(nameCheck::accept, valueCheck, arraySizeHint);
    }

    /** Headers held in the given map. */
    protected DefaultMultiValueMap(DefaultHeaders<CharSequence, CharSequence, ?> headers) {
        super(headers);
    }

    @Override
    public Iterator<String> valueStringIterator(CharSequence name) {
        return new CharSequenceIterator(this, valueCharSequenceIterator(name));
    }
}
