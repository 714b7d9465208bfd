/*
 * Single-method callback with no arguments and no result, invoked through onBenefitsClicked.
 */
package app.support;

public interface BenefitsClickListener {

    void onBenefitsClicked();

}
