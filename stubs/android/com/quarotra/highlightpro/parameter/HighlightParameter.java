/*
 * Stand-in for HighlightPro's HighlightParameter (one guide step), under
 * com.quarotra.highlightpro; no package registry serves it. Written from this project's call
 * sites; the getters are for HighlightPro.
 */
package com.quarotra.highlightpro.parameter;

import android.view.View;

import com.quarotra.highlightpro.shape.HighlightShape;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HighlightParameter {
    private final int highlightViewId;
    private final View highlightView;
    private final View tipsView;
    private final HighlightShape highlightShape;
    private final List<Constraints> constraints;
    private final MarginOffset marginOffset;
    private final boolean dottedLine;
    private final float rotateAngle;

    private HighlightParameter(Builder b) {
        highlightViewId = b.highlightViewId;
        highlightView = b.highlightView;
        tipsView = b.tipsView;
        highlightShape = b.highlightShape;
        constraints = Collections.unmodifiableList(new ArrayList<>(b.constraints));
        marginOffset = b.marginOffset;
        dottedLine = b.dottedLine;
        rotateAngle = b.rotateAngle;
    }

    public int getHighlightViewId() {
        return highlightViewId;
    }

    public View getHighlightView() {
        return highlightView;
    }

    public View getTipsView() {
        return tipsView;
    }

    public HighlightShape getHighlightShape() {
        return highlightShape;
    }

    public List<Constraints> getConstraints() {
        return constraints;
    }

    public MarginOffset getMarginOffset() {
        return marginOffset;
    }

    public boolean getNeedDottedLine() {
        return dottedLine;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public static class Builder {
        private int highlightViewId = View.NO_ID;
        private View highlightView;
        private View tipsView;
        private HighlightShape highlightShape;
        private List<Constraints> constraints = new ArrayList<>();
        private MarginOffset marginOffset = new MarginOffset(0, 0, 0, 0);
        private boolean dottedLine;
        private float rotateAngle;

        public Builder setHighlightViewId(int id) {
            this.highlightViewId = id;
            return this;
        }

        public Builder setHighlightView(View view) {
            this.highlightView = view;
            return this;
        }

        public Builder setTipsView(View view) {
            this.tipsView = view;
            return this;
        }

        public Builder setHighlightShape(HighlightShape shape) {
            this.highlightShape = shape;
            return this;
        }

        public Builder setConstraints(List<Constraints> constraints) {
            this.constraints = constraints == null ? new ArrayList<>() : constraints;
            return this;
        }

        public Builder setMarginOffset(MarginOffset offset) {
            this.marginOffset = offset == null ? new MarginOffset(0, 0, 0, 0) : offset;
            return this;
        }

        public Builder needDottedLine(boolean need) {
            this.dottedLine = need;
            return this;
        }

        public Builder setRotateAngle(float angle) {
            this.rotateAngle = angle;
            return this;
        }

        public HighlightParameter build() {
            return new HighlightParameter(this);
        }
    }
}
