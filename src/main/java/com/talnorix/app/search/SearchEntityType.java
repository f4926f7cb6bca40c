/*
 * String constants that tag list impressions as coming from recent searches or auto suggestions.
 */
package com.talnorix.app.search;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SearchEntityType {

    String RECENT = "RECENT";
    String AUTO_SUGGEST = "AUTO_SUGGEST";

}
