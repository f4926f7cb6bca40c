/*
 * Binds a horizontally scrolling group shown with a title, an HTML subtitle, a label and a logo,
 * on top of BaseHorizontalScroll. bind runs the parent binding first, then fills the texts, then
 * loads the logo with a background-image fallback. A click on the label, wired by the generated
 * binding, tells the listener that this group wants its next page.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.utils.GlideImageGetter;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.util.HashMap;

public class HorizontalScrollWithLabelAndWhiteBackground extends BaseHorizontalScroll {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.sub_title)
    TextView subTitle;
    @BindView(R.id.label_name)
    TextView labelName;
    /**
     * The listener is also passed to the parent, but this holder keeps its own reference so the
     * label click can reach it.
     */
    private GroupViewHolderListener groupViewHolderListener;


    private HorizontalScrollWithLabelAndWhiteBackground(View view, GroupViewHolderListener groupViewHolderListener) {
        super(view, groupViewHolderListener);
        this.groupViewHolderListener = groupViewHolderListener;
    }


    public static HorizontalScrollWithLabelAndWhiteBackground newInstance(ViewGroup parent, GroupViewHolderListener groupViewHolderListener) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.browse_group_horizontal_scroll_with_label_and_white_background, parent, false);
        return new HorizontalScrollWithLabelAndWhiteBackground(v, groupViewHolderListener);
    }

    @Override
    public void bind(BrowseNodeModel data, int size, BrowseNodeModel nextData, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> adapterMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> carouselAdapterMap) {
        super.bind(data, size, nextData, adapterMap, carouselAdapterMap);
        // The subtitle and label are written only inside this branch; when the title is missing,
        // only the title text is cleared.
        if (data.getEntityData().getTitle() != null) {
            Utils.setTextView(title, data.getEntityData().getTitle().getLocalizedText());
            // A new image getter is made on each bind, tied to the subtitle's context, and passed
            // with the localized subtext so images inside the HTML can load.
            GlideImageGetter glideImageGetter = new GlideImageGetter(subTitle.getContext());
            Utils.setHtmlTextView(subTitle, data.getEntityData().getLocalizedSubText(), glideImageGetter);
            Utils.setTextView(labelName, data.getEntityData().getLocalizedLabel());
        } else {
            title.setText("");
        }

        // A null or empty logo URL switches to the background image.
        String url = data.getEntityData().getLogo();
        if (TextUtils.isEmpty(url))
            url = data.getEntityData().getBackgroundImage();
        // Clearing first makes sure a recycled logo view shows nothing from its previous group
        // while the new image loads.
        JtImageLoader.clear(logo);

        JtImageLoader
                .with(logo.getContext()).load(url).into(logo);
    }

    /**
     * The generated binding calls this through a debouncing listener. The current adapter position
     * is passed so the listener knows which group asked for its next page.
     */
    @OnClick(R.id.label_name)
    public void onViewClicked() {
        groupViewHolderListener.onGroupNextPageRequested(getAdapterPosition());
    }
}
