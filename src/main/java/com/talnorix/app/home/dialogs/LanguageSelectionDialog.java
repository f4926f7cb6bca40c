/*
 * A dialog that lists the available languages and reports the user's pick through a Listener. Each
 * onStart asks the presenter to fetch the list. The presenter then drives the dialog through the
 * LanguageSelectionView methods, switching between loader, error text and list. The same Listener
 * goes to the presenter and to every adapter built here. The dialog therefore never handles a row
 * click itself.
 */
package com.talnorix.app.home.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.MvpDialog;
import com.talnorix.app.home.dialogs.adapter.LanguageSelectionAdapter;
import com.talnorix.app.home.dialogs.model.Language;

import java.util.List;

public class LanguageSelectionDialog extends MvpDialog<LanguageSelectionPresenter> implements LanguageSelectionView {
    /**
     * The three view fields are null until ButterKnife.bind runs and become null again after
     * unbind.
     */
    @BindView(R.id.rv_language_list)
    RecyclerView rvLanguageList;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_error)
    TextView tvError;

    /**
     * Called when a row is tapped. Nothing in this dialog dismisses it after a pick.
     */
    public interface Listener {
        void onLanguageSelected(Language language);
    }

    private Listener listener;

    /**
     * The layout must be set before ButterKnife.bind, because the binding looks the views up in
     * the window's decor view.
     */
    public LanguageSelectionDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_language_selection);
        ButterKnife.bind(this);
    }

    @Override
    public String getScreenId() {
        return "language_selection_dialog";
    }

    @Override
    public LanguageSelectionPresenter createPresenter() {
        return new LanguageSelectionPresenter(listener);
    }

    /**
     * The fetch runs on every start, so reopening the dialog loads the list again.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.fetchLanguages();
    }

    @Override
    public void onViewAttached() {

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

    /**
     * A new adapter replaces any earlier one on each call.
     */
    @Override
    public void showLanguageList(List<Language> languages) {
        rvLanguageList.setVisibility(View.VISIBLE);
        rvLanguageList.setAdapter(new LanguageSelectionAdapter(languages, listener));
    }

    @Override
    public void hideLanguageList() {
        rvLanguageList.setVisibility(View.GONE);
    }
}
