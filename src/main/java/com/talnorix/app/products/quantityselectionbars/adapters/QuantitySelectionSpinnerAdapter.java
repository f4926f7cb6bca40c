/*
 * Supplies a Spinner with the quantities that a ListingStore allows. The closed spinner shows
 * plain text, and each drop-down row gets a tick and a shaded background when it holds the current
 * choice. The two renderers share selectedQuantity: getView stores the quantity it draws, and
 * getDropDownView compares every row against it. getIndexPosQuantity maps a quantity back to a
 * position for callers that preselect one.
 */
package com.talnorix.app.products.quantityselectionbars.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStore;

public class QuantitySelectionSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private int[] validQuantities;
    /**
     * Set only as a side effect of getView. It stays 0 until then, so no row is ticked before the
     * first getView unless 0 is an allowed quantity.
     */
    private int selectedQuantity;

    public QuantitySelectionSpinnerAdapter(ListingStore listingStore) {
        validQuantities = listingStore.getAllowedQuantities();
    }

    @Override
    public int getCount() {
        return validQuantities.length;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_drop_down_view_quantity_select,
                    parent, false);
        }

        int quantity = validQuantities[position];

        View tickImageView = view.findViewById(R.id.tick);

        if (quantity == selectedQuantity){
            tickImageView.setVisibility(View.VISIBLE);
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.default_bg_color));
        }else{
            tickImageView.setVisibility(View.GONE);
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));
        }


        TextView textView = view.findViewById(R.id.select_quantity);
        textView.setText(String.valueOf(quantity));

        return view;
    }

    /**
     * Linear search that returns the first position holding quantity, or -1 when it is absent; for
     * allowed quantities {1, 2, 5}, quantity 5 gives 2 and quantity 3 gives -1.
     */
    public int getIndexPosQuantity(int quantity){
        int selectedIndex=-1;
        for (int i =0; i< validQuantities.length ; i++) {
            if (validQuantities[i]==quantity){
                selectedIndex=i;
                break;
            }
        }
        return selectedIndex;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_drop_down_view_quantity_selected,
                    parent, false);
        }
        int quantity = validQuantities[position];
        this.selectedQuantity = quantity;
        // The selected layout's root view must itself be a TextView, because the inflated or
        // recycled view is cast directly.
        TextView textView = (TextView) view;
        textView.setText(String.valueOf(quantity));
        return view;
    }

    @Override
    public Integer getItem(int position) {
        return validQuantities[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
