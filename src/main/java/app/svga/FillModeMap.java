/*
 * Turns a FillMode into a small int by indexing a table with the constant's ordinal, so a switch
 * can branch on a fixed number.
 */
package app.svga;

import com.opensource.svgaplayer.SVGAImageView;

public final class FillModeMap {
    // Maps each fill mode ordinal to its switch case
    public static final int[] $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode = new int[SVGAImageView.FillMode.values().length];

    static {
        // Backward gives 1, Forward 2 and Clear 3. Any other constant keeps the array default of
        // 0.
        $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode[SVGAImageView.FillMode.Backward.ordinal()] = 1;
        $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode[SVGAImageView.FillMode.Forward.ordinal()] = 2;
        $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode[SVGAImageView.FillMode.Clear.ordinal()] = 3;
    }

    public FillModeMap() {
    }

}
