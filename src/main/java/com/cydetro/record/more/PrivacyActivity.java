/*
 * Opens a portrait-locked screen that shows one policy document. The document is chosen by the
 * URL_TYPE string extra, and PRIVACY is used when that extra is absent. It builds a PrivacyLayout,
 * switches it to that document and then makes it the content view.
 */
package com.cydetro.record.more;

import app.sync.PrivacyActivityCompanion;

import android.content.Intent;
import android.os.Bundle;

import com.cydetro.record.more.ui.PrivacyLayout;
import com.cydetro.record.utils.ViewUtilsKt;

import com.cydetro.record.base.BaseActivity;

public final class PrivacyActivity extends BaseActivity {

    static {
        new PrivacyActivityCompanion(null);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        String s;
        super.onCreate(bundle);
        ViewUtilsKt.lockPortrait(this);
        final Intent intent = this.getIntent();
        final String stringExtra = intent.getStringExtra("URL_TYPE");
        // The fallback keeps null away from showDocument, which calls hashCode on its argument.
        if (stringExtra == null) {
            s = "PRIVACY";
        } else {
            s = stringExtra;
        }
        final PrivacyLayout privacyLayout = new PrivacyLayout(this);
        privacyLayout.showDocument(s);
        this.setContentView(privacyLayout);
    }
}
