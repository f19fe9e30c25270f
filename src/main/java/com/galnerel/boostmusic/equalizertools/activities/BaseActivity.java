/*
 * Common AppCompatActivity base that the screens here extend; it adds no behaviour.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
