/*
 * Static factory that wraps a SawaPackage in a new PackageDetailsDirections on every call.
 */
package app.support;

import io.swagger.client.models.SawaPackage;

public abstract class PackageAdapters {

    public static PackageDetailsDirections createAdapter(SawaPackage sawaPackage) {
        return new PackageDetailsDirections(sawaPackage);
    }
}
