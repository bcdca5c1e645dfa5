/*
 * Stand-in for HighlightPro (a new-user guide overlay; in this app under the package
 * com.quarotra.highlightpro), which no package registry serves under this package. Written
 * from this project's call sites; only the members the app calls.
 *
 * show() lays a translucent mask over the activity's content and places the step's tips view
 * on it next to the highlighted view, following the step's Constraints and MarginOffset. It
 * cuts no hole and draws no shape, dotted line or rotation. A tap on the mask goes to the
 * mask-click callback; dismiss() removes the mask. With a fragment, the fragment's activity
 * is used, and nothing is shown if it has none.
 */
package com.quarotra.highlightpro;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.quarotra.highlightpro.parameter.Constraints;
import com.quarotra.highlightpro.parameter.HighlightParameter;
import com.quarotra.highlightpro.parameter.MarginOffset;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HighlightPro {
    private static final int MASK_COLOR = Color.argb(0x99, 0, 0, 0);

    private final Activity activity;
    private final Fragment fragment;
    private Function0<HighlightParameter> parameter;
    private Function1<View, Unit> maskClickCallback;
    private FrameLayout mask;

    private HighlightPro(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static HighlightPro with(Activity activity) {
        return new HighlightPro(activity, null);
    }

    public static HighlightPro with(Fragment fragment) {
        return new HighlightPro(null, fragment);
    }

    public HighlightPro setHighlightParameter(Function0<HighlightParameter> block) {
        this.parameter = block;
        return this;
    }

    public HighlightPro setOnMaskViewClickCallback(Function1<View, Unit> callback) {
        this.maskClickCallback = callback;
        return this;
    }

    public void show() {
        Activity host = activity != null ? activity : (fragment != null ? fragment.getActivity() : null);
        if (host == null || mask != null || parameter == null) {
            return;
        }
        ViewGroup root = host.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        HighlightParameter step = parameter.invoke();
        FrameLayout overlay = new FrameLayout(host);
        overlay.setBackgroundColor(MASK_COLOR);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> {
            if (maskClickCallback != null) {
                maskClickCallback.invoke(v);
            }
        });
        mask = overlay;
        root.addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (step != null && step.getTipsView() != null) {
            View target = step.getHighlightView();
            if (target == null && step.getHighlightViewId() != View.NO_ID) {
                target = host.findViewById(step.getHighlightViewId());
            }
            addTips(root, overlay, step, target);
        }
    }

    public void dismiss() {
        FrameLayout overlay = mask;
        mask = null;
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private static void addTips(ViewGroup root, FrameLayout overlay, HighlightParameter step, View target) {
        View tips = step.getTipsView();
        if (tips.getParent() instanceof ViewGroup) {
            ((ViewGroup) tips.getParent()).removeView(tips);
        }
        tips.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        RectF rect = rectInside(root, target);
        MarginOffset offset = step.getMarginOffset();
        List<Constraints> constraints = step.getConstraints();
        int width = tips.getMeasuredWidth();
        int height = tips.getMeasuredHeight();

        float left = rect.left + offset.getStart() - offset.getEnd();
        if (constraints.contains(Constraints.StartToParent)) {
            left = offset.getStart();
        } else if (constraints.contains(Constraints.Center)) {
            left = rect.centerX() - width / 2f + offset.getStart() - offset.getEnd();
        }
        float top = rect.bottom + offset.getTop();
        if (constraints.contains(Constraints.BottomToTopOfHighlight)) {
            top = rect.top - height - offset.getBottom();
        } else if (constraints.contains(Constraints.BottomToBottomOfHighlight)) {
            top = rect.bottom - height - offset.getBottom();
        } else if (constraints.contains(Constraints.TopToBottomOfHighlight)) {
            top = rect.bottom + offset.getTop();
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = Math.max(0, Math.round(left));
        params.topMargin = Math.max(0, Math.round(top));
        overlay.addView(tips, params);
    }

    /** The target's bounds in root's coordinates, or an empty rect at root's origin. */
    private static RectF rectInside(View root, View target) {
        if (target == null) {
            return new RectF();
        }
        int[] rootAt = new int[2];
        int[] targetAt = new int[2];
        root.getLocationOnScreen(rootAt);
        target.getLocationOnScreen(targetAt);
        float x = targetAt[0] - rootAt[0];
        float y = targetAt[1] - rootAt[1];
        return new RectF(x, y, x + target.getWidth(), y + target.getHeight());
    }
}
