package com.peltara.scan;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

/**
 * A resource known by its name (its URI), with an optional parent, nested children and metadata.
 * Closing it marks it closed; subclasses release what they hold.
 */
public class BasicScannableResource implements IScannableResource, Closeable {
    public final String name;
    public IScannableResource parent;
    public final List<IScannableResource> children = new ArrayList<>();
    public ResourceMetadata metadata;
    public boolean closed;

    public BasicScannableResource(String name) {
        this.name = name;
    }

    @Override
    public String getUri() {
        return name;
    }

    @Override
    public IScannableResource getParent() {
        return parent;
    }

    public void setParent(IScannableResource parent) {
        this.parent = parent;
    }

    @Override
    public Iterable getChildren() {
        return children;
    }

    @Override
    public ResourceMetadata getMetadata() {
        return metadata;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public String toString() {
        return name;
    }
}
