/*
 * Captures one suggestion's id, query, source, pattern type, score and list position as analytics
 * properties. Each Builder setter writes one key and returns the builder, and build returns that
 * same instance without a mandatory check, so setters left uncalled never reach put.
 */
package com.talnorix.app.analytics.events;

public class SuggestionItemProperties extends Properties {
    private SuggestionItemProperties() {
    }

    public static class Builder {
        private SuggestionItemProperties suggestionItemProperties;

        public Builder() {
            suggestionItemProperties = new SuggestionItemProperties();
        }

        public SuggestionItemProperties build() {
            return suggestionItemProperties;
        }

        public Builder index(int index) {
            suggestionItemProperties.put("idx", index);
            return this;
        }

        public Builder patternType(String suggestionPatternType) {
            suggestionItemProperties.put("suggestionpatterntype", suggestionPatternType);
            return this;
        }

        public Builder query(String suggestionQuery) {
            suggestionItemProperties.put("suggestionquery", suggestionQuery);
            return this;
        }

        /**
         * The score is taken as a String and passed to put as given, not parsed into a number.
         */
        public Builder score(String suggestionScore) {
            suggestionItemProperties.put("suggestionscore", suggestionScore);
            return this;
        }

        public Builder source(String suggestionSource) {
            suggestionItemProperties.put("suggestionsource", suggestionSource);
            return this;
        }

        public Builder suggestionId(String suggestionId) {
            suggestionItemProperties.put("suggestionid", suggestionId);
            return this;
        }
    }
}
