/*
 * Holds two non-null PointF endpoints as given, without copying them; its Companion is an empty
 * SegmentCompanion.
 */
package com.cydetro.record.utils;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

public final class LineSegment {
   public static final SegmentCompanion Companion = new SegmentCompanion(null);
   public final PointF start;
   public final PointF end;

   public LineSegment(PointF start, PointF end) {
      Intrinsics.checkNotNullParameter(start, "start");
      Intrinsics.checkNotNullParameter(end, "end");
      this.start = start;
      this.end = end;
   }
}
