// Backend stand-in (stubs/backend): one HTTP answer. JSON answers are read into the app's own
// model class and written back with Gson, so only the fields the app declares go out, under the
// names it reads.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;
import com.talnorix.app.repository.rest.RestResponse;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

final class Reply {
  static final Gson GSON = new Gson();

  final int status;
  final byte[] body;
  final String contentType;

  private Reply(int status, byte[] body, String contentType) {
    this.status = status;
    this.body = body;
    this.contentType = contentType;
  }

  private static Reply json(int status, String text) {
    return new Reply(status, text.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
  }

  /** The tree as the given model type (a bare model, not wrapped in RestResponse). */
  static Reply model(JsonElement tree, Type type) {
    return json(200, GSON.toJson(GSON.fromJson(tree, type), type));
  }

  /** The RestResponse envelope with the tree, as dataType, in "data". */
  static Reply rest(JsonElement data, Type dataType) {
    Type envelope = TypeToken.getParameterized(RestResponse.class, dataType).getType();
    JsonElement tree = J.o("success", true, "statusCode", 200, "data", data == null ? JsonNull.INSTANCE : data);
    return json(200, GSON.toJson(GSON.fromJson(tree, envelope), envelope));
  }

  /** As rest, with the model's null fields written out as null rather than left out. */
  static Reply restWithNulls(JsonElement data, Type dataType) {
    Type envelope = TypeToken.getParameterized(RestResponse.class, dataType).getType();
    JsonElement tree = J.o("success", true, "statusCode", 200, "data", data);
    return json(200, new GsonBuilder().serializeNulls().create().toJson(GSON.fromJson(tree, envelope), envelope));
  }

  /** A failed RestResponse envelope; the app reads the message from error.error. */
  static Reply error(int status, String message) {
    Type envelope = TypeToken.getParameterized(RestResponse.class, Object.class).getType();
    JsonElement tree = J.o("success", false, "statusCode", status, "error", J.o("error", message));
    return json(status, GSON.toJson(GSON.fromJson(tree, envelope), envelope));
  }

  static Reply bytes(byte[] data, String contentType) {
    return new Reply(200, data, contentType);
  }

  static Reply text(int status, String text, String contentType) {
    return new Reply(status, text.getBytes(StandardCharsets.UTF_8), contentType);
  }

  static Type listOf(Type element) {
    return TypeToken.getParameterized(List.class, element).getType();
  }
}
