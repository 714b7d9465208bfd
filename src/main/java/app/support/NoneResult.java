/*
 * Singleton ConstantsHolder3 subclass; the static initializer creates INSTANCE, the only instance.
 */
package app.support;

final public class NoneResult extends ConstantsHolder3 {
  final static public NoneResult INSTANCE;

  static
  {
    INSTANCE=new NoneResult();
  }
  private NoneResult(){
    super();
  }
}
