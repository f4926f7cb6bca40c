/*
 * Draws one language row and reports taps on it. bind stores the row's Language and sets text,
 * icon, tick and colours by whether its code matches the listener's selected language. The click
 * handler passes that stored Language back to the listener, and rows are built only through
 * newInstance.
 */
package com.talnorix.app.login.adapter;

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
import com.talnorix.app.home.dialogs.model.Language;
import com.talnorix.app.login.LanguageSelectionListener;

public class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.lang_icon_tick)
    View langTick;
    @BindView(R.id.lang_text)
    TextView langText;
    @BindView(R.id.lang_icon)
    AppCompatImageView langIcon;

    private Language language;
    private LanguageSelectionListener listener;

    private LanguageViewHolder(@NonNull View itemView, LanguageSelectionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    public void bind(Language language) {
        this.language = language;
        langText.setText(language.getDisplayName());
        Glide.with(langIcon.getContext()).load(language.getIcon()).into(langIcon);
        int textColor;
        // Selection is matched by code, so a different Language object with the same code still
        // shows as selected; with no listener or no selection, every row takes the unselected
        // look.
        if (listener != null && listener.getSelectedLanguage() != null
            && listener.getSelectedLanguage().getCode().equals(language.getCode())) {
            langTick.setVisibility(View.VISIBLE);
            textColor = ContextCompat.getColor(langText.getContext(), R.color.pale_red);
        } else {
            langTick.setVisibility(View.GONE);
            textColor = ContextCompat.getColor(langText.getContext(), R.color.grey_text);
        }
        langText.setTextColor(textColor);
        // The icon is tinted with the text colour, so both switch together between selected and
        // unselected.
        langIcon.setImageTintList(ColorStateList.valueOf(textColor));
    }

    @Override
    public void onClick(View v) {
        // Ignores a tap that arrives before the first bind, while language is still null.
        if (listener != null && language != null) {
            listener.onLanguageSelected(language);
        }
    }

    public static LanguageViewHolder newInstance(ViewGroup parent, LanguageSelectionListener listener) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.card_language, parent, false), listener);
    }
}
