/*
 * A single search suggestion from the server, holding id, query text, source, pattern type, score
 * and an intent map. It is parcelable so it can be bundled. Getters turn a null string into "" and
 * a null score into BigDecimal.ZERO, but getIntent returns null unchanged. The parcel holds four
 * strings, the score as a tagged value, an entry count, and then key and value strings. The writer
 * and the Parcel constructor must keep this order.
 */
package com.talnorix.app.searchv2.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class SearchSuggestion implements Parcelable {

	@SerializedName("id")
	private String suggestionId;

	@SerializedName("suggestionQuery")
	private String suggestionQuery;

	@SerializedName("source")
	private String source;

	@SerializedName("patternType")
	private String patternType;

	@SerializedName("score")
	private BigDecimal score;

	@SerializedName("intent")
	private Map<String, String> intent;

	public Map<String, String> getIntent() {
		// Can return null for a suggestion built from a bare query or parsed from JSON without an
		// intent.
		return intent;
	}

	public String getPatternType() {
		return patternType == null ? "" : patternType;
	}

	public BigDecimal getScore() {
		return score == null ? BigDecimal.ZERO : score;
	}

	public String getSource() {
		return source == null ? "" : source;
	}

	public String getSuggestionId() {
		return suggestionId == null ? "" : suggestionId;
	}

	public String getSuggestionQuery() {
		return suggestionQuery == null ? "" : suggestionQuery;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(suggestionId);
		dest.writeString(suggestionQuery);
		dest.writeString(source);
		dest.writeString(patternType);
		// writeValue tags the value with its kind, so a null score reads back as null and a
		// BigDecimal is rebuilt by readValue.
		dest.writeValue(score);
		if (intent != null) {
			dest.writeInt(intent.size());
			for (Map.Entry<String, String> entry : intent.entrySet()) {
				dest.writeString(entry.getKey());
				dest.writeString(entry.getValue());
			}
		} else {
			// A null intent is written as count 0, so after a parcel round trip it becomes an
			// empty map.
			dest.writeInt(0);
		}
	}

	public static final Parcelable.Creator<SearchSuggestion> CREATOR = new Parcelable.Creator<SearchSuggestion>() {
		@Override
		public SearchSuggestion createFromParcel(Parcel in) {
			return new SearchSuggestion(in);
		}

		@Override
		public SearchSuggestion[] newArray(int size) {
			return new SearchSuggestion[size];
		}
	};

	public SearchSuggestion(Parcel in) {
		suggestionId = in.readString();
		suggestionQuery = in.readString();
		source = in.readString();
		patternType = in.readString();
		score = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
		int size = in.readInt();
		intent = new HashMap<>();
		for (int i = 0; i < size; i++) {
			String key = in.readString();
			String value = in.readString();
			intent.put(key, value);
		}
	}

	/**
	 * Only the query is set. All other fields stay null, so the getters return their defaults and
	 * getIntent returns null.
	 */
	public SearchSuggestion(final String suggestionQuery) {
		this.suggestionQuery = suggestionQuery;
	}
}
