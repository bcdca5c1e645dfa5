/*
 * A FrameLayout subclass whose only member is a protected no-argument constructor.
 */
package com.mirero.module_merchant.common;

import android.widget.FrameLayout;

public final class GuideTipsOneView extends FrameLayout {

    protected GuideTipsOneView() {
        super(null);
    }
}
