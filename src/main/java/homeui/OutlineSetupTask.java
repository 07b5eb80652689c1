/*
 * Runnable that gives the bottom layout a rounded outline and turns on outline clipping, which is
 * what lets that rounded shape cut off the layout's drawn content.
 */
package homeui;

import android.view.View;

import free.talent.transcribe.BottomMoreLayout;

public final class OutlineSetupTask implements Runnable {
    public final BottomMoreLayout layout;

    public OutlineSetupTask(View view, BottomMoreLayout bottomMoreLayout) {
        this.layout = bottomMoreLayout;
    }

    @Override
    public final void run() {
        BottomMoreLayout bottomMoreLayout = this.layout;
        bottomMoreLayout.setClipToOutline(true);
        bottomMoreLayout.setOutlineProvider(new RoundedOutlineProvider(bottomMoreLayout));
    }
}
