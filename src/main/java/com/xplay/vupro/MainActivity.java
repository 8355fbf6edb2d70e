package com.xplay.vupro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.onetv.vu.R;

import zz.XplaySports;

/**
 * Main screen: the background, logo, ad and QR views from its layout, and a button that opens the
 * sports screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The sports screen is the only view given a listener here, and this screen is not
        // finished when it opens.
        findViewById(R.id.sports).setOnClickListener(v -> startActivity(new Intent(this, XplaySports.class)));
    }
}
