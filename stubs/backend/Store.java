// Backend stand-in (stubs/backend): the server's state. The catalogue, settings and seed customers
// come from catalogue.json; customers, OTPs, tokens, carts, orders, scratch cards and the cash
// and credit ledgers change as the app calls the endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds an in-memory server state from one parsed catalogue JSON object, found by load(), and
 * keeps it for the life of the object. The constructor fills brands, categories, sellers and
 * products keyed by id or jpin before the seed customers, because their cart lines and past orders
 * look products up by jpin. It then gives each seed customer a cart, KYC and j24 flags, dated cash
 * entries and delivered orders. One counter starting at 1000 numbers every generated id, so the
 * first is the prefix plus 1001. The offset clock from now() dates OTPs, token expiry, ledger
 * entries and delivery status, and most lookups and changes synchronize on the store.
 */
final class Store {
  static final long DAY = 24L * 60 * 60 * 1000;

  final JsonObject data;
  final JsonObject settings;
  String baseUrl;
  private final SecureRandom random = new SecureRandom();
  private final AtomicLong sequence = new AtomicLong(1000);

  final Map<String, JsonObject> brands = new LinkedHashMap<>();
  final Map<String, JsonObject> categories = new LinkedHashMap<>();
  final Map<String, JsonObject> sellers = new LinkedHashMap<>();
  final Map<String, Product> products = new LinkedHashMap<>();
  /** The combos of the newer product screens (ProductGroupApi), sold by listing as the products are. */
  final Map<String, Product> combos = new LinkedHashMap<>();

  final Map<String, Customer> customers = new LinkedHashMap<>();
  private final Map<String, Otp> otps = new LinkedHashMap<>();
  private final Map<String, String> tokens = new LinkedHashMap<>();
  /** When each token stops being taken, on the stand-in's clock (its expiryTime, TOKEN_LIFE after it was given). */
  private final Map<String, Long> tokenExpiry = new LinkedHashMap<>();
  static final long TOKEN_LIFE = 30 * DAY;
  final Map<String, Cart> carts = new LinkedHashMap<>();
  final List<Order> orders = new ArrayList<>();
  final List<ScratchCard> scratchCards = new ArrayList<>();
  final List<LedgerEntry> cashLedger = new ArrayList<>();
  final List<LedgerEntry> creditLedger = new ArrayList<>();
  final Map<String, JsonObject> paymentOrders = new LinkedHashMap<>();
  final Map<String, String> surveyRatings = new LinkedHashMap<>();
  final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
  final Set<String> kycComplete = new LinkedHashSet<>();
  final Set<String> j24Members = new LinkedHashSet<>();
  /** The credit purchase OTP last sent to each phone number. */
  final Map<String, String> creditOtpSent = new LinkedHashMap<>();
  long schemeStart;
  /** Time passed beyond the real clock (BackendServer.passTime), on the stand-in's one clock (now). */
  volatile long clockOffset;

  /** The stand-in's clock: the real one with the time passed; orders, promises, trips, offers and sessions all keep it. */
  long now() {
    return System.currentTimeMillis() + clockOffset;
  }

  static final class Product {
    String jpin;
    String listingId;
    String name;
    String brandId;
    String categoryId;
    String ean;
    String unit;
    String packaging;
    String sellerId;
    BigDecimal mrp;
    BigDecimal price;
    int stock;
    int moq;
    int maxQty;
    int caseSize;
    boolean multiples;
    double netQuantity;
    /** Its catalogue entry, for the optional offers, pictures and delivery tiers the catalogue reads. */
    JsonObject seed;

    /** What a unit costs now: the selling price less the price cut the listing runs ("priceCut.off"). */
    BigDecimal finalPrice() {
      return price.subtract(money(J.dbl(seed, "priceCut.off", 0)));
    }
  }

