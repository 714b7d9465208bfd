package com.peltara.android.apk.heuristic;

import com.peltara.definition.v3.SignatureTable;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.PrioritizedHeuristic;
import com.peltara.scan.heuristic.KnownPackageHeuristic;

import java.util.Set;

/**
 * Looks up an APK's signer hashes in the known-signers table; each assertion a signer carries is
 * asserted on the resource with the signer hash as its context.
 */
public abstract class KnownSignerHeuristic extends PrioritizedHeuristic {
    /** Signature lookups run before the other checks. */
    public static final int PRIORITY = 10;

    public final SignatureTable signatureTable;

    protected KnownSignerHeuristic(SignatureTable signatureTable) {
        super(PRIORITY);
        this.signatureTable = signatureTable;
    }

    /** The signer hashes of the resource; none unless a subclass knows how to read them. */
    public Set<byte[]> extractSignaturesFrom(IScannableResource resource) {
        return null;
    }

    public void evaluate(byte[] signature, IScannableResource resource, IScanContext scanContext) {
        KnownPackageHeuristic.assertKnownSignature(signatureTable, this, signature, resource, scanContext);
    }
}
