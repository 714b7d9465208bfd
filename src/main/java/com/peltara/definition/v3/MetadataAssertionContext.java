package com.peltara.definition.v3;

import com.peltara.scan.ResourceMetadata;

/**
 * The context of an assertion made about a resource with metadata: the metadata it was made on.
 */
public class MetadataAssertionContext {
    public final ResourceMetadata metadata;

    public MetadataAssertionContext(ResourceMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        return "metadata=" + metadata;
    }
}
