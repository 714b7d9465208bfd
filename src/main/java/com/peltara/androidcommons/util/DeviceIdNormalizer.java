package com.peltara.androidcommons.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public final class DeviceIdNormalizer {

    public static final Logger logger = LoggerFactory.getLogger(DeviceIdNormalizer.class);

    /**
     * Process the given IMEI String to remove invalid characters, and return the result if valid,
     * or null if invalid.
     * <p>
     * We validate the given IMEI number by checking whether the string consists
     * of all 0's, or has the correct Luhn Check.
     *
     * @param imei - The IMEI String to process.
     * @return the normalized IMEI string, or null if invalid.
     */
    public static String normalizeImei(String imei) {
        if (StringUtils.isBlank(imei)) {
            return null;
        }
        // remove non-numeric characters
        String deviceId = imei.replaceAll("[^0-9]", "");

        boolean deviceIdIsValid = true;
        // Only 15-digit ids get the Luhn check. Other lengths pass unless every digit is 0, and
        // input with no digits at all returns null.
        if (deviceId.length() == 15) {
            // 15-digit IMEI: verify the deviceId using Luhn Algorithm
            // Double every other digit from the right
            // A positive sum of digits with sum % 10 == 0 means the IMEI is valid
            int sum = 0;
            boolean doubleIt = false;
            for (int i = deviceId.length() - 1; i >= 0; i--) {
                int currentDigit;
                try {
                    currentDigit = Integer.parseInt(deviceId.substring(i, i + 1));
                } catch (NumberFormatException e) {
                    deviceIdIsValid = false;
                    logger.warn("deviceId digit parsing failed with: " + e.getMessage(), e);
                    break;
                }
                if (doubleIt) {
                    // Double every other digit from the right (zero-indexed from the right)
                    currentDigit *= 2;
                    if (currentDigit > 9) {
                        // Equals summing the digits of the doubled value: 7*2=14 becomes 5.
                        currentDigit = (currentDigit % 10) + 1;
                    }
                }
                sum += currentDigit;
                doubleIt = !doubleIt; // alternate doubling digits
            }
            // The sum is positive for any 15 digits except all zeros, so this also rejects fifteen
            // 0s.
            if (sum <= 0 || sum % 10 != 0) {
                deviceIdIsValid = false;
            }
        } else {
            // reject an id made only of zeros
            String deviceIdWithoutSpace = deviceId.replace(" ", "");
            // The repeat count equals the length and matches() needs the whole string, so only all
            // zeros match. "000" is rejected; "0010" is kept.
            Pattern zeroCheck = Pattern.compile("(0){" + deviceIdWithoutSpace.length() + "}$");
            if (zeroCheck.matcher(deviceIdWithoutSpace).matches()) {
                deviceIdIsValid = false;
            }
        }
        return deviceIdIsValid ? deviceId : null;
    }

    /**
     * Normalizes a string that should look like a hex string. There are two important things
     * it does: 1) remove invalid characters and 2) the string should not be of all zeros. If
     * the string is of all zeros then we return null.
     * <p>
     * This method is generic for hex strings. It could be used on any hex string (IMEI, MEID,
     * etc...)
     *
     * @param hexStr The hex string that is to be normalized
     * @return A String containing the normalized hex string or null if the string is either
     * blank or has all zeros
     */
    public static String normalizeHexId(String hexStr) {
        if (StringUtils.isBlank(hexStr)) {
            return null;
        }
        // Characters other than 0-9 and A-F are dropped and case is kept: "ab:CD-01" becomes
        // "abCD01". No hex characters leaves "", which counts as all zeros and gives null.
        String hexId = hexStr.replaceAll("[^A-Fa-f0-9]", "");
        // strip space
        String hexIdWithoutSpace = hexId.replace(" ", "");
        // verify deviceId isn't zero
        Pattern zeroCheck = Pattern.compile("(0){" + hexIdWithoutSpace.length() + "}$");
        boolean deviceIdIsValid = !zeroCheck.matcher(hexIdWithoutSpace).matches();
        return deviceIdIsValid ? hexId : null;
    }

}
