/*
 * Shows one delivery: arrival date and time, amount, delivery person, item list, payment help, OTP
 * and rating, with wording, colours and icon chosen by the delivery's group status. It is built
 * either from a Delivery parcel plus that status or from a trip node id, and createPresenter picks
 * the matching presenter constructor from whichever argument is present. The presenter drives the
 * screen through the DeliveryDetailView callbacks (update, openPaymentInfo, showSurvey,
 * enterProductDetailsFlow), while clicks, list scrolls and row callbacks go back to the presenter.
 * bindViews must run before update, which relies on toolbarWrapper and the list set up there. The
 * fragment is on the EventBus from onCreate to onDestroy so that survey submissions reach the
 * presenter.
 */
package com.talnorix.app.deliveries.one;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.itemdecorators.ListItemDecoration;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.deliveries.model.Delivery;
import com.talnorix.app.deliveries.model.RatingDetails;
import com.talnorix.app.deliveries.model.RatingStatus;
import com.talnorix.app.deliveries.one.adapter.DeliveryItemListAdapter;
import com.talnorix.app.deliveries.one.adapter.OrderItemListener;
import com.talnorix.app.deliveries.payment.PaymentInfoDialog;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.survey.model.SubmitSurveyResponse;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.voice.VoiceMvpFragment;
import com.talnorix.surveylib.model.SurveyWrapper;

import eventbus.Subscribe;

