/*
 * Abstract ring-buffer queue layer whose only content is 128 byte fields that are not read or
 * written in this class. They add 128 bytes to every instance and sit between the superclass
 * fields and any fields a subclass declares, so removing, reordering or resizing them changes
 * instance size and field offsets.
 */
package app.support;

/**
 * The element type E is passed through unchanged to AbstractRingBufferQueue.
 */
public abstract class FlagBase<E> extends AbstractRingBufferQueue<E> {
    // 128 bytes of padding
    byte flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9, flag10,
            flag11, flag12, flag13, flag14, flag15, flag16, flag17, flag18, flag19, flag20, flag21, flag22, flag23,
            flag24, flag25, flag26, flag27, flag28, flag29, flag30, flag31, flag32, flag33, flag34, flag35, flag36,
            flag37, flag38, flag39, flag40, flag41, flag42, flag43, flag44, flag45, flag46, flag47, flag48, flag49,
            flag50, flag51, flag52, flag53, flag54, flag55, flag56, flag57, flag58, flag59, flag60, flag61, flag62,
            flag63, flag64, flag65, flag66, flag67, flag68, flag69, flag70, flag71, flag72, flag73, flag74, flag75,
            flag76, flag77, flag78, flag79, flag80, flag81, flag82, flag83, flag84, flag85, flag86, flag87, flag88,
            flag89, flag90, flag91, flag92, flag93, flag94, flag95, flag96, flag97, flag98, flag99, flag100, flag101,
            flag102, flag103, flag104, flag105, flag106, flag107, flag108, flag109, flag110, flag111, flag112, flag113,
            flag114, flag115, flag116, flag117, flag118, flag119, flag120, flag121, flag122, flag123, flag124, flag125,
            flag126, flag127, flag128;
}
