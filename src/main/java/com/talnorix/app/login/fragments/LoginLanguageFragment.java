/*
 * Lets the user pick a language during login. The presenter supplies the list through
 * showLanguageList, and the fragment acts as the adapter's selection listener, forwarding every
 * tap to the presenter. The presenter also answers getSelectedLanguage for the rows. Continue is
 * handed to the presenter, and completion continues the registration flow.
 */
package com.talnorix.app.login.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.home.dialogs.model.Language;
import com.talnorix.app.login.LanguageSelectionListener;
import com.talnorix.app.login.adapter.LanguageAdapter;
import com.talnorix.app.login.presenters.LoginLanguagePresenter;
import com.talnorix.app.login.view.LoginLanguageView;

import java.util.List;

public class LoginLanguageFragment extends MvpFragment<LoginLanguagePresenter>
    implements LoginLanguageView, LanguageSelectionListener {

  public static final String SCREEN_NAME = "screen_language_selection";
  private static final String TAG = "LoginLanguageFragment";

  @BindView(R.id.rv_language_list) RecyclerView rvLanguageList;
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.tv_error) TextView tvError;
  @BindView(R.id.bt_continue_language) Button continueButton;
  private LanguageAdapter adapter;

  public static LoginLanguageFragment newInstance() {
    return new LoginLanguageFragment();
  }

  @Override
  public LoginLanguagePresenter createPresenter() {
    return new LoginLanguagePresenter();
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_language_selection;
  }

  @Override
  public void bindViews(View view) {
    continueButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.onContinueClick();
      }
    });
  }

  @Override
  public String getScreenId() {
    return SCREEN_NAME;
  }

  @Override
  public void showLanguageList(List<Language> languages) {
    rvLanguageList.setVisibility(View.VISIBLE);
    // A new adapter is built each time a list is shown, and it is kept so that later selections
    // can refresh it.
    adapter = new LanguageAdapter(languages, this);
    rvLanguageList.setAdapter(adapter);
  }

  @Override
  public void onLanguagePreferenceCompleted() {
    getFragmentController().performOperation(Constants.OPERATION_PROCEED_WITH_REGISTRATION_FLOW, null);
  }

  @Override
  public void hideLanguageList() {
    rvLanguageList.setVisibility(View.GONE);
  }

  @Override
  public void showLoader() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoader() {
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void showError(String message) {
    tvError.setText(message);
    tvError.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideError() {
    tvError.setVisibility(View.GONE);
  }

  @Override
  public void onLanguageSelected(Language language) {
    // The presenter must record the choice before the refresh, because each row reads
    // getSelectedLanguage when it is bound again.
    presenter.onLanguageSelected(language);
    if (adapter != null) {
      // The whole list is redrawn because both the old and the new selected rows change look;
      // before any list is shown, adapter is null and nothing is refreshed.
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public Language getSelectedLanguage() {
    // Delegates to the presenter, so the presenter's selection is the only one the rows use.
    return presenter.getSelectedLanguage();
  }
}
