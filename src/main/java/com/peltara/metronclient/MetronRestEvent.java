package com.peltara.metronclient;

import com.peltara.restclient.RestResponse;

/** One delivered telemetry request: the event it carried and the backend's response. */
public final class MetronRestEvent {
    private final Request request;
    private final RestResponse response;

    public MetronRestEvent(Request request, RestResponse response) {
        this.request = request;
        this.response = response;
    }

    public Request getRequest() {
        return request;
    }

    public RestResponse getResponse() {
        return response;
    }

    /** The telemetry request: the name of the event type it sent. */
    public static final class Request {
        private final String eventName;

        public Request(String eventName) {
            this.eventName = eventName;
        }

        public String getEventName() {
            return eventName;
        }
    }
}
