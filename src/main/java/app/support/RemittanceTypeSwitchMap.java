/*
 * Maps RemittanceTransactionDetail.TypeEnum ordinals to switch labels: RECEIVE to 1, SEND to 2,
 * any other constant to 0.
 */
package app.support;

import io.swagger.client.model.RemittanceTransactionDetail;

public abstract class RemittanceTypeSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[RemittanceTransactionDetail.TypeEnum.values().length];
      // Each entry sits in its own try, so a constant absent at run time leaves its slot 0 instead
      // of failing class initialization.
      try {
         mapping[RemittanceTransactionDetail.TypeEnum.RECEIVE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[RemittanceTransactionDetail.TypeEnum.SEND.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
