/*
 * Leading-margin span that indents the first lineCount lines of a paragraph by margin pixels and
 * leaves later lines flush.
 */
package com.dallero.wallkit.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public class HangingIndentSpan implements LeadingMarginSpan.LeadingMarginSpan2 {

    private int margin;
    private int lineCount;

    HangingIndentSpan(int lineCount, int margin) {
        this.margin = margin;
        this.lineCount = lineCount;
    }

    @Override
    public int getLeadingMarginLineCount() {
        return lineCount;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // first is true for the lines counted by getLeadingMarginLineCount, so only those lines
        // get the margin.
        return first ? margin : 0;
    }

    /**
     * Draws nothing, because the span only reserves space.
     */
    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
    }
}
