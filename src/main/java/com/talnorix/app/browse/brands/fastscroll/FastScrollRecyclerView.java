/*
 * Draws a pinned section header over a vertically scrolling list of rows. Setting an adapter
 * inflates a header view that is never added as a child. onMeasure measures it and caches its
 * size, onLayout puts it at the top, and dispatchDraw paints it over the rows whenever
 * mHeaderViewVisible is set. configureHeader runs after each layout and scroll change. It asks the
 * adapter about the first visible position, then hides the header, pins it at the top with that
 * row's section text, or slides it up as the next section reaches it. The adapter must implement
 * HeaderAdapter and the layout manager must be a LinearLayoutManager.
 */
package com.talnorix.app.browse.brands.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FastScrollRecyclerView extends ImpressionRecyclerView {

    private static final String TAG = "FastScrollRecyclerView";

    /**
     * Inflated in setAdapter and drawn by hand in dispatchDraw; it stays null until an adapter is
     * set, which is why the layout and draw overrides check it first.
     */
    private View mHeaderView;
    private TextView mHeaderTitle;
    private boolean mHeaderViewVisible = false;
    private int mHeaderViewWidth;
    private int mHeaderViewHeight;

    public FastScrollRecyclerView(Context context) {
        super(context);
        // Only this code-built constructor sets layout params: full parent width, with height
        // wrapping content.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface HeaderAdapter {
        @State
        int getPinnedHeaderState(int position);

        String getHeaderText(int position);

        @Retention(RetentionPolicy.SOURCE)
        @interface State {

            int PINNED_HEADER_GONE = 0;

            int PINNED_HEADER_VISIBLE = 1;

            int PINNED_HEADER_PUSHED_UP = 2;
        }
    }

    private void configureHeader() {
        try {
            // If this cast or the layout manager cast below fails, the catch at the end of the
            // method logs it and the visibility flag keeps its previous value.
            HeaderAdapter headerAdapter = (HeaderAdapter) getAdapter();
            if (headerAdapter == null) {
                return;
            }
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            //find the position of first Element so its header will be fixed
            int firstVisPos = layoutManager.findFirstVisibleItemPosition();

            // On an empty list the first visible position is RecyclerView.NO_POSITION (-1), so the
            // adapter can receive a negative position here.
            switch (headerAdapter.getPinnedHeaderState(firstVisPos)) {
                case HeaderAdapter.State.PINNED_HEADER_GONE: {
                    mHeaderViewVisible = false;
                    break;
                }

                case HeaderAdapter.State.PINNED_HEADER_VISIBLE: {
                    mHeaderTitle.setText(headerAdapter.getHeaderText(firstVisPos));
                    // Snaps the header back to the top only when an earlier PUSHED_UP pass moved
                    // it, which avoids a layout call on every scroll.
                    if (mHeaderView.getTop() != 0) {
                        mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
                    }
                    mHeaderViewVisible = true;
                    break;
                }

                case HeaderAdapter.State.PINNED_HEADER_PUSHED_UP: {
                    mHeaderTitle.setText(headerAdapter.getHeaderText(firstVisPos));
                    //get the first child of the list
                    View firstChild = getChildAt(0);
                    // With no laid-out child the header is neither moved nor shown, and the flag
                    // keeps its old value.
                    if (firstChild != null) {
                        int bottom = firstChild.getBottom();
                        int headerHeight = mHeaderView.getHeight();

                        //this will be either 0 or negative
                        int y;
                        // Example: a header 48 px tall and a first child whose bottom is at 30 px
                        // give y = -18, so the header spans -18 to 30 and its bottom edge meets
                        // the end of that row; once the bottom reaches 48 or more, y stays 0.
                        if (bottom < headerHeight) {
                            //push the pinned header upwards
                            y = (bottom - headerHeight);
                        } else {
                            y = 0;
                        }
                        if (mHeaderView.getTop() != y) {
                            mHeaderView.layout(0, y, mHeaderViewWidth, mHeaderViewHeight + y);
                        }
                        mHeaderViewVisible = true;
                    }
                    break;
                }
            }
        }catch (Exception  e){
            e.printStackTrace();
            Logger.e(TAG,e.getMessage(),e);
        }

    }



    @Override
    public void dispatchDraw(Canvas canvas) {
        try {
            super.dispatchDraw(canvas);
            if (mHeaderView == null) {
                return;
            }
            if (mHeaderViewVisible) {
                //make the header as child and draw in canvas
                drawChild(canvas, mHeaderView, getDrawingTime());
            }
        }catch (Exception e){
            ErrorConsumer.INSTANCE.sendError(e);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView == null) {
            return;
        }
        // Resets the header to y = 0 before configureHeader, which may then push it up for the
        // current first visible row.
        mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
        configureHeader();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (mHeaderView == null) {
            return;
        }
        measureChild(mHeaderView, widthSpec, heightSpec);
        mHeaderViewWidth = mHeaderView.getMeasuredWidth();
        mHeaderViewHeight = mHeaderView.getMeasuredHeight();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        configureHeader();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx,dy);

    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter){
        super.setAdapter(adapter);
        // attachToRoot is false, so the header takes this list's layout params type but is not
        // added as a child; each call replaces the previous header.
        mHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.pinned_header_recyclerview_side_header, this, false);
        mHeaderTitle =  mHeaderView.findViewById(R.id.section_title);
        mHeaderTitle.setTextColor(MvtFramework.getInstance().getColorConfig(getContext().getString(R.string._all_brands_header_color), ContextCompat.getColor(getContext(), R.color.dark_greyish_white)));
        // to disable the fading edge around the pinned header
        setFadingEdgeLength(0);
        // Forces a new measure and layout so the fresh header gets a size and position before it
        // is drawn.
        requestLayout();
    }
}
