/*
 * Completion listener that decrements its owner's count each time an operation completes, without
 * checking whether it succeeded.
 */
package app.support;

import org.jetbrains.annotations.NotNull;

public class DownListener implements CompletionListener2 {
  DownListener(ThrottleHandler owner) {
    this.owner = owner;
  }

  @Override
  public void operationComplete(ChannelFutureExt future) {
    owner.count--;
  }

  @NotNull
  final ThrottleHandler owner;
}
