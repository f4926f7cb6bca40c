/*
 * Group view holder that shows a group's child cards as an auto-scrolling ViewPager carousel, with
 * one dot indicator per child and an SVG background. The constructor sizes the pager from the
 * screen width. Bind attaches the group's pager adapter, rebuilds the dots, restores the last
 * page, records impressions and starts auto-scroll. A page-change listener, added once per pager,
 * keeps the dots, the adapter's impression positions and its last position in step as pages
 * change. The recycle and detach callbacks stop auto-scroll, and setUserVisibleHint restarts it
 * when the holder becomes visible.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.caverock.androidsvg.SVG;
import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.ViewPagerWithWrapHeightWithAutoScroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarouselWithIndicator extends BaseGroupViewHolder {
    private static final String TAG = "CarouselWithIndicator";

    @BindView(R.id.pager_indicator)
    LinearLayout pagerIndicatorHolder;
    @BindView(R.id.view_pager)
    ViewPagerWithWrapHeightWithAutoScroll viewPager;
    @BindView(R.id.carouselMainLayout)
    LinearLayout carouselMainLayout;

    private List<ImageView> indicators;

    public CarouselWithIndicator(View itemView, GroupViewHolderListener baseRecyclerListener) {
        super(itemView, baseRecyclerListener);
        // Height keeps a 624:250 width-to-height ratio against the screen width minus 48dp. For
        // example, a 1080px screen where 48dp is 126px gives 954px, and 954 * 250 / 624 = 382
        // after integer division. The layout width itself stays the full screen width.
        int screenWidth = DisplayUtils.getScreenWidthUsingDisplayMetrics();
        float carouselWindowPadding = DisplayUtils.convertDpToPixel(48);
        int viewpagerWidth = (int) (screenWidth - carouselWindowPadding);
        int cardHeight = 250;
        int cardWidth = 624;
        int height = (viewpagerWidth * cardHeight) / cardWidth;
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, height);
        viewPager.setLayoutParams(params);
    }

    /**
     * Rebuilds the dots from scratch, one per child node, and marks the one matching the pager's
     * current page. It must run before setSelectedImage, which reads the list it creates.
     */
    private void addIndicators(BrowseNodeModel groupBrowseNode) {
        pagerIndicatorHolder.removeAllViews();
        LayoutInflater layoutInflater = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        int indicatorSize = groupBrowseNode.getChildNodes().size();
        indicators = new ArrayList<ImageView>(indicatorSize);
        for (int i = 0; i < indicatorSize; i++) {
            View view = layoutInflater.inflate(R.layout.carousel_indicator, pagerIndicatorHolder, false);
            indicators.add(view.findViewById(R.id.iv_indicator_circle));
            if (viewPager.getCurrentItem() == i) {
                indicators.get(i).setSelected(true);
            }
            pagerIndicatorHolder.addView(view);
        }
    }

    public static void setSelectedIndicator(CarouselWithIndicator viewHolder, int position) {
        viewHolder.setSelectedImage(position);
    }

    public static CarouselWithIndicator newInstance(ViewGroup parent, GroupViewHolderListener baseRecyclerListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.browse_group_carousel_with_indicator, parent, false);
        return new CarouselWithIndicator(view, baseRecyclerListener);
    }

    /**
     * Selects exactly the dot at position and clears the rest; a position outside the list leaves
     * every dot cleared.
     */
    private void setSelectedImage(int position) {
        for (int j = 0; j < indicators.size(); j++) {
            if (j == position) {
                indicators.get(j).setSelected(true);
            } else
                indicators.get(j).setSelected(false);
        }
    }

    @Override
    public void bind(BrowseNodeModel groupBrowseNode, int position, BrowseNodeModel pageBrowseNode, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> adapterMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterHashMap) {
        CardViewPagerAdapter cardViewPagerAdapter = getCardViewPagerAdapter(groupBrowseNode, cardViewPagerAdapterHashMap);
        // The tag marks a pager that already has the listener, so a recycled holder does not add a
        // second one. The listener reads the adapter from the pager at event time, so it follows
        // whichever adapter a later bind sets.
        if (!TAG.equals(viewPager.getTag())) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    boolean isVisible = Utils.shouldViewBeCountedAsVisible(viewPager);
                    CardViewPagerAdapter cardViewPagerAdapter = ((CardViewPagerAdapter) viewPager.getAdapter());
                    // A page counts as an impression only when Utils.shouldViewBeCountedAsVisible
                    // judges the pager visible.
                    if (isVisible) cardViewPagerAdapter.getImpressionPositions().add(position);
                    setSelectedIndicator(CarouselWithIndicator.this, position);
                    cardViewPagerAdapter.setLastItemPos(position, isVisible);
                }

            });
            viewPager.setTag(TAG);
        }

        // The 24dp side padding, with clipping off, lets the neighbouring pages show at the edges.
        // These are the two 24dp margins the constructor subtracted when computing the height.
        int defaultPageMargin = (int) DisplayUtils.convertDpToPixel(24);
        viewPager.setPadding(defaultPageMargin, 0, defaultPageMargin, 0);
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        viewPager.setAdapter(cardViewPagerAdapter);
        // Dots are built against the current item before setCurrentItem restores the saved page.
        // If that call changes the page, the listener above moves the selection.
        addIndicators(groupBrowseNode);
        viewPager.setCurrentItem(cardViewPagerAdapter.getLastItemPos());
        viewPager.setOffscreenPageLimit(3);
        // Pages shrink vertically and fade with distance from the centre, floored at 0.75. An
        // offset of 0 gives 1, an offset of 0.2 gives 0.8, and offsets of 0.25 or more give 0.75.
        viewPager.setPageTransformer(false, (page, pagePosition) -> {
            float MIN_SCALE = 0.75f;
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(pagePosition));
            page.setScaleY(scaleFactor);
            page.setAlpha(scaleFactor);
        });

        // The page showing after bind is always recorded as an impression and marked visible,
        // without the visibility check the listener applies.
        cardViewPagerAdapter.getImpressionPositions().add(viewPager.getCurrentItem());
        cardViewPagerAdapter.setLastItemPos(viewPager.getCurrentItem(), true);
        viewPager.scheduleAutoScroll();
        // Posted so it runs after the layout pass, when the layout's width and height are known
        // for sizing the SVG.
        carouselMainLayout.post(() -> {
            try {
                int width = carouselMainLayout.getWidth();
                int height = carouselMainLayout.getHeight();
                SVG svg = null;
                svg = SVG.getFromString(groupBrowseNode.getEntityData().getNodeBackgroundDetails().fetchDisplayBackgroundImageContent());
                svg.setDocumentWidth(width);
                svg.setDocumentHeight(height);
                PictureDrawable pictureDrawable = new PictureDrawable(svg.renderToPicture());
                carouselMainLayout.setBackground(pictureDrawable);
            } catch (Exception e) {
                ErrorConsumer.INSTANCE.sendError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow() {
        viewPager.removeAutoScrollRunnable();
    }


    @Override
    public boolean onViewFailedToRecycled() {
        viewPager.removeAutoScrollRunnable();
        return super.onViewFailedToRecycled();
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        viewPager.removeAutoScrollRunnable();
    }

    /**
     * Auto-scroll runs only while the holder is visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            viewPager.scheduleAutoScroll();
        } else {
            viewPager.removeAutoScrollRunnable();
        }
    }
}
