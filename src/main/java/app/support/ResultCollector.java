/*
 * Collects flow values and renders each one onto the result fragment. emit casts the value to
 * SelectorItem, and renderResult passes its enabled flag, id, description, name and selected flag
 * to the fragment's methods. It then returns Unit, so collection continues without suspending.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sa.com.brasafen.ui.eidya.spinninggame.result.SpinningGameResultFragment;

public final class ResultCollector implements FlowCollector {
   final SpinningGameResultFragment fragment;

   public ResultCollector(SpinningGameResultFragment fragment) {
      this.fragment = fragment;
   }

   public final Object renderResult(SelectorItem value, Continuation continuation) {
      SpinningGameResultFragment fragment = this.fragment;
      fragment.setDoneBtnClick(value.getEnabled());
      fragment = this.fragment;
      String id = value.getId();
      if (id == null) {
          // A null id is replaced by a fixed string from the string table before it is used.
          id = StringTable.decode(75299);
      }

      fragment.setupGameCreatorNameAndAvatar(id);
      this.fragment.setAmountAndMsg(value.getDescription(), value.getName());
      this.fragment.showResultLayout(value.getSelected());
      return Unit.INSTANCE;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      return renderResult((SelectorItem) value, continuation);
   }
}
