// Stand-in for the MoEngage SDK's notification configuration, because MoEngage is not served.
// Holds the icons, colour and flags that MainApplication hands to MoEngage.Builder.configureNotificationMetaData().
package com.moengage.core.config;

public class NotificationConfig {

    private final int smallIcon;
    private final int largeIcon;
    private final int notificationColor;
    private final boolean isMultipleNotificationInDrawerEnabled;
    private final boolean isBuildingBackStackEnabled;
    private final boolean isLargeIconDisplayEnabled;

    public NotificationConfig(int smallIcon, int largeIcon, int notificationColor, boolean isMultipleNotificationInDrawerEnabled,
               boolean isBuildingBackStackEnabled, boolean isLargeIconDisplayEnabled) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.notificationColor = notificationColor;
        this.isMultipleNotificationInDrawerEnabled = isMultipleNotificationInDrawerEnabled;
        this.isBuildingBackStackEnabled = isBuildingBackStackEnabled;
        this.isLargeIconDisplayEnabled = isLargeIconDisplayEnabled;
    }
}
