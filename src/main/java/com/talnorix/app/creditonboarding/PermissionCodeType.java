/*
 * Two permission request codes, 1 for camera and 2 for gallery, read through getType.
 */
package com.talnorix.app.creditonboarding;

public enum PermissionCodeType {
    CAMERA_PERMISSION_CODE(1),
    GALLERY_PERMISSION_CODE(2);

    private final int type;

    PermissionCodeType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
