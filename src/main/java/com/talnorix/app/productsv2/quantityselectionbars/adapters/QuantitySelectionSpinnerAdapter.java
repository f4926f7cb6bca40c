/*
 * Feeds a spinner with the quantities a store allows. The closed spinner shows the chosen quantity
 * as text, and the dropdown lists every quantity, with a tick and a shaded background on the
 * chosen one. The chosen quantity is never passed in: getView records whichever quantity it last
 * rendered, and getDropDownView compares each row to that, so the highlight follows the last
 * getView call. getIndexPosQuantity maps a quantity back to its position.
 */
package com.talnorix.app.productsv2.quantityselectionbars.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStoreV2;

public class QuantitySelectionSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    /**
     * Read once in the constructor; count, items and positions all index into this array.
     */
    private int[] validQuantities;
    /**
     * Stays 0 until getView first runs, so no dropdown row is ticked unless 0 is an allowed
     * quantity.
     */
    private int selectedQuantity;

    public QuantitySelectionSpinnerAdapter(ListingStoreV2 store) {
        validQuantities = store.getAllowedQuantities();
    }

    @Override
    public int getCount() {
        return validQuantities.length;
    }

    @Override
    public Integer getItem(int i) {
        return validQuantities[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        if(view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(R.layout.spinner_drop_down_view_quantity_select, parent, false);
        }

        int currentQuantity = getItem(position);

        View tick = view.findViewById(R.id.tick);
        if(currentQuantity == selectedQuantity) {
            tick.setVisibility(View.VISIBLE);
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.default_bg_color));
        }else{
            tick.setVisibility(View.GONE);
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(),R.color.white));
        }

        TextView tvQuantity = view.findViewById(R.id.select_quantity);
        tvQuantity.setText(String.valueOf(currentQuantity));

        return view;
    }

    /**
     * Linear scan for the first match. With [1, 2, 5], quantity 5 gives 2 and quantity 3 gives -1,
     * which callers must check before selecting.
     */
    public int getIndexPosQuantity(int quantity) {
        for(int i = 0; i < validQuantities.length; i ++) {
            if(validQuantities[i] == quantity)
                return i;
        }
        return -1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if(view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(R.layout.spinner_drop_down_view_quantity_selected, parent, false);
        }

        int currentQuantity = getItem(position);
        selectedQuantity = currentQuantity;

        TextView textView = (TextView)view;
        textView.setText(String.valueOf(currentQuantity));

        return view;
    }
}
