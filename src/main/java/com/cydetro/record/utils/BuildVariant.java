/*
 * Reads the application's variant number and id prefix once, when the class is first loaded, into
 * constants: one flag each for variants 1, 2 and 3, and an app id of the form
 * prefix.channel.android.
 */
package com.cydetro.record.utils;

import analytics.ChannelHelper;
import app.BaseApplication;

public abstract class BuildVariant {
   public static final boolean isVariantTwo;
   public static final boolean isVariantThree;
   public static final boolean isVariantOne;
   public static final String appId;

   static {
      isVariantOne = BaseApplication.getInstance().getVariant() == 1;
      isVariantTwo = BaseApplication.getInstance().getVariant() == 2;
      isVariantThree = BaseApplication.getInstance().getVariant() == 3;
      appId = BaseApplication.getInstance().getIdPrefix() + "." + ChannelHelper.getChannel(BaseApplication.getInstance()) + ".android";
   }
}
