/*
 * NamedBlock whose handler is an AddressList over its inherited entries, with 0 as the second
 * argument.
 */
package app.support;

import java.util.List;

public final class NamedListBlock extends NamedBlock {
   public NamedListBlock(String label, List children) {
      super(label, children);
   }

   @Override
   public Renderer createHandler() {
      return new AddressList(this.entries, 0);
   }
}
