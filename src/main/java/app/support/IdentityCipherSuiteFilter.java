package app.support;

import io.netty.util.internal.EmptyArrays;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The cipher suite filter that keeps the given ciphers as they are (netty's
 * IdentityCipherSuiteFilter); without a list it gives the default ciphers.
 */
public final class IdentityCipherSuiteFilter implements StringListMerger {
    public static final IdentityCipherSuiteFilter INSTANCE = new IdentityCipherSuiteFilter();

    private IdentityCipherSuiteFilter() {
    }

    @Override
    public String[] mergeUnique(Iterable<String> ciphers, List<String> defaultCiphers, Set<String> supportedCiphers) {
        if (ciphers == null) {
            return defaultCiphers.toArray(EmptyArrays.EMPTY_STRINGS);
        }
        List<String> newCiphers = new ArrayList<String>(supportedCiphers.size());
        for (String cipher : ciphers) {
            if (cipher == null) {
                break;
            }
            newCiphers.add(cipher);
        }
        return newCiphers.toArray(EmptyArrays.EMPTY_STRINGS);
    }
}
