/*
 * Closes an authorization web page when its close control is clicked, then reports the click to
 * the Sensors Data tracker.
 */
package auth;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CloseClickListener implements View.OnClickListener {
    public final AuthWebPage webPage;

    public CloseClickListener(AuthWebPage authWebPage) {
        this.webPage = authWebPage;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Stops any page load before the dialog goes away.
        this.webPage.webView.stopLoading();
        this.webPage.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
