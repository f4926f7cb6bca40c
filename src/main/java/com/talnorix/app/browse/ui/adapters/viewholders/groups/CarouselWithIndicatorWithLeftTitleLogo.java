/*
 * Binds one browse group row that shows a title text and a logo image on top of the carousel
 * binding it inherits from its parent class. Holders are made only through newInstance, because
 * the constructor is private. bind first runs the parent's carousel binding with every argument
 * unchanged, then fills the title, then loads the logo, falling back to the group's background
 * image when there is no logo URL.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.util.HashMap;

public class CarouselWithIndicatorWithLeftTitleLogo extends CarouselWithIndicator {

    private final static String TAG = CarouselWithIndicatorWithLeftTitleLogo.class.getSimpleName();
    @BindView(R.id.title) public TextView title;
    @BindView(R.id.logo) ImageView logo;

    private CarouselWithIndicatorWithLeftTitleLogo(View view, GroupViewHolderListener groupViewHolderListener) {
        super(view, groupViewHolderListener);
    }

    public static CarouselWithIndicatorWithLeftTitleLogo newInstance(ViewGroup parent,
                                                                     GroupViewHolderListener viewHolderListener) {
        // attachToRoot is false, so the parent only supplies layout parameters and the inflated
        // row is not added to it here.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.browse_group_carousel_with_indicator_with_left_title_logo, parent, false);
        return new CarouselWithIndicatorWithLeftTitleLogo(v, viewHolderListener);
    }

    @Override
    public void bind(BrowseNodeModel data, int size, BrowseNodeModel nextData, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> adapterMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> carouselAdapterMap) {
        // The parent binding gets the same maps and neighbour data, so the carousel part of the
        // row is set up exactly as in the plain carousel holder.
        super.bind(data, size, nextData, adapterMap, carouselAdapterMap);
        // With no title the text view is cleared, so a reused holder does not keep the text it last
        // showed.
        if (data.getEntityData().getTitle() != null) {
            Utils.setTextView(title, data.getEntityData().getTitle().getLocalizedText());
        } else {
            title.setText(null);
        }
        // TextUtils.isEmpty treats null and "" alike, so either one switches to the background
        // image, and that fallback may itself be empty.
        String url = data.getEntityData().getLogo();
        if (TextUtils.isEmpty(url)) {
            url = data.getEntityData().getBackgroundImage();
        }
        // Holders are reused across groups, so the image view is cleared through the loader before
        // the new load, leaving no picture from the group it showed before.
        JtImageLoader.clear(logo);
        JtImageLoader.with(logo.getContext()).load(url).into(logo);
    }
}
