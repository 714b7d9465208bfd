package com.peltara.scan;

/**
 * A resource a scan can walk and judge: an application, a file, an entry inside a container.
 * Top-level resources have no parent; containers list their nested resources as children.
 */
public interface IScannableResource {
    String getUri();

    IScannableResource getParent();

    Iterable getChildren();

    /** Where the resource is and its media type; null when nothing is known of it. */
    ResourceMetadata getMetadata();
}
