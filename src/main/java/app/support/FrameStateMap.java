/*
 * Lookup table that turns each FrameReader.State into a fixed case number from 1 to 15. A switch
 * over frame-reader states can then branch on small stable ints rather than on raw ordinals. All
 * entries are filled in by a static initializer when the class first loads.
 */
package app.support;

public class FrameStateMap {
   /**
    * The table is indexed by ordinal and sized to the enum's current number of constants. A slot
    * for any state not assigned below keeps the default 0. Example: the slot at READ_SETTING's
    * ordinal holds 7.
    */
   static final int[] $SwitchMap$common$FrameReader$State = new int[FrameReader.State.values().length];

   static {
      // Each assignment sits in its own try, so a constant missing from the loaded
      // FrameReader.State raises NoSuchFieldError only for that entry. That entry is skipped and
      // the other states are still mapped, without failing class initialisation.
      try {
         $SwitchMap$common$FrameReader$State[FrameReader.State.READ_COMMON_HEADER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$common$FrameReader$State[FrameReader.State.READ_DATA_FRAME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$common$FrameReader$State[FrameReader.State.READ_SYN_STREAM_FRAME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$common$FrameReader$State[FrameReader.State.READ_SYN_REPLY_FRAME.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$common$FrameReader$State[FrameReader.State.READ_RST_STREAM_FRAME.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$common$FrameReader$State[FrameReader.State.READ_SETTINGS_FRAME.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$common$FrameReader$State[FrameReader.State.READ_SETTING.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$common$FrameReader$State[FrameReader.State.READ_PING_FRAME.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$common$FrameReader$State[FrameReader.State.READ_GOAWAY_FRAME.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$common$FrameReader$State[FrameReader.State.READ_HEADERS_FRAME.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$common$FrameReader$State[FrameReader.State.READ_WINDOW_UPDATE_FRAME.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$common$FrameReader$State[FrameReader.State.READ_UNKNOWN_FRAME.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$common$FrameReader$State[FrameReader.State.READ_HEADER_BLOCK.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$common$FrameReader$State[FrameReader.State.DISCARD_FRAME.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$common$FrameReader$State[FrameReader.State.FRAME_ERROR.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
   }
}
