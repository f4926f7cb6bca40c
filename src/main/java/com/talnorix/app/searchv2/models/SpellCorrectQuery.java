/*
 * One corrected query: the query to search with and its display text, read from "query" and
 * "displayQuery". Both getters turn null into "".
 */
package com.talnorix.app.searchv2.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpellCorrectQuery implements Parcelable {

	@SerializedName("query")
	private String query;

	@SerializedName("displayQuery")
	private String displayText;

	public String getDisplayText() {
		return displayText == null ? "" : displayText;
	}

	public String getQuery() {
		return query == null ? "" : query;
	}

	/**
	 * Reads in the order writeToParcel writes: query first, then display text.
	 */
	public SpellCorrectQuery(Parcel in) {
		query = in.readString();
		displayText = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(query);
		dest.writeString(displayText);
	}

	public static final Creator<SpellCorrectQuery> CREATOR = new Creator<SpellCorrectQuery>() {
		@Override
		public SpellCorrectQuery createFromParcel(Parcel in) {
			return new SpellCorrectQuery(in);
		}

		@Override
		public SpellCorrectQuery[] newArray(int size) {
			return new SpellCorrectQuery[size];
		}
	};
}
