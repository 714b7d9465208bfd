/*
 * Single-method callback that takes a RemittanceBeneficiaryCityFragment; implementations decide
 * what show does.
 */
package app.support;

import sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity.RemittanceBeneficiaryCityFragment;

public interface RemittanceCityListener {
    void show(RemittanceBeneficiaryCityFragment beneficiaryCityFragment);
}
