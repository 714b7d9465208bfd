/*
 * Declares an empty package-private interface that carries the OSGi bundle Export annotation.
 */
package app.support;

import org.osgi.annotation.bundle.Export;

@Export
interface ExportedMarker3 {
}
