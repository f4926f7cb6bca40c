/*
 * Contract for the summary terms screen: it can open the full terms window and redeclares
 * showErrorScreen for a RestFailureObject.
 */
package com.talnorix.app.tnc.views;

import com.talnorix.app.repository.rest.RestFailureObject;

public interface TncSummary extends BaseTncView {

    void openTncWindow();

    @Override
    void showErrorScreen(RestFailureObject failureObject);
}
