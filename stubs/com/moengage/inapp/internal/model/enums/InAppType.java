// Stand-in for the MoEngage SDK's in-app type, because MoEngage is not served. Used only as a field type; no value
// is named by the app.
package com.moengage.inapp.internal.model.enums;

public enum InAppType {
}