  static final class Customer {
    String id;
    String businessId;
    String phone;
    String firstName;
    String lastName;
    String email;
    String pincode;
    String city;
    String businessName;
    String language;
    String deviceId;
    boolean basicInfoComplete;
    Boolean businessActivationRequested;
    // Accounts moved over from the old login get no token with the login answer: the device asks
    // /customer/auth/generate for one.
    boolean tokenAtLogin = true;
    boolean productVariantUx;
    /** Items a cart may hold for this customer (0: the settings' maxCartItems). */
    int maxCartItems;
    /** Flags of this shop's app launch answer that differ from everyone's (the tabs and modules it has). */
    JsonObject appLaunch = new JsonObject();
    final List<String> acceptedTerms = new ArrayList<>();
  }

  static final class Otp {
    String id;
    String phone;
    String code;
    long createdAt;
    int attempts;
    boolean used;
  }

  static final class Cart {
    String cartId;
    final List<CartLine> lines = new ArrayList<>();
  }

  static final class CartLine {
    String cartItemId;
    Product product;
    int quantity;
    long addedAt;
  }

  static final class Order {
    String id;
    String customerId;
    String tripNodeId;
    long placedAt;
    BigDecimal deliveryCharge;
    String status = "PLACED";
    final List<OrderLine> lines = new ArrayList<>();
    final Map<Integer, Integer> ratings = new LinkedHashMap<>();
  }

  static final class OrderLine {
    String orderItemId;
    Product product;
    int quantity;
    int cancelled;
    BigDecimal price;
    final List<String> cancellationReasons = new ArrayList<>();

    int active() {
      return quantity - cancelled;
    }
  }

  static final class ScratchCard {
    String id;
    String gameId;
    String customerId;
    String orderId;
    BigDecimal amount;
    BigDecimal orderAmount;
    long createdAt;
    long expiresAt;
    String status = "UNSCRATCHED";
  }

  static final class LedgerEntry {
    String id;
    String customerId;
    String type;
    String description;
    String reference;
    BigDecimal amount;
    long time;
  }

  private Store(JsonObject data) {
    this.data = data;
    this.settings = data.getAsJsonObject("settings");
    for (JsonElement element : J.arr(data, "brands")) {
      brands.put(J.str(element, "id"), element.getAsJsonObject());
    }
    for (JsonElement element : J.arr(data, "categories")) {
      categories.put(J.str(element, "id"), element.getAsJsonObject());
    }
    for (JsonElement element : J.arr(data, "sellers")) {
      sellers.put(J.str(element, "id"), element.getAsJsonObject());
    }
    for (JsonElement element : J.arr(data, "products")) {
      Product product = new Product();
      product.jpin = J.str(element, "jpin");
      product.listingId = J.str(element, "listingId");
      product.name = J.str(element, "name");
      product.brandId = J.str(element, "brandId");
      product.categoryId = J.str(element, "categoryId");
      product.ean = J.str(element, "ean");
      product.unit = J.str(element, "unit");
      product.packaging = J.str(element, "packaging");
      product.sellerId = J.str(element, "sellerId");
      product.mrp = money(J.dbl(element, "mrp", 0));
      product.price = money(J.dbl(element, "price", 0));
      product.stock = (int) J.num(element, "stock", 0);
      product.moq = (int) J.num(element, "moq", 1);
      product.maxQty = (int) J.num(element, "maxQty", 99);
      product.caseSize = (int) J.num(element, "caseSize", 1);
      product.multiples = J.bool(element, "multiples", false);
      product.netQuantity = J.dbl(element, "netQuantity", 1);
      product.seed = element.getAsJsonObject();
      products.put(product.jpin, product);
    }
    for (JsonElement element : J.arr(data, "customers")) {
      Customer customer = newCustomer(J.str(element, "phone"));
      customer.firstName = J.str(element, "firstName");
      customer.lastName = J.str(element, "lastName");
      customer.pincode = J.str(element, "pincode");
      customer.city = J.str(element, "city");
      customer.businessName = J.str(element, "businessName");
      customer.language = J.str(element, "language");
      customer.basicInfoComplete = customer.firstName != null && customer.pincode != null;
      customer.acceptedTerms.add(J.str(element, "acceptedTerms", termsVersion()));
      customer.tokenAtLogin = J.bool(element, "tokenAtLogin", true);
      customer.productVariantUx = J.bool(element, "productVariantUx", false);
      customer.maxCartItems = (int) J.num(element, "maxCartItems", 0);
      customer.appLaunch = J.obj(element, "appLaunch");
      for (JsonElement item : J.arr(element, "cart")) {
        CartLine line = new CartLine();
        line.cartItemId = nextId("CI");
        line.product = products.get(J.str(item, "jpin"));
        line.quantity = (int) J.num(item, "quantity", 1);
        line.addedAt = now();
        cart(customer).lines.add(line);
      }
      if (J.bool(element, "kycComplete", false)) {
        kycComplete.add(customer.id);
      }
      if (J.bool(element, "j24", false)) {
        j24Members.add(customer.id);
      }
      seedHistory(customer, element.getAsJsonObject());
    }
  }

