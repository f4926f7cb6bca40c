/*
 * Holds one brand row: its logo, its English and localized names, and a section title shown only
 * on the first row of each section. The constructor reads imageView and titleBar right after
 * super, so the @BindView fields must already be filled when the superclass constructor returns.
 * Taps on the logo or the title bar report the holder's adapter position to the listener.
 */
package com.talnorix.app.browse.brands.fastscroll.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrandNode;
import com.talnorix.app.utils.LocaleHelper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.List;

public class BrandViewHolder extends ImpressionRecyclerView.ImpViewHolder implements View.OnClickListener {

    @BindView(R.id.brand_name)
    TextView brandName;

    @BindView(R.id.brand_name_local)
    TextView brandNameLocal;

    @BindView(R.id.section_title)
    TextView sectionTitle;

    @BindView(R.id.brand_image)
    ImageView imageView;

    @BindView(R.id.title_bar)
    View titleBar;

    /**
     * True when the app language is anything other than "en"; it is fixed for the holder's
     * lifetime.
     */
    private boolean showBothLanguages = false;

    private BrandItemListener listener;
    /**
     * Holds pixels from getDimension, which is why bind applies it with COMPLEX_UNIT_PX.
     */
    private float sizeInSp ;

    private BrandViewHolder(View itemView, BrandItemListener listener) {
        super(itemView);
        showBothLanguages = !LocaleHelper.getLanguage().equalsIgnoreCase("en");
        sizeInSp = imageView.getContext().getResources().getDimension(R.dimen._16ssp);
        this.listener = listener;
        imageView.setOnClickListener(this);
        titleBar.setOnClickListener(this);
    }

    public static BrandViewHolder newInstance(ViewGroup parent, BrandItemListener listener) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_row_card, parent, false);
        return new BrandViewHolder(itemView, listener);
    }

    public void bind(List<BrandNode> brands, int position) {

        BrandNode brandNode = brands.get(position);

        // In English-only mode the English name is hidden and the local name is enlarged; the GONE
        // check skips this work when a holder that was already switched is bound again.
        if (!showBothLanguages && brandName.getVisibility() != View.GONE) {
            brandName.setVisibility(View.GONE);
            brandNameLocal.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInSp);
        }

        // Clearing first stops a recycled holder from showing the previous brand's logo while the
        // new one loads.
        JtImageLoader.clear(imageView);
        JtImageLoader.with(imageView.getContext())
                .load(brandNode.getEntityData().getLogo())
                .transform(1)
                .into(imageView);

        String brandTitle = brandNode.getEntityData().getEnglishTitle();
        String brandTitleLocal = brandNode.getEntityData().getLocalizedTitle();

        // When the English title is null, bind stops after the logo request, before any name or
        // section title is set.
        if (brandTitle == null) {
            return;
        }

        Utils.setTextView(brandName, brandTitle);
        Utils.setTextView(brandNameLocal, brandTitleLocal);

        String title =  brands.get(position).getHeaderText();
        // Position 0 always shows the title. Elsewhere, the title shows only when the
        // header differs, ignoring case, from the previous row's header.
        if (position > 0 && brands.size() >= position) {
            String header = brands.get(position - 1).getHeaderText();
            if (!title.equalsIgnoreCase(header)) {
                Utils.setTextView(sectionTitle, title);
            } else {
                Utils.setTextView(sectionTitle, "");
            }
        } else if (position == 0) {
            Utils.setTextView(sectionTitle, title);
        }
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition can be NO_POSITION (-1) while the adapter is updating; it is passed
        // on unchanged.
        listener.onBrandClick(this.getAdapterPosition());
    }

    public interface BrandItemListener {
        void onBrandClick(int position);
    }
}
