package com.peltara.restclient.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.google.common.base.Charsets;
import com.peltara.androidcrypt.AndroidCrypt;
import com.peltara.androidcrypt.CryptException;
import com.peltara.androidcrypt.KeyInfo;
import com.peltara.androidcrypt.SharedPreferencesEncryptionAdapter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * A storage class which persists encrypted keymaster tokens in shared preferences.
 */
public final class KeymasterStore {
    public final Logger logger = LoggerFactory.getLogger(KeymasterStore.class);

    /**
     * Gson needs the full generic type to rebuild CachedToken values. A raw Map type would produce
     * generic map entries instead.
     */
    public static final Type TYPE_TOKEN_MAP = new TypeToken<Map<String, KeymasterAuthenticator.CachedToken>>() {
    }.getType();

    public final AndroidCrypt crypt;
    public final GsonHolder gsonHolder;
    /**
     * Null means "not loaded yet". Callers synchronize on this store around loadTokens and every
     * access to this map.
     */
    public HashMap<String, KeymasterAuthenticator.CachedToken> tokenCache;

    /**
     * Construct a KeymasterStore, backed by the default secure shared preferences implementation
     *
     * @param context an android context
     */
    public KeymasterStore(Context context) {
        this(new AndroidCrypt(context, createEncryptionAdapter(context)), new GsonHolder());
    }

    /**
     * Construct a KeymasterStore, injecting an {@link com.peltara.androidcrypt.AndroidCrypt}
     * and a {@link GsonHolder}
     *
     * @param crypt      android crypt implementation that is used to encrypt the tokens
     * @param gsonHolder holds a {@link com.google.gson.Gson} that is used to encode/decode tokens
     */
    public KeymasterStore(AndroidCrypt crypt, GsonHolder gsonHolder) {
        this.crypt = crypt;
        this.gsonHolder = gsonHolder;
    }

    public static SharedPreferencesEncryptionAdapter createEncryptionAdapter(Context context) {
        // The preference file name, key alias and adapter keys locate the stored data. Changing
        // them makes previously saved tokens unreachable.
        SharedPreferences prefs = context.getSharedPreferences("km", Context.MODE_PRIVATE);
        KeyInfo info = new KeyInfo("rest_alias", "rest_ou", "rest_cn");
        return new SharedPreferencesEncryptionAdapter(
                prefs,
                "encryptedKey",
                "km",
                "km_unencrypted_value",
                null,
                info);
    }

    /**
     * Serializes the whole map as one encrypted value, replacing what was stored. loadTokens must
     * have run first so the map holds existing entries.
     */
    public void saveTokens() {
        byte[] data = gsonHolder.gson.toJson(tokenCache, TYPE_TOKEN_MAP).getBytes(Charsets.UTF_8);
        crypt.encryptValue(data);
    }

    public void loadTokens() {
        // if token cache is not null, we already loaded
        if (tokenCache != null) {
            return;
        }

        // Assigned before any early return, so a missing, undecryptable or unparsable value still
        // counts as loaded and is not retried on each call.
        tokenCache = new HashMap<>();

        if (!crypt.hasValue()) {
            return;
        }

        byte[] rawData;
        try {
            rawData = crypt.getDecryptedValue();
        } catch (CryptException e) {
            logger.warn("Failed to decrypt", e);
            return;
        }

        if (rawData == null) {
            return;
        }

        try {
            String jsonData = new String(rawData, Charsets.UTF_8);
            Map<String, KeymasterAuthenticator.CachedToken> tokens = gsonHolder.gson.fromJson(jsonData, TYPE_TOKEN_MAP);
            logger.trace("Loaded cached keys: {}", tokens.keySet());
            tokenCache.putAll(tokens);
        } catch (JsonParseException e) {
            // decrypted data may be junk; keep the empty cache instead of failing
            logger.warn("Failed to decode json", e);
        }
    }


    /**
     * Holder for the {@link com.google.gson.Gson} used to encode and decode tokens.
     */
    public static final class GsonHolder {
        /**
         * gson instances are thread safe
         */
        public final Gson gson = new Gson();
    }
}
