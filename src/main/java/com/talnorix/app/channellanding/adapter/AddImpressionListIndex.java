/*
 * Single callback that records an impression list index under a string key.
 */
package com.talnorix.app.channellanding.adapter;

public interface AddImpressionListIndex {
    public void addImpressionListIndex(String key);
}
