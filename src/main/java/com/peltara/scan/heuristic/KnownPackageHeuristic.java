package com.peltara.scan.heuristic;

import com.peltara.definition.v3.SignatureTable;
import com.peltara.detection.AssertionDefinition;
import com.peltara.scan.HasAssessment;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.PrioritizedHeuristic;
import com.peltara.scan.SignatureContext;

import java.util.List;

/**
 * Looks up a resource's package signatures (hashes of what identifies its package) in a signature
 * table; each assertion a signature carries is asserted on the resource with the signature as its
 * context.
 */
public abstract class KnownPackageHeuristic extends PrioritizedHeuristic {
    /** Signature lookups run before the other checks. */
    public static final int PRIORITY = 10;

    public final SignatureTable signatureTable;

    protected KnownPackageHeuristic(SignatureTable signatureTable) {
        super(PRIORITY);
        this.signatureTable = signatureTable;
    }

    /** Whether the resource is of a kind this heuristic reads; the base reads none. */
    public boolean canApply(IScannableResource resource, IScanContext scanContext) {
        return false;
    }

    /** The package signatures of the resource; none unless a subclass knows how to read them. */
    public List<byte[]> extractSignaturesFrom(IScannableResource resource) {
        return null;
    }

    @Override
    public void evaluate(IScannableResource resource, IScanContext scanContext) {
        List<byte[]> signatures = extractSignaturesFrom(resource);
        if (signatures == null) {
            return;
        }
        for (byte[] signature : signatures) {
            assertKnownSignature(signatureTable, this, signature, resource, scanContext);
        }
    }

    /** Asserts on the resource each assertion the table gives the signature, with the signature as its context. */
    public static <S> void assertKnownSignature(SignatureTable table, S source, byte[] signature,
            IScannableResource resource, IScanContext scanContext) {
        assertWithSignature(table.getAssertionsFor(signature), source, signature, resource, scanContext);
    }

    /** Asserts on the resource each of the assertions (none when null), with the signature as its context. */
    public static <S> void assertWithSignature(AssertionDefinition[] assertions, S source, byte[] signature,
            IScannableResource resource, IScanContext scanContext) {
        if (assertions == null) {
            return;
        }
        for (AssertionDefinition definition : assertions) {
            HasAssessment<S> assertion = new HasAssessment<>(definition.getAssessmentId(), source);
            assertion.setAssertionContext(new SignatureContext(signature));
            scanContext.assertThat(resource, assertion);
        }
    }
}
