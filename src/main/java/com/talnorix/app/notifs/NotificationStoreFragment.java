/*
 * Fragment that shows stored notifications as a list and forwards user actions to
 * NotificationStorePresenter. bindViews builds the list, its divider and adapter, and sends scroll
 * directions to the presenter for logging. The presenter pushes data back through updateList and
 * refreshes single rows through updateViewFor. A tap hands the item and its position to the
 * presenter, which marks it read and then calls openViewForDeepLink. The presenter reads the
 * adapter's impression set when it reports which rows were seen.
 */
package com.talnorix.app.notifs;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.itemdecorators.ListItemDecoration;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.notifs.adapter.NotificationAdapter;
import com.talnorix.app.notifs.adapter.StoreNotificationListener;
import com.talnorix.app.notifs.moengagecore.NotificationDataModel;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.List;
import java.util.Set;

public class NotificationStoreFragment extends MvpFragment<NotificationStorePresenter>
        implements NotificationStoreView, StoreNotificationListener {

    @BindView(R.id.recycler_view)
    ImpressionRecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progress_bar)
    View progressBar;

    @BindView(R.id.empty_placeholder)
    TextView emptyPlaceHolder;

    /**
     * Created in bindViews; getImpressionSet, updateList, updateViewFor and onNotificationClick
     * all dereference it, so none of them may run before the views are bound.
     */
    private NotificationAdapter notificationAdapter;

    public static NotificationStoreFragment newInstance() {
        return new NotificationStoreFragment();
    }

    //region view's lifecycle

    @Override
    public String getScreenId() {
        // The presenter uses this id for the page properties and as the screen value in scroll
        // events.
        return "notification_store_view";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_notification_store;
    }

    @Override
    public void bindViews(View view) {
        // With no item animator, item-changed notifications redraw rows directly instead of
        // running the default change animation.
        recyclerView.setItemAnimator(null);
        // Tells RecyclerView that adapter content changes do not change the list's own size, so
        // updates need not relayout the whole view.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new ListItemDecoration(
                getContext(), DividerItemDecoration.VERTICAL, (int) getResources().getDimension(R.dimen._12sdp));
        divider.setDrawable(getResources().getDrawable(R.drawable.vertical_line_divider));
        recyclerView.addItemDecoration(divider);
        notificationAdapter = new NotificationAdapter(this);
        recyclerView.setAdapter(notificationAdapter);
        // Only the direction string is forwarded; the presenter turns it into a scroll analytics
        // event.
        recyclerView.setOnScrollStateChangeListener(
                new ImpressionRecyclerView.OnScrollStateChange() {
                    @Override
                    public void onScrolled(String scrollDirection, ImpressionRecyclerView.ImpressionAdapter impressionAdapter) {
                        presenter.onListScrolled(scrollDirection);
                    }
                });

        toolbarWrapper = new ToolbarWrapper(
                toolbar,
                this,
                0,
                getViewLifecycleOwner()
        );

        toolbarWrapper.setTitle(MessagesManager.getString(R.string._notif));
    }

    @Override
    public void onStart() {
        super.onStart();
        // After IMPRESSION_DELAY_TIME, the list is told it went idle as if the user had stopped
        // scrolling. Rows already on screen at start therefore get the same handling as after a
        // real scroll. The adapter check skips this if no adapter is set by then.
        recyclerView.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerView.getAdapter() != null) {
                            recyclerView.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
                        }
                    }
                }, Constants.IMPRESSION_DELAY_TIME);
    }

    //endregion

    //region view's methods

    @Override
    public Set<Integer> getImpressionSet() {
        return notificationAdapter.getImpressionSet();
    }

    @Override
    public void updateList(List<NotificationDataModel> notificationDataModels) {
        // The progress bar is hidden whether or not any data arrived. The placeholder shows only
        // when Utils.isCollectionFilled reports the list as not filled.
        notificationAdapter.setData(notificationDataModels);
        progressBar.setVisibility(View.GONE);
        if(!Utils.isCollectionFilled(notificationDataModels)) {
            emptyPlaceHolder.setVisibility(View.VISIBLE);
        }else {
            emptyPlaceHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateViewFor(NotificationDataModel notificationDataModel) {
        notificationAdapter.notifyItemChangedFor(notificationDataModel);
    }

    @Override
    public void openViewForDeepLink(String deepLink) {
        // Any exception from parsing the link or handing it to the fragment controller is reported
        // to ErrorConsumer rather than propagated.
        try {
            Uri uri = Uri.parse(deepLink);
            getFragmentController().handleDeepLink(uri);
        } catch (Exception ex) {
            ErrorConsumer.INSTANCE.sendError(ex);
        }
    }

    //endregion

    //region presenter's lifecycle

    @Override
    public NotificationStorePresenter createPresenter() {
        return new NotificationStorePresenter();
    }

    //endregion

    @Override
    public void onNotificationClick(int position) {
        // The position is resolved to its model here, so the presenter gets both the item and its
        // index for the click event.
        presenter.onNotificationClick(notificationAdapter.getItemAt(position), position);
    }
}
