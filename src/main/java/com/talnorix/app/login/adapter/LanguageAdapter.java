/*
 * Feeds a list of Language entries to a RecyclerView, creating one LanguageViewHolder per row and
 * giving every holder the same selection listener, so a tap on any row reaches that listener.
 */
package com.talnorix.app.login.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.home.dialogs.model.Language;
import com.talnorix.app.login.LanguageSelectionListener;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {

    private List<Language> languages;
    private LanguageSelectionListener listener;

    public LanguageAdapter(List<Language> languages, LanguageSelectionListener listener) {
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position in
        // it.
        return languages == null ? 0 : languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.bind(languages.get(position));
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return LanguageViewHolder.newInstance(parent, listener);
    }
}
