/*
 * Plain holder for a reveal Positioning and a MotionSpec, both of which stay null until assigned.
 */
package app.ui.transition;

import com.google.android.material.animation.Positioning;

public final class FabTransformHolder {

   public Positioning revealTarget;
   public com.google.android.material.animation.MotionSpec spec;
   
   public FabTransformHolder() {
   	super();
   }
}
