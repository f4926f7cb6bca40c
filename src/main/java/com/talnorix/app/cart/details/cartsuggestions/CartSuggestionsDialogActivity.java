/*
 * Shows a cart suggestion received in the launching intent as a dialog-styled list, with a header
 * holding its title and a footer holding a close button. The rows come from the children of the
 * suggestion's first child node and are drawn by CartSuggestionsAdapter. Tapping a row whose next
 * page type is "WEBVIEW" returns that row's params as a URI with RESULT_OK and closes. The close
 * button finishes without setting a result and dispatches an analytics event.
 */
package com.talnorix.app.cart.details.cartsuggestions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.browse.models.BrowseNodeModel;

import java.util.List;

public class CartSuggestionsDialogActivity extends AppCompatActivity {

    @BindView(R.id.list_view)
    ListView listView;

    /**
     * Lets the anonymous click listener reach the row list; the list is returned raw, so callers
     * cast each element back to BrowseNodeModel.
     */
    public static List getChildListNodes(CartSuggestionsDialogActivity cartSuggestionsDialogActivity) {
        return cartSuggestionsDialogActivity.childListNodes;
    }

    private List<BrowseNodeModel> childListNodes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        // Binding must follow setContentView so that listView can be found in the inflated layout.
        ButterKnife.bind(this);
        LayoutInflater inflater = getLayoutInflater();
        ViewGroup headerView = (ViewGroup) inflater.inflate(R.layout.header_list_view_cart_suggestions, listView, false);
        TextView suggestion = headerView.findViewById(R.id.tv_suggestions);
        ViewGroup footerView = (ViewGroup) inflater.inflate(R.layout.footer_list_view_cart_suggestions, listView, false);

        // Header and footer go in before setAdapter; with this one header the first row sits at
        // list position 1 and the footer at size + 1.
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);

        ((LinearLayout) footerView.findViewById(R.id.primary_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAfterTransition();
                AnalyticsEvent.create(Event.ON_CLOSE_CART_SUGGESTIONS).build().dispatch();
            }
        });
        // Get intent
        Intent intent = getIntent();
        // Get latest cart suggestion from intent
        BrowseNodeModel model = intent.getParcelableExtra("CART_SUGGESTION_NODE");
        // The intent must carry a "CART_SUGGESTION_NODE" extra; without it model is null and this
        // line throws.
        suggestion.setText(model.getEntityData().getLocalizedTitle());
        // Populate the list view

        // get sections inside the latest cart suggestion
        childListNodes = model.getChildNodes().get(0).getChildNodes();

        CartSuggestionsAdapter adapter = new CartSuggestionsAdapter(this, childListNodes);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // With three rows, position 0 is the header, positions 1 to 3 map to list indexes
                // 0 to 2, and position 4 is the footer, so header and footer taps are ignored.
                if (i != 0 && i != getChildListNodes(CartSuggestionsDialogActivity.this).size() + 1) { // skip header and footer
                    BrowseNodeModel browseNodeModel = (BrowseNodeModel) getChildListNodes(CartSuggestionsDialogActivity.this).get(i - 1); // -1 for header
                    // Rows with any other next page type do nothing when tapped.
                    if ("WEBVIEW".equals(browseNodeModel.getNextPageType())) {
                        Intent resultIntent = new Intent();
                        // The caller reads the row's params back as the result intent's data URI.
                        resultIntent.setData(Uri.parse(browseNodeModel.getParams()));
                        setResult(RESULT_OK, resultIntent);
                        finishAfterTransition();
                    }
                }
            }
        });
    }
}
