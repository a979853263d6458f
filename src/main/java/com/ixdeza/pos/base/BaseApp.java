package com.ixdeza.pos.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities.
 */
public abstract class BaseApp extends AppCompatActivity {
}
