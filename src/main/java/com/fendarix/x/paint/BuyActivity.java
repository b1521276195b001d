/*
 * Declares an empty activity with nothing added to AppCompatActivity.
 */
package com.fendarix.x.paint;

import androidx.appcompat.app.AppCompatActivity;

public class BuyActivity extends AppCompatActivity {
}
