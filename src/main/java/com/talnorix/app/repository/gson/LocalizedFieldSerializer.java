/*
 * Gson serializer for LocalizedField whose serialize method returns null for every input and
 * builds no JSON element.
 */
package com.talnorix.app.repository.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.talnorix.app.model.LocalizedField;

import java.lang.reflect.Type;

public class LocalizedFieldSerializer implements JsonSerializer<LocalizedField> {
    @Override
    public JsonElement serialize(LocalizedField src, Type typeOfSrc, JsonSerializationContext context) {
        return null;
    }
}
