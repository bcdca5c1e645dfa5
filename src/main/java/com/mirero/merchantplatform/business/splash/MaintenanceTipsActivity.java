/*
 * Shows a static maintenance notice screen: on creation it sets the status bar colour through
 * StatusBarUtils and then inflates the maintenance layout, with no further logic.
 */
package com.mirero.merchantplatform.business.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.files.StatusBarUtils;
import com.mirero.merchantplatform.R;

public final class MaintenanceTipsActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils.setStatusBarColor(this, -1);
        setContentView(R.layout.activity_maintenance_tips);
    }
}
