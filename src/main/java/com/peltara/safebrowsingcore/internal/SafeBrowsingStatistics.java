package com.peltara.safebrowsingcore.internal;

import java.util.List;

/**
 * Network statistics of the safe-browsing engine between a start and an end time, one group of
 * counters per layer. The value classes of this package hold the counters and their Gson adapters.
 */
public abstract class SafeBrowsingStatistics {

    public abstract long startTime();

    public abstract long endTime();

    public abstract TcpStats tcpStats();

    public abstract UdpStats udpStats();

    public abstract FlowStats flowStats();

    public abstract HttpStats httpStats();

    public abstract TlsStats tlsStats();

    public abstract DnsStats dnsStats();

    public abstract DispatcherStats dispatcherStats();

    public abstract static class DispatcherStats {
        public abstract long readEvents();

        public abstract long writeEvents();

        public abstract long errorEvents();
    }

    public abstract static class DnsStats {
        public abstract long packetsInspected();

        public abstract long hostnamesExtracted();

        public abstract long queriesBlocked();

        public abstract List servers();

        /** One DNS server the device used, with the endpoints it was reached at. */
        public abstract static class DnsServer {
            public abstract String address();

            public abstract List endpointStats();

            public abstract static class DnsServerAddress {
                public abstract int protocol();

                public abstract int port();

                public abstract long packetsSent();

                public abstract long packetsReceived();
            }
        }
    }

    public abstract static class FlowStats {
        public abstract long tcpFlowsCreated();

        public abstract long tcpFlowsTimedOut();

        public abstract long tcpFlowsPortBlocked();

        public abstract long udpFlowsCreated();

        public abstract long udpFlowsTimedOut();

        public abstract long udpFlowsPortBlocked();

        public abstract long maxConcurrentTcpFlows();

        public abstract long maxConcurrentUdpFlows();

        public abstract long bytesSentTunnel();

        public abstract long bytesReceivedTunnel();
    }

    public abstract static class HttpStats {
        public abstract long connectionsInspected();

        public abstract long urlsExtracted();
    }

    public abstract static class TcpStats {
        public abstract long segmentsReceivedConnecting();

        public abstract long segmentsForwarded();

        public abstract long duplicateSegment();

        public abstract long missingSegment();

        public abstract long windowOpen();

        public abstract long windowClosed();

        public abstract long fullForward();

        public abstract long partialForward();

        public abstract long bytesSentForward();

        public abstract long bytesReceivedForward();

        public abstract long forwardRecoverableError();

        public abstract long forwardUnrecoverableError();

        public abstract long forwardDescriptorError();

        public abstract long forwardRecvEos();

        public abstract long forwardRecvRecoverableError();

        public abstract long forwardRecvUnrecoverableError();

        public abstract long finSent();

        public abstract long finReceivedEstablished();

        public abstract long finReceivedFinWait2();

        public abstract long finWait2ReceivedOther();

        public abstract long lastAckReceived();

        public abstract long rstSent();

        public abstract long rstReceived();
    }

    public abstract static class TlsStats {
        public abstract long getTlsConnectionsInspected();

        public abstract long getTlsHostnamesExtracted();

        public abstract long getHttpTlsConnectionsBlocked();
    }

    public abstract static class UdpStats {
        public abstract long getPacketsIntercepted();

        public abstract long getDatagramsSent();

        public abstract long getDatagramsReceived();

        public abstract long getBytesSentForward();

        public abstract long getBytesReceivedForward();

        public abstract long getForwardSendError();

        public abstract long getForwardRecvError();

        public abstract long getForwardRecvErrorRecoverable();

        public abstract long getIcmpUnreachSent();

        public abstract long getUnreachableNetwork();

        public abstract long getUnreachableHost();

        public abstract long getUnreachableProtocol();

        public abstract long getUnreachablePort();
    }
}
