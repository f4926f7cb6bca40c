// Backend stand-in (stubs/backend): JSON helpers used by the handlers to build answers and read
// request bodies. Answers are then passed through the app's own model classes (see Reply).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Map;

final class J {
  private J() {
  }

  /** An object from key/value pairs; null values are left out. */
  static JsonObject o(Object... keyValues) {
    JsonObject object = new JsonObject();
    for (int i = 0; i + 1 < keyValues.length; i += 2) {
      JsonElement value = v(keyValues[i + 1]);
      if (!value.isJsonNull()) {
        object.add((String) keyValues[i], value);
      }
    }
    return object;
  }

  static JsonArray a(Object... items) {
    JsonArray array = new JsonArray();
    for (Object item : items) {
      array.add(v(item));
    }
    return array;
  }

  static JsonArray list(Collection<?> items) {
    JsonArray array = new JsonArray();
    for (Object item : items) {
      array.add(v(item));
    }
    return array;
  }

  static JsonElement v(Object value) {
    if (value == null) {
      return JsonNull.INSTANCE;
    }
    if (value instanceof JsonElement) {
      return (JsonElement) value;
    }
    if (value instanceof String) {
      return new JsonPrimitive((String) value);
    }
    if (value instanceof Number) {
      return new JsonPrimitive((Number) value);
    }
    if (value instanceof Boolean) {
      return new JsonPrimitive((Boolean) value);
    }
    if (value instanceof Collection) {
      return list((Collection<?>) value);
    }
    if (value instanceof Map) {
      JsonObject object = new JsonObject();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        object.add(String.valueOf(entry.getKey()), v(entry.getValue()));
      }
      return object;
    }
    return new JsonPrimitive(String.valueOf(value));
  }

  /** A LocalizedField: the same text in English and in the user's language. */
  static JsonObject text(String text) {
    return o("englishText", text, "localizedText", text);
  }

  /** Value at a dotted path ("a.b.c"), or null. */
  static JsonElement at(JsonElement root, String path) {
    JsonElement current = root;
    for (String key : path.split("\\.")) {
      if (current == null || !current.isJsonObject()) {
        return null;
      }
      current = current.getAsJsonObject().get(key);
    }
    return current == null || current.isJsonNull() ? null : current;
  }

  static String str(JsonElement root, String path) {
    JsonElement value = at(root, path);
    return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
  }

  static String str(JsonElement root, String path, String fallback) {
    String value = str(root, path);
    return value == null ? fallback : value;
  }

  static long num(JsonElement root, String path, long fallback) {
    JsonElement value = at(root, path);
    try {
      return value == null ? fallback : value.getAsBigDecimal().longValue();
    } catch (RuntimeException notANumber) {
      return fallback;
    }
  }

  static double dbl(JsonElement root, String path, double fallback) {
    JsonElement value = at(root, path);
    try {
      return value == null ? fallback : value.getAsDouble();
    } catch (RuntimeException notANumber) {
      return fallback;
    }
  }

  static boolean bool(JsonElement root, String path, boolean fallback) {
    JsonElement value = at(root, path);
    return value == null ? fallback : value.getAsBoolean();
  }

  static JsonArray arr(JsonElement root, String path) {
    JsonElement value = at(root, path);
    return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
  }

  static JsonObject obj(JsonElement root, String path) {
    JsonElement value = at(root, path);
    return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
  }
}