  /** A seed customer's past: cash ledger entries and delivered orders, each dated some days ago. */
  private void seedHistory(Customer customer, JsonObject seed) {
    long now = now();
    for (JsonElement cash : J.arr(seed, "cashLedger")) {
      BigDecimal amount = money(J.dbl(cash, "amount", 0));
      LedgerEntry entry = addLedger(cashLedger, customer, amount.signum() < 0 ? "DEBIT" : "CREDIT", J.str(cash, "description"),
          null, amount);
      entry.time = now - J.num(cash, "daysAgo", 0) * DAY;
    }
    for (JsonElement past : J.arr(seed, "pastOrders")) {
      Order order = new Order();
      OrderLine line = new OrderLine();
      line.orderItemId = nextId("OI");
      line.product = products.get(J.str(past, "jpin"));
      line.quantity = (int) J.num(past, "quantity", 1);
      line.price = line.product.price;
      order.lines.add(line);
      order.id = nextId("ORD");
      order.tripNodeId = nextId("TRIP");
      order.customerId = customer.id;
      order.placedAt = now - J.num(past, "daysAgo", 0) * DAY;
      order.deliveryCharge = deliveryCharge(orderAmount(order));
      orders.add(order);
    }
  }

  /**
   * Reads catalogue.json: the file named by the system property backend.catalogue, else the
   * class-path resource backend/catalogue.json, else stubs/backend/catalogue.json under the
   * working directory.
   */
  static Store load() {
    try {
      String named = System.getProperty("backend.catalogue");
      if (named != null) {
        return new Store(parse(Files.newBufferedReader(Paths.get(named), StandardCharsets.UTF_8)));
      }
      InputStream resource = Store.class.getResourceAsStream("catalogue.json");
      if (resource != null) {
        return new Store(parse(new InputStreamReader(resource, StandardCharsets.UTF_8)));
      }
      Path file = Paths.get("stubs", "backend", "catalogue.json");
      return new Store(parse(Files.newBufferedReader(file, StandardCharsets.UTF_8)));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static JsonObject parse(Reader reader) throws IOException {
    try (Reader in = reader) {
      return JsonParser.parseReader(in).getAsJsonObject();
    }
  }

  static BigDecimal money(double value) {
    return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
  }

  static String rupees(BigDecimal amount) {
    return "₹" + String.format(Locale.ENGLISH, "%,.2f", amount);
  }

  String nextId(String prefix) {
    return prefix + sequence.incrementAndGet();
  }

  String termsVersion() {
    return J.str(settings, "termsVersion", "1");
  }

  int setting(String name, int fallback) {
    return (int) J.num(settings, name, fallback);
  }

  JsonArray settingList(String name) {
    return J.arr(settings, name);
  }

  // ---- customers, OTP and tokens ----

  synchronized Customer newCustomer(String phone) {
    Customer customer = new Customer();
    customer.id = UUID.nameUUIDFromBytes(("customer:" + phone).getBytes(StandardCharsets.UTF_8)).toString();
    customer.businessId = "BZ" + phone;
    customer.phone = phone;
    customers.put(customer.id, customer);
    return customer;
  }

  synchronized Customer customerById(String id) {
    Customer customer = customers.get(id);
    if (customer == null) {
      for (Customer each : customers.values()) {
        if (each.businessId.equals(id)) {
          return each;
        }
      }
    }
    return customer;
  }

  synchronized Customer customerByPhone(String phone) {
    for (Customer customer : customers.values()) {
      if (customer.phone.equals(phone)) {
        return customer;
      }
    }
    return null;
  }

  boolean isServed(String pincode) {
    for (JsonElement served : settingList("servedPincodes")) {
      if (served.getAsString().equals(pincode)) {
        return true;
      }
    }
    return false;
  }

  /** ACTIVE once the basic details are in and the PIN code is served; ONBOARDING before. */
  String status(Customer customer) {
    return customer.basicInfoComplete && isServed(customer.pincode) ? "ACTIVE" : "ONBOARDING";
  }

  synchronized Otp newOtp(String phone) {
    Otp otp = new Otp();
    otp.id = UUID.randomUUID().toString();
    otp.phone = phone;
    otps.put(otp.id, otp);
    refreshOtp(otp);
    return otp;
  }

  synchronized void refreshOtp(Otp otp) {
    otp.code = String.format(Locale.ENGLISH, "%06d", random.nextInt(1_000_000));
    otp.createdAt = now();
    otp.attempts = 0;
    otp.used = false;
    System.out.println("[backend] SMS to " + otp.phone + ": your login OTP is " + otp.code);
  }

  synchronized Otp otp(String id) {
    return id == null ? null : otps.get(id);
  }

  synchronized String lastOtp(String phone) {
    String code = null;
    for (Otp otp : otps.values()) {
      if (otp.phone.equals(phone)) {
        code = otp.code;
      }
    }
    return code;
  }

  synchronized String newToken(Customer customer) {
    String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
    tokens.put(token, customer.id);
    tokenExpiry.put(token, now() + TOKEN_LIFE);
    return token;
  }

  /** When the token stops being taken, on the stand-in's clock. */
  synchronized long expiryOf(String token) {
    return tokenExpiry.get(token);
  }

  synchronized Customer customerForToken(String token) {
    String id = tokens.get(token);
    boolean expired = id != null && now() > tokenExpiry.get(token);
    return id == null || expired ? null : customers.get(id);
  }

  // ---- catalogue ----

  synchronized Product product(String jpin) {
    return jpin == null ? null : products.get(jpin);
  }

  synchronized Product productByListing(String listingId) {
    for (Product product : combos.values()) {
      if (product.listingId.equals(listingId)) {
        return product;
      }
    }
    for (Product product : products.values()) {
      if (product.listingId.equals(listingId)) {
        return product;
      }
    }
    return null;
  }

  synchronized Product productByEan(String ean) {
    for (Product product : products.values()) {
      if (product.ean.equals(ean)) {
        return product;
      }
    }
    return null;
  }

  String brandName(String brandId) {
    return J.str(brands.get(brandId), "name", "");
  }

  String categoryName(String categoryId) {
    return J.str(categories.get(categoryId), "name", "");
  }

  String title(Product product) {
    return product.name + " " + quantityText(product);
  }

  static String quantityText(Product product) {
    double quantity = product.netQuantity;
    return (quantity == Math.rint(quantity) ? String.valueOf((long) quantity) : String.valueOf(quantity)) + " " + product.unit;
  }

  /** Products whose name, brand, category or EAN contain every word of the query. */
  synchronized List<Product> search(String query) {
    List<Product> found = new ArrayList<>();
    if (query == null) {
      return found;
    }
    String[] words = query.toLowerCase(Locale.ENGLISH).trim().split("\\s+");
    for (Product product : products.values()) {
      String haystack = (product.name + " " + brandName(product.brandId) + " " + categoryName(product.categoryId)
          + " " + product.ean + " " + product.jpin).toLowerCase(Locale.ENGLISH);
      boolean all = true;
      for (String word : words) {
        if (!word.isEmpty() && !haystack.contains(word)) {
          all = false;
          break;
        }
      }
      if (all) {
        found.add(product);
      }
    }
    return found;
  }

  /** Time by which an order placed now is delivered. */
  long promiseTime(long from) {
    return from + setting("deliveryHours", 24) * 60L * 60 * 1000;
  }

  // ---- carts and orders ----

  synchronized Cart cart(Customer customer) {
    Cart cart = carts.get(customer.id);
    if (cart == null) {
      cart = new Cart();
      cart.cartId = nextId("CART");
      carts.put(customer.id, cart);
    }
    return cart;
  }

  static BigDecimal cartAmount(Collection<CartLine> lines) {
    BigDecimal amount = BigDecimal.ZERO.setScale(2);
    for (CartLine line : lines) {
      amount = amount.add(line.product.finalPrice().multiply(BigDecimal.valueOf(line.quantity)));
    }
    return amount;
  }

  /** The delivery charge for a basket of this value: free above the threshold, else flat. */
  BigDecimal deliveryCharge(BigDecimal amount) {
    if (amount.signum() == 0 || amount.compareTo(BigDecimal.valueOf(setting("freeDeliveryAbove", 1000))) >= 0) {
      return BigDecimal.ZERO.setScale(2);
    }
    return money(setting("deliveryCharge", 30));
  }

  synchronized List<Order> orders(Customer customer) {
    List<Order> list = new ArrayList<>();
    for (Order order : orders) {
      if (order.customerId.equals(customer.id)) {
        list.add(order);
      }
    }
    return list;
  }

  synchronized Order order(String id) {
    for (Order order : orders) {
      if (order.id.equals(id) || order.tripNodeId.equals(id)) {
        return order;
      }
    }
    return null;
  }

  static BigDecimal orderAmount(Order order) {
    BigDecimal amount = BigDecimal.ZERO.setScale(2);
    for (OrderLine line : order.lines) {
      amount = amount.add(line.price.multiply(BigDecimal.valueOf(line.active())));
    }
    return amount;
  }

  static int activeUnits(Order order) {
    int units = 0;
    for (OrderLine line : order.lines) {
      units += line.active();
    }
    return units;
  }

  /**
   * Where an order's delivery stands by the clock: Upcoming until two hours before the promised
   * time, OutForDelivery until then, Completed after; an order with nothing left is Cancelled.
   */
  String deliveryStatus(Order order) {
    if (activeUnits(order) == 0) {
      return "Cancelled";
    }
    long now = now();
    long arrival = promiseTime(order.placedAt);
    if (now >= arrival) {
      return "Completed";
    }
    return now >= arrival - 2 * 60 * 60 * 1000L ? "OutForDelivery" : "Upcoming";
  }

  // ---- ledgers ----

  synchronized LedgerEntry addLedger(List<LedgerEntry> ledger, Customer customer, String type, String description,
      String reference, BigDecimal amount) {
    LedgerEntry entry = new LedgerEntry();
    entry.id = nextId("TXN");
    entry.customerId = customer.id;
    entry.type = type;
    entry.description = description;
    entry.reference = reference;
    entry.amount = amount;
    entry.time = now();
    ledger.add(entry);
    return entry;
  }

  synchronized List<LedgerEntry> ledger(List<LedgerEntry> ledger, Customer customer) {
    List<LedgerEntry> list = new ArrayList<>();
    for (LedgerEntry entry : ledger) {
      if (entry.customerId.equals(customer.id)) {
        list.add(entry);
      }
    }
    return list;
  }

  /** Sum of a customer's entries: credits positive, debits negative. */
  synchronized BigDecimal balance(List<LedgerEntry> ledger, Customer customer) {
    BigDecimal balance = BigDecimal.ZERO.setScale(2);
    for (LedgerEntry entry : ledger(ledger, customer)) {
      balance = balance.add(entry.amount);
    }
    return balance;
  }

  synchronized List<ScratchCard> scratchCards(Customer customer) {
    List<ScratchCard> list = new ArrayList<>();
    for (ScratchCard card : scratchCards) {
      if (card.customerId.equals(customer.id)) {
        list.add(card);
      }
    }
    return list;
  }
}
