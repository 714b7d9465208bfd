package com.peltara.change.events.threat;

import com.squareup.wire.ProtoEnum;

/**
 * What kind of threat an event reports. The wire values are the ones this SDK stores and sends;
 * UNKNOWN is 0.
 */
public enum Classification implements ProtoEnum {
    UNKNOWN(0),
    ACCESS_CONTROL_VIOLATION(1),
    ACTIVE_MITM(2),
    ADWARE(3),
    AGENT_OUTDATED(4),
    APP_DROPPER(5),
    BACKDOOR(6),
    BLACKLISTED_APP(7),
    BLACKLISTED_CONTENT(8),
    BOT(9),
    CHARGEWARE(10),
    CLICK_FRAUD(11),
    DATA_LEAK(12),
    DEVELOPER_MODE_ENABLED(13),
    DEVICE_ADMIN_NOT_ACTIVATED(14),
    EXPLOIT(15),
    GATEWAY_ADDRESS_CHANGE(16),
    MALICIOUS_CONTENT(17),
    NOTIFICATION_PERMISSION_NOT_ACCEPTED(18),
    NO_DEVICE_LOCK(19),
    OFFENSIVE_CONTENT(20),
    OUT_OF_DATE_ASPL(21),
    OUT_OF_DATE_OS(22),
    PCP_DISABLED(23),
    PCP_PAUSED(24),
    PHISHING_CONTENT(25),
    PORT_SCAN(26),
    RISKWARE(27),
    ROGUE_WIFI(28),
    ROOT_ENABLER(29),
    ROOT_JAILBREAK(30),
    SIDELOADED_APP(31),
    SMISHING_PERMISSIONS_NOT_ACCEPTED(32),
    SPAM(33),
    SPYWARE(34),
    STORAGE_PERMISSION_NOT_ACCEPTED(35),
    SURVEILLANCEWARE(36),
    TOLL_FRAUD(37),
    TROJAN(38),
    UNENCRYPTED(39),
    UNKNOWN_SOURCES_ENABLED(40),
    USB_DEBUGGING_ENABLED(41),
    VIRUS(42),
    VPN_NOT_ENABLED(43),
    VULNERABILITY(44),
    WORM(45);

    private final int value;

    Classification(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
