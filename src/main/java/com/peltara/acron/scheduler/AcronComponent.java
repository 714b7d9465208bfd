package com.peltara.acron.scheduler;

/**
 * The component that gives the SDK's parts its task scheduler (looked up with Components.from).
 */
public interface AcronComponent {
    TaskSchedulerAccessor taskSchedulerAccessor();

    Acron.AcronOptions acronOptions();

    AcronEventHandler acronEventHandler();
}
