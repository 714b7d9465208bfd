/*
 * Builds a DeviceCheckin event stamped with the current time and a random event id, and hands it
 * to a Metron event sender. Collaborators come in through the three-argument constructor; the
 * no-argument one looks up the sender in the component registry and creates fresh utilities.
 */
package com.peltara.devicecheckin.internal;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.commonplatform.Components;
import com.peltara.device_checkin.events.DeviceCheckin;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.metronclient.MetronSenderComponent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Date;

/**
 * The <code>CheckInSenderImpl</code> implements a {@code CheckInSender}.
 */
public final class CheckInSenderImpl implements CheckInSender {

    public final MetronEventSender eventSender;
    public final UuidUtils uuidUtils;
    /**
     * Supplies the milliseconds used for the event's device timestamp.
     */
    public final SystemWrapper systemWrapper;
    public final Logger logger = LoggerFactory.getLogger(CheckInSenderImpl.class);

    /**
     * Instantiates a new <code>CheckInSenderImpl.java</code> with parameters.
     * @param eventSender the event sender
     * @param uuidUtils uuid utilities
     * @param systemWrapper the system wrapper
     */
    public CheckInSenderImpl(
            MetronEventSender eventSender, UuidUtils uuidUtils, SystemWrapper systemWrapper) {
        this.eventSender = eventSender;
        this.uuidUtils = uuidUtils;
        this.systemWrapper = systemWrapper;
    }

    /** Instantiates a new <code>CheckInSenderImpl.java</code> with default parameters. */
    public CheckInSenderImpl() {
        // MetronSenderComponent must already be registered with Components, because the sender is
        // looked up here at construction.
        this(
                Components.from(MetronSenderComponent.class).metronEventSender(),
                new UuidUtils(),
                new SystemWrapper());
    }

    /** Sends a one-time check-in. */
    @Override
    public void sendCheckIn() {
        // Each call builds a new event: the current time is formatted with
        // DateUtils.dateToServerIso8601 for device_timestamp, and event_guid gets a new random
        // UUID.
        DeviceCheckin checkIn =
                new DeviceCheckin.Builder()
                        .device_timestamp(DateUtils.dateToServerIso8601(new Date(systemWrapper.currentTimeMillis())))
                        .event_guid(uuidUtils.getRandomUuid())
                        .build();
        // The debug line below runs only if send returns normally.
        eventSender.send(checkIn);
        logger.debug("Sent one-time device check-in");
    }
}
