package app.support;

import sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity.RemittanceBeneficiaryCityFragment;

/**
 * Entry point of the fragment component that injects RemittanceBeneficiaryCityFragment (cast in Hilt_RemittanceBeneficiaryCityFragment).
 */
public interface RemittanceBeneficiaryCityFragment_GeneratedInjector {
    void injectRemittanceBeneficiaryCityFragment(RemittanceBeneficiaryCityFragment fragment);
}
