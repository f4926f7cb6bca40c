// Stand-in for the MoEngage SDK's notification configuration (obfuscated c7.k_2), because MoEngage is not served.
// Holds the icons, colour and flags that MainApplication hands to MoEngage.a_2.b().
package c7;

public class k_2 {

    private final int smallIcon;
    private final int largeIcon;
    private final int notificationColor;
    private final boolean isMultipleNotificationInDrawerEnabled;
    private final boolean isBuildingBackStackEnabled;
    private final boolean isLargeIconDisplayEnabled;

    public k_2(int smallIcon, int largeIcon, int notificationColor, boolean isMultipleNotificationInDrawerEnabled,
               boolean isBuildingBackStackEnabled, boolean isLargeIconDisplayEnabled) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.notificationColor = notificationColor;
        this.isMultipleNotificationInDrawerEnabled = isMultipleNotificationInDrawerEnabled;
        this.isBuildingBackStackEnabled = isBuildingBackStackEnabled;
        this.isLargeIconDisplayEnabled = isLargeIconDisplayEnabled;
    }
}
