/*
 * Detail screen layout variants, each flagging whether it shows a title; only LAYOUT_1 does.
 */
package com.dallero.wallkit.core.detail;

public enum DetailLayout {
    LAYOUT_1(true),
    LAYOUT_2(false),
    LAYOUT_3(false),
    DETAIL(false);

    private boolean showsTitle;

    DetailLayout(boolean showsTitle) {
        this.showsTitle = showsTitle;
    }

    public boolean getShowsTitle() {
        return showsTitle;
    }
}
