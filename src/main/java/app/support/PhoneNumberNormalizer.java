/*
 * Normalizes phone strings with fixed string rules and uses libphonenumber, through one lazily
 * created shared instance, for two jobs: formatting numbers internationally and comparing a new
 * number with the phone held in CustomerStore by national number. normalize runs first on every
 * path. Parse failures either fall back to the input or are recorded to Crashlytics.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

/**
 * Normalizes phone numbers for comparison and formatting.
 */
public class PhoneNumberNormalizer {

    private static PhoneNumberNormalizer instance;

    /**
     * Keeps the application context rather than the caller's, so the shared instance does not hold
     * an activity. The first caller's context creates the instance.
     */
    public static PhoneNumberNormalizer getInstance(Context context) {
        if (instance == null) {
            instance = new PhoneNumberNormalizer(context.getApplicationContext());
        }
        return instance;
    }

    private final PhoneNumberUtil phoneNumberUtil;

    private PhoneNumberNormalizer(Context context) {
        phoneNumberUtil = PhoneNumberUtil.createInstance(context);
    }

    /**
     * Both numbers are normalized, then reduced to national numbers. If either cannot be parsed,
     * its normalized text is compared instead, and a missing stored phone normalizes to the
     * empty-input result.
     */
    public boolean isSameNumber(String newPhone) {
        String normalizedNewPhone = normalize(newPhone);
        CustomerStore store = CustomerStore.getInstance();
        String normalizedOldPhone = normalize(store.getPhone());
        String nationalNew = getNationalNumber2(normalizedNewPhone);
        String nationalOld = getNationalNumber2(normalizedOldPhone);
        return nationalOld.equals(nationalNew);
    }

    public String normalize(String phone) {
        if (TextUtils.isEmpty(phone)) return StringTable.decode(69914);

        phone = phone.replace(StringTable.decode(69915), StringTable.decode(69914));
        // A prefix is added only to strings of at least 12 characters that start with none of four
        // prefixes and contain neither of two markers.
        if (
                phone.length() >= 12 &&
                        !phone.startsWith(StringTable.decode(69916)) &&
                        !phone.startsWith(StringTable.decode(69917)) &&
                        !phone.startsWith(StringTable.decode(69918)) &&
                        !phone.startsWith(StringTable.decode(69919)) &&
                        !(phone.contains(StringTable.decode(69920)) || phone.contains(StringTable.decode(69921)))
        ) {
            phone = StringTable.decode(69917) + phone;
        }

        return phone;
    }

    public String formatInternational(String phone) {
        try {
            phone = normalize(phone);
            // On a parse failure the exception is recorded and the normalized text is returned. A
            // parsed but impossible number is also returned as normalized text.
            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(phone, StringTable.decode(69922));
            if (phoneNumberUtil.isPossibleNumber(phoneNumber)) {
                phone = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            }
        } catch (NumberParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return phone;
    }

    public String getNationalNumber2(String normalized) {
        try {
            // On a parse failure the input is returned unchanged.
            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(normalized, StringTable.decode(69923));
            normalized = String.valueOf(phoneNumber.getNationalNumber());
        } catch (NumberParseException ignore) {
        }
        return normalized;
    }
}
