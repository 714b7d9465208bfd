package app.support;

/**
 * A named item of a decoded HTTP body (a form attribute, or an item used internally by the
 * encoder). Items order by name; their content is reference-counted.
 */
public interface HttpDataItem extends Comparable<HttpDataItem>, ReferenceCounted {

    enum HttpDataType {
        Attribute, FileUpload, InternalAttribute
    }

    /**
     * Returns the name of this item.
     */
    String getName();

    /**
     * Returns the kind of this item.
     */
    HttpDataType getHttpDataType();

    @Override
    HttpDataItem retain();

    @Override
    HttpDataItem retain(int increment);

    @Override
    HttpDataItem touch();

    @Override
    HttpDataItem touch(Object hint);
}
