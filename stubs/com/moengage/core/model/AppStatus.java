// Stand-in for the MoEngage SDK's install/update status, because MoEngage is not served.
package com.moengage.core.model;

public enum AppStatus {
    INSTALL,
    UPDATE
}
