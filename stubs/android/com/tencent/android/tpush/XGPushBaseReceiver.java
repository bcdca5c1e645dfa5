/*
 * Stand-in for TPNS's XGPushBaseReceiver. No package registry serves TPNS; this class was
 * written from this project's call sites. The twelve abstract callbacks are the ones the
 * app's receiver overrides.
 *
 * onReceive reads an intent with action ACTION_FEEDBACK and calls one callback according to
 * EXTRA_FEEDBACK_TYPE: a notification click (onNotificationClickedResult), a notification
 * shown (onNotificationShowedResult), a pass-through text message (onTextMessage) or a
 * registration result (onRegisterResult). XGPushManager.registerPush sends the registration
 * result; the others have no push server to send them, so a host or test calls
 * simulateNotificationClick (a broadcast to this app's package, for a receiver declared in
 * the manifest with that action) or deliverNotificationClick (straight into a receiver
 * instance).
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final int SUCCESS = 0;

    /** Action of every intent this receiver handles. */
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";

    /** Stand-in extras of ACTION_FEEDBACK intents. */
    public static final String EXTRA_FEEDBACK_TYPE = "tpns.standin.FEEDBACK_TYPE";
    public static final String EXTRA_ACTION_TYPE = "tpns.standin.ACTION_TYPE";
    public static final String EXTRA_ACTIVITY = "tpns.standin.ACTIVITY";
    public static final String EXTRA_CUSTOM_CONTENT = "tpns.standin.CUSTOM_CONTENT";
    public static final String EXTRA_TOKEN = "tpns.standin.TOKEN";
    public static final String EXTRA_ERROR_CODE = "tpns.standin.ERROR_CODE";

    /** Values of EXTRA_FEEDBACK_TYPE. */
    public static final int FEEDBACK_NOTIFICATION_CLICKED = 1;
    public static final int FEEDBACK_NOTIFICATION_SHOWED = 2;
    public static final int FEEDBACK_TEXT_MESSAGE = 3;
    public static final int FEEDBACK_REGISTER_RESULT = 4;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_FEEDBACK.equals(intent.getAction())) {
            return;
        }
        switch (intent.getIntExtra(EXTRA_FEEDBACK_TYPE, 0)) {
            case FEEDBACK_NOTIFICATION_CLICKED:
                onNotificationClickedResult(context, new XGPushClickedResult(
                        intent.getLongExtra(EXTRA_ACTION_TYPE, NotificationAction.clicked.getType()),
                        intent.getStringExtra(EXTRA_ACTIVITY)));
                break;
            case FEEDBACK_NOTIFICATION_SHOWED:
                onNotificationShowedResult(context,
                        new XGPushShowedResult(intent.getStringExtra(EXTRA_ACTIVITY)));
                break;
            case FEEDBACK_TEXT_MESSAGE:
                onTextMessage(context,
                        new XGPushTextMessage(intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
                break;
            case FEEDBACK_REGISTER_RESULT:
                onRegisterResult(context, intent.getIntExtra(EXTRA_ERROR_CODE, SUCCESS),
                        new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the intent of a click on a notification. activityName is what the clicked
     * result's getActivityName() returns. The intent is limited to this app's package.
     */
    public static Intent newNotificationClickIntent(Context context, String activityName) {
        Intent intent = new Intent(ACTION_FEEDBACK);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_FEEDBACK_TYPE, FEEDBACK_NOTIFICATION_CLICKED);
        intent.putExtra(EXTRA_ACTION_TYPE, NotificationAction.clicked.getType());
        intent.putExtra(EXTRA_ACTIVITY, activityName);
        return intent;
    }

    /** Broadcasts a notification click to this app's receivers declared for ACTION_FEEDBACK. */
    public static void simulateNotificationClick(Context context, String activityName) {
        context.sendBroadcast(newNotificationClickIntent(context, activityName));
    }

    /** Hands a notification click straight to the given receiver. */
    public static void deliverNotificationClick(XGPushBaseReceiver receiver, Context context,
            String activityName) {
        receiver.onReceive(context, newNotificationClickIntent(context, activityName));
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);
}
