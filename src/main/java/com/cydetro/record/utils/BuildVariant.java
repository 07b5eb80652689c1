package com.cydetro.record.utils;

import analytics.ChannelHelper;
import app.AppInstanceHolder;

/**
 * Flags computed once at class load from the app instance; at most one flag is true, and all are
 * false for any other variant value.
 */
public abstract class BuildVariant {
   public static final boolean isVariantTwo;
   public static final boolean isVariantThree;
   public static final boolean isVariantOne;
   public static final String appId;

   static {
      isVariantOne = AppInstanceHolder.getInstance().getVariant() == 1;
      isVariantTwo = AppInstanceHolder.getInstance().getVariant() == 2;
      isVariantThree = AppInstanceHolder.getInstance().getVariant() == 3;
      // appId has the form prefix.channel.android.
      appId = AppInstanceHolder.getInstance().getIdPrefix() + "." + ChannelHelper.getChannel(AppInstanceHolder.getInstance()) + ".android";
   }
}
