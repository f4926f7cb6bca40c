/*
 * Hosts the terms-and-conditions flow: it shows the summary fragment first, inside
 * mainFrameLayout, and ends the flow by opening the home screen when a fragment reports
 * OPERATION_EXIT_TNC_FLOW.
 */
package com.talnorix.app.tnc;

import com.talnorix.app.R;
import com.talnorix.app.core.BaseActivity;
import com.talnorix.app.core.Constants;
import com.talnorix.app.tnc.fragments.TncSummaryFragment;
import com.talnorix.app.tnc.models.TermsAndConditionsResponse;

public class TncActivity extends BaseActivity {

    //-----------------------------------------------------------------------------------
    // FRAGMENT
    //-----------------------------------------------------------------------------------

    @Override
    public void loadInitialFragment() {
        // The TermsAndConditionsResponse comes from the launching intent's tnc_res extra; if that
        // extra is absent, null is passed on to the fragment.
        addFragment(TncSummaryFragment.newInstance((TermsAndConditionsResponse) getIntent().getParcelableExtra("tnc_res")));
    }

    //-----------------------------------------------------------------------------------
    // OPERATIONS
    //-----------------------------------------------------------------------------------


    @Override
    public void performOperation(int operationId, Object data) {
        switch (operationId) {
            // exit the terms and conditions flow
            case Constants.OPERATION_EXIT_TNC_FLOW:
                startHomeActivity();
                // Finishing after starting home takes this screen off the back stack, so pressing
                // back does not return to the terms.
                finish();
                break;
            default:
                // Every other operation id is left to BaseActivity.
                super.performOperation(operationId, data);
                break;
        }
    }

    //-----------------------------------------------------------------------------------
    // REQUIRED OVERRIDES
    //-----------------------------------------------------------------------------------


    @Override
    public int getFrameLayoutId() {
        return R.id.mainFrameLayout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tnc;
    }


}
