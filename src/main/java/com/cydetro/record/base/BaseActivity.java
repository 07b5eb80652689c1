package com.cydetro.record.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The project's base activity: every screen of the app that needs AppCompat extends it.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
