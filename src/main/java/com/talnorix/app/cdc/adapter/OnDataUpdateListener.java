/*
 * Single callback telling an adapter's owner that its data has changed.
 */
package com.talnorix.app.cdc.adapter;

public interface OnDataUpdateListener {
    public void notifyAdapterAboutDataChange();
}
