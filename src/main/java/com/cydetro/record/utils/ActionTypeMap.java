package com.cydetro.record.utils;

// Switch table mapping ContentFormat constants to case numbers
public abstract class ActionTypeMap {
   /**
    * Indexed by ContentFormat ordinal; slots left at 0 have no case.
    */
   public static final int[] $SwitchMap$com$talent$record$utils$ContentFormat;

   static {
      int[] map = new int[ContentFormat.values().length];
      try {
         map[ContentFormat.HTML.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[ContentFormat.TEXT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$talent$record$utils$ContentFormat = map;
   }
}
