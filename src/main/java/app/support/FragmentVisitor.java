/*
 * Callback taking one StcBaseFragment, for code that acts on fragments.
 */
package app.support;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public interface FragmentVisitor {

    void visit(StcBaseFragment stcBaseFragment);
}
