/*
 * A RecyclerView row for one language that shows its name and icon. It marks the row with a tick
 * and an accent colour when its code matches the current language. Holders are reused, so bind
 * overwrites both the stored language and every state it sets. A tap passes the last bound
 * language to the Listener.
 */
package com.talnorix.app.home.dialogs.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnorix.app.R;
import com.talnorix.app.home.dialogs.LanguageSelectionDialog;
import com.talnorix.app.home.dialogs.model.Language;
import com.talnorix.app.utils.LocaleHelper;

public class LanguageSelectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.lang_icon_tick)
    View langTick;
    @BindView(R.id.lang_text)
    TextView langText;
    @BindView(R.id.lang_icon)
    AppCompatImageView langIcon;


    private final LanguageSelectionDialog.Listener listener;
    private Language language;

    /**
     * The click listener is set once on the whole row. Later binds only change which language the
     * click reports.
     */
    private LanguageSelectionViewHolder(@NonNull View itemView, LanguageSelectionDialog.Listener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }
    /**
     * The row is inflated without attaching it to the parent, because RecyclerView adds it itself.
     */
    public static LanguageSelectionViewHolder newInstance(ViewGroup viewGroup, LanguageSelectionDialog.Listener listener) {
        return new LanguageSelectionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_language, viewGroup, false), listener);
    }

    public void bind(Language language) {
        this.language = language;
        langText.setText(language.getDisplayName());
        Glide.with(langIcon.getContext())
                .load(language.getIcon())
                .into(langIcon);
        int color;
        // If LocaleHelper returns "en" and this language's code is "en", the tick shows and both
        // text and icon turn pale_red. Any other code hides the tick and uses grey_text. Both
        // branches set the tick's visibility because a reused row keeps the state from its last
        // bind.
        if (LocaleHelper.getLanguage().equals(language.getCode())) {
            langTick.setVisibility(View.VISIBLE);
            color = ContextCompat.getColor(langText.getContext(), R.color.pale_red);
        } else {
            langTick.setVisibility(View.GONE);
            color = ContextCompat.getColor(langText.getContext(), R.color.grey_text);
        }
        langText.setTextColor(color);
        // The icon is tinted with the same colour as the text, so they match in both states.
        langIcon.setImageTintList(ColorStateList.valueOf(color));
    }

    @Override
    public void onClick(View view) {
        // The language stays null until the first bind, so a tap before that does nothing.
        if (listener != null && language != null) {
            listener.onLanguageSelected(language);
        }
    }
}
