/*
 * Feeds the language list into a RecyclerView with one row type. Every row holder gets the same
 * Listener, so a tap on any row reports its language.
 */
package com.talnorix.app.home.dialogs.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.home.dialogs.LanguageSelectionDialog;
import com.talnorix.app.home.dialogs.model.Language;

import java.util.List;

public class LanguageSelectionAdapter extends RecyclerView.Adapter<LanguageSelectionViewHolder> {

    private List<Language> languages;

    private LanguageSelectionDialog.Listener listener;
    public LanguageSelectionAdapter(List<Language> languages, LanguageSelectionDialog.Listener listener) {
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position.
        return languages == null ? 0 : languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageSelectionViewHolder holder, int position) {
        // The position is always below getItemCount, so get stays within the list.
        holder.bind(languages.get(position));
    }

    @Override
    @NonNull
    public LanguageSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return LanguageSelectionViewHolder.newInstance(parent, listener);
    }
}
