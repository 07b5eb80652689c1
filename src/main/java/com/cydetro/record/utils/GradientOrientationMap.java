/*
 * Builds a lookup table from each GradientDrawable.Orientation ordinal to a fixed case number, 1
 * for TOP_BOTTOM through 8 for BR_TL, so code can branch on an orientation as a plain int.
 */
package com.cydetro.record.utils;

import android.graphics.drawable.GradientDrawable;

// GradientDrawable.Orientation 的 switch 映射表
public abstract class GradientOrientationMap {
	public static final int[] $SwitchMap$android$graphics$drawable$GradientDrawable$Orientation;

	static {
		// The table is sized by the enum's runtime length, so unassigned slots hold 0; each
		// assignment catches NoSuchFieldError so that a constant missing at runtime leaves its
		// slot at 0 instead of failing class initialisation.
		int[] map = new int[GradientDrawable.Orientation.values().length];
		try {
			map[GradientDrawable.Orientation.TOP_BOTTOM.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[GradientDrawable.Orientation.BOTTOM_TOP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[GradientDrawable.Orientation.LEFT_RIGHT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			map[GradientDrawable.Orientation.RIGHT_LEFT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			map[GradientDrawable.Orientation.TL_BR.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			map[GradientDrawable.Orientation.TR_BL.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			map[GradientDrawable.Orientation.BL_TR.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			map[GradientDrawable.Orientation.BR_TL.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$android$graphics$drawable$GradientDrawable$Orientation = map;
	}
}
