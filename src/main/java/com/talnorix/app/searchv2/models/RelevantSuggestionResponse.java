/*
 * Wraps the suggestion list that Gson reads from the "suggestionBOs" key. It is also parcelable:
 * the list is written and read back as a typed list with SearchSuggestion.CREATOR.
 */
package com.talnorix.app.searchv2.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.utils.Utils;

import java.util.Collections;
import java.util.List;

public class RelevantSuggestionResponse implements Parcelable {

	@SerializedName("suggestionBOs")
	private List<SearchSuggestion> suggestions;

	public RelevantSuggestionResponse(Parcel in) {
		suggestions = in.createTypedArrayList(SearchSuggestion.CREATOR);
	}

	public List<SearchSuggestion> getSuggestions() {
		// When Utils.isCollectionFilled rejects the list, the caller gets an immutable empty list.
		// The caller never sees null but must not add to the result.
		if (Utils.isCollectionFilled(suggestions)) {
			return suggestions;
		}
		return Collections.emptyList();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Must match the constructor, which rebuilds this typed list with
		// SearchSuggestion.CREATOR.
		dest.writeTypedList(suggestions);
	}

	public static final Creator<RelevantSuggestionResponse> CREATOR = new Creator<RelevantSuggestionResponse>() {
		@Override
		public RelevantSuggestionResponse createFromParcel(Parcel in) {
			return new RelevantSuggestionResponse(in);
		}

		@Override
		public RelevantSuggestionResponse[] newArray(int size) {
			return new RelevantSuggestionResponse[size];
		}
	};
}
