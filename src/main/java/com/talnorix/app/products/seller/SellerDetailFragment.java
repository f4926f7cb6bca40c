/*
 * Shows one seller's name, license number and address in a fragment whose presenter loads the
 * details. newInstance stores the seller id in the arguments, and createPresenter reads it back to
 * build the presenter. The presenter then drives the screen through the SellerDetailView methods:
 * it sets progress visibility, fills in the loaded detail or shows an error dialog. The toolbar's
 * close item and the dialog's Retry button both hand control back to the presenter.
 */
package com.talnorix.app.products.seller;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.products.model.SellerDetail;

public class SellerDetailFragment extends MvpFragment<SellerDetailPresenter> implements SellerDetailView, Toolbar.OnMenuItemClickListener {

    private static final String SELLER_ID = "seller_id";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The binding class assigns name, licenseNo and address from three separate ids, not only from
     * the one named here.
     */
    @BindView(R.id.address)
    TextView name, licenseNo, address;

    @BindView(R.id.progress_bar)
    View progressBar;

    /**
     * Callers create the fragment through this method, since createPresenter reads the seller id
     * from the arguments set here and would find no arguments otherwise.
     */
    public static SellerDetailFragment newInstance(String sellerId){
        SellerDetailFragment sellerDetailFragment = new SellerDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SELLER_ID, sellerId);
        sellerDetailFragment.setArguments(bundle);
        return sellerDetailFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_seller_detail;
    }

    @Override
    public void bindViews(View view) {
        toolbar.inflateMenu(R.menu.close_menu_black);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true consumes the close item; any other item returns false so that other
        // handlers may process it.
        if (item.getItemId() == R.id.close){
            presenter.onToolbarCloseIconClick();
            return true;
        }

        return false;
    }

    @Override
    public void setProgressBarVisibility(int visibility) {
        progressBar.setVisibility(visibility);
    }

    @Override
    public void showApiError(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The dialog can't be cancelled by the back key or by outside touches. The user must
        // choose Retry, which restarts the fetch and shows the progress bar again, or Cancel,
        // which leaves the screen as it is.
        builder.setTitle("Oops")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.fetchSellerDetails();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public void updateView(SellerDetail sellerDetail) {
        name.setText(sellerDetail.getSellerName());
        licenseNo.setText(sellerDetail.getFssaiLicenseNumber());
        address.setText(sellerDetail.getAddress());
    }

    @Override
    public SellerDetailPresenter createPresenter() {
        // The seller id is read once, when the presenter is created, so it has to be in the
        // arguments before that point.
        String sellerId = getArguments().getString(SELLER_ID);
        return new SellerDetailPresenter(sellerId);
    }

    @Override
    public String getScreenId() {
        return "seller_detail";
    }
}
