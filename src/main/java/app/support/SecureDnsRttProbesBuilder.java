/*
 * Wire builder for SecureDNSRTTProbes that holds a begin timestamp, an end timestamp and a list of
 * RTT probes. The fields are set from an existing message or through chained setters that return
 * this, and build constructs the message from the builder.
 */
package app.support;

import com.squareup.wire.Message;

import java.util.List;

import metrics.SafeBrowsingRTT;
import metrics.SecureDNSRTTProbes;

public final class SecureDnsRttProbesBuilder extends Message.Builder<SecureDNSRTTProbes> {
    public List<SafeBrowsingRTT> rttProbes;
    public String timestampBegin;
    public String timestampEnd;

    public SecureDnsRttProbesBuilder setRttProbes(List<SafeBrowsingRTT> list) {
        this.rttProbes = Message.Builder.checkForNulls(list);
        return this;
    }

    @Override
    public SecureDNSRTTProbes build() {
        return new SecureDNSRTTProbes(this);
    }

    public SecureDnsRttProbesBuilder(SecureDNSRTTProbes secureDNSRTTProbes) {
        super(secureDNSRTTProbes);
        // A null source leaves all three fields unset; otherwise the timestamps are copied
        // directly and the probe list goes through SecureDNSRTTProbes.copyRttProbes.
        if (secureDNSRTTProbes == null) {
            return;
        }
        this.timestampBegin = secureDNSRTTProbes.timestamp_begin;
        this.timestampEnd = secureDNSRTTProbes.timestamp_end;
        this.rttProbes = SecureDNSRTTProbes.copyRttProbes(secureDNSRTTProbes.rtt_probes);
    }

    public SecureDnsRttProbesBuilder setTimestampEnd(String string) {
        this.timestampEnd = string;
        return this;
    }

    public SecureDnsRttProbesBuilder setTimestampBegin(String string) {
        this.timestampBegin = string;
        return this;
    }

    public SecureDnsRttProbesBuilder() {
    }
}
