/*
 * Runnable base that keeps its owning DispatchEvent and a mutable parent link; subclasses
 * implement execute.
 */
package app.support;

public abstract class Task3 implements Runnable {
  final DispatchEvent owner;
  Task3 parent;

  Task3(DispatchEvent owner) {
    this.owner = owner;
  }

  public abstract void execute();
}
