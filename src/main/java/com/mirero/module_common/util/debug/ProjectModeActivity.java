/*
 * Screen that lets the user switch two stored values in ProjectModeConfig, an environment mode and
 * a mini-program path mode, and shows the current value of each. A tap on one of four buttons
 * opens a confirm dialog. Confirming maps the button code (3 or 5) to a stored value (20 or 0)
 * through a static switch helper, and a static notify helper then re-reads the config to refresh
 * the label.
 */
package com.mirero.module_common.util.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.module_common.R;
import com.mirero.module_common.base.BaseAlertDialog;

import debugmode.ProjectModeConfig;

public class ProjectModeActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Both labels are assigned in bindViews and are null until onCreate runs it.
     */
    public TextView envCurrentText;
    public TextView pathCurrentText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_mode);
        // The views must be bound before the next lines write to them, or setText would hit a null
        // field.
        bindViews();
        // Any env mode other than 20 is labelled as release, including values this class never
        // stores.
        envCurrentText.setText(ProjectModeConfig.getEnvMode() == 20 ? "PREVIEW环境" : "RELEASE环境");
        // A value of -1 yields an empty label, 20 shows the trial name, and any other value shows
        // the official name.
        pathCurrentText.setText(ProjectModeConfig.getPathMode() == -1
                ? ""
                : (ProjectModeConfig.getPathMode() == 20 ? "体验版小程序" : "正式版小程序"));
    }

    public final void bindViews() {
        envCurrentText = findViewById(R.id.env_current);
        pathCurrentText = findViewById(R.id.path_current);
        // All four buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        findViewById(R.id.env_debug).setOnClickListener(this);
        findViewById(R.id.env_release).setOnClickListener(this);
        findViewById(R.id.path_debug).setOnClickListener(this);
        findViewById(R.id.path_release).setOnClickListener(this);
    }

    public final void showEnvConfirmDialog(final String envName, final int mode) {
        // Only the confirm button changes anything; cancel is given no listener.
        new BaseAlertDialog(this, "确认使用\n" + envName, "温馨提示")
                .setPositiveListener("确认", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // anything other than release (5) falls back to debug (3)
                        if (mode == 5) {
                            switchEnvMode(ProjectModeActivity.this, mode);
                        } else {
                            switchEnvMode(ProjectModeActivity.this, 3);
                        }
                        // Runs after the switch so the label reads the value just stored. For
                        // example, confirming RELEASE stores 0, and the refreshed label reflects
                        // that.
                        notifyEnvChanged(ProjectModeActivity.this, envName);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setNegativeListener("取消", null)
                .show();
    }

    public final void showPathConfirmDialog(final String pathName, final int mode) {
        new BaseAlertDialog(this, "确认使用\n" + pathName, "温馨提示")
                .setPositiveListener("确认", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // anything other than release (5) falls back to debug (3)
                        if (mode == 5) {
                            switchPathMode(ProjectModeActivity.this, mode);
                        } else {
                            switchPathMode(ProjectModeActivity.this, 3);
                        }
                        // Uses the same order as the env dialog: store the value first, then
                        // refresh the path label from it.
                        notifyPathChanged(ProjectModeActivity.this, pathName);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setNegativeListener("取消", null)
                .show();
    }

    // debug (3) stores 20 (preview), release (5) stores 0
    public final void applyEnvMode(int mode) {
        // Codes other than 3 and 5 store nothing, leaving the previous mode in place.
        if (mode == 3) {
            ProjectModeConfig.setEnvMode(20);
        } else if (mode == 5) {
            ProjectModeConfig.setEnvMode(0);
        }
    }

    public final void updateEnvLabel(String envName) {
        // The text is derived from the stored mode read back from ProjectModeConfig.
        envCurrentText.setText(ProjectModeConfig.getEnvMode() == 20 ? "PREVIEW环境" : "RELEASE环境");
    }

    // debug (3) stores 20 (trial mini program), release (5) stores 0
    public final void applyPathMode(int mode) {
        if (mode == 3) {
            ProjectModeConfig.setPathMode(20);
        } else if (mode == 5) {
            ProjectModeConfig.setPathMode(0);
        }
    }

    public final void updatePathLabel(String pathName) {
        // There is no -1 case here because the confirm flow only ever stores 20 or 0 as the path
        // mode.
        pathCurrentText.setText(ProjectModeConfig.getPathMode() == 20 ? "体验版小程序" : "正式版小程序");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Maps each button to a display name and code: debug buttons pass 3 and release buttons
        // pass 5. Unknown ids open nothing but are still tracked.
        int id = v.getId();
        if (id == R.id.env_debug) {
            showEnvConfirmDialog("DEBUG", 3);
        } else if (id == R.id.env_release) {
            showEnvConfirmDialog("RELEASE", 5);
        } else if (id == R.id.path_debug) {
            showPathConfirmDialog("体验版小程序", 3);
        } else if (id == R.id.path_release) {
            showPathConfirmDialog("正式版小程序", 5);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * These static helpers let the anonymous dialog listeners reach the instance methods through
     * an explicit activity reference.
     */
    public static void switchEnvMode(ProjectModeActivity activity, int mode) {
        activity.applyEnvMode(mode);
    }

    public static void notifyEnvChanged(ProjectModeActivity activity, String envName) {
        activity.updateEnvLabel(envName);
    }

    public static void switchPathMode(ProjectModeActivity activity, int mode) {
        activity.applyPathMode(mode);
    }

    public static void notifyPathChanged(ProjectModeActivity activity, String pathName) {
        activity.updatePathLabel(pathName);
    }
}
