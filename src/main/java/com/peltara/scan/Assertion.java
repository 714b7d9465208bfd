package com.peltara.scan;

/**
 * A named fact a heuristic states about a resource, with the context it was found in (such as
 * the resource's metadata or a signature), if any.
 */
public class Assertion {
    public final String name;
    public Object assertionContext;

    public Assertion(String name) {
        this.name = name;
    }

    public void setAssertionContext(Object assertionContext) {
        this.assertionContext = assertionContext;
    }

    public Object getAssertionContext() {
        return assertionContext;
    }

    @Override
    public String toString() {
        return "[" + name + (assertionContext != null ? ", " + assertionContext : "") + "]";
    }
}
