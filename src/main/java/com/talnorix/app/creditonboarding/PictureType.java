/*
 * Marks a picture as front (1) or back (2), with the number read through getType.
 */
package com.talnorix.app.creditonboarding;

public enum PictureType {
    FRONT_PICTURE(1),
    BACK_PICTURE(2);

    private final int type;

    PictureType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
