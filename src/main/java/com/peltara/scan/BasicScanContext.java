package com.peltara.scan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The scan context scanners share: the assertions made per resource, named properties, the policy
 * factory, and the listeners each course event is passed on to.
 */
public class BasicScanContext implements IScanContext {
    public final Map<IScannableResource, List<Assertion>> assertions = new LinkedHashMap<>();
    public final Map<String, Object> properties = new HashMap<>();
    public final List<IScanListener> listeners = new ArrayList<>();
    public final Object policyExecutionLock = new Object();
    public IPolicyFactory policyFactory;
    public IAssertionReactorFactory assertionReactorFactory;
    public IScannableResource current;

    public void setPolicyFactory(IPolicyFactory policyFactory) {
        this.policyFactory = policyFactory;
    }

    public void setAssertionReactorFactory(IAssertionReactorFactory assertionReactorFactory) {
        this.assertionReactorFactory = assertionReactorFactory;
    }

    @Override
    public IAssertionReactorFactory getAssertionReactorFactory() {
        return assertionReactorFactory;
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public void addListener(IScanListener listener) {
        listeners.add(listener);
    }

    /** The assertions made about the resource so far, in the order they were made. */
    public synchronized List<Assertion> getAssertions(IScannableResource resource) {
        List<Assertion> list = assertions.get(resource);
        return list == null ? Collections.<Assertion>emptyList() : new ArrayList<>(list);
    }

    @Override
    public synchronized void assertThat(IScannableResource resource, Assertion assertion) {
        List<Assertion> list = assertions.get(resource);
        if (list == null) {
            list = new ArrayList<>();
            assertions.put(resource, list);
        }
        list.add(assertion);
    }

    @Override
    public synchronized void resetAssertions() {
        assertions.remove(current);
    }

    @Override
    public IPolicyFactory getPolicyFactory() {
        return policyFactory;
    }

    @Override
    public Object getPolicyExecutionLock() {
        return policyExecutionLock;
    }

    @Override
    public Object getProperty(String name) {
        return properties.get(name);
    }

    @Override
    public void startingScan(IScanContext ctx) {
        for (IScanListener l : listeners) l.startingScan(ctx);
    }

    @Override
    public void finishedScan(IScanContext ctx) {
        for (IScanListener l : listeners) l.finishedScan(ctx);
    }

    @Override
    public void startingScanOf(IScannableResource resource, IScanContext ctx) {
        current = resource;
        for (IScanListener l : listeners) l.startingScanOf(resource, ctx);
    }

    @Override
    public void finishedScanOf(IScannableResource resource, IScanContext ctx) {
        for (IScanListener l : listeners) l.finishedScanOf(resource, ctx);
    }

    @Override
    public void startingScanWith(IScanner scanner, IScannableResource resource, IScanContext ctx) {
        for (IScanListener l : listeners) l.startingScanWith(scanner, resource, ctx);
    }

    @Override
    public void finishedScanWith(IScanner scanner, IScannableResource resource, IScanContext ctx) {
        for (IScanListener l : listeners) l.finishedScanWith(scanner, resource, ctx);
    }

    @Override
    public void progress(IScanner scanner, IScanContext ctx, IScannableResource resource, int index, int total) {
        for (IScanListener l : listeners) l.progress(scanner, ctx, resource, index, total);
    }
}
