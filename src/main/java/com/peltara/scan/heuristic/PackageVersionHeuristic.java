package com.peltara.scan.heuristic;

import com.peltara.definition.v3.PackageVersionTable;
import com.peltara.definition.v3.VersionNumber;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.PrioritizedHeuristic;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.tuple.Triple;

/**
 * Looks up a resource's packages (name, hash of the name, version) in a package version table;
 * each assertion the table gives a package at its version is asserted on the resource with the
 * package hash as its context.
 */
public abstract class PackageVersionHeuristic extends PrioritizedHeuristic {
    public final PackageVersionTable packageVersionTable;

    protected PackageVersionHeuristic(PackageVersionTable packageVersionTable) {
        super(KnownPackageHeuristic.PRIORITY);
        this.packageVersionTable = packageVersionTable;
    }

    /** Whether the resource is of a kind this heuristic reads; the base reads none. */
    public boolean canApply(IScannableResource resource, IScanContext scanContext) {
        return false;
    }

    /** The packages of the resource; none unless a subclass knows how to read them. */
    public List<Triple<String, byte[], VersionNumber>> extractPackageVersions(IScannableResource resource) {
        return Collections.emptyList();
    }

    @Override
    public void evaluate(IScannableResource resource, IScanContext scanContext) {
        for (Triple<String, byte[], VersionNumber> packageVersion : extractPackageVersions(resource)) {
            KnownPackageHeuristic.assertWithSignature(
                packageVersionTable.getAssertionsFor(packageVersion.getMiddle(), packageVersion.getRight()),
                this, packageVersion.getMiddle(), resource, scanContext);
        }
    }
}
