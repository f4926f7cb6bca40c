// Backend stand-in (stubs/backend): a small working replacement of the app's REST backend, which
// can't be had here. It runs on loopback on the JDK's HTTP server and answers the paths of
// JumboService, CreditNewApiService and Credit3pApi from its own state (Store), seeded from
// catalogue.json. Answers go through the app's own model classes with Gson, so their shapes are
// the ones Retrofit reads. The OTP that a real backend would send by SMS is printed on System.out.
// Unknown paths answer 404 with a JSON error and are logged.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
  interface Handler {
    Reply handle(Req request) throws Exception;
  }

  private static final class Route {
    final String method;
    final Pattern pattern;
    final List<String> names;
    final Handler handler;
    final boolean takesToken;

    Route(String method, Pattern pattern, List<String> names, Handler handler, boolean takesToken) {
      this.method = method;
      this.pattern = pattern;
      this.names = names;
      this.handler = handler;
      this.takesToken = takesToken;
    }
  }

  private final HttpServer server;
  private final ExecutorService executor;
  private final List<Route> routes = new ArrayList<>();
  private final Map<String, Integer> requestCounts = new java.util.concurrent.ConcurrentHashMap<>();
  final Store store;

  private BackendServer(HttpServer server, Store store) {
    this.server = server;
    this.store = store;
    this.executor = Executors.newFixedThreadPool(4, runnable -> {
      Thread thread = new Thread(runnable, "backend-stand-in");
      thread.setDaemon(true);
      return thread;
    });
  }

  /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
  public static BackendServer start(int port) {
    try {
      HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      BackendServer backend = new BackendServer(httpServer, Store.load());
      backend.store.baseUrl = backend.baseUrl();
      LoginApi.register(backend);
      CatalogueApi.register(backend);
      OrderApi.register(backend);
      CreditApi.register(backend);
      DistributorApi.register(backend);
      OnboardingApi.register(backend);
      EngagementApi.register(backend);
      httpServer.createContext("/", backend::dispatch);
      httpServer.setExecutor(backend.executor);
      httpServer.start();
      System.out.println("[backend] stand-in listening on " + backend.baseUrl());
      return backend;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void stop() {
    server.stop(0);
    executor.shutdownNow();
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  /** The OTP last sent to this phone number (what the SMS would carry), or null. */
  public String lastOtp(String phoneNumber) {
    return store.lastOtp(phoneNumber);
  }

  /** The seller's stock of a product changes (as when other shops buy it). */
  public void setStock(String jpin, int stock) {
    synchronized (store) {
      store.product(jpin).stock = stock;
    }
  }

  /** Lets this much time pass on the stand-in's clock: orders are dated by it, trips move on by it (out for delivery, delivered). */
  public void passTime(long millis) {
    store.clockOffset += millis;
  }

  /** The order this phone number placed last, as an order link names it ({id, trip id}), or null. */
  public String[] lastOrder(String phoneNumber) {
    synchronized (store) {
      List<Store.Order> orders = store.orders(store.customerByPhone(phoneNumber));
      return orders.isEmpty() ? null : new String[] {orders.get(orders.size() - 1).id, orders.get(orders.size() - 1).tripNodeId};
    }
  }

  /** A new app release: versions below minVersionCode must update (hard), below latestVersionCode may (soft). */
  public void releaseVersions(int minVersionCode, int latestVersionCode) {
    synchronized (store) {
      store.settings.addProperty("minVersionCode", minVersionCode);
      store.settings.addProperty("latestVersionCode", latestVersionCode);
    }
  }

  /** The credit purchase OTP last sent to this phone number, or null. */
  public String lastCreditOtp(String phoneNumber) {
    synchronized (store.creditOtpSent) {
      return store.creditOtpSent.get(phoneNumber);
    }
  }

  /** How many requests of this method came to this path (as the app wrote it, e.g. "/carts/v3"). */
  public int requests(String method, String path) {
    return requestCounts.getOrDefault(method + " " + trimSlash(path), 0);
  }

  /** How many files were uploaded to this bucket of the pre-signed URLs (e.g. "reward-zone"). */
  public int uploads(String bucket) {
    return (int) store.uploads.keySet().stream().filter(key -> key.startsWith(bucket + "/")).count();
  }

  /** Registers a handler; "{name}" in the pattern matches one path segment. */
  void on(String method, String pattern, Handler handler) {
    on(method, pattern, handler, true);
  }

  /** Registers a handler that ignores the Authorization header (login: the caller has no valid token yet). */
  void onWithoutToken(String method, String pattern, Handler handler) {
    on(method, pattern, handler, false);
  }

  private void on(String method, String pattern, Handler handler, boolean takesToken) {
    List<String> names = new ArrayList<>();
    StringBuilder regex = new StringBuilder();
    Matcher matcher = Pattern.compile("\\{(\\w+)}").matcher(trimSlash(pattern));
    int last = 0;
    while (matcher.find()) {
      regex.append(Pattern.quote(trimSlash(pattern).substring(last, matcher.start()))).append("([^/]+)");
      names.add(matcher.group(1));
      last = matcher.end();
    }
    regex.append(Pattern.quote(trimSlash(pattern).substring(last)));
    routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler, takesToken));
  }

  private static String trimSlash(String path) {
    String trimmed = path.startsWith("/") ? path : "/" + path;
    while (trimmed.length() > 1 && trimmed.endsWith("/")) {
      trimmed = trimmed.substring(0, trimmed.length() - 1);
    }
    return trimmed;
  }

  private void dispatch(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestMethod();
    String rawPath = exchange.getRequestURI().getRawPath();
    String path = trimSlash(rawPath);
    requestCounts.merge(method + " " + path, 1, Integer::sum);
    Reply reply;
    try {
      Req request = new Req(exchange, readAll(exchange.getRequestBody()), store);
      reply = null;
      boolean pathKnown = false;
      for (Route route : routes) {
        Matcher matcher = route.pattern.matcher(path);
        if (!matcher.matches()) {
          continue;
        }
        pathKnown = true;
        if (!route.method.equals(method)) {
          continue;
        }
        for (int i = 0; i < route.names.size(); i++) {
          request.pathParams.put(route.names.get(i), URLDecoder.decode(matcher.group(i + 1), "UTF-8"));
        }
        if (route.takesToken && request.hasUnknownToken()) {
          reply = Reply.error(401, "Auth token is not valid");
        } else {
          reply = route.handler.handle(request);
        }
        break;
      }
      if (reply == null) {
        System.out.println("[backend] MISSING endpoint " + method + " " + rawPath
            + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery()));
        reply = Reply.error(pathKnown ? 405 : 404, "No endpoint " + method + " " + path);
      }
    } catch (Exception e) {
      System.out.println("[backend] error on " + method + " " + rawPath + ": " + e);
      e.printStackTrace(System.out);
      reply = Reply.error(500, String.valueOf(e.getMessage()));
    }
    System.out.println("[backend] " + method + " " + rawPath + " -> " + reply.status);
    exchange.getResponseHeaders().set("Content-Type", reply.contentType);
    exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(reply.body);
    }
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }

  /** One request: path parameters, query, headers, body and the caller. */
  static final class Req {
    final String method;
    final String path;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final byte[] bytes;
    private final HttpExchange exchange;
    private final Store store;
    private JsonElement json;

    Req(HttpExchange exchange, byte[] bytes, Store store) throws IOException {
      this.exchange = exchange;
      this.method = exchange.getRequestMethod();
      this.path = exchange.getRequestURI().getRawPath();
      this.bytes = bytes;
      this.store = store;
      String rawQuery = exchange.getRequestURI().getRawQuery();
      if (rawQuery != null) {
        for (String pair : rawQuery.split("&")) {
          if (pair.isEmpty()) {
            continue;
          }
          int eq = pair.indexOf('=');
          String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
          String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
          query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
      }
    }

    String p(String name) {
      return pathParams.get(name);
    }

    String q(String name) {
      List<String> values = query.get(name);
      return values == null || values.isEmpty() ? null : values.get(0);
    }

    String q(String name, String fallback) {
      String value = q(name);
      return value == null || value.isEmpty() ? fallback : value;
    }

    int qi(String name, int fallback) {
      try {
        return Integer.parseInt(q(name));
      } catch (RuntimeException e) {
        return fallback;
      }
    }

    /** The query without the "language" parameter that the app adds to every call. */
    Map<String, String> queryMap() {
      Map<String, String> map = new LinkedHashMap<>();
      for (Map.Entry<String, List<String>> entry : query.entrySet()) {
        if (!"language".equals(entry.getKey())) {
          map.put(entry.getKey(), entry.getValue().get(0));
        }
      }
      return map;
    }

    String header(String name) {
      return exchange.getRequestHeaders().getFirst(name);
    }

    JsonObject body() {
      if (json == null) {
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
      }
      return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private String bearer() {
      String authorization = header("Authorization");
      return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
    }

    boolean hasUnknownToken() {
      String token = bearer();
      return token != null && store.customerForToken(token) == null;
    }

    /** The caller: by auth token, else by the customer id headers; null when unknown. */
    Store.Customer customer() {
      String token = bearer();
      if (token != null) {
        return store.customerForToken(token);
      }
      String id = header("customerID") != null ? header("customerID") : header("userId");
      return id == null ? null : store.customerById(id);
    }

    /** The caller, or the customer named by the given id when the headers name none. */
    Store.Customer customer(String id) {
      Store.Customer customer = customer();
      return customer != null ? customer : id == null ? null : store.customerById(id);
    }
  }
}
