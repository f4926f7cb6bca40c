/*
 * View binding, with no data variables, for the KYC onboarding layout: it exposes the root
 * ConstraintLayout and thirteen child views as final fields. Both inflate overloads inflate
 * fragment_kyc_onboarding and pass the result to bind. bind looks up each required child by id in
 * a fixed order and stops at the first one that is missing, reporting its resource name. The
 * private constructor runs only after every lookup has succeeded.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

@SuppressWarnings("javadoc")
public final class FragmentKycOnboardingBinding implements ViewBinding {

 /**
  * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
  */
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final Button btnStartKyc;

 @NonNull
 public final ImageView ivHeadline;

 @NonNull
 public final AppCompatImageView ivPreview;

 @NonNull
 public final NestedScrollView kycBody;

 @NonNull
 public final ProgressBar progressBar;

 @NonNull
 public final RecyclerView rvKycBenefit;

 @NonNull
 public final Toolbar toolbar;

 @NonNull
 public final TextView tvHeadline;

 @NonNull
 public final TextView tvRvHeader;

 @NonNull
 public final TextView tvVideoHeader;

 @NonNull
 public final CardView videoPreview;

 @NonNull
 public final View view4;

 @NonNull
 public final View view7;

 /**
  * Private, so instances come only from bind after every view has been found.
  */
 private FragmentKycOnboardingBinding(@NonNull ConstraintLayout rootView,
     @NonNull Button btnStartKyc, @NonNull ImageView ivHeadline,
     @NonNull AppCompatImageView ivPreview, @NonNull NestedScrollView kycBody,
     @NonNull ProgressBar progressBar, @NonNull RecyclerView rvKycBenefit,
     @NonNull Toolbar toolbar, @NonNull TextView tvHeadline, @NonNull TextView tvRvHeader,
     @NonNull TextView tvVideoHeader, @NonNull CardView videoPreview, @NonNull View view4,
     @NonNull View view7) {
   this.rootView = rootView;
   this.btnStartKyc = btnStartKyc;
   this.ivHeadline = ivHeadline;
   this.ivPreview = ivPreview;
   this.kycBody = kycBody;
   this.progressBar = progressBar;
   this.rvKycBenefit = rvKycBenefit;
   this.toolbar = toolbar;
   this.tvHeadline = tvHeadline;
   this.tvRvHeader = tvRvHeader;
   this.tvVideoHeader = tvVideoHeader;
   this.videoPreview = videoPreview;
   this.view4 = view4;
   this.view7 = view7;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static FragmentKycOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
   // Inflates with no parent and never attaches, so the caller adds getRoot() to a hierarchy
   // itself.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static FragmentKycOnboardingBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // attachToRoot is always false, so the returned view is the layout's own root and not parent;
   // attaching is left to addView below. That call throws NullPointerException when attachToParent
   // is true but parent is null.
   View root = inflater.inflate(R.layout.fragment_kyc_onboarding, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static FragmentKycOnboardingBinding bind(@NonNull View rootView) {
   // Holds the id of the lookup in progress, so after a break it still names the view that was not
   // found.
   int id;
   // A failed lookup breaks out of this labelled block straight to the exception below, and the
   // constructor is skipped.
   missingId: {
     id = R.id.btn_start_kyc;
     // findChildViewById searches the root's descendants and returns null when no view has the id;
     // a view of another class fails this typed assignment with ClassCastException.
     Button btnStartKyc = ViewBindings.findChildViewById(rootView, id);
     if (btnStartKyc == null) {
       break missingId;
     }

     id = R.id.iv_headline;
     ImageView ivHeadline = ViewBindings.findChildViewById(rootView, id);
     if (ivHeadline == null) {
       break missingId;
     }

     id = R.id.iv_preview;
     AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
     if (ivPreview == null) {
       break missingId;
     }

     id = R.id.kyc_body;
     NestedScrollView kycBody = ViewBindings.findChildViewById(rootView, id);
     if (kycBody == null) {
       break missingId;
     }

     id = R.id.progress_bar;
     ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
     if (progressBar == null) {
       break missingId;
     }

     id = R.id.rv_kyc_benefit;
     RecyclerView rvKycBenefit = ViewBindings.findChildViewById(rootView, id);
     if (rvKycBenefit == null) {
       break missingId;
     }

     id = R.id.toolbar;
     Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
     if (toolbar == null) {
       break missingId;
     }

     id = R.id.tv_headline;
     TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
     if (tvHeadline == null) {
       break missingId;
     }

     id = R.id.tv_rv_header;
     TextView tvRvHeader = ViewBindings.findChildViewById(rootView, id);
     if (tvRvHeader == null) {
       break missingId;
     }

     id = R.id.tv_video_header;
     TextView tvVideoHeader = ViewBindings.findChildViewById(rootView, id);
     if (tvVideoHeader == null) {
       break missingId;
     }

     id = R.id.video_preview;
     CardView videoPreview = ViewBindings.findChildViewById(rootView, id);
     if (videoPreview == null) {
       break missingId;
     }

     id = R.id.view4;
     View view4 = ViewBindings.findChildViewById(rootView, id);
     if (view4 == null) {
       break missingId;
     }

     id = R.id.view7;
     View view7 = ViewBindings.findChildViewById(rootView, id);
     if (view7 == null) {
       break missingId;
     }

     // Reached only when all thirteen lookups have succeeded; the cast throws ClassCastException
     // if the root is not a ConstraintLayout.
     return new FragmentKycOnboardingBinding((ConstraintLayout) rootView, btnStartKyc, ivHeadline,
         ivPreview, kycBody, progressBar, rvKycBenefit, toolbar, tvHeadline, tvRvHeader,
         tvVideoHeader, videoPreview, view4, view7);
   }
   // For example, if iv_preview is the first missing view, id still holds R.id.iv_preview and
   // getResourceName gives the full package:type/entry name ending in id/iv_preview.
   String missingId = rootView.getResources().getResourceName(id);
   // Thrown as NullPointerException with the name of the first missing view; lookups after it are
   // never run.
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
