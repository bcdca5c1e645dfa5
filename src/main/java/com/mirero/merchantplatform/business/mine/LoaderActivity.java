/*
 * Activity that does only the default AppCompatActivity creation and sets no content or data of
 * its own.
 */
package com.mirero.merchantplatform.business.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class LoaderActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