public class DeliveryDetailFragment
        extends VoiceMvpFragment<DeliveryDetailPresenter>
        implements DeliveryDetailView, OrderItemListener {

    /**
     * Argument keys: the Delivery factory writes DELIVERY_KEY and STATUS_KEY, the node-id factory
     * writes only TRIP_NODE_ID.
     */
    private static String DELIVERY_KEY = "DELIVERY_KEY";
    private static String TRIP_NODE_ID = "TRIP_NODE_ID";
    private static String STATUS_KEY = "STATUS_KEY";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.delivery_title)
    TextView deliveryTitle;
    @BindView(R.id.delivery_date)
    TextView deliveryDate;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.total_products)
    TextView totalProducts;
    @BindView(R.id.title_total_products)
    TextView titleTotalProducts;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.how_to_pay)
    View howToPay;
    @BindView(R.id.how_to_pay_text)
    TextView howToPayText;
    @BindView(R.id.fe_title)
    TextView feTitle;
    @BindView(R.id.fe_name)
    TextView feName;
    @BindView(R.id.delivery_items_rv)
    ImpressionRecyclerView recyclerView;
    @BindView(R.id.amount_title)
    TextView amountTitle;
    @BindView(R.id.otp)
    TextView tvOtp;
    @BindView(R.id.msg_order_again)
    TextView msgOrderAgain;
    @BindView(R.id.truck_icon)
    ImageView truckIcon;
    @BindView(R.id.tv_rating_title)
    TextView tvRatingTitle;
    @BindView(R.id.btn_feedback)
    Button btnFeedback;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;

    /**
     * Resolved when views are bound; only the "Missing" branch of update uses these two colours.
     */
    @BindColor(R.color.pale_red)
    int colorRed;
    @BindColor(R.color.black_50pc)
    int colorBlack50pc;

    /**
     * Created on the first openPaymentInfo call and reused after that; onDestroyView dismisses it
     * but keeps the instance.
     */
    private PaymentInfoDialog paymentInfoDialog;

    public static DeliveryDetailFragment newInstance(Delivery delivery) {
        DeliveryDetailFragment fragment = new DeliveryDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DELIVERY_KEY, delivery);
        // The status is stored beside the parcel so createPresenter can hand both to the
        // presenter; a null delivery fails here on getDeliveryGroupStatus.
        bundle.putString(STATUS_KEY, delivery.getDeliveryGroupStatus());
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DeliveryDetailFragment newInstance(String tripNodeId) {
        DeliveryDetailFragment fragment = new DeliveryDetailFragment();
        Bundle bundle = new Bundle();
        // DELIVERY_KEY stays absent, which makes createPresenter take the node-id branch.
        bundle.putString(TRIP_NODE_ID, tripNodeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_delivery_detail;
    }

    @Override
    public String getScreenId() {
        return "delivery_detail";
    }

    @Override
    public DeliveryDetailPresenter createPresenter() {
        // Assumes arguments exist, which holds only when the fragment comes from one of the
        // newInstance factories; otherwise getArguments() is null and this line throws.
        Delivery delivery = getArguments().getParcelable(DELIVERY_KEY);
        if (delivery != null) {
            String status = getArguments().getString(STATUS_KEY);
            return new DeliveryDetailPresenter(delivery, status);
        } else {
            String nodeId = getArguments().getString(TRIP_NODE_ID);
            return new DeliveryDetailPresenter(nodeId);
        }
    }

    @Override
    public void bindViews(View view) {
        Context context = view.getContext();

        // ORs the underline flag into the current flags so any flags already set are kept.
        howToPayText.setPaintFlags(howToPayText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // toolbarWrapper is an inherited field; update calls setTitle on it, so it must be set
        // here before any update arrives.
        toolbarWrapper = new ToolbarWrapper(
                toolbar,
                this,
                0,
                getViewLifecycleOwner());

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // One divider between rows with a side padding of the _10sdp dimension; the end padding is
        // then set to four times whatever getPadding reports.
        ListItemDecoration decoration = new ListItemDecoration(
                context,
                1,
                (int) getResources().getDimension(R.dimen._10sdp));
        Drawable divider = ResourcesCompat.getDrawable(
                context.getResources(),
                R.drawable.vertical_line_divider,
                context.getTheme());
        // If the drawable cannot be loaded, the decoration keeps its own default drawable.
        if (divider != null) {
            decoration.setDrawable(divider);
        }
        decoration.setEndPadding(decoration.getPadding() * 4);
        recyclerView.addItemDecoration(decoration);
        // Passes only the scroll source on to the presenter; the adapter argument is not used.
        recyclerView.setOnScrollStateChangeListener(new ImpressionRecyclerView.OnScrollStateChange() {
            @Override
            public void onScrolled(String source, ImpressionRecyclerView.ImpressionAdapter adapter) {
                presenter.onRecyclerViewScrolled(source);
            }
        });
    }

    @Override
    public void update(Delivery delivery) {
        // The status must be non-null: both equals and the string switch below throw on null.
        String status = delivery.getDeliveryGroupStatus();
        deliveryDate.setText(delivery.getArrivalDate());
        deliveryTime.setText(delivery.getArrivalTime());
        // A completed delivery shows the amount paid; every other status shows the amount still
        // payable.
        if (status.equals("Completed")) {
            amount.setText(Utils.indianPrice(delivery.getTotalPaid()));
        } else {
            amount.setText(Utils.indianPrice(delivery.getTotalPayable()));
        }
        // Without an assignee, both the name and its title are hidden rather than left blank.
        if (delivery.getDeliveryAssignee() != null) {
            feName.setText(delivery.getDeliveryAssignee().getFullname());
        } else {
            feName.setVisibility(View.GONE);
            feTitle.setVisibility(View.GONE);
        }
        // A fresh adapter on each update; it gets the status so rows can vary by it, and this
        // fragment as the OrderItemListener that receives onOrderAgainClicked.
        recyclerView.setAdapter(new DeliveryItemListAdapter(
                delivery.getDeliveryItemList(), status, this));
        // Counts list entries, not the sum of item quantities.
        totalProducts.setText(String.valueOf(delivery.getDeliveryItemList().size()));
        if (delivery.getPaymentDetails() == null) {
            howToPay.setVisibility(View.GONE);
        }
        // Hidden by default so that only the "Missing" branch shows the order-again message.
        msgOrderAgain.setVisibility(View.GONE);
        // Matches exact, case-sensitive strings; an unknown status only blanks the title and keeps
        // the values set above.
        switch (status) {
            case "Completed":
                amountTitle.setText(MessagesManager.getString(R.string._total_amount_paid_title));
                toolbarWrapper.setTitle(MessagesManager.getString(R.string._completed_delivery));
                deliveryTitle.setText(MessagesManager.getString(R.string._delivered));
                deliveryTitle.setTextColor(ContextCompat.getColor(
                        getContext(),
                        R.color.black_40pc));
                truckIcon.setImageDrawable(ContextCompat.getDrawable(
                        getContext(),
                        R.drawable.ic_truck_completed_delivery));
                // Payment help is hidden for completed deliveries even when payment details exist.
                howToPay.setVisibility(View.GONE);
                feTitle.setText(MessagesManager.getString(R.string._who_deliv));
                updateRatingView(delivery.getRatingDetails());
                break;
            case "Upcoming":
                amountTitle.setText(MessagesManager.getString(R.string._total_amount_to_be_paid_title));
                toolbarWrapper.setTitle(MessagesManager.getString(R.string._upcoming_delivery));
                deliveryTitle.setText(MessagesManager.getString(R.string._when_coming));
                deliveryTitle.setTextColor(ContextCompat.getColor(
                        getContext(),
                        R.color.black_40pc));
                truckIcon.setImageDrawable(ContextCompat.getDrawable(
                        getContext(),
                        R.drawable.ic_truck_upcoming_delivery));
                break;
            case "OutForDelivery":
                amountTitle.setText(MessagesManager.getString(R.string._total_amount_to_be_paid_title));
                toolbarWrapper.setTitle(MessagesManager.getString(R.string._deliv_coming));
                deliveryTitle.setText(MessagesManager.getString(R.string._deliv_coming));
                deliveryTitle.setTextColor(ContextCompat.getColor(
                        getContext(), R.color.light_green));
                truckIcon.setImageDrawable(ContextCompat.getDrawable(
                        getContext(),
                        R.drawable.ic_truck_out_for_delivery));
                // The OTP row is set only here; the other branches leave tvOtp as it was.
                String otp = delivery.getDeliveryConfirmationCode();
                if (otp != null) {
                    tvOtp.setVisibility(View.VISIBLE);
                    tvOtp.setText("OTP : " + otp);
                } else {
                    tvOtp.setVisibility(View.GONE);
                }
                break;
            // The date and time rows are reused for the apology text and recoloured, and the
            // amount and product-count rows are hidden, so the values set above stay off screen.
            case "Missing":
                toolbarWrapper.setTitle(MessagesManager.getString(R.string._no_delivery));
                deliveryTitle.setText(MessagesManager.getString(R.string._we_are_sorry));
                deliveryTitle.setTextColor(colorBlack50pc);
                truckIcon.setImageDrawable(ContextCompat.getDrawable(
                        getContext(),
                        R.drawable.ic_truck_missing));
                deliveryDate.setText(MessagesManager.getString(R.string._missing_items));
                deliveryDate.setTextColor(colorRed);
                deliveryTime.setText(MessagesManager.getString(R.string._internal_reasons));
                deliveryTime.setTextColor(colorBlack50pc);
                howToPay.setVisibility(View.GONE);
                amount.setVisibility(View.GONE);
                amountTitle.setVisibility(View.GONE);
                totalProducts.setVisibility(View.GONE);
                titleTotalProducts.setVisibility(View.GONE);
                msgOrderAgain.setVisibility(View.VISIBLE);
                break;
            default:
                deliveryTitle.setText("");
                break;
        }
    }

    @OnClick(R.id.how_to_pay)
    public void onHowToPayClick() {
        presenter.onHowToPayClick();
    }

    @Override
    public void openPaymentInfo(Delivery delivery) {
        if (paymentInfoDialog == null) {
            paymentInfoDialog = new PaymentInfoDialog(getContext());
        }
        paymentInfoDialog.show(delivery);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than with the view means events can arrive while no view
        // exists; the handler only talks to the presenter.
        EventBus.register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed so the dialog does not stay on screen after its view is gone.
        if (paymentInfoDialog != null) {
            paymentInfoDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unRegister(this);
    }

    @Override
    public void onOrderAgainClicked(int qty) {
        presenter.onOrderAgainClicked(qty);
    }

    @Override
    public void refresh() {
        // After the base refresh, the presenter fetches the delivery details again.
        super.refresh();
        presenter.getDeliveryDetails();
    }

    /**
     * Shows nothing for a missing or RATING_NOT_REQUIRED rating. Otherwise it shows the title when
     * it is not empty, and then either the star bar (RATED) or the feedback button with its label
     * (UNRATED). For example, max value 5 and value 4 give five stars with four filled.
     */
    private void updateRatingView(RatingDetails ratingDetails) {

        // The null check comes first so getStatus is never called on a null rating; getStatus
        // itself is assumed non-null.
        if (ratingDetails == null || ratingDetails.getStatus().equals(RatingStatus.RATING_NOT_REQUIRED)) {
            tvRatingTitle.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
            btnFeedback.setVisibility(View.GONE);
        } else {

            if (!TextUtils.isEmpty(ratingDetails.getTitle())) {
                tvRatingTitle.setVisibility(View.VISIBLE);
                tvRatingTitle.setText(ratingDetails.getTitle());
            } else {
                tvRatingTitle.setVisibility(View.GONE);
            }

            // Statuses other than RATED and UNRATED leave the bar and button visibility untouched.
            switch (ratingDetails.getStatus()) {

                case RATED:
                    btnFeedback.setVisibility(View.GONE);
                    ratingBar.setVisibility(View.VISIBLE);
                    ratingBar.setNumStars(ratingDetails.getMaxValue());
                    ratingBar.setRating(ratingDetails.getValue());
                    break;

                case UNRATED:
                    ratingBar.setVisibility(View.GONE);
                    btnFeedback.setVisibility(View.VISIBLE);
                    btnFeedback.setText(ratingDetails.getCtaLabel());
                    break;
            }
        }

    }

    @OnClick(R.id.btn_feedback)
    public void onFeedbackClicked(View view) {
        presenter.onFeedbackClicked();
    }

    @OnClick(R.id.br_assistance_call)
    public void onAssistanceCallbarClick() {
        // The presenter is told first, then the support call is started from the current context.
        presenter.onAssistanceCallbarClick();
        Utils.callCustomerSupport(getContext());
    }

    @Override
    public void enterProductDetailsFlow(String productId, @Nullable String category, ProductSourceInput sourceInputs) {
        // SelectProductDetailsVersion picks which product page to open; category may be null.
        SelectProductDetailsVersion.openProductPage(
                getFragmentController(),
                productId,
                category,
                sourceInputs);
    }

    @Override
    public void showSurvey(SurveyWrapper surveyWrapper) {
        // The fragment controller shows the survey; the submission comes back to
        // handleSurveySubmittedResponse through the EventBus.
        getFragmentController().performOperation(Constants.OPERATION_SHOW_SURVEY, surveyWrapper);
    }

    @Subscribe
    public void handleSurveySubmittedResponse(SubmitSurveyResponse submitSurveyResponse) {
        // Guards against an event arriving when no presenter exists.
        if (presenter != null) {
            presenter.handleSurveySubmittedResponse(submitSurveyResponse);
        }
    }
}
