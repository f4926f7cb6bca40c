// Stand-in for the MoEngage SDK's device type, because MoEngage is not served. Used only as a field type; no value
// is named by the app.
package com.moengage.core.internal.model;

public enum DeviceType {
}
