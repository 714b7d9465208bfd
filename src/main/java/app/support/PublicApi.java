/*
 * Empty package-private marker interface carrying the OSGi Export bundle annotation.
 */
package app.support;

import org.osgi.annotation.bundle.Export;

@Export
interface PublicApi {
}
