/*
 * Inserts a layer between QueueStateBase and its subclasses that adds no methods, only 128 byte
 * fields. Every instance of a subclass therefore carries that block of extra bytes besides the
 * inherited queue state. The element type E passes unchanged to QueueStateBase.
 */
package app.support;

/**
 * Being abstract, it is only ever used as a superclass. Removing or reordering the byte fields
 * changes the instance size and nothing else in this class.
 */
public abstract class ByteStateBuffer<E> extends QueueStateBase<E> {
    // Padding fields.
    byte padding1,padding2,padding3,padding4,padding5,padding6,padding7,padding8,padding9,padding10,padding11,padding12,padding13,padding14,padding15,padding16,padding17,padding18,padding19,padding20,padding21,padding22,padding23,padding24,padding25,padding26,padding27,padding28,padding29,padding30,padding31,padding32,padding33,padding34,padding35,padding36,padding37,padding38,padding39,padding40,padding41,padding42,padding43,padding44,padding45,padding46,padding47,padding48,padding49,padding50,padding51,padding52,padding53,padding54,padding55,padding56,padding57,padding58,padding59,padding60,padding61,padding62,padding63,padding64,padding65,padding66,padding67,padding68,padding69,padding70,padding71,padding72,padding73,padding74,padding75,padding76,padding77,padding78,padding79,padding80,padding81,padding82,padding83,padding84,padding85,padding86,padding87,padding88,padding89,padding90,padding91,padding92,padding93,padding94,padding95,padding96,padding97,padding98,padding99,padding100,padding101,padding102,padding103,padding104,padding105,padding106,padding107,padding108,padding109,padding110,padding111,padding112,padding113,padding114,padding115,padding116,padding117,padding118,padding119,padding120,padding121,padding122,padding123,padding124,padding125,padding126,padding127,padding128;
}
