/*
 * View binding for the language selection layout: it exposes the root ConstraintLayout and five
 * child views, including the app's Roboto button and text view classes. inflate inflates
 * fragment_language_selection and passes the root to bind. bind finds each child by id in order
 * and throws at the first one missing. The binding is built only when all five views are found.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularButton;

@SuppressWarnings("javadoc")
public final class FragmentLanguageSelectionBinding implements ViewBinding {

 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final RobotoRegularButton btContinueLanguage;

 @NonNull
 public final AppCompatImageView ivTalnorix;

 @NonNull
 public final ProgressBar progressBar;

 @NonNull
 public final RecyclerView rvLanguageList;

 @NonNull
 public final RobotoMediumTextView tvError;

 /**
  * Private, so instances exist only after bind has located every view.
  */
 private FragmentLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
     @NonNull RobotoRegularButton btContinueLanguage, @NonNull AppCompatImageView ivTalnorix,
     @NonNull ProgressBar progressBar, @NonNull RecyclerView rvLanguageList,
     @NonNull RobotoMediumTextView tvError) {
   this.rootView = rootView;
   this.btContinueLanguage = btContinueLanguage;
   this.ivTalnorix = ivTalnorix;
   this.progressBar = progressBar;
   this.rvLanguageList = rvLanguageList;
   this.tvError = tvError;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
   // Inflates with no parent and never attaches; the caller adds getRoot() to a hierarchy.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // attachToRoot is always false, so the returned view is the layout root; attaching happens
   // through addView below, which throws NullPointerException if attachToParent is true and parent
   // is null.
   View root = inflater.inflate(R.layout.fragment_language_selection, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static FragmentLanguageSelectionBinding bind(@NonNull View rootView) {
   // Tracks the id under lookup so the exception can name the missing view.
   int id;
   missingId: {
     id = R.id.bt_continue_language;
     // The found view must be a RobotoRegularButton; a view of another class fails this assignment
     // with ClassCastException.
     RobotoRegularButton btContinueLanguage = ViewBindings.findChildViewById(rootView, id);
     if (btContinueLanguage == null) {
       break missingId;
     }

     id = R.id.iv_talnorix;
     AppCompatImageView ivTalnorix = ViewBindings.findChildViewById(rootView, id);
     if (ivTalnorix == null) {
       break missingId;
     }

     id = R.id.progress_bar;
     ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
     if (progressBar == null) {
       break missingId;
     }

     id = R.id.rv_language_list;
     RecyclerView rvLanguageList = ViewBindings.findChildViewById(rootView, id);
     if (rvLanguageList == null) {
       break missingId;
     }

     id = R.id.tv_error;
     RobotoMediumTextView tvError = ViewBindings.findChildViewById(rootView, id);
     if (tvError == null) {
       break missingId;
     }

     // The root must be a ConstraintLayout for this cast to succeed.
     return new FragmentLanguageSelectionBinding((ConstraintLayout) rootView, btContinueLanguage,
         ivTalnorix, progressBar, rvLanguageList, tvError);
   }
   // For example, if only tv_error is absent, the first four lookups pass, id is left at
   // R.id.tv_error, and the message ends with that view's full resource name.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
