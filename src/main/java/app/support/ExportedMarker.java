/*
 * Package-private marker interface with no members, carrying the OSGi bundle Export annotation.
 */
package app.support;

import org.osgi.annotation.bundle.Export;

@Export
interface ExportedMarker {

}
