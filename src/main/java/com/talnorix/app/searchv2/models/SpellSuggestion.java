/*
 * A spell-correction result: the original query, the corrected queries, a flag for showing the
 * correction UI, and a feedback message. Getters replace nulls with "", an empty list or false.
 * The parcel holds the original query, the typed list, one flag byte and the message, in that
 * order.
 */
package com.talnorix.app.searchv2.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SpellSuggestion implements Parcelable {

	@SerializedName("originalQuery")
	private String originalQuery;

	@SerializedName("correctedQueries")
	private List<SpellCorrectQuery> correctedQueries;

	@SerializedName("showSpellCorrectionUI")
	private Boolean showSpellCorrectionUI;

	@SerializedName("feedbackMessage")
	private String feedbackMessage;

	public List<SpellCorrectQuery> getCorrectedQueries() {
		// A null list gives a new ArrayList on each call, so additions to it are not kept.
		return correctedQueries == null ? new ArrayList<>() : correctedQueries;
	}

	public String getFeedbackMessage() {
		return feedbackMessage == null ? "" : feedbackMessage;
	}

	public String getOriginalQuery() {
		return originalQuery == null ? "" : originalQuery;
	}

	public Boolean showSpellCorrectionUI() {
		return showSpellCorrectionUI == null ? false : showSpellCorrectionUI;
	}

	public SpellSuggestion(Parcel in) {
		originalQuery = in.readString();
		correctedQueries = in.createTypedArrayList(SpellCorrectQuery.CREATOR);
		byte tmpShowSpellCorrectionUI = in.readByte();
		// Byte 0 restores null, 1 restores true, and any other value restores false. writeToParcel
		// writes 2 for false.
		showSpellCorrectionUI = tmpShowSpellCorrectionUI == 0 ? null : tmpShowSpellCorrectionUI == 1;
		feedbackMessage = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(originalQuery);
		dest.writeTypedList(correctedQueries);
		// Three states keep a null flag distinct from false across the parcel: null is 0, true is
		// 1, false is 2.
		dest.writeByte((byte) (showSpellCorrectionUI == null ? 0 : showSpellCorrectionUI ? 1 : 2));
		dest.writeString(feedbackMessage);
	}

	public static final Creator<SpellSuggestion> CREATOR = new Creator<SpellSuggestion>() {
		@Override
		public SpellSuggestion createFromParcel(Parcel in) {
			return new SpellSuggestion(in);
		}

		@Override
		public SpellSuggestion[] newArray(int size) {
			return new SpellSuggestion[size];
		}
	};
}
