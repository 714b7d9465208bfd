/*
 * Callback for a tapped SawaPackage, together with its position.
 */
package app.support;

import io.swagger.client.models.SawaPackage;

public interface SawaPackageClickListener {
    void onSawaPackageClick(SawaPackage sawaPackage, int position);
}
