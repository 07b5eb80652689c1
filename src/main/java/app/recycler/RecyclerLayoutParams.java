/*
 * Layout parameters that add a decorInsets field to BaseLayoutParams. Each constructor passes its
 * XML attributes, size or source params unchanged to the matching superclass constructor.
 */
package app.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class RecyclerLayoutParams
        extends BaseLayoutParams {

    /**
     * Mutable, and no constructor here sets it.
     */
    public LayoutSpan decorInsets;

    public RecyclerLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public RecyclerLayoutParams(BaseLayoutParams source) {
        super(source);
    }

}
