package app.support;

/**
 * The states of a {@link PcapWriter} (netty's pcap State): it starts in INIT, records in
 * WRITING, records nothing while PAUSED and stays CLOSED once closed.
 */
enum State {
    INIT, WRITING, PAUSED, CLOSED
}
