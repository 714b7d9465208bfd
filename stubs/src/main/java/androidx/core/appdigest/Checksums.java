package androidx.core.appdigest;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.core:core-appdigest (not served by a reachable registry): computes the
 * whole-file checksums of an installed package's APKs (base, and splits when asked) on the given
 * executor. Only the whole-file digest types (MD5, SHA-1, SHA-256, SHA-512) are computed.
 */
public final class Checksums {
    public static final int TYPE_WHOLE_MERKLE_ROOT_4K_SHA256 = 1;
    public static final int TYPE_WHOLE_MD5 = 2;
    public static final int TYPE_WHOLE_SHA1 = 4;
    public static final int TYPE_WHOLE_SHA256 = 8;
    public static final int TYPE_WHOLE_SHA512 = 16;

    public static final List<Certificate> TRUST_ALL = Collections.emptyList();
    public static final List<Certificate> TRUST_NONE = Collections.emptyList();

    private static final int[] TYPES = {TYPE_WHOLE_MD5, TYPE_WHOLE_SHA1, TYPE_WHOLE_SHA256, TYPE_WHOLE_SHA512};
    private static final String[] ALGORITHMS = {"MD5", "SHA-1", "SHA-256", "SHA-512"};

    private Checksums() {
    }

    public static ListenableFuture<Checksum[]> getChecksums(Context context, String packageName,
            boolean includeSplits, int required, List<Certificate> trustedInstallers, Executor executor)
            throws PackageManager.NameNotFoundException {
        if (trustedInstallers == null) {
            throw new IllegalArgumentException("trustedInstallers is null");
        }
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
        final List<String> names = new ArrayList<>();
        final List<String> paths = new ArrayList<>();
        names.add(null);
        paths.add(info.sourceDir);
        if (includeSplits && info.splitSourceDirs != null) {
            for (int i = 0; i < info.splitSourceDirs.length; i++) {
                names.add(info.splitNames != null && i < info.splitNames.length ? info.splitNames[i] : null);
                paths.add(info.splitSourceDirs[i]);
            }
        }
        final SettableFuture<Checksum[]> future = SettableFuture.create();
        executor.execute(() -> {
            try {
                List<Checksum> result = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    for (int t = 0; t < TYPES.length; t++) {
                        if ((required & TYPES[t]) != 0) {
                            result.add(new Checksum(names.get(i), TYPES[t], digest(paths.get(i), ALGORITHMS[t])));
                        }
                    }
                }
                future.set(result.toArray(new Checksum[0]));
            } catch (Exception e) {
                future.setException(e);
            }
        });
        return future;
    }

    private static byte[] digest(String path, String algorithm) throws IOException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance(algorithm);
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                md.update(buffer, 0, n);
            }
        }
        return md.digest();
    }
}
