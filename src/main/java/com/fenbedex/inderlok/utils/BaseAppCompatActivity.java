/*
 * Gives every activity that extends it a one-call way to show a message as a long Toast.
 */
package com.fenbedex.inderlok.utils;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class BaseAppCompatActivity extends AppCompatActivity {

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
