/*
 * Groups four int layout identifiers, 1 through 4, under a source-only annotation that the
 * compiler discards after type checking.
 */
package com.talnorix.app.browse.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BrowsePageLayoutId {

    static final int Header_Without_Logo = 1;
    static final int Header_With_Left_Logo = 2;
    static final int Header_With_Center_Logo = 3;

    static final int Title_only = 4;


}
