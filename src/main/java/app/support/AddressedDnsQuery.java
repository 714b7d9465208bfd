/*
 * Pairs a DNS query payload with its recipient and sender socket addresses so the three travel as
 * one DatagramHolder. Every reference-counting call (refCnt, retain, release, touch) is passed
 * straight to the payload, so the holder has no count of its own. The retain and touch variants
 * return this holder rather than the payload, which lets calls be chained on the same object.
 * Equality and hashing combine both addresses with the payload, and either address may be null.
 */
package app.support;

import java.net.InetSocketAddress;

public final class AddressedDnsQuery implements DatagramHolder<DnsQueryMessage, InetSocketAddress> {
        private final InetSocketAddress recipient;
        private final InetSocketAddress sender;
        private final DnsQueryMessage payload;

        /**
         * Package-private, so only code in app.support can create one; the three references are
         * stored as given, with no null checks or copies.
         */
        AddressedDnsQuery(InetSocketAddress recipient, InetSocketAddress sender, DnsQueryMessage payload) {
            this.recipient = recipient;
            this.sender = sender;
            this.payload = payload;
        }

        public InetSocketAddress recipient() {
            return this.recipient;
        }

        public InetSocketAddress sender() {
            return this.sender;
        }

        public DnsQueryMessage content() {
            return this.payload;
        }

        /**
         * The holder's count is the payload's count, so releasing either the holder or its content
         * lowers the same number.
         */
        public int refCnt() {
            return this.payload.refCnt();
        }

        public DatagramHolder<DnsQueryMessage, InetSocketAddress> retain() {
            this.payload.retain();
            return this;
        }

        public DatagramHolder<DnsQueryMessage, InetSocketAddress> retain(int increment) {
            this.payload.retain(increment);
            return this;
        }

        public DatagramHolder<DnsQueryMessage, InetSocketAddress> touch() {
            this.payload.touch();
            return this;
        }

        public DatagramHolder<DnsQueryMessage, InetSocketAddress> touch(Object hint) {
            this.payload.touch(hint);
            return this;
        }

        /**
         * Returns whatever the payload's release returns; the addresses are plain values and need
         * no freeing when the count reaches zero.
         */
        public boolean release() {
            return this.payload.release();
        }

        public boolean release(int decrement) {
            return this.payload.release(decrement);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any DatagramHolder can compare equal, not only instances of this class.
            if (!(obj instanceof DatagramHolder)) {
                return false;
            }
            DatagramHolder<?, ?> other = (DatagramHolder<?, ?>) obj;
            // Each address is compared null-safely: null matches only null, otherwise equals
            // decides. The payload is compared last, after both address checks pass.
            if (recipient() == null) {
                if (other.recipient() != null) {
                    return false;
                }
            } else if (!recipient().equals(other.recipient())) {
                return false;
            }
            if (sender() == null) {
                if (other.sender() != null) {
                    return false;
                }
            } else if (!sender().equals(other.sender())) {
                return false;
            }
            return this.payload.equals(other.content());
        }

        @Override
        public int hashCode() {
            // Starts from the payload hash and folds in each non-null address with multiplier 31.
            // Payload hash 7, recipient hash 2 and a null sender give 7*31+2 = 219; with sender
            // hash 5 as well the result is 219*31+5 = 6794. A null address adds no step, so a null
            // recipient with sender hash 5 gives 7*31+5 = 222.
            int result = this.payload.hashCode();
            if (recipient() != null) {
                result = (result * 31) + recipient().hashCode();
            }
            if (sender() != null) {
                return (result * 31) + sender().hashCode();
            }
            return result;
        }
    }
