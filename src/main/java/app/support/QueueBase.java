/*
 * A generic, abstract layer over AbstractCasNode that adds only 128 package-private byte fields
 * and a constructor taking a capacity. Every other behaviour comes from AbstractCasNode or from
 * subclasses.
 */
package app.support;

/**
 * The constructor is package-private, so any direct subclass must live in app.support.
 */
public abstract class QueueBase<E> extends AbstractCasNode<E> {
  /**
   * This field and those below it, through queueFlag128, make 128 byte fields. Each starts at 0,
   * and this class assigns none of them, so any value comes from a subclass or another class in
   * app.support. Every instance of a subclass carries their storage.
   */
  byte queueFlag001;
  byte queueFlag002;
  byte queueFlag003;
  byte queueFlag004;
  byte queueFlag005;
  byte queueFlag006;
  byte queueFlag007;
  byte queueFlag008;
  byte queueFlag009;
  byte queueFlag010;
  byte queueFlag011;
  byte queueFlag012;
  byte queueFlag013;
  byte queueFlag014;
  byte queueFlag015;
  byte queueFlag016;
  byte queueFlag017;
  byte queueFlag018;
  byte queueFlag019;
  byte queueFlag020;
  byte queueFlag021;
  byte queueFlag022;
  byte queueFlag023;
  byte queueFlag024;
  byte queueFlag025;
  byte queueFlag026;
  byte queueFlag027;
  byte queueFlag028;
  byte queueFlag029;
  byte queueFlag030;
  byte queueFlag031;
  byte queueFlag032;
  byte queueFlag033;
  byte queueFlag034;
  byte queueFlag035;
  byte queueFlag036;
  byte queueFlag037;
  byte queueFlag038;
  byte queueFlag039;
  byte queueFlag040;
  byte queueFlag041;
  byte queueFlag042;
  byte queueFlag043;
  byte queueFlag044;
  byte queueFlag045;
  byte queueFlag046;
  byte queueFlag047;
  byte queueFlag048;
  byte queueFlag049;
  byte queueFlag050;
  byte queueFlag051;
  byte queueFlag052;
  byte queueFlag053;
  byte queueFlag054;
  byte queueFlag055;
  byte queueFlag056;
  byte queueFlag057;
  byte queueFlag058;
  byte queueFlag059;
  byte queueFlag060;
  byte queueFlag061;
  byte queueFlag062;
  byte queueFlag063;
  byte queueFlag064;
  byte queueFlag065;
  byte queueFlag066;
  byte queueFlag067;
  byte queueFlag068;
  byte queueFlag069;
  byte queueFlag070;
  byte queueFlag071;
  byte queueFlag072;
  byte queueFlag073;
  byte queueFlag074;
  byte queueFlag075;
  byte queueFlag076;
  byte queueFlag077;
  byte queueFlag078;
  byte queueFlag079;
  byte queueFlag080;
  byte queueFlag081;
  byte queueFlag082;
  byte queueFlag083;
  byte queueFlag084;
  byte queueFlag085;
  byte queueFlag086;
  byte queueFlag087;
  byte queueFlag088;
  byte queueFlag089;
  byte queueFlag090;
  byte queueFlag091;
  byte queueFlag092;
  byte queueFlag093;
  byte queueFlag094;
  byte queueFlag095;
  byte queueFlag096;
  byte queueFlag097;
  byte queueFlag098;
  byte queueFlag099;
  byte queueFlag100;
  byte queueFlag101;
  byte queueFlag102;
  byte queueFlag103;
  byte queueFlag104;
  byte queueFlag105;
  byte queueFlag106;
  byte queueFlag107;
  byte queueFlag108;
  byte queueFlag109;
  byte queueFlag110;
  byte queueFlag111;
  byte queueFlag112;
  byte queueFlag113;
  byte queueFlag114;
  byte queueFlag115;
  byte queueFlag116;
  byte queueFlag117;
  byte queueFlag118;
  byte queueFlag119;
  byte queueFlag120;
  byte queueFlag121;
  byte queueFlag122;
  byte queueFlag123;
  byte queueFlag124;
  byte queueFlag125;
  byte queueFlag126;
  byte queueFlag127;
  byte queueFlag128;

  QueueBase(int capacity) {
    // The capacity goes straight to AbstractCasNode's constructor, with no check at this level.
    super(capacity);
  }
}
