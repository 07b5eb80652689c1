package com.cydetro.record.utils;

/**
 * Callback that closes the given dialog.
 */
public final class DismissDialogAction extends Q4.n_2 implements P4.a_2 {
    public final s2.q_2 dialog;

    public DismissDialogAction(s2.q_2 dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object h() {
        this.dialog.dismiss();
        return D4.r_2.a;
    }
}
