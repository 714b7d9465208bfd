/*
 * Marker interface with no members, exported through the OSGi bundle annotation.
 */
package app.support;

import org.osgi.annotation.bundle.Export;

@Export
interface ExportedApi {
}
