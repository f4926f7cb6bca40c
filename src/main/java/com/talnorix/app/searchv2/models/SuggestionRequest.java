/*
 * Suggestion request body, which Gson writes as a single "text" field.
 */
package com.talnorix.app.searchv2.models;

import com.google.gson.annotations.SerializedName;

public class SuggestionRequest {

	@SerializedName("text")
	private String text;

	public SuggestionRequest(String text) {
		this.text = text;
	}
}
