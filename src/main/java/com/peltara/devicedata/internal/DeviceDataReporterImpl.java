/*
 * Gathers client, hardware, software and cell data from the device and sends them as four messages
 * to the Metron event sender. report() and reportImmediate() both go through collectAndSend, which
 * differs only in which send method it uses at the end. Each call reads the current
 * DeviceDataProto from the DeviceDataComponent, so the package metadata and the choice to drop
 * personal telephony fields follow whatever configuration is in place at that moment. The
 * collectors hold the AndroidDeviceInfoUtils, Context and DisplayUtils instances that supply the
 * raw values.
 */
package com.peltara.devicedata.internal;

import android.content.Context;
import android.graphics.Point;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.peltara.androidcommons.util.AndroidDeviceInfoUtils;
import com.peltara.bluffdale.enums.NetworkType;
import com.peltara.bluffdale.enums.PhoneType;
import com.peltara.bluffdale.enums.Platform;
import com.peltara.bluffdale.enums.SimState;
import com.peltara.bluffdale.messages.types.Celldata;
import com.peltara.bluffdale.messages.types.Client;
import com.peltara.bluffdale.messages.types.Display;
import com.peltara.bluffdale.messages.types.Hardware;
import com.peltara.bluffdale.messages.types.Software;
import com.peltara.commonplatform.Components;
import com.peltara.devicedata.DeviceDataComponent;
import com.peltara.devicedata.DeviceDataProto;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.metronclient.MetronSenderComponent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class DeviceDataReporterImpl implements DeviceDataReporter {
    public final Logger logger = LoggerFactory.getLogger(DeviceDataReporterImpl.class);
    public final MetronEventSender metronEventSender;
    public final ClientInfoCollector clientInfo;
    public final HardwareInfoCollector hardwareInfo;
    public final SoftwareInfoCollector softwareInfo;
    public final TelephonyInfoCollector telephonyInfo;
    public final AndroidDeviceInfoUtils deviceInfo;

    /**
     * Takes the sender from the component registry and builds each collector from the same
     * context; every collector creates its own AndroidDeviceInfoUtils.
     */
    public DeviceDataReporterImpl(Context context) {
        this(Components.from(MetronSenderComponent.class).metronEventSender(),
             new ClientInfoCollector(context),
             new HardwareInfoCollector(context),
             new SoftwareInfoCollector(context),
             new TelephonyInfoCollector(context),
             new AndroidDeviceInfoUtils(context));
    }

    /**
     * Stores every dependency as given, with no null checks; a null one fails only when
     * collectAndSend reaches it.
     */
    public DeviceDataReporterImpl(MetronEventSender metronEventSender,
                                  ClientInfoCollector clientInfo,
                                  HardwareInfoCollector hardwareInfo,
                                  SoftwareInfoCollector softwareInfo,
                                  TelephonyInfoCollector telephonyInfo,
                                  AndroidDeviceInfoUtils deviceInfo) {
        this.metronEventSender = metronEventSender;
        this.clientInfo = clientInfo;
        this.hardwareInfo = hardwareInfo;
        this.softwareInfo = softwareInfo;
        this.telephonyInfo = telephonyInfo;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Queued path: the messages go through send rather than the immediate method.
     */
    @Override
    public void report() {
        collectAndSend(false);
    }

    /**
     * Builds the messages in the order client, hardware, software, celldata and sends them in that
     * same order; immediate only selects the send method, not what is collected.
     */
    public void collectAndSend(boolean immediate) {
        // Fetched from the component on every call rather than cached, so configuration changes
        // between reports take effect on the next one.
        DeviceDataProto clientProto = Components.from(DeviceDataComponent.class).deviceDataProto();
        Client.Builder clientBuilder = new Client.Builder();
        clientBuilder.package_name(this.clientInfo.context.getPackageName());
        clientBuilder.package_version(this.clientInfo.deviceInfo.getPackageVersion());
        clientBuilder.preload_version(clientProto.getPreloadVersion());
        clientBuilder.install_source(clientProto.getInstallSource());
        // The referrer is always sent as an empty string, never read from the device.
        clientBuilder.referrer("");
        clientBuilder.ota_version(clientProto.getOtaVersion());
        clientBuilder.device_config(clientProto.getDeviceConfigVersion());
        clientBuilder.sdk_version(clientProto.getSdkVersion());
        clientBuilder.mitm_config_version(clientProto.getMitmConfigVersion());
        Client client = clientBuilder.build();

        Hardware.Builder hardwareBuilder = new Hardware.Builder();
        hardwareBuilder.manufacturer(this.hardwareInfo.deviceInfo.getBrand());
        hardwareBuilder.model(this.hardwareInfo.deviceInfo.getDeviceModel());
        hardwareBuilder.cpus(this.hardwareInfo.deviceInfo.getCpus());
        hardwareBuilder.ram(this.hardwareInfo.deviceInfo.getRam());
        hardwareBuilder.board(this.hardwareInfo.deviceInfo.getBoard());
        Display.Builder displayBuilder = new Display.Builder();
        DisplayMetrics displayMetrics = this.hardwareInfo.context.getResources().getDisplayMetrics();
        android.view.Display defaultDisplay = this.hardwareInfo.displayUtils.getDefaultDisplay();
        Point realSize = this.hardwareInfo.displayUtils.getRealSize();
        // Width is the shorter side, height the longer one, regardless of orientation
        Long widthPx = (long) Math.min(realSize.x, realSize.y);
        // For a real size of 2400 by 1080 in landscape, min gives width 1080 and max gives height
        // 2400, the same as in portrait.
        Long heightPx = (long) Math.max(realSize.x, realSize.y);
        displayBuilder.width_px(widthPx);
        displayBuilder.height_px(heightPx);
        // With no default display the refresh rate is reported as 0.
        float refreshRate = defaultDisplay != null ? defaultDisplay.getRefreshRate() : 0.0F;
        // The English locale keeps the decimal separator a dot; a locale that formats with a comma
        // would give a string Double.valueOf cannot parse.
        Locale locale = Locale.ENGLISH;
        DecimalFormat refreshFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
        // The pattern "#.##" keeps at most two fraction digits and drops trailing zeros, so
        // 59.940002 becomes "59.94" and 60.0 becomes "60" before being parsed back to a Double.
        refreshFormat.applyPattern("#.##");
        Double refresh = Double.valueOf(refreshFormat.format(refreshRate));
        displayBuilder.refresh(refresh);
        // The pixel densities are rounded the same way, for example an xdpi of 403.411 is sent as
        // 403.41.
        float xdpi = displayMetrics.xdpi;
        DecimalFormat xdpiFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
        xdpiFormat.applyPattern("#.##");
        Double roundedXdpi = Double.valueOf(xdpiFormat.format(xdpi));
        displayBuilder.xdpi(roundedXdpi);
        float ydpi = displayMetrics.ydpi;
        DecimalFormat ydpiFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
        ydpiFormat.applyPattern("#.##");
        Double roundedYdpi = Double.valueOf(ydpiFormat.format(ydpi));
        displayBuilder.ydpi(roundedYdpi);
        hardwareBuilder.display(displayBuilder.build());
        Hardware hardware = hardwareBuilder.build();

        Software.Builder softwareBuilder = new Software.Builder();
        // The platform is fixed to ANDROID; every other software field comes from the device info.
        softwareBuilder.platform(Platform.ANDROID);
        softwareBuilder.os_version(this.softwareInfo.deviceInfo.getOsVersion());
        softwareBuilder.vendor_identifier(this.softwareInfo.deviceInfo.getVendorId());
        softwareBuilder.fingerprint(this.softwareInfo.deviceInfo.getFingerprint());
        softwareBuilder.bootloader(this.softwareInfo.deviceInfo.getBootloader());
        softwareBuilder.build(this.softwareInfo.deviceInfo.getBuild());
        softwareBuilder.build_incremental(this.softwareInfo.deviceInfo.getBuildIncremental());
        softwareBuilder.sdk_version(this.softwareInfo.deviceInfo.getSdkVersion());
        softwareBuilder.device_name(this.softwareInfo.deviceInfo.getDeviceName());
        softwareBuilder.security_patch_level(this.softwareInfo.deviceInfo.getSecurityPatch());
        softwareBuilder.kernel_info(this.softwareInfo.deviceInfo.getKernelString());
        softwareBuilder.kernel_version(this.softwareInfo.deviceInfo.getKernelVersion());
        Software software = softwareBuilder.build();

        // The proto is fetched again here, and only its removePIIFields flag is used in this
        // section.
        DeviceDataProto telephonyProto = Components.from(DeviceDataComponent.class).deviceDataProto();
        Celldata.Builder celldataBuilder = new Celldata.Builder();
        // Map the platform's telephony constants to the message enums
        int networkType = this.telephonyInfo.deviceInfo.getNetworkType();
        // Any code not in this chain, including TelephonyManager's own unknown value and newer
        // network types, becomes NETWORK_TYPE_UNKNOWN.
        celldataBuilder.network_type(networkType == TelephonyManager.NETWORK_TYPE_GPRS ? NetworkType.NETWORK_TYPE_GPRS
                : networkType == TelephonyManager.NETWORK_TYPE_EDGE ? NetworkType.NETWORK_TYPE_EDGE
                : networkType == TelephonyManager.NETWORK_TYPE_UMTS ? NetworkType.NETWORK_TYPE_UMTS
                : networkType == TelephonyManager.NETWORK_TYPE_CDMA ? NetworkType.NETWORK_TYPE_CDMA
                : networkType == TelephonyManager.NETWORK_TYPE_EVDO_0 ? NetworkType.NETWORK_TYPE_EVDO_0
                : networkType == TelephonyManager.NETWORK_TYPE_EVDO_A ? NetworkType.NETWORK_TYPE_EVDO_A
                : networkType == TelephonyManager.NETWORK_TYPE_1xRTT ? NetworkType.NETWORK_TYPE_1xRTT
                : networkType == TelephonyManager.NETWORK_TYPE_HSDPA ? NetworkType.NETWORK_TYPE_HSDPA
                : networkType == TelephonyManager.NETWORK_TYPE_HSUPA ? NetworkType.NETWORK_TYPE_HSUPA
                : networkType == TelephonyManager.NETWORK_TYPE_HSPA ? NetworkType.NETWORK_TYPE_HSPA
                : networkType == TelephonyManager.NETWORK_TYPE_IDEN ? NetworkType.NETWORK_TYPE_IDEN
                : networkType == TelephonyManager.NETWORK_TYPE_EVDO_B ? NetworkType.NETWORK_TYPE_EVDO_B
                : networkType == TelephonyManager.NETWORK_TYPE_LTE ? NetworkType.NETWORK_TYPE_LTE
                : networkType == TelephonyManager.NETWORK_TYPE_EHRPD ? NetworkType.NETWORK_TYPE_EHRPD
                : networkType == TelephonyManager.NETWORK_TYPE_HSPAP ? NetworkType.NETWORK_TYPE_HSPAP
                : networkType == TelephonyManager.NETWORK_TYPE_GSM ? NetworkType.NETWORK_TYPE_GSM : NetworkType.NETWORK_TYPE_UNKNOWN);
        int phoneType = this.telephonyInfo.deviceInfo.getPhoneType();
        // Only GSM and CDMA are mapped; every other phone type, such as SIP, is reported as
        // PHONE_TYPE_NONE.
        celldataBuilder.phone_type(phoneType == TelephonyManager.PHONE_TYPE_GSM ? PhoneType.PHONE_TYPE_GSM
                : phoneType == TelephonyManager.PHONE_TYPE_CDMA ? PhoneType.PHONE_TYPE_CDMA : PhoneType.PHONE_TYPE_NONE);
        int simState = this.telephonyInfo.deviceInfo.getSimState();
        // States not listed, such as not-ready or permanently disabled, are reported as
        // SIM_STATE_UNKNOWN.
        celldataBuilder.sim_state(simState == TelephonyManager.SIM_STATE_ABSENT ? SimState.SIM_STATE_ABSENT
                : simState == TelephonyManager.SIM_STATE_PIN_REQUIRED ? SimState.SIM_STATE_PIN_REQUIRED
                : simState == TelephonyManager.SIM_STATE_PUK_REQUIRED ? SimState.SIM_STATE_PUK_REQUIRED
                : simState == TelephonyManager.SIM_STATE_NETWORK_LOCKED ? SimState.SIM_STATE_NETWORK_LOCKED
                : simState == TelephonyManager.SIM_STATE_READY ? SimState.SIM_STATE_READY : SimState.SIM_STATE_UNKNOWN);
        celldataBuilder.carrier_name(this.telephonyInfo.deviceInfo.getCarrierName());
        celldataBuilder.carrier_num(this.telephonyInfo.deviceInfo.getCarrierNumber());
        celldataBuilder.country(this.telephonyInfo.deviceInfo.getCountry());
        // When the flag is true the IMEI, phone number and subscriber ID are never set, so they
        // are absent from the message, while carrier name, carrier number and country are sent
        // either way.
        if (!telephonyProto.getRemovePIIFields()) {
            celldataBuilder.imei(this.telephonyInfo.deviceInfo.getEquipmentId());
            celldataBuilder.phone_number(this.telephonyInfo.deviceInfo.getPhoneNumber());
            celldataBuilder.subscriber_id(this.telephonyInfo.deviceInfo.getSubscriberId());
        }
        Celldata celldata = celldataBuilder.build();

        // Both branches send the four messages in the same order; they differ only in the sender
        // method called.
        if (immediate) {
            metronEventSender.sendImmediateUnsafe(client);
            metronEventSender.sendImmediateUnsafe(hardware);
            metronEventSender.sendImmediateUnsafe(software);
            metronEventSender.sendImmediateUnsafe(celldata);
        } else {
            metronEventSender.send(client);
            metronEventSender.send(hardware);
            metronEventSender.send(software);
            metronEventSender.send(celldata);
        }
    }

    /**
     * Same collection as report(), but every message goes through the sender's immediate method.
     */
    @Override
    public void reportImmediate() {
        collectAndSend(true);
    }
}
