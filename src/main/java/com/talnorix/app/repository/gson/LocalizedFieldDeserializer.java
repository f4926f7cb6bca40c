/*
 * Gson deserializer that reads a localized text field in either of two JSON shapes into a
 * LocalizedField of English and localized text, logging each branch it takes along with the values
 * found. JSON null gives null rather than an object. A shape that is neither a string nor an
 * object, such as a number, boolean or array, gives a LocalizedField with both parts null.
 */
package com.talnorix.app.repository.gson;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.talnorix.app.model.LocalizedField;

import java.lang.reflect.Type;

public class LocalizedFieldDeserializer implements JsonDeserializer<LocalizedField> {
    @Override
    public LocalizedField deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Handle null/missing JSON
        if (json == null || json.isJsonNull()) {
            android.util.Log.d("AIRA_LOG", "LocalizedFieldDeserializer: Received null JSON");
            return null;
        }

        // Handle plain string format
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
            String value = json.getAsString();
            android.util.Log.d("AIRA_LOG", "LocalizedFieldDeserializer: Handling STRING format: '" + value + "'");
            // A bare string counts as both parts, so "Milk" yields englishText and localizedText
            // both set to "Milk".
            return new LocalizedField(value, value);
        }

        // Handle object format with englishText and localizedText
        if (json.isJsonObject()) {
            android.util.Log.d("AIRA_LOG", "LocalizedFieldDeserializer: Handling OBJECT format");
            JsonObject obj = json.getAsJsonObject();
            // A key that is missing or holds JSON null leaves that part null, so {"englishText":
            // "Milk"} gives localizedText null.
            String englishText = obj.has("englishText") && !obj.get("englishText").isJsonNull() ?
                    obj.get("englishText").getAsString() : null;
            String localizedText = obj.has("localizedText") && !obj.get("localizedText").isJsonNull() ?
                    obj.get("localizedText").getAsString() : null;
            android.util.Log.d("AIRA_LOG", "LocalizedFieldDeserializer: englishText='" + englishText + "', localizedText='" + localizedText + "'");
            return new LocalizedField(englishText, localizedText);
        }

        // Fallback: return empty LocalizedField
        android.util.Log.w("AIRA_LOG", "LocalizedFieldDeserializer: Unexpected JSON type, returning empty LocalizedField");
        return new LocalizedField(null, null);
    }
}
