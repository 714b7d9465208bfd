/*
 * Holds the fixed capacity for a generic, abstract queue hierarchy. The value given to the
 * protected constructor is stored once, in a final field, and capacity() reports it, which covers
 * that part of ExtendedQueue. Every element operation is left to subclasses.
 */
package app.support;

import java.util.AbstractQueue;

/**
 * Abstract queue base. It adds no queue logic of its own, only the one-byte fields below and
 * the capacity it is built with. Subclasses still have to supply the AbstractQueue operations
 * and the indexes ExtendedQueue requires.
 */
public abstract class ByteStateQueue2<E> extends AbstractQueue<E> implements ExtendedQueue {
  /**
   * This field and those below it, through stateFlag128, are 128 package-private byte fields. Each
   * starts at 0, and this class assigns none of them, so any value comes from a subclass or from
   * another class in app.support. Together they enlarge every instance of every subclass by their
   * storage.
   */
  byte stateFlag001;
  byte stateFlag002;
  byte stateFlag000;

  byte stateFlag004;

  byte stateFlag005;

  byte stateFlag006;

  byte stateFlag007;

  byte stateFlag008;

  byte stateFlag009;

  byte stateFlag010;

  byte stateFlag011;

  byte stateFlag012;

  byte stateFlag013;

  byte stateFlag014;

  byte stateFlag015;

  byte stateFlag016;

  byte stateFlag017;

  byte stateFlag018;

  byte stateFlag019;

  byte stateFlag020;

  byte stateFlag021;

  byte stateFlag022;

  byte stateFlag023;

  byte stateFlag024;

  byte stateFlag025;

  byte stateFlag026;

  byte stateFlag027;

  byte stateFlag028;

  byte stateFlag029;

  byte stateFlag030;

  byte stateFlag031;

  byte stateFlag032;

  byte stateFlag033;

  byte stateFlag034;

  byte stateFlag035;

  byte stateFlag036;

  byte stateFlag037;

  byte stateFlag038;

  byte stateFlag039;

  byte stateFlag040;

  byte stateFlag041;

  byte stateFlag042;

  byte stateFlag043;

  byte stateFlag044;

  byte stateFlag045;

  byte stateFlag046;

  byte stateFlag047;

  byte stateFlag048;

  byte stateFlag049;

  byte stateFlag050;

  byte stateFlag051;

  byte stateFlag052;

  byte stateFlag053;

  byte stateFlag054;

  byte stateFlag055;

  byte stateFlag056;

  byte stateFlag057;

  byte stateFlag058;

  byte stateFlag059;

  byte stateFlag060;

  byte stateFlag061;

  byte stateFlag062;

  byte stateFlag063;

  byte stateFlag064;

  byte stateFlag065;

  byte stateFlag066;

  byte stateFlag067;

  byte stateFlag068;

  byte stateFlag069;

  byte stateFlag070;

  byte stateFlag071;

  byte stateFlag072;

  byte stateFlag073;

  byte stateFlag074;

  byte stateFlag075;

  byte stateFlag076;

  byte stateFlag077;

  byte stateFlag078;

  byte stateFlag079;

  byte stateFlag080;

  byte stateFlag081;

  byte stateFlag082;

  byte stateFlag083;

  byte stateFlag084;

  byte stateFlag085;

  byte stateFlag086;

  byte stateFlag087;

  byte stateFlag088;

  byte stateFlag089;

  byte stateFlag090;

  byte stateFlag091;

  byte stateFlag092;

  byte stateFlag093;

  byte stateFlag094;

  byte stateFlag095;

  byte stateFlag096;

  byte stateFlag097;

  byte stateFlag098;

  byte stateFlag099;

  byte stateFlag100;

  byte stateFlag101;

  byte stateFlag102;

  byte stateFlag103;

  byte stateFlag104;

  byte stateFlag105;

  byte stateFlag106;

  byte stateFlag107;

  byte stateFlag108;

  byte stateFlag109;

  byte stateFlag110;

  byte stateFlag111;

  byte stateFlag112;

  byte stateFlag113;

  byte stateFlag114;

  byte stateFlag115;

  byte stateFlag116;

  byte stateFlag117;

  byte stateFlag118;

  byte stateFlag119;

  byte stateFlag120;

  byte stateFlag121;

  byte stateFlag122;

  byte stateFlag123;

  byte stateFlag124;

  byte stateFlag125;

  byte stateFlag126;

  byte stateFlag127;

  byte stateFlag128;

  /**
   * Set only by the constructor and final, so a queue's capacity never changes after construction.
   */
  private final int capacity;

  /** The capacity the subclasses are built with; {@link #capacity()} answers it. */
  protected ByteStateQueue2(int capacity) {
    // No range check is made here, so zero or a negative value is stored and later returned by
    // capacity() exactly as passed.
    this.capacity = capacity;
  }

  @Override
  public int capacity() {
    return capacity;
  }
}
