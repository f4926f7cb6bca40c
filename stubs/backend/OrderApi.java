// Backend stand-in (stubs/backend): cart, orders and deliveries. The cart holds what the app
// synced (checked against stock and price, with totals and the delivery charge); an order is
// placed from it, takes the stock and pays the cash of the reward offers it qualifies for; each order is
// delivered as one trip whose status follows the clock; item cancellation, ratings and a generated invoice PDF.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnorix.app.cart.models.CartPlaceOrderResponse;
import com.talnorix.app.cart.models.CartResponse;
import com.talnorix.app.cart.models.CartSuggestion;
import com.talnorix.app.deliveries.model.DeliveryGroup;
import com.talnorix.app.deliveries.model.DeliveryResponse;
import com.talnorix.app.deliveries.model.MissingItemsResponse;
import com.talnorix.app.orders.model.OrderDetailsResponse;
import com.talnorix.app.orders.model.OrderHistory;
import com.talnorix.app.orders.model.OrderHistoryResponse;
import com.talnorix.app.orders.model.OrderItemCancellationResponse;
import com.talnorix.app.orders.model.OrderItemsSummaryForDate;
import com.talnorix.app.products.model.GetDocumentLinkResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class OrderApi {
  private static final String[] CANCEL_REASONS = {"ORDERED_BY_MISTAKE", "PRICE_TOO_HIGH", "DELIVERY_TOO_LATE", "OTHER"};

  private final Store store;
  private final Map<String, Integer> ratings = new LinkedHashMap<>();

  private OrderApi(Store store) {
    this.store = store;
  }

  static void register(BackendServer server) {
    OrderApi api = new OrderApi(server.store);
    server.on("GET", "/carts/v3/customer-id/{customerId}", api::fetchCart);
    server.on("POST", "/carts/v3", api::syncCart);
    server.on("POST", "/carts/recommendation/v3", api::cartSuggestions);
    server.on("POST", "/order/cart/v4", api::placeOrder);
    server.on("GET", "/order/list/customer-id/{customerId}", api::orderList);
    server.on("GET", "/order/summary", api::orderSummary);
    server.on("GET", "/order/order-items/summary", api::itemsForDate);
    server.on("GET", "/order/order-details/v2/order-id/{orderId}", api::orderDetails);
    server.on("POST", "/order/order-item/cancel", api::cancelItem);
    server.on("POST", "/rating/submit-for-rating-request", api::submitRating);
    server.on("GET", "/delivery/list/customer-id/{customerId}", api::deliveries);
    server.on("GET", "/delivery/cancelled-list/customer-id/{customerId}", api::missingItems);
    server.on("POST", "/delivery/get-document-info", api::documentLink);
    server.on("GET", "/delivery/{tripNodeId}", api::deliveryDetails);
    server.on("GET", "/documents/invoice/{tripNodeId}", api::invoiceFile);
  }

  // ---- cart ----

  /**
   * Replaces the customer's cart by the items the app sent, each checked against the catalogue:
   * quantities above the stock are cut, and changes against what the app showed (its quantity
   * and unit price) become acknowledgement messages. Zero quantities leave the cart.
   */
  private JsonObject updateCart(Store.Customer customer, JsonObject sentCart) {
    Store.Cart cart = store.cart(customer);
    Map<String, JsonObject> acks = new LinkedHashMap<>();
    synchronized (store) {
      Map<String, Store.CartLine> previous = new LinkedHashMap<>();
      for (Store.CartLine line : cart.lines) {
        previous.put(line.product.listingId, line);
      }
      cart.lines.clear();
      for (JsonElement item : J.arr(sentCart, "activeCartItems")) {
        String listingId = J.str(item, "listingDetails.listingId");
        Store.Product product = store.productByListing(listingId);
        int wanted = (int) J.num(item, "selectedQuantity", 0);
        if (product == null || wanted <= 0) {
          continue;
        }
        int quantity = Math.min(wanted, Math.min(product.stock, product.maxQty));
        BigDecimal price = product.finalPrice();
        BigDecimal shownPrice = J.at(item, "finalPricePerUnit") == null ? price
            : J.at(item, "finalPricePerUnit").getAsBigDecimal();
        if (product.stock < product.moq) {
          acks.put(listingId, J.o("type", "outofstock", "message", product.name + " is out of stock"));
        } else if (quantity < wanted) {
          acks.put(listingId, J.o("type", "quantitydecrease", "message", "Only " + quantity + " of " + product.name + " left"));
        } else if (shownPrice.compareTo(price) < 0) {
          acks.put(listingId, J.o("type", "priceincrease", "message", product.name + " now costs " + Store.rupees(price)));
        } else if (shownPrice.compareTo(price) > 0) {
          acks.put(listingId, J.o("type", "pricedecrease", "message", product.name + " now costs " + Store.rupees(price)));
        }
        Store.CartLine line = previous.containsKey(listingId) ? previous.get(listingId) : new Store.CartLine();
        if (line.cartItemId == null) {
          line.cartItemId = store.nextId("CI");
          line.product = product;
          line.addedAt = store.now();
        }
        line.quantity = product.stock < product.moq ? 0 : quantity;
        cart.lines.add(line);
      }
      return cartJson(customer, cart, acks);
    }
  }

  private JsonObject cartJson(Store.Customer customer, Store.Cart cart, Map<String, JsonObject> acks) {
    List<Store.CartLine> lines = new ArrayList<>();
    for (Store.CartLine line : cart.lines) {
      if (line.quantity > 0) {
        lines.add(line);
      }
    }
    BigDecimal amount = Store.cartAmount(lines);
    BigDecimal delivery = store.deliveryCharge(amount);
    BigDecimal mrpTotal = BigDecimal.ZERO;
    JsonArray items = new JsonArray();
    BigDecimal assigned = BigDecimal.ZERO;
    JsonArray deliveryShares = new JsonArray();
    long promise = store.promiseTime(store.now());
    for (Store.CartLine line : cart.lines) {
      Store.Product product = line.product;
      BigDecimal subtotal = product.finalPrice().multiply(BigDecimal.valueOf(line.quantity));
      mrpTotal = mrpTotal.add(product.mrp.multiply(BigDecimal.valueOf(line.quantity)));
      // The delivery charge is shared by value; the last counted line takes the rounding rest.
      BigDecimal share = BigDecimal.ZERO.setScale(2);
      if (line.quantity > 0 && amount.signum() > 0) {
        boolean last = lines.indexOf(line) == lines.size() - 1;
        share = last ? delivery.subtract(assigned) : delivery.multiply(subtotal).divide(amount, 2, RoundingMode.DOWN);
        assigned = assigned.add(share);
        deliveryShares.add(J.a(J.o("htmlText", store.title(product), "htmlTextWidthRatio", 55),
            J.o("htmlText", line.quantity + " pcs", "htmlTextWidthRatio", 15), J.o("htmlText", Store.rupees(share), "htmlTextWidthRatio", 30)));
      }
      JsonObject brand = store.brands.get(product.brandId);
      JsonObject productDetails = J.o("brandId", product.brandId, "caseDetails", CatalogueApi.caseDetails(product),
          "categoryIds", J.a(product.categoryId), "brand", J.text(store.brandName(product.brandId)),
          "title", J.text(store.title(product)), "ean", product.ean, "jpin", product.jpin,
          "oosLabel", product.stock < product.moq ? "Out of stock" : null, "hasTradeOffers", false,
          "imageUrls", new JsonArray(), "manufacturerId", J.str(brand, "manufacturerId"), "layout", "MARGINS",
          "netQuantityMeasuringUnit", product.unit, "netQuantity", product.netQuantity,
          "packagingType", product.packaging, "pvId", product.jpin, "talnorixChoice", false);
      JsonObject ack = acks.get(product.listingId);
      items.add(J.o(
          "promiseTime", promise,
          "cartID", cart.cartId,
          "cartItemID", line.cartItemId,
          "selectedQuantity", line.quantity,
          "finalPricePerUnit", product.finalPrice(),
          "listingDetails", CatalogueApi.listing(store, product),
          "productDetails", productDetails,
          "ackMessages", ack == null ? new JsonArray() : J.a(ack),
          "cartReferenceDetails", J.o("referenceFinalPricePerUnit", product.finalPrice(), "referencePromiseTime", promise,
              "referenceSelectedQuantity", line.quantity),
          "cartItemCharges", J.a(J.o("chargeId", "DELIVERY", "originalChargeAmount", share, "finalChargeAmount", share)),
          "deliveryCharges", share,
          "originalDeliveryCharges", share,
          "isComboProduct", store.combos.containsValue(product),
          "cartItemDiscount", BigDecimal.ZERO,
          "freebieQuantity", 0,
          "title", J.text(store.title(product)),
          "isMembershipJpin", false));
    }
    BigDecimal margin = mrpTotal.subtract(amount);
    BigDecimal marginPercent = mrpTotal.signum() == 0 ? BigDecimal.ZERO
        : margin.multiply(BigDecimal.valueOf(100)).divide(mrpTotal, 2, RoundingMode.HALF_UP);
    BigDecimal total = amount.add(delivery);
    JsonArray breakdown = J.a(
        J.o("keyText", "Cart amount", "htmlValue", Store.rupees(amount)),
        J.o("keyText", "Delivery charges", "htmlValue", delivery.signum() == 0 ? "FREE" : Store.rupees(delivery),
            "info", J.o("headingText", "Delivery charges by item", "infoItems", deliveryShares,
                "supportingTextHtml", "Total <b>" + Store.rupees(delivery) + "</b>")),
        J.o("keyText", "Total payable", "htmlValue", "<b>" + Store.rupees(total) + "</b>"));
    JsonObject cartAck = null;
    if (acks.size() == 1) {
      cartAck = acks.values().iterator().next();
    } else if (acks.size() > 1) {
      cartAck = J.o("type", "multiplechange", "message", acks.size() + " items in your cart changed");
    }
    return J.o(
        "cartID", cart.cartId,
        "customerID", customer.id,
        "cartAmount", amount,
        "deliverySubtotal", delivery,
        "originalDeliverySubtotal", delivery,
        "totalPayableAmount", total,
        "activeCartItems", items,
        "ackMessage", cartAck,
        "cartAmountBreakDownItems", breakdown,
        "cartMarginInformation", J.o("showTotalMargin", margin.signum() > 0,
            "totalMarginPercentWithoutShippingCharges", marginPercent, "totalMarginWithoutShippingChargeAmount", margin),
        "appliedCartOffers", new JsonArray(),
        "applicableCartOffers", new JsonArray(),
        "cartCharges", J.a(J.o("chargeId", "DELIVERY", "originalChargeAmount", delivery, "finalChargeAmount", delivery)));
  }

  private Reply fetchCart(BackendServer.Req request) {
    Store.Customer customer = request.customer(request.p("customerId"));
    if (customer == null) {
      return Reply.error(404, "Unknown customer");
    }
    synchronized (store) {
      return Reply.model(J.o("cartDetails", cartJson(customer, store.cart(customer), new LinkedHashMap<>())), CartResponse.class);
    }
  }

  private Reply syncCart(BackendServer.Req request) {
    JsonObject sent = J.obj(request.body(), "cartDetails");
    Store.Customer customer = request.customer(J.str(sent, "customerID"));
    if (customer == null) {
      return Reply.error(404, "Unknown customer");
    }
    return Reply.model(J.o("requestID", J.str(request.body(), "requestID"), "cartDetails", updateCart(customer, sent)),
        CartResponse.class);
  }

  /** For each target scheme the cart's items count towards: how far the cart takes it. */
  private Reply cartSuggestions(BackendServer.Req request) {
    JsonObject sent = J.obj(request.body(), "cartDetails");
    Store.Customer customer = request.customer(J.str(sent, "customerID"));
    JsonArray suggestions = new JsonArray();
    if (customer != null) {
      for (JsonElement scheme : J.arr(store.data, "targetSchemes")) {
        BigDecimal inCart = BigDecimal.ZERO;
        for (JsonElement item : J.arr(sent, "activeCartItems")) {
          Store.Product product = store.productByListing(J.str(item, "listingDetails.listingId"));
          if (product != null && EngagementApi.schemeCovers(scheme, product)) {
            inCart = inCart.add(product.finalPrice().multiply(BigDecimal.valueOf(J.num(item, "selectedQuantity", 0))));
          }
        }
        if (inCart.signum() > 0) {
          JsonObject target = EngagementApi.schemeMemberTarget(store, customer, scheme.getAsJsonObject());
          BigDecimal expected = BigDecimal.valueOf(J.dbl(target, "schemeMemberTargetBO.currentValue", 0)).add(inCart);
          suggestions.add(J.o("displayText", J.text("This cart adds " + Store.rupees(inCart) + " to " + J.str(scheme, "title")),
              "recommendationType", "TARGET_SCHEME", "recommendationDisplayString", J.str(scheme, "description"),
              "title", J.text(J.str(scheme, "title")), "expectedAchievedValue", expected,
              "schemeMemberTargetResponse", target));
        }
      }
    }
    return Reply.model(suggestions, Reply.listOf(CartSuggestion.class));
  }

  // ---- orders ----

  private Reply placeOrder(BackendServer.Req request) {
    JsonObject sent = J.obj(request.body(), "cartDetails");
    Store.Customer customer = request.customer(J.str(sent, "customerID"));
    if (customer == null) {
      return Reply.error(404, "Unknown customer");
    }
    if (!"ACTIVE".equals(store.status(customer))) {
      return Reply.error(403, "Your PIN code is not served yet");
    }
    JsonObject cart = updateCart(customer, sent);
    if (J.at(cart, "ackMessage") != null) {
      return Reply.model(J.o("success", false, "error", J.str(cart, "ackMessage.message"), "cartDetails", cart),
          CartPlaceOrderResponse.class);
    }
    Store.Order order = new Store.Order();
    synchronized (store) {
      Store.Cart stored = store.cart(customer);
      for (Store.CartLine line : stored.lines) {
        if (line.quantity <= 0) {
          continue;
        }
        Store.OrderLine orderLine = new Store.OrderLine();
        orderLine.orderItemId = store.nextId("OI");
        orderLine.product = line.product;
        orderLine.quantity = line.quantity;
        orderLine.price = line.product.finalPrice();
        order.lines.add(orderLine);
        line.product.stock -= line.quantity;
      }
      if (order.lines.isEmpty()) {
        return Reply.error(400, "Your cart is empty");
      }
      order.id = store.nextId("ORD");
      order.tripNodeId = store.nextId("TRIP");
      order.customerId = customer.id;
      order.placedAt = store.now();
      order.deliveryCharge = store.deliveryCharge(Store.orderAmount(order));
      store.orders.add(order);
      Store.Cart fresh = new Store.Cart();
      fresh.cartId = store.nextId("CART");
      store.carts.put(customer.id, fresh);
    }
    Store.ScratchCard card = EngagementApi.rewardForOrder(store, customer, order);
    // A reward (entity) offer pays its cash once an order holds at least its threshold's worth of its product.
    for (JsonElement offer : J.arr(store.data, "productOffers")) {
      BigDecimal bought = offerBought(order, offer);
      if ("ENTITY".equals(J.str(offer, "type")) && bought.signum() > 0 && bought.compareTo(Store.money(J.dbl(offer, "threshold", 0))) >= 0) {
        store.addLedger(store.cashLedger, customer, "CREDIT", J.str(offer, "title") + " on order " + order.id, order.id,
            Store.money(J.dbl(offer, "payout", 0)));
      }
    }
    // The target schemes the order counts towards: an achievement with the progress now, and what it added.
    JsonArray achievements = new JsonArray();
    JsonArray recommendations = new JsonArray();
    for (JsonElement scheme : J.arr(store.data, "targetSchemes")) {
      BigDecimal added = BigDecimal.ZERO;
      for (Store.OrderLine line : order.lines) {
        if (EngagementApi.schemeCovers(scheme, line.product)) {
          added = added.add(line.price.multiply(BigDecimal.valueOf(line.quantity)));
        }
      }
      if (added.signum() > 0) {
        JsonObject target = EngagementApi.schemeMemberTarget(store, customer, scheme.getAsJsonObject());
        achievements.add(J.o("displayText", J.text("Your order counts towards " + J.str(scheme, "title")), "displayLogo", "",
            "type", "TARGET_SCHEME", "schemeMemberTargetResponses", J.a(target)));
        recommendations.add(J.o("displayText", J.text("This order added " + Store.rupees(added) + " to " + J.str(scheme, "title")),
            "recommendationType", "TARGET_SCHEME", "recommendationDisplayString", J.str(scheme, "description"),
            "title", J.text(J.str(scheme, "title")), "expectedAchievedValue", J.dbl(target, "schemeMemberTargetBO.currentValue", 0),
            "schemeMemberTargetResponse", target));
      }
    }
    JsonObject answer = J.o(
        "success", true,
        "orderSummary", orderSummary(order),
        "cartDetails", cartJson(customer, store.cart(customer), new LinkedHashMap<>()),
        "postOrderGameReward", card == null ? null : J.o("title", J.text("You won a scratch card"),
            "subtitle", J.text("Scratch it to see your reward"), "hasReward", true, "data", EngagementApi.scratchCard(store, card)),
        "postOrderAchievements", achievements,
        "postOrderBrowseNodeResponse", achievements.size() > 0 ? null : CatalogueApi.forStore(store).postOrderPage(order, card != null),
        "targetSchemeRecommendations", recommendations);
    System.out.println("[backend] order " + order.id + " placed for " + customer.phone + ", " + Store.rupees(Store.orderAmount(order)));
    return Reply.model(answer, CartPlaceOrderResponse.class);
  }

  static String orderStatus(String deliveryStatus) {
    switch (deliveryStatus) {
      case "Completed":
        return "Delivered";
      case "OutForDelivery":
        return "In Transit";
      case "Cancelled":
        return "Cancelled";
      default:
        return "Confirmed";
    }
  }

  private JsonObject orderSummary(Store.Order order) {
    return J.o(
        "orderID", order.id,
        "orderTitle", order.lines.size() == 1 ? store.title(order.lines.get(0).product)
            : store.title(order.lines.get(0).product) + " and " + (order.lines.size() - 1) + " more",
        "orderAmount", Store.orderAmount(order),
        "numberOfOrderItems", order.lines.size(),
        "deliverySubtotal", order.deliveryCharge,
        "orderPlacedTimestamp", order.placedAt,
        "status", orderStatus(store.deliveryStatus(order)));
  }

  private Reply orderList(BackendServer.Req request) {
    Store.Customer customer = request.customer(request.p("customerId"));
    if (customer == null) {
      return Reply.error(404, "Unknown customer");
    }
    long after = request.query.containsKey("modifiedAfterTimestamp") ? Long.parseLong(request.q("modifiedAfterTimestamp", "0")) : 0;
    JsonArray summaries = new JsonArray();
    for (Store.Order order : store.orders(customer)) {
      if (order.placedAt > after) {
        summaries.add(orderSummary(order));
      }
    }
    return Reply.model(J.o("orderSummaryList", summaries), OrderHistoryResponse.class);
  }

  static long startOfDay(long time) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(time);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar.getTimeInMillis();
  }

  /** The customer's orders grouped by the day they were placed, newest day first. */
  private Reply orderSummary(BackendServer.Req request) {
    Store.Customer customer = request.customer(request.q("customerId"));
    if (customer == null) {
      return Reply.error(404, "Unknown customer");
    }
    Map<Long, List<Store.Order>> days = new LinkedHashMap<>();
    List<Store.Order> orders = store.orders(customer);
    for (int i = orders.size() - 1; i >= 0; i--) {
      days.computeIfAbsent(startOfDay(orders.get(i).placedAt), day -> new ArrayList<>()).add(orders.get(i));
    }
    JsonArray list = new JsonArray();
    for (Map.Entry<Long, List<Store.Order>> day : days.entrySet()) {
      int items = 0;
      BigDecimal amount = BigDecimal.ZERO.setScale(2);
      for (Store.Order order : day.getValue()) {
        for (Store.OrderLine line : order.lines) {
          items += line.active() > 0 ? 1 : 0;
        }
        amount = amount.add(Store.orderAmount(order));
      }
      list.add(J.o("imageUrls", new JsonArray(), "numberOfItems", items, "orderDate", day.getKey(), "totalOrderAmount", amount));
    }
    return Reply.model(J.o("orderDateResponses", list, "orderWindow", 90), OrderHistory.class);
  }

  private static String itemStatus(String deliveryStatus) {
    switch (deliveryStatus) {
      case "Completed":
        return "DELIVERED";
      case "OutForDelivery":
        return "ON_THE_WAY";
      default:
        return "CONFIRMED";
    }
  }

  private static final Map<String, String> STATUS_TEXT = new LinkedHashMap<>();

  static {
    STATUS_TEXT.put("CONFIRMED", "Confirmed");
    STATUS_TEXT.put("ON_THE_WAY", "On the way");
    STATUS_TEXT.put("DELIVERED", "Delivered");
    STATUS_TEXT.put("CANCELLED", "Cancelled");
  }

  /** One row of an order item: its active units, or its cancelled units when cancelled is true. */
  private JsonObject itemRow(Store.Order order, Store.OrderLine line, boolean cancelled) {
    String deliveryStatus = store.deliveryStatus(order);
    String status = cancelled ? "CANCELLED" : itemStatus(deliveryStatus);
    int quantity = cancelled ? line.cancelled : line.active();
    boolean cancellable = !cancelled && "CONFIRMED".equals(status) && quantity > 0;
    int step = line.product.multiples ? line.product.moq : 1;
    List<Integer> cancellableQuantities = new ArrayList<>();
    if (cancellable) {
      // Position 0 is nothing chosen; then whole steps only, never so many that fewer than the minimum order quantity remain.
      cancellableQuantities.add(0);
      for (int units = step; units <= quantity; units += step) {
        int left = quantity - units;
        if (left == 0 || left >= line.product.moq) {
          cancellableQuantities.add(units);
        }
      }
    }
    long promise = store.promiseTime(order.placedAt);
    String ratingId = "RR-" + line.orderItemId;
    Integer rating;
    synchronized (ratings) {
      rating = ratings.get(ratingId);
    }
    JsonArray reasonCodes = new JsonArray();
    for (String reason : line.cancellationReasons) {
      reasonCodes.add(J.o("localizedString", J.text(reasonText(reason))));
    }
    return J.o(
        "qty", quantity,
        "listingMoq", line.product.moq,
        "freebieQty", 0,
        "isMinOrderQuantityMultiples", line.product.multiples,
        "promiseDateTimestamp", promise,
        "reasonCodes", cancelled ? reasonCodes : null,
        "status", status,
        "promiseDisplayString", J.text("Delivery by "), // the app adds the promise date
        "itemCancellable", cancellable,
        "statusString", J.text(STATUS_TEXT.get(status)),
        "imageUrl", J.o("fullImage", "", "thumbnail", ""),
        "productTitle", J.text(store.title(line.product)),
        "totalAmount", line.price.multiply(BigDecimal.valueOf(quantity)),
        "jpin", line.product.jpin,
        "shippingCharges", BigDecimal.ZERO,
        "pricePerUnit", line.price,
        "actionByJt", false,
        "caseDetails", CatalogueApi.caseDetails(line.product),
        "cancellableQuantities", cancellableQuantities,
        "boltOrderItemBO", J.o("boltOrderId", order.id, "boltOrderItemId", line.orderItemId, "jpin", line.product.jpin,
            "listingId", line.product.listingId, "mrp", line.product.mrp, "orderPlacedTimestamp", order.placedAt,
            "quantity", quantity, "orderItemStatus", status, "appliedJtOfferIds", new JsonArray(), "jtOfferBOs", new JsonArray(),
            "offers", new JsonArray()),
        "ratingResponse", "DELIVERED".equals(status) ? J.o("title", J.text("Rate " + line.product.name),
            "rating", rating, "ratingRequestId", ratingId, "ratingInputRequired", rating == null) : null);
  }

  private static String reasonText(String reason) {
    String text = reason.replace('_', ' ').toLowerCase(Locale.ENGLISH);
    return Character.toUpperCase(text.charAt(0)) + text.substring(1);
  }

  private static JsonArray cancellationReasons() {
    JsonArray reasons = new JsonArray();
    for (String reason : CANCEL_REASONS) {
      reasons.add(J.o("entityEnum", reason, "displayString", J.text(reasonText(reason))));
    }
    return reasons;
  }

  /** Every item ordered on one day, one row per state (active units, cancelled units). */
  private Reply itemsForDate(BackendServer.Req request) {
    Store.Customer customer = request.customer(request.q("customerId"));
    if (customer == null) {
      return Reply.error(404, "Unknown customer");
    }
    long day = startOfDay(Long.parseLong(request.q("dateTimestamp", String.valueOf(store.now()))));
    JsonArray rows = new JsonArray();
    BigDecimal total = BigDecimal.ZERO.setScale(2);
    boolean anyCancellable = false;
    int products = 0;
    for (Store.Order order : store.orders(customer)) {
      if (startOfDay(order.placedAt) != day) {
        continue;
      }
      for (Store.OrderLine line : order.lines) {
        products++;
        if (line.active() > 0) {
          JsonObject row = itemRow(order, line, false);
          anyCancellable |= J.bool(row, "itemCancellable", false);
          rows.add(row);
          total = total.add(line.price.multiply(BigDecimal.valueOf(line.active())));
        }
        if (line.cancelled > 0) {
          rows.add(itemRow(order, line, true));
        }
      }
    }
    return Reply.model(J.o("orderDate", day, "noOfProducts", products, "totalAmount", total,
        "customerEligibleToCancel", anyCancellable, "cancellationReasons", cancellationReasons(),
        "orderItemStatusSummaryResponses", rows), OrderItemsSummaryForDate.class);
  }

  private Reply orderDetails(BackendServer.Req request) {
    Store.Order order = store.order(request.p("orderId"));
    if (order == null) {
      return Reply.error(404, "Order not found");
    }
    JsonArray items = new JsonArray();
    BigDecimal mrpTotal = BigDecimal.ZERO;
    int units = 0;
    long promise = store.promiseTime(order.placedAt);
    for (Store.OrderLine line : order.lines) {
      if (line.active() == 0) {
        continue;
      }
      BigDecimal margin = line.product.mrp.subtract(line.price).multiply(BigDecimal.valueOf(line.active()));
      mrpTotal = mrpTotal.add(line.product.mrp.multiply(BigDecimal.valueOf(line.active())));
      units += line.active();
      items.add(J.o("orderItemID", line.orderItemId, "jpin", line.product.jpin, "title", J.text(store.title(line.product)),
          "imageUrl", "", "mrp", line.product.mrp, "finalPricePerUnit", line.price, "quantity", line.active(),
          "subtotal", line.price.multiply(BigDecimal.valueOf(line.active())), "margin", margin,
          "promiseString", J.text("Delivery by " + new SimpleDateFormat("EEE, d MMM", Locale.ENGLISH).format(new Date(promise))),
          "caseDetails", CatalogueApi.caseDetails(line.product), "appliedJTOfferBOs", new JsonArray()));
    }
    // The margin in percent of the MRP of what is left in the order, as the cart shows it.
    BigDecimal totalMargin = mrpTotal.signum() == 0 ? BigDecimal.ZERO : mrpTotal.subtract(Store.orderAmount(order))
        .multiply(BigDecimal.valueOf(100)).divide(mrpTotal, 2, RoundingMode.HALF_UP);
    return Reply.model(J.o("orderID", order.id, "orderAmount", Store.orderAmount(order),
        "deliverySubtotal", order.deliveryCharge, "orderPlacedTimestamp", order.placedAt,
        "status", orderStatus(store.deliveryStatus(order)), "totalMargin", totalMargin, "totalProducts", units,
        "orderItemDetails", items), OrderDetailsResponse.class);
  }

  /** Cancels units of an order item that has not left yet; the units go back to stock. */
  private Reply cancelItem(BackendServer.Req request) {
    String itemId = J.str(request.body(), "orderItemId");
    int units = (int) J.num(request.body(), "qtyToMove", 0);
    synchronized (store) {
      for (Store.Order order : store.orders) {
        for (Store.OrderLine line : order.lines) {
          if (!line.orderItemId.equals(itemId)) {
            continue;
          }
          JsonObject before = itemRow(order, line, false);
          boolean allowed = false;
          for (JsonElement quantity : J.arr(before, "cancellableQuantities")) {
            allowed |= quantity.getAsInt() == units;
          }
          if (!J.bool(before, "itemCancellable", false) || !allowed || units <= 0) {
            return Reply.error(400, "This quantity can not be cancelled");
          }
          line.cancelled += units;
          line.product.stock += units;
          line.cancellationReasons.clear();
          for (JsonElement reason : J.arr(request.body(), "cancellationReasons")) {
            line.cancellationReasons.add(reason.getAsString());
          }
          order.deliveryCharge = store.deliveryCharge(Store.orderAmount(order));
          // An offer's cash paid with the order is taken back, once, when a cancellation leaves the order under its threshold.
          for (JsonElement offer : J.arr(store.data, "productOffers")) {
            String paid = J.str(offer, "title") + " on order " + order.id;
            String takenBack = J.str(offer, "title") + " taken back on order " + order.id;
            int held = 0;
            for (Store.LedgerEntry entry : store.cashLedger) {
              held += paid.equals(entry.description) ? 1 : takenBack.equals(entry.description) ? -1 : 0;
            }
            if (held > 0 && offerBought(order, offer).compareTo(Store.money(J.dbl(offer, "threshold", 0))) < 0) {
              store.addLedger(store.cashLedger, store.customerById(order.customerId), "DEBIT", takenBack, order.id,
                  Store.money(J.dbl(offer, "payout", 0)).negate());
            }
          }
          JsonArray remaining = line.active() > 0 ? J.a(itemRow(order, line, false)) : new JsonArray();
          return Reply.model(J.o("cancelledUnitsResponse", itemRow(order, line, true), "remainingUnitsResponse", remaining),
              OrderItemCancellationResponse.class);
        }
      }
    }
    return Reply.error(404, "Order item not found");
  }

  /** What an order holds of an offer's product, in rupees, less what was cancelled. */
  private static BigDecimal offerBought(Store.Order order, JsonElement offer) {
    BigDecimal bought = BigDecimal.ZERO;
    for (Store.OrderLine line : order.lines) {
      if (line.product.jpin.equals(J.str(offer, "jpin"))) {
        bought = bought.add(line.price.multiply(BigDecimal.valueOf(line.active())));
      }
    }
    return bought;
  }

  private Reply submitRating(BackendServer.Req request) {
    String id = J.str(request.body(), "ratingRequestId");
    int rating = (int) J.num(request.body(), "rating", 0);
    if (id == null || rating < 1 || rating > 5) {
      return Reply.error(400, "Rating must be 1 to 5");
    }
    synchronized (ratings) {
      ratings.put(id, rating);
    }
    return Reply.rest(J.v("Rating saved"), String.class);
  }

  // ---- deliveries ----

  private JsonObject delivery(Store.Order order) {
    String status = store.deliveryStatus(order);
    long arrival = store.promiseTime(order.placedAt);
    BigDecimal payable = Store.orderAmount(order).add(order.deliveryCharge);
    JsonArray items = new JsonArray();
    for (Store.OrderLine line : order.lines) {
      if (line.active() == 0) {
        continue;
      }
      BigDecimal amount = line.price.multiply(BigDecimal.valueOf(line.active()));
      boolean delivered = "Completed".equals(status);
      items.add(J.o("deliveryItemId", line.orderItemId, "jpin", line.product.jpin, "title", J.text(store.title(line.product)),
          "pricePerUnit", line.price, "orderedQuantity", line.active(), "expectedAmount", amount,
          "actualAmount", delivered ? amount : BigDecimal.ZERO, "deliveredQuantity", delivered ? line.active() : 0,
          "thumbnails", thumbnails(line.product), "missingQuantity", 0, "relatedItems", new JsonArray()));
    }
    JsonObject seller = store.sellers.get(order.lines.get(0).product.sellerId);
    return J.o(
        "arrivalTimeEpoch", arrival,
        "arrivalDateDisplayString", J.text(new SimpleDateFormat("EEE, d MMM", Locale.ENGLISH).format(new Date(arrival))),
        "arrivalTimeDisplayString", J.text(new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(new Date(arrival))),
        "totalPayable", payable,
        "totalPaid", "Completed".equals(status) ? payable : BigDecimal.ZERO,
        "deliveryAssignee", J.o("userId", "DA" + J.str(seller, "id"), "fullname", J.str(seller, "name") + " delivery",
            "phoneNumber", J.str(store.settings, "helplineNumber")),
        "paymentResponse", paymentModes(payable),
        "deliveryItemList", items,
        "deliveryConfirmationCode", String.format(Locale.ENGLISH, "%04d", Math.abs(order.id.hashCode()) % 10000),
        "tripNodeId", order.tripNodeId,
        "rating", rating(store, order),
        "documentsInfo", J.a(J.o("documentType", "INVOICE", "displayTitle", J.text("Invoice"),
            "toolTipTitle", J.text("Invoice"), "toolTipDescription", J.text("Download the invoice of this delivery"),
            "descriptionDuringDownloadingOfDocument", J.text("Downloading invoice"),
            "descriptionAfterDownloadingOfDocument", J.text("Invoice downloaded"),
            "downloadedDocumentName", J.text("invoice-" + order.tripNodeId + ".pdf"))));
  }

  /** A delivery's rating as its details show it: none before it comes, then Rate until its survey is answered. */
  static JsonObject rating(Store store, Store.Order order) {
    String status = store.deliveryStatus(order);
    String survey = EngagementApi.surveyAnswer(store, order.tripNodeId);
    return J.o("ratingStatus", !"Completed".equals(status) ? "RATING_NOT_REQUIRED" : survey == null ? "UNRATED" : "RATED",
        "title", J.text("Rate this delivery"), "value", survey == null ? 0 : Float.parseFloat(survey), "maxValue", 5,
        "ctaLabel", J.text("Rate"));
  }

  /** A delivery row's picture of its product (Thumbnail: small, medium), the one the product lists show. */
  private JsonArray thumbnails(Store.Product product) {
    String picture = CatalogueApi.forStore(store).picture(product);
    return J.a(J.o("small", picture, "medium", picture));
  }

  /** The ways to pay at the door: cash and cheque for any amount, credit up to the limit; no card, wallet or net banking. */
  private JsonObject paymentModes(BigDecimal payable) {
    BigDecimal creditLimit = BigDecimal.valueOf(store.setting("creditLimit", 0));
    return J.o(
        "creditResponse", J.o("paymentMode", "CREDIT", "modeLimit", creditLimit, "isEligible", payable.compareTo(creditLimit) <= 0),
        "chequeResponse", J.o("paymentMode", "CHEQUE", "modeLimit", payable, "isEligible", true),
        "cashResponse", J.o("paymentMode", "CASH", "modeLimit", payable, "isEligible", true),
        "walletResponse", J.o("paymentMode", "WALLET", "modeLimit", BigDecimal.ZERO, "isEligible", false),
        "netbankingResponse", J.o("paymentMode", "NETBANKING", "modeLimit", BigDecimal.ZERO, "isEligible", false),
        "cardResponse", J.o("paymentMode", "CARD", "modeLimit", BigDecimal.ZERO, "isEligible", false));
  }

  private Reply deliveries(BackendServer.Req request) {
    Store.Customer customer = request.customer(request.p("customerId"));
    if (customer == null) {
      return Reply.error(404, "Unknown customer");
    }
    List<String> wanted = request.query.containsKey("status") ? request.query.get("status")
        : Arrays.asList("Upcoming", "OutForDelivery", "Completed");
    Map<String, JsonArray> groups = new LinkedHashMap<>();
    for (String status : wanted) {
      groups.put(status, new JsonArray());
    }
    List<Store.Order> orders = store.orders(customer);
    for (int i = orders.size() - 1; i >= 0; i--) {
      JsonArray group = groups.get(store.deliveryStatus(orders.get(i)));
      if (group != null) {
        group.add(delivery(orders.get(i)));
      }
    }
    JsonArray list = new JsonArray();
    for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
      list.add(J.o("deliveryStatus", group.getKey(), "deliveries", group.getValue()));
    }
    return Reply.rest(J.o("bzid", customer.businessId, "deliveryGroups", list), DeliveryResponse.class);
  }

  /** Items missing from today's trips (out for delivery, or due today by the trips' clock): the units cancelled from them. */
  private Reply missingItems(BackendServer.Req request) {
    Store.Customer customer = request.customer(request.p("customerId"));
    if (customer == null) {
      return Reply.error(404, "Unknown customer");
    }
    long today = startOfDay(store.now());
    JsonArray missing = new JsonArray();
    for (Store.Order order : store.orders(customer)) {
      if (!"OutForDelivery".equals(store.deliveryStatus(order)) && startOfDay(store.promiseTime(order.placedAt)) != today) {
        continue;
      }
      for (Store.OrderLine line : order.lines) {
        if (line.cancelled > 0) {
          missing.add(J.o("deliveryItemId", line.orderItemId, "jpin", line.product.jpin, "title", J.text(store.title(line.product)),
              "pricePerUnit", line.price, "orderedQuantity", line.quantity, "missingQuantity", line.cancelled,
              "thumbnails", thumbnails(line.product), "relatedItems", new JsonArray()));
        }
      }
    }
    return Reply.rest(J.o("bzid", customer.businessId, "deliveryItemList", missing), MissingItemsResponse.class);
  }

  private Reply deliveryDetails(BackendServer.Req request) {
    Store.Order order = store.order(request.p("tripNodeId"));
    if (order == null) {
      return Reply.error(404, "Delivery not found");
    }
    return Reply.rest(J.o("deliveryStatus", store.deliveryStatus(order), "deliveries", J.a(delivery(order))), DeliveryGroup.class);
  }

  private Reply documentLink(BackendServer.Req request) {
    Store.Order order = store.order(J.str(request.body(), "documentIdentifier"));
    if (order == null || !"INVOICE".equals(J.str(request.body(), "documentType", "INVOICE"))) {
      return Reply.rest(J.o("documentUrl", "", "descriptionWhenNoDocumentExists", "No such document"), GetDocumentLinkResponse.class);
    }
    return Reply.rest(J.o("documentUrl", store.baseUrl + "documents/invoice/" + order.tripNodeId,
        "descriptionWhenNoDocumentExists", ""), GetDocumentLinkResponse.class);
  }

  private Reply invoiceFile(BackendServer.Req request) {
    Store.Order order = store.order(request.p("tripNodeId"));
    if (order == null) {
      return Reply.error(404, "Invoice not found");
    }
    List<String> lines = new ArrayList<>();
    lines.add("Invoice for order " + order.id + " (" + order.tripNodeId + ")");
    lines.add("Date: " + new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(new Date(order.placedAt)));
    Store.Customer customer = store.customerById(order.customerId);
    lines.add("Customer: " + (customer.businessName != null ? customer.businessName : customer.firstName) + ", " + customer.phone);
    lines.add("");
    for (Store.OrderLine line : order.lines) {
      if (line.active() > 0) {
        lines.add(line.active() + " x " + store.title(line.product) + " @ " + line.price.toPlainString() + " = "
            + line.price.multiply(BigDecimal.valueOf(line.active())).toPlainString());
      }
    }
    lines.add("");
    lines.add("Delivery charge: " + order.deliveryCharge.toPlainString());
    lines.add("Total: " + Store.orderAmount(order).add(order.deliveryCharge).toPlainString());
    return Reply.bytes(pdf(lines), "application/pdf");
  }

  /** A one-page PDF with the lines in Helvetica. */
  static byte[] pdf(List<String> lines) {
    StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n");
    for (String line : lines) {
      text.append('(').append(line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(")
          .replace(")", "\\)")).append(") Tj T*\n");
    }
    text.append("ET");
    String[] objects = {
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
    StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
    int[] offsets = new int[objects.length];
    for (int i = 0; i < objects.length; i++) {
      offsets[i] = pdf.length();
      pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
    }
    int xref = pdf.length();
    pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
    for (int offset : offsets) {
      pdf.append(String.format(Locale.ENGLISH, "%010d 00000 n \n", offset));
    }
    pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
    return pdf.toString().getBytes(StandardCharsets.US_ASCII);
  }
}
