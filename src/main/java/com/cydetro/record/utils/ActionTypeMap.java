package com.cydetro.record.utils;

// Switch table mapping TextStyle constants to case numbers
public abstract class ActionTypeMap {
   /**
    * Indexed by TextStyle ordinal; slots left at 0 have no case.
    */
   public static final int[] $SwitchMap$com$talent$record$utils$TextStyle;

   static {
      int[] map = new int[TextStyle.values().length];
      try {
         map[TextStyle.HTML.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[TextStyle.TEXT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$talent$record$utils$TextStyle = map;
   }
}
