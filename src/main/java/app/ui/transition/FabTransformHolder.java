package app.ui.transition;

import m2.j_2;

/**
 * Plain holder with a no-argument constructor; both fields start null.
 */
public final class FabTransformHolder {

   public j_2 revealTarget;
   public m2.h_2 spec;
   
   public FabTransformHolder() {
   	super();
   }
}
