/*
 * Stand-in for HighlightPro's Constraints (where the tips view sits against the highlighted
 * view), under com.quarotra.highlightpro; no package registry serves it. Written from this
 * project's call sites. Kotlin's "a + b" calls plus() and gives the list that
 * HighlightParameter.Builder.setConstraints takes.
 */
package com.quarotra.highlightpro.parameter;

import java.util.ArrayList;
import java.util.List;

public final class Constraints {
    public static final Constraints StartToParent = new Constraints("StartToParent");
    public static final Constraints Center = new Constraints("Center");
    public static final Constraints TopToBottomOfHighlight = new Constraints("TopToBottomOfHighlight");
    public static final Constraints BottomToTopOfHighlight = new Constraints("BottomToTopOfHighlight");
    public static final Constraints BottomToBottomOfHighlight = new Constraints("BottomToBottomOfHighlight");

    private final String name;

    private Constraints(String name) {
        this.name = name;
    }

    public List<Constraints> plus(Constraints other) {
        List<Constraints> list = new ArrayList<>(2);
        list.add(this);
        list.add(other);
        return list;
    }

    @Override
    public String toString() {
        return name;
    }
}
