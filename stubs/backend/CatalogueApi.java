// Backend stand-in (stubs/backend): the catalogue. Browse layouts (/uinode/v3/layout/) built from
// the catalogue and the caller's orders, auto-suggest, search with filters and spelling
// suggestions, product lists, product pages (by JPIN, listing or EAN), brands and sellers; the
// product groups of the newer screens are in ProductGroupApi. A product's pictures are drawn here
// (there is no image store); its price cut, bulk discount and slower delivery above a quantity come
// from optional fields of its catalogue entry.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnorix.app.browse.models.AllBrandsModel;
import com.talnorix.app.browse.models.GenericUiNodeResponse;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.products.model.SellerDetail;
import com.talnorix.app.searchv2.models.RelevantSuggestionResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class CatalogueApi {
  private final Store store;

  private CatalogueApi(Store store) {
    this.store = store;
  }

  static CatalogueApi forStore(Store store) {
    return new CatalogueApi(store);
  }

  static void register(BackendServer server) {
    CatalogueApi api = new CatalogueApi(server.store);
    server.on("GET", "/uinode/v3/layout", api::browse);
    server.on("GET", "/uinode/v3/layout/autoSuggest", api::autoSuggest);
    server.on("GET", "/uinode/layout/all-companies", api::allBrands);
    server.on("POST", "/suggest/relevant", api::relevantSuggestions);
    server.on("POST", "/product-details/v4/list", api::productList);
    server.on("POST", "/product-details/v4/list/search", api::productSearch);
    server.on("POST", "/product-details/v5/list/search", api::productSearchV5);
    server.on("GET", "/product/restock-recommendations", api::restock);
    server.on("GET", "/product/dead-stock", api::deadStock);
    server.on("GET", "/product-details/similar-products-from-order/list/{orderId}", api::similarForOrder);
    server.on("GET", "/product-details/v2/jpin/{jpin}", r -> api.details(api.store.product(r.p("jpin")), r.customer()));
    server.on("GET", "/product-details/listingId/{listingId}", r -> api.details(api.store.productByListing(r.p("listingId")), r.customer()));
    server.on("GET", "/product-details/v2/ean/{ean}", r -> api.details(api.store.productByEan(r.p("ean")), r.customer()));
    server.on("GET", "/seller/details/{sellerId}", api::seller);
    server.on("GET", "/product-details/image/{name}", api::productImage);
    ProductGroupApi.register(server, api);
  }

  // ---- product shapes ----

  static JsonObject promise(Store store, long now) {
    long time = store.promiseTime(now);
    String day = new SimpleDateFormat("EEE, d MMM", Locale.ENGLISH).format(new Date(time));
    return J.o("promiseTime", time, "deliveryPromiseMessage", J.text("Delivery by " + day));
  }

  /** A listing (ListingDetails) with today's stock and price. */
  static JsonObject listing(Store store, Store.Product product) {
    JsonObject promises = new JsonObject();
    long now = store.now();
    int nearStock = (int) J.num(product.seed, "nearStock", 0);
    JsonObject promise = promise(store, now);
    if (nearStock > 0) {
      // What the near warehouse holds comes on time; a larger order waits a day for the rest.
      promises.add(String.valueOf(nearStock), promise);
      promise = promise(store, now + Store.DAY);
      promise.add("thresholdCrossAlertTitle", J.text("Delivery takes a day longer"));
      promise.add("thresholdCrossAlert", J.text("Over " + nearStock + " units: "
          + J.str(promise, "deliveryPromiseMessage.englishText")));
    }
    promises.add(String.valueOf(Math.max(product.maxQty, product.stock)), promise);
    return J.o(
        "jpin", product.jpin,
        "listingId", product.listingId,
        "mrp", product.mrp,
        "sellerId", product.sellerId,
        "sellerName", J.str(store.sellers.get(product.sellerId), "name", ""),
        "minOrderQuantity", product.moq,
        "maxOrderQuantity", Math.min(product.maxQty, product.stock),
        "availableQuantity", product.stock,
        "minOrderQuantityMultiples", product.multiples,
        "sellingPrice", product.price,
        "jtOfferBOList", priceCuts(store, product),
        "tradeOffer", tradeOffer(product),
        "qtyPromiseDetailsMap", promises);
  }

  /** A price cut the catalogue gives the product ("priceCut": rupees off a unit, hours left), as the listing's offer. */
  static JsonArray priceCuts(Store store, Store.Product product) {
    JsonElement cut = J.at(product.seed, "priceCut");
    if (cut == null) {
      return new JsonArray();
    }
    long now = store.now();
    long end = now + J.num(cut, "hoursLeft", 24) * 60 * 60 * 1000;
    return J.a(J.o("jtOfferId", "PC-" + product.listingId, "startTime", now - Store.DAY, "endTime", end,
        "jtOfferType", "PRICECUT", "nearExpiry", end - now <= Store.DAY,
        "displayData", J.o("displayTitle", J.text("Price cut"), "description", J.text(J.num(cut, "off", 0) + " off a unit")),
        "jtOfferCondition", J.o("offerConditionType", "NONE", "threshold", 0),
        "jtOfferPayout", J.o("offerPayoutType", "PER_UNIT_CASH_DISCOUNT", "payout", J.num(cut, "off", 0))));
  }

  /** A bulk discount the catalogue gives the product ("volumeDiscount": from units, percent off), or null. */
  static JsonObject tradeOffer(Store.Product product) {
    JsonElement volume = J.at(product.seed, "volumeDiscount");
    if (volume == null) {
      return null;
    }
    return J.o("offerId", "TO-" + product.listingId, "offerType", "PERCENTAGE_DISCOUNT", "active", true,
        "discountDetailsList", J.a(J.o("volumeThreshold", J.num(volume, "from", 0), "offer", J.dbl(volume, "percent", 0) / 100)));
  }

  /** The product's pictures ("images": how many), drawn by productImage. */
  static JsonArray images(Store store, Store.Product product) {
    JsonArray images = new JsonArray();
    for (int i = 1; i <= J.num(product.seed, "images", 0); i++) {
      String url = store.baseUrl + "product-details/image/" + product.jpin + "-" + i + ".png";
      images.add(J.o("fullImage", url, "thumbnail", url));
    }
    return images;
  }

  /** A picture of a product (2 x 2 tiles in the product's own hues), drawn here: there is no image store. */
  private Reply productImage(BackendServer.Req request) {
    String[] name = request.p("name").replace(".png", "").split("-");
    Store.Product product = store.product(name[0]);
    int index = name.length == 2 && name[1].matches("[0-9]+") ? Integer.parseInt(name[1]) : 0;
    if (product == null || index < 1 || index > J.num(product.seed, "images", 0)) {
      return Reply.error(404, "No such picture");
    }
    return EngagementApi.picture(2, (product.jpin + index).hashCode());
  }

  static JsonObject caseDetails(Store.Product product) {
    return J.o("caseSizeValue", String.valueOf(product.caseSize), "caseSizeLabel", "Case of " + product.caseSize,
        "showCaseSize", product.caseSize > 1);
  }

  /** A product in the ProductDetailsResponse shape (product page and list rows). */
  static JsonObject product(Store store, Store.Product product) {
    JsonObject listings = new JsonObject();
    listings.add(product.listingId, listing(store, product));
    JsonObject brand = store.brands.get(product.brandId);
    return J.o(
        "jpin", product.jpin,
        "title", J.text(store.title(product)),
        "brand", J.text(store.brandName(product.brandId)),
        "imageUrls", images(store, product),
        "ean", product.ean,
        "productOffers", new JsonArray(),
        "listingDetailsMap", listings,
        "winningListingId", product.listingId,
        "layout", "MARGINS",
        "netQuantityMeasuringUnit", product.unit,
        "netQuantity", product.netQuantity,
        "packagingType", product.packaging,
        "talnorixChoice", false,
        "oosLabel", product.stock < product.moq ? "Out of stock" : null,
        "isComboProduct", false,
        "schemeMemberTargets", new JsonArray(),
        "pvID", product.jpin,
        "brandId", product.brandId,
        "manufacturerId", J.str(brand, "manufacturerId"),
        "categoryIdList", J.a(product.categoryId),
        "caseDetails", caseDetails(product));
  }

  private Reply details(Store.Product product, Store.Customer customer) {
    if (product == null) {
      return Reply.error(404, "Product not found");
    }
    JsonObject details = product(store, product);
    if (customer != null) {
      // The caller's progress on each target scheme that counts this product.
      JsonArray targets = new JsonArray();
      for (JsonElement scheme : J.arr(store.data, "targetSchemes")) {
        if (EngagementApi.schemeCovers(scheme, product)) {
          targets.add(EngagementApi.schemeMemberTarget(store, customer, scheme.getAsJsonObject()));
        }
      }
      details.add("schemeMemberTargets", targets);
    }
    return Reply.model(details, ProductDetailsResponse.class);
  }

  // ---- browse nodes ----

  static JsonObject node(String id, String layout, String title, String subtext, String entityType, String entityId,
      String nextPageType, String params, JsonArray children) {
    return J.o(
        "nodeID", id,
        "layoutType", layout,
        "nodeType", children == null ? "CARD" : "GROUP",
        "entityData", J.o("displayTitle", title == null ? null : J.text(title),
            "displaySubtext", subtext == null ? null : J.text(subtext),
            "entityID", entityId, "browseNodeType", entityType),
        "params", params,
        "nextPageType", nextPageType,
        "childNodes", children == null ? new JsonArray() : children);
  }

  JsonObject productCard(Store.Product product) {
    String subtext = Store.rupees(product.finalPrice()) + (product.mrp.compareTo(product.finalPrice()) > 0 ? "  MRP " + Store.rupees(product.mrp) : "")
        + (product.stock < product.moq ? "  Out of stock" : "");
    return node("card-" + product.jpin, "I_W2T_M_C", store.title(product), subtext, "PRODUCT", product.jpin,
        "PRODUCT", "jpin=" + product.jpin, null);
  }

  JsonArray productCards(Collection<Store.Product> products) {
    JsonArray cards = new JsonArray();
    for (Store.Product product : products) {
      cards.add(productCard(product));
    }
    return cards;
  }

  static JsonObject group(String id, String layout, String title, String nextPageType, String params, JsonArray cards) {
    return node(id, layout, title, null, "GROUP", id, nextPageType == null ? "NONE" : nextPageType, params, cards);
  }

  static JsonObject page(String id, String title, String entityType, JsonArray groups) {
    return node(id, "TO", title, null, entityType, id, "NONE", "node=" + id, groups);
  }

  private static void addIfFilled(JsonArray groups, JsonObject group) {
    if (J.arr(group, "childNodes").size() > 0) {
      groups.add(group);
    }
  }

  /** A product's first picture (ProductGroupApi draws one for every product). */
  String picture(Store.Product product) {
    return store.baseUrl + "product/image/" + product.jpin + "-1.png";
  }

  /** The groups catalogue.json lists for a page ("pages"), each card filled from what it names. */
  JsonArray listedGroups(String page) {
    JsonArray groups = new JsonArray();
    for (JsonElement group : J.arr(J.obj(store.data, "pages"), page)) {
      groups.add(listed(group.getAsJsonObject(), page + "-" + groups.size()));
    }
    return groups;
  }

  /**
   * A listed node: the product, brand, category, target scheme or stand-in page ("web") it names gives its next
   * page; a field given as true (title, subtext, logo, bg, label, description) is taken from what it names, a text
   * is shown as it is, "backdrop" is a colour drawn behind a group, other fields pass to the node's entity.
   */
  private JsonObject listed(JsonObject spec, String id) {
    JsonArray children = null;
    if (spec.has("cards")) {
      children = new JsonArray();
      for (JsonElement card : J.arr(spec, "cards")) {
        children.add(listed(card.getAsJsonObject(), id + "-" + children.size()));
      }
    }
    String type = "NONE", entity = null, next = "NONE", params = null, title = null, subtext = null, image = null;
    List<Store.Product> products = new ArrayList<>();
    if (spec.has("product")) {
      Store.Product product = store.product(J.str(spec, "product"));
      products.add(product);
      type = "PRODUCT"; entity = product.jpin; next = "PRODUCT"; params = "jpin=" + product.jpin;
      title = store.title(product);
      subtext = J.str(productCard(product), "entityData.displaySubtext.englishText");
    } else if (spec.has("brand") || spec.has("category")) {
      boolean brand = spec.has("brand");
      entity = J.str(spec, brand ? "brand" : "category");
      products = brand ? filter(entity, null) : filter(null, entity);
      type = brand ? "BRAND" : "CATEGORY"; next = brand ? "BROWSE" : "PRODUCTLIST";
      params = brand ? "node=brand&brandId=" + entity : "categoryId=" + entity;
      title = brand ? store.brandName(entity) : store.categoryName(entity);
      subtext = products.size() + " products";
    } else if (spec.has("scheme")) {
      for (JsonElement scheme : J.arr(store.data, "targetSchemes")) {
        if (J.str(scheme, "id").equals(J.str(spec, "scheme"))) {
          entity = J.str(scheme, "id"); title = J.str(scheme, "title"); subtext = J.str(scheme, "description");
          products = filter(J.str(scheme, "brandId"), J.str(scheme, "categoryId"));
        }
      }
      type = "TARGET_SCHEME"; next = "TARGET_SCHEME_DETAILS";
    } else if (spec.has("web")) {
      type = "WEBVIEW"; next = "WEBVIEW"; params = store.baseUrl + J.str(spec, "web");
    }
    image = products.isEmpty() ? null : picture(products.get(0));
    JsonObject node = node(id, J.str(spec, "layout"), null, null, type, entity, next, params, children);
    JsonObject data = J.obj(node, "entityData");
    for (Map.Entry<String, JsonElement> field : spec.entrySet()) {
      String key = field.getKey();
      JsonElement value = field.getValue();
      boolean derived = value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean() && value.getAsBoolean();
      switch (key) {
        case "title": case "subtext": case "label": case "description": {
          String text = derived ? ("subtext".equals(key) || "description".equals(key) ? subtext : title) : value.getAsString();
          data.add("title".equals(key) ? "displayTitle" : "subtext".equals(key) ? "displaySubtext" : key, J.text(text));
          break;
        }
        case "logo": case "bg":
          data.addProperty("logo".equals(key) ? "displayLogo" : "displayBackgroundImage", derived ? image : value.getAsString());
          break;
        case "backdrop":
          data.add("backgroundImageDetails", backdrop(value.getAsString()));
          break;
        case "layout": case "cards": case "product": case "brand": case "category": case "scheme": case "web":
          break;
        default:
          data.add(key, value);
      }
    }
    return node;
  }

  /** A colour drawn behind a node (its NodeBackgroundDetails): an SVG that stretches to whatever size it is drawn at. */
  static JsonObject backdrop(String colour) {
    return J.o("imageResourceType", "SVG", "imageContent", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"4\" height=\"1\""
        + " viewBox=\"0 0 4 1\" preserveAspectRatio=\"none\"><rect width=\"4\" height=\"1\" fill=\"" + colour + "\"/></svg>");
  }

  /** A cashback group: its card on the backdrop that the group draws behind it. */
  static JsonObject cashbackGroup(String id, String title, JsonObject card) {
    JsonObject group = group(id, "CASHBACK_GROUP", title, null, null, J.a(card));
    J.obj(group, "entityData").add("backgroundImageDetails", backdrop("#E8F5E9"));
    return group;
  }

  /** A card that opens a link of the app. */
  static JsonObject linkCard(String id, String layout, String title, String path) {
    JsonObject card = node(id, layout, title, null, "DEEPLINK", path, "DEEPLINK", null, null);
    J.obj(card, "entityData").addProperty("deeplink", "https://www.shop.example/" + path);
    return card;
  }

  /**
   * The customer's next delivery on its way: its route on a map, from the seller's warehouse to the shop, the truck
   * as far along as the delivery clock has it (it leaves two hours before the promised time), and a link to track it.
   */
  JsonArray deliveryCards(Store.Customer customer) {
    JsonArray cards = new JsonArray();
    Store.Order next = null;
    if (customer != null) {
      for (Store.Order order : store.orders(customer)) {
        String status = store.deliveryStatus(order);
        if (("Upcoming".equals(status) || "OutForDelivery".equals(status)) && (next == null || order.placedAt < next.placedAt)) {
          next = order;
        }
      }
    }
    JsonArray shop = J.arr(J.obj(store.settings, "pincodeLocations"), customer == null ? "" : customer.pincode);
    if (next == null || shop.size() < 2) {
      return cards;
    }
    JsonArray warehouse = J.arr(store.sellers.get(next.lines.get(0).product.sellerId), "location");
    long arrival = store.promiseTime(next.placedAt);
    long now = store.now();
    double along = Math.max(0, Math.min(1, (now - (arrival - 2 * 60 * 60 * 1000.0)) / (2 * 60 * 60 * 1000.0)));
    JsonObject truck = J.o("latitude", warehouse.get(0).getAsDouble() + along * (shop.get(0).getAsDouble() - warehouse.get(0).getAsDouble()),
        "longitude", warehouse.get(1).getAsDouble() + along * (shop.get(1).getAsDouble() - warehouse.get(1).getAsDouble()));
    String time = new SimpleDateFormat("EEE, d MMM h:mm a", Locale.ENGLISH).format(new Date(arrival));
    JsonObject map = linkCard("card-route-" + next.tripNodeId, "N_M_C",
        (along > 0 ? "On the way, arriving " : "Leaves the warehouse soon, arriving ") + time, "deliveries/" + next.tripNodeId);
    J.obj(map, "entityData").add("tripNodeLocations", J.o("truckLocation", truck,
        "shopLocation", J.o("latitude", shop.get(0), "longitude", shop.get(1))));
    cards.add(map);
    cards.add(linkCard("card-track", "N_C_C", "Track your deliveries", "deliveries"));
    return cards;
  }

  /**
   * The page the order confirmation shows under a placed order that counts towards no target scheme (the app shows
   * this or the achievements): when it comes, the scratch card won with it, and the cashback share of each of its
   * lines, as the cart's cashback sheet offered it.
   */
  JsonObject postOrderPage(Store.Order order, boolean scratchCard) {
    JsonArray benefits = J.a(J.o("imageUrl", picture(order.lines.get(0).product), "sequenceNumber", 1, "text", "Delivery by <b>"
        + new SimpleDateFormat("EEE, d MMM", Locale.ENGLISH).format(new Date(store.promiseTime(order.placedAt))) + "</b>"));
    if (scratchCard) {
      benefits.add(J.o("sequenceNumber", 2, "text", "A scratch card is waiting in your rewards"));
    }
    JsonArray cashback = new JsonArray();
    BigDecimal total = BigDecimal.ZERO;
    for (Store.OrderLine line : order.lines) {
      BigDecimal value = line.price.multiply(BigDecimal.valueOf(line.active()))
          .multiply(BigDecimal.valueOf(store.setting("cashbackPercent", 1))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
      total = total.add(value);
      cashback.add(J.o("offerText", "Cashback on " + line.product.name, "offerValue", Store.rupees(value), "offerNumericValue", value));
    }
    JsonObject card = node("card-post-order", "POSTORDER", null, null, "ORDER", order.id, "NONE", null, null);
    J.obj(card, "entityData").addProperty("postOrderHeaderText", "Order <b>" + order.id + "</b> is placed");
    J.obj(card, "entityData").add("postOrderItems", benefits);
    JsonObject claimed = linkCard("card-order-cashback", "CAOC", null, "rewards");
    J.obj(claimed, "entityData").addProperty("headerText", "Cashback on this order");
    J.obj(claimed, "entityData").add("appliedOfferSection", J.o("claimedSectionTitle", "Cashback",
        "totalClaimedValue", "Total " + Store.rupees(total), "appliedOfferItemViews", cashback));
    JsonArray groups = J.a(group("order-benefits", "GWWVNT", null, null, null, J.a(card)),
        cashbackGroup("order-cashback", null, claimed));
    return J.o("pageType", "BROWSE", "browseResponse", page("post_order", "Your order", "ORDER", groups));
  }

  /** Units of each product that all customers have ordered, most first. */
  List<Store.Product> bestSellers(int limit) {
    Map<Store.Product, Integer> units = new LinkedHashMap<>();
    synchronized (store) {
      for (Store.Product product : store.products.values()) {
        units.put(product, 0);
      }
      for (Store.Order order : store.orders) {
        for (Store.OrderLine line : order.lines) {
          units.merge(line.product, line.active(), Integer::sum);
        }
      }
    }
    List<Store.Product> list = new ArrayList<>();
    for (Store.Product product : units.keySet()) {
      if (product.stock >= product.moq) {
        list.add(product);
      }
    }
    list.sort(Comparator.comparing((Store.Product p) -> -units.get(p)).thenComparing(p -> -p.stock));
    return list.subList(0, Math.min(limit, list.size()));
  }

  /** What the customer ordered before, most recent first. */
  List<Store.Product> orderedBefore(Store.Customer customer) {
    Set<Store.Product> products = new LinkedHashSet<>();
    if (customer != null) {
      List<Store.Order> orders = store.orders(customer);
      for (int i = orders.size() - 1; i >= 0; i--) {
        for (Store.OrderLine line : orders.get(i).lines) {
          products.add(line.product);
        }
      }
    }
    return new ArrayList<>(products);
  }

  List<Store.Product> filter(String brandId, String categoryId) {
    List<Store.Product> list = new ArrayList<>();
    synchronized (store) {
      for (Store.Product product : store.products.values()) {
        if ((brandId == null || brandId.equals(product.brandId)) && (categoryId == null || categoryId.equals(product.categoryId))) {
          list.add(product);
        }
      }
    }
    return list;
  }

  private Reply browse(BackendServer.Req request) {
    Map<String, String> query = request.queryMap();
    String node = query.get("node");
    Store.Customer customer = request.customer();
    JsonArray groups = new JsonArray();
    String title;
    if (node == null) {
      if (query.containsKey("categoryId") || query.containsKey("brandId") || query.containsKey("query")) {
        return Reply.rest(J.o("pageType", "PRODUCTLIST", "productListResponse", stocked(listFor(query, new JsonObject()), customer)),
            GenericUiNodeResponse.class);
      }
      System.out.println("[backend] MISSING browse layout for " + query);
      return Reply.error(404, "No layout for " + query);
    }
    switch (node) {
      case "home": {
        title = "Home";
        JsonArray categories = new JsonArray();
        for (JsonObject category : store.categories.values()) {
          String id = J.str(category, "id");
          categories.add(node("card-" + id, "I_W2T_M_C", J.str(category, "name"),
              filter(null, id).size() + " products", "CATEGORY", id, "PRODUCTLIST", "categoryId=" + id, null));
        }
        groups.add(group("shop-by-category", "GW2C", "Shop by category", null, null, categories));
        JsonArray brands = new JsonArray();
        for (JsonObject brand : store.brands.values()) {
          String id = J.str(brand, "id");
          brands.add(node("card-" + id, "I_W2T_M_C", J.str(brand, "name"), filter(id, null).size() + " products",
              "BRAND", id, "BROWSE", "node=brand&brandId=" + id, null));
        }
        groups.add(group("top-brands", "HSWCT", "Top brands", null, null, brands));
        addIfFilled(groups, group("buy-again", "HSWCT", "Buy again", null, null, productCards(orderedBefore(customer))));
        addIfFilled(groups, group("best-sellers", "HS2PO", "Best sellers", null, null, productCards(bestSellers(8))));
        JsonArray quickAdd = new JsonArray();
        Set<Store.Product> inCart = new LinkedHashSet<>();
        if (customer != null) {
          synchronized (store) {
            for (Store.CartLine line : store.cart(customer).lines) {
              inCart.add(line.product);
            }
          }
        }
        for (Store.Product product : bestSellers(8)) {
          if (inCart.contains(product) || quickAdd.size() == 4) {
            continue;
          }
          // A tap adds the least order quantity to the cart, then reloads the page without it.
          JsonObject card = productCard(product);
          card.add("onClickActions", J.a(
              J.o("actionType", "STATE_CHANGE", "command", "ADD_PRODUCT_TO_CART",
                  "commandPayload", J.o("jpin", product.jpin, "qty", product.moq)),
              J.o("actionType", "NAVIGATION", "command", "REFRESH_PAGE")));
          quickAdd.add(card);
        }
        addIfFilled(groups, group("quick-add", "HSWCT", "Add to cart in one tap", null, null, quickAdd));
        groups.addAll(listedGroups("home"));
        List<Store.Product> ordered = orderedBefore(customer);
        if (!ordered.isEmpty()) {
          // The pictures of what the customer ordered before, greyed where it is out of stock.
          JsonArray pictures = new JsonArray();
          for (Store.Product product : ordered) {
            pictures.add(J.o("imageUrl", picture(product), "status", product.stock < product.moq ? "OOS" : "AVAILABLE"));
          }
          JsonObject card = node("card-reorder", "S_R_C", "Reorder what sold", null, "SMART_RESTOCK", "smart_restock",
              "SMART_RESTOCK", "node=smart_restock", null);
          J.obj(card, "entityData").addProperty("countOfProducts", ordered.size());
          J.obj(card, "entityData").add("productImageDetails", pictures);
          groups.add(group("reorder", "GWWVNT", null, null, null, J.a(card)));
        }
        addIfFilled(groups, group("delivery", "VNSWLTL", "Your delivery", null, null, deliveryCards(customer)));
        groups.add(group("stock-lists", "HSWCT", "Your stock", null, null, J.a(
            node("card-smart_restock", "I_W2T_M_C", "Restock your shelf", null, "SMART_RESTOCK", "smart_restock",
                "SMART_RESTOCK", "node=smart_restock", null),
            node("card-dead_stock", "I_W2T_M_C", "Slow moving stock", null, "DEAD_STOCK", "dead_stock",
                "DEAD_STOCK", "node=dead_stock", null))));
        break;
      }
      case "smart_restock":
      case "dead_stock": {
        // One card a category; the product list asks /product/restock-recommendations or /product/dead-stock for it.
        title = "smart_restock".equals(node) ? "Restock your shelf" : "Slow moving stock";
        // Restock shows each category by a picture of its first product, edge to edge (medium cards without padding).
        boolean restock = "smart_restock".equals(node);
        JsonArray categories = new JsonArray();
        for (JsonObject category : store.categories.values()) {
          String id = J.str(category, "id");
          JsonObject card = node("card-" + node + "-" + id, restock ? "IOMCWOP" : "I_W2T_M_C", J.str(category, "name"), null,
              "CATEGORY", id, "PRODUCTLIST", "source=" + node + "&query=" + id, null);
          if (restock) {
            J.obj(card, "entityData").addProperty("displayLogo", picture(filter(null, id).get(0)));
          }
          categories.add(card);
        }
        if ("dead_stock".equals(node) && deadStock(customer, null).isEmpty()) {
          // Nothing sits on the customer's shelf: the page says so and points to the offers.
          JsonObject empty = linkCard("card-no-dead-stock", "EMPTY_VIEW_CARD", "Nothing is slow moving on your shelf",
              "browse?node=offers");
          J.obj(empty, "entityData").add("displaySubtext", J.text("See offers"));
          categories = J.a(empty);
        }
        // One group alone: the page lays its cards out as a grid (without space for restock, with space for slow stock).
        groups.add(group(node + "-categories", restock ? "GW2COSWOP" : "SGW2CWS", title, null, null, categories));
        break;
      }
      case "offers": {
        title = "Offers";
        List<Store.Product> deals = new ArrayList<>();
        for (Store.Product product : filter(null, null)) {
          if (product.mrp.compareTo(product.price) > 0 && product.stock >= product.moq) {
            deals.add(product);
          }
        }
        deals.sort(Comparator.comparing((Store.Product p) -> p.price.divide(p.mrp, 4, RoundingMode.HALF_UP)));
        addIfFilled(groups, group("price-drops", "GW2C", "Biggest price drops", null, null, productCards(deals)));
        JsonArray schemes = new JsonArray();
        for (JsonElement scheme : J.arr(store.data, "targetSchemes")) {
          schemes.add(node("card-" + J.str(scheme, "id"), "I_W2T_M_C", J.str(scheme, "title"), J.str(scheme, "description"),
              "TARGET_SCHEME", J.str(scheme, "id"), "TARGET_SCHEME_DETAILS", null, null));
        }
        addIfFilled(groups, group("target-schemes", "HSWCT", "Target schemes", null, null, schemes));
        // The catalogue's timed price cuts and bulk discounts, each on its product's card.
        JsonArray offers = new JsonArray();
        for (Store.Product product : filter(null, null)) {
          JsonElement cut = J.at(product.seed, "priceCut");
          JsonElement volume = J.at(product.seed, "volumeDiscount");
          if (cut != null || volume != null) {
            JsonObject card = node("card-offer-" + product.jpin, cut != null ? "IWTTPCMC" : "IWTTOMC", store.title(product),
                cut != null ? Store.rupees(BigDecimal.valueOf(J.num(cut, "off", 0))) + " off a unit"
                    : J.num(volume, "percent", 0) + "% off on " + J.num(volume, "from", 0) + " or more",
                "PRODUCT", product.jpin, "PRODUCT", "jpin=" + product.jpin, null);
            JsonObject entity = J.obj(card, "entityData");
            entity.add("description", J.text(cut != null ? "Ends in " + J.num(cut, "hoursLeft", 24) + " hours" : "Bulk discount"));
            entity.add("label", J.text(cut != null ? "Price cut" : "Bulk deal"));
            entity.addProperty("displayBackgroundImage", picture(product));
            offers.add(card);
          }
        }
        addIfFilled(groups, group("product-offers", "GW2C", "Offers on products", null, null, offers));
        JsonObject nudge = node("card-free-delivery", "NCV", "Free delivery above " + Store.rupees(BigDecimal.valueOf(
            store.setting("freeDeliveryAbove", 1000))), Store.rupees(BigDecimal.valueOf(store.setting("deliveryCharge", 30)))
            + " on smaller orders", "DELIVERY", "delivery_charges", "DIALOG", "node=delivery_charges", null);
        J.obj(nudge, "entityData").add("label", J.text("Know more"));
        groups.add(group("delivery-nudge", "GWWVNT", null, null, null, J.a(nudge)));
        groups.addAll(listedGroups("offers"));
        break;
      }
      case "delivery_charges": {
        // Shown in a dialog: how delivery is charged, from the settings.
        title = "Delivery charges";
        JsonObject card = node("card-delivery-charges", "W_V", null, null, "DELIVERY", "delivery_charges", "NONE", null, null);
        J.obj(card, "entityData").addProperty("htmlString", "<h3>Delivery charges</h3><p>Orders of "
            + Store.rupees(BigDecimal.valueOf(store.setting("freeDeliveryAbove", 1000))) + " or more are delivered free; smaller orders pay "
            + Store.rupees(BigDecimal.valueOf(store.setting("deliveryCharge", 30))) + ". Orders arrive within "
            + store.setting("deliveryHours", 24) + " hours.</p>");
        J.obj(card, "entityData").addProperty("height", 160);
        JsonObject dialog = group("delivery-charges", "DIALOG", title, null, null, J.a(card));
        J.obj(dialog, "entityData").add("backgroundImageDetails", backdrop("#FFFFFF")); // the backdrop the group draws behind it
        groups.add(dialog);
        break;
      }
      case "brand":
      case "category": {
        boolean byBrand = "brand".equals(node);
        String id = query.get(byBrand ? "brandId" : "categoryId");
        title = byBrand ? store.brandName(id) : store.categoryName(id);
        if (title.isEmpty()) {
          return Reply.error(404, "Unknown " + node + " " + id);
        }
        Map<String, JsonObject> sections = byBrand ? store.categories : store.brands;
        for (JsonObject section : sections.values()) {
          String sectionId = J.str(section, "id");
          List<Store.Product> products = byBrand ? filter(id, sectionId) : filter(sectionId, id);
          String params = "brandId=" + (byBrand ? id : sectionId) + "&categoryId=" + (byBrand ? sectionId : id);
          addIfFilled(groups, group("section-" + sectionId, "HSWCT", J.str(section, "name"), "PRODUCTLIST", params,
              productCards(products)));
        }
        break;
      }
      case "product": {
        Store.Product product = query.containsKey("jpin") ? store.product(query.get("jpin"))
            : query.containsKey("listingId") ? store.productByListing(query.get("listingId"))
            : store.productByEan(query.get("ean"));
        if (product == null) {
          return Reply.error(404, "Product not found");
        }
        title = store.title(product);
        List<Store.Product> similar = filter(null, product.categoryId);
        similar.remove(product);
        addIfFilled(groups, group("similar", "HSWCT", "Similar products", "PRODUCTLIST", "categoryId=" + product.categoryId,
            productCards(similar)));
        List<Store.Product> sameBrand = filter(product.brandId, null);
        sameBrand.remove(product);
        addIfFilled(groups, group("same-brand", "HSWCT", "More from " + store.brandName(product.brandId), "BROWSE",
            "node=brand&brandId=" + product.brandId, productCards(sameBrand)));
        break;
      }
      case "reward_zone": {
        title = "Reward zone";
        // A full-width banner (IOBCWOP) to the rewards, drawn with a reward's picture: a card without padding takes the
        // width of the list it is created in, which a page of one VSWOP group has (a group's own list has none yet).
        JsonObject banner = linkCard("card-rewards-banner", "IOBCWOP", "Your rewards", "rewards");
        J.obj(banner, "entityData").addProperty("displayBackgroundImage", store.baseUrl + "puzzle-game/image/"
            + J.str(J.arr(store.data, "puzzles").get(0), "rewardId") + ".png");
        groups.add(group("photo-rewards", "VSWOP", "Earn with photos", null, null, J.a(banner, node("card-shelf-photos", "I_W2T_M_C",
            "Upload shelf photos", "Photos of your shop's shelves", "UPLOAD_IMAGE", "shelf", "UPLOAD_IMAGE", "pageType=shelf", null))));
        break;
      }
      case "running_target_scheme":
      case "completed_target_scheme": {
        boolean running = "running_target_scheme".equals(node);
        title = running ? "Running targets" : "Completed targets";
        JsonArray cards = new JsonArray();
        for (JsonElement scheme : J.arr(store.data, "targetSchemes")) {
          if (customer != null && (store.now() < EngagementApi.schemeEnd(store, scheme)) == running) {
            cards.add(EngagementApi.schemeCard(store, customer, scheme.getAsJsonObject()));
          }
        }
        addIfFilled(groups, group("targets", "VS", title, null, null, cards));
        break;
      }
      case "plv": {
        title = "Popular in this list";
        List<Store.Product> popular = new ArrayList<>();
        for (Store.Product product : bestSellers(store.products.size())) {
          if ((query.get("brandId") == null || query.get("brandId").equals(product.brandId))
              && (query.get("categoryId") == null || query.get("categoryId").equals(product.categoryId))) {
            popular.add(product);
          }
        }
        // The group list shares view types between these rows and its product cards (1 to 5): a layout outside them.
        addIfFilled(groups, group("popular", "HSWLTL", title, null, null, productCards(popular.subList(0, Math.min(8, popular.size())))));
        break;
      }
      case "cart": {
        title = "You may also like";
        Set<String> categories = new LinkedHashSet<>();
        Set<Store.Product> inCart = new LinkedHashSet<>();
        if (customer != null) {
          synchronized (store) {
            for (Store.CartLine line : store.cart(customer).lines) {
              categories.add(line.product.categoryId);
              inCart.add(line.product);
            }
          }
        }
        List<Store.Product> suggestions = new ArrayList<>();
        for (Store.Product product : categories.isEmpty() ? bestSellers(8) : filter(null, null)) {
          if ((categories.isEmpty() || categories.contains(product.categoryId)) && !inCart.contains(product)
              && product.stock >= product.moq) {
            suggestions.add(product);
          }
        }
        addIfFilled(groups, group("also-like", "HSWCT", title, null, null, productCards(suggestions)));
        if (!inCart.isEmpty()) {
          JsonObject entry = node("card-cashback", "I_W2T_M_C", "Claim cashback on your cart",
              store.setting("cashbackPercent", 1) + "% back on every item", "CASHBACK", "cashback", "NONE", null, null);
          entry.add("onClickActions", J.a(J.o("actionType", "NAVIGATION", "command", "IN_APP_NAVIGATION",
              "commandPayload", J.o("nextPageType", "BOTTOM_SHEET", "params", "node=cashback"))));
          groups.add(group("cashback-entry", "HSWCT", "Cashback", null, null, J.a(entry)));
        }
        break;
      }
      case "cashback": {
        // One offer per cart line: the cashback percentage of the line's value, to claim in a bottom sheet.
        title = "Cashback on your cart";
        JsonArray offers = new JsonArray();
        if (customer != null) {
          synchronized (store) {
            for (Store.CartLine line : store.cart(customer).lines) {
              BigDecimal value = line.product.finalPrice().multiply(BigDecimal.valueOf(line.quantity))
                  .multiply(BigDecimal.valueOf(store.setting("cashbackPercent", 1))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
              String text = "Cashback on " + line.product.name;
              offers.add(J.o("offerId", "CB-" + line.cartItemId, "cartItemId", line.cartItemId, "ctaText", "Claim",
                  "offerDescription", store.setting("cashbackPercent", 1) + "% back on " + line.quantity + " x " + line.product.name,
                  "claimedOfferText", text, "claimedOfferValue", Store.rupees(value),
                  "appliedOfferItemView", J.o("offerText", text, "offerValue", Store.rupees(value), "offerNumericValue", value)));
            }
          }
        }
        JsonObject card = node("card-cashback-offers", "COC", title, null, "CASHBACK", "cashback", "NONE", null, null);
        JsonObject entity = J.obj(card, "entityData");
        entity.addProperty("headerText", title);
        entity.add("availableOfferSection", J.o("availableOfferCardViews", offers));
        entity.add("appliedOfferSection", J.o("claimedSectionTitle", "Claimed", "totalClaimedValue", "Total " + Store.rupees(BigDecimal.ZERO),
            "appliedOfferItemViews", new JsonArray()));
        addIfFilled(groups, cashbackGroup("cashback-offers", title, card));
        break;
      }
      case "help_videos":
      case "channel": {
        title = "channel".equals(node) ? J.str(EngagementApi.channel(store, query.get("channelId")), "name", "Videos") : "Help videos";
        JsonArray cards = new JsonArray();
        for (JsonElement video : J.arr(store.data, "videos")) {
          if (query.get("channelId") == null || query.get("channelId").equals(J.str(video, "channelId"))) {
            cards.add(node("card-" + J.str(video, "id"), "I_W2T_M_C", J.str(video, "title"),
                J.str(EngagementApi.channel(store, J.str(video, "channelId")), "name"), "CDC_VIDEO", J.str(video, "id"),
                "CDC_VIDEO", null, null));
          }
        }
        addIfFilled(groups, group("videos", "GW2C", title, null, null, cards));
        if ("help_videos".equals(node)) {
          // The same videos by their preview pictures alone.
          JsonArray previews = new JsonArray();
          for (JsonElement card : cards) {
            String videoId = J.str(card, "entityData.entityID");
            JsonObject preview = node("preview-" + videoId, "VONT", null, null, "CDC_VIDEO", videoId, "CDC_VIDEO", null, null);
            J.obj(preview, "entityData").addProperty("displayLogo", store.baseUrl + "content-commerce/preview/" + videoId + ".png");
            previews.add(preview);
          }
          addIfFilled(groups, group("video-previews", "GWWVNT", null, null, null, previews));
          JsonArray guides = new JsonArray();
          for (JsonElement video : J.arr(store.data, "helpVideos")) {
            guides.add(node("card-" + J.str(video, "id"), "I_W2T_M_C", J.str(video, "title"), null, "VIDEO",
                J.str(video, "id"), "IN_APP_VIDEO", "https://www.youtube.com/watch?v=" + J.str(video, "youtubeId"), null));
          }
          addIfFilled(groups, group("app-guides", "GW2C", "How to use the app", null, null, guides));
        }
        break;
      }
      case "credit": {
        title = "Credit";
        groups.add(group("credit-summary", "HSWCT", "Your credit", null, null, CreditApi.summaryCards(store, customer)));
        break;
      }
      default:
        System.out.println("[backend] MISSING browse layout for node=" + node + " " + query);
        return Reply.error(404, "No layout for node " + node);
    }
    return Reply.rest(J.o("pageType", "BROWSE", "browseResponse", page(node, title, node.toUpperCase(Locale.ENGLISH), groups)),
        GenericUiNodeResponse.class);
  }

  private Reply autoSuggest(BackendServer.Req request) {
    String text = request.q("text", "");
    JsonArray cards = new JsonArray();
    for (JsonObject suggestion : suggestions(text, 10)) {
      String suggestionQuery = J.str(suggestion, "suggestionQuery");
      Map<String, String> intent = new LinkedHashMap<>();
      for (Map.Entry<String, JsonElement> entry : J.obj(suggestion, "intent").entrySet()) {
        intent.put(entry.getKey(), entry.getValue().getAsString());
      }
      String params = intent.isEmpty() ? "query=" + suggestionQuery
          : intent.entrySet().iterator().next().getKey() + "=" + intent.entrySet().iterator().next().getValue();
      cards.add(node("suggest-" + J.str(suggestion, "id"), "TRC", suggestionQuery, null, J.str(suggestion, "source"),
          J.str(suggestion, "id"), "PRODUCTLIST", params, null));
    }
    JsonArray groups = J.a(group("suggestions", "VS", "Suggestions", null, null, cards));
    return Reply.rest(J.o("pageType", "BROWSE", "browseResponse", page("autoSuggest", text, "SEARCH", groups)),
        GenericUiNodeResponse.class);
  }

  private Reply allBrands(BackendServer.Req request) {
    List<JsonObject> brands = new ArrayList<>(store.brands.values());
    brands.sort(Comparator.comparing(brand -> J.str(brand, "name")));
    JsonArray nodes = new JsonArray();
    for (JsonObject brand : brands) {
      String id = J.str(brand, "id");
      nodes.add(J.o("id", id,
          "entityData", J.o("displayTitle", J.text(J.str(brand, "name")), "entityID", id, "browseNodeType", "BRAND"),
          "params", "node=brand&brandId=" + id, "nextPageType", "BROWSE"));
    }
    return Reply.rest(J.o("title", J.text("All brands"), "entityList", nodes), AllBrandsModel.class);
  }

  // ---- suggestions and search ----

  /** Brands, categories and product names that contain the typed text. */
  List<JsonObject> suggestions(String text, int limit) {
    List<JsonObject> list = new ArrayList<>();
    String typed = text == null ? "" : text.toLowerCase(Locale.ENGLISH).trim();
    if (typed.isEmpty()) {
      return list;
    }
    for (JsonObject brand : store.brands.values()) {
      if (J.str(brand, "name").toLowerCase(Locale.ENGLISH).contains(typed)) {
        list.add(J.o("id", J.str(brand, "id"), "suggestionQuery", J.str(brand, "name"), "source", "BRAND",
            "patternType", "CONTAINS", "score", 3, "intent", J.o("brandId", J.str(brand, "id"))));
      }
    }
    for (JsonObject category : store.categories.values()) {
      if (J.str(category, "name").toLowerCase(Locale.ENGLISH).contains(typed)) {
        list.add(J.o("id", J.str(category, "id"), "suggestionQuery", J.str(category, "name"), "source", "CATEGORY",
            "patternType", "CONTAINS", "score", 2, "intent", J.o("categoryId", J.str(category, "id"))));
      }
    }
    for (Store.Product product : store.search(text)) {
      list.add(J.o("id", product.jpin, "suggestionQuery", product.name, "source", "PRODUCT", "patternType", "CONTAINS",
          "score", 1, "intent", new JsonObject()));
    }
    return list.subList(0, Math.min(limit, list.size()));
  }

  private Reply relevantSuggestions(BackendServer.Req request) {
    return Reply.rest(J.o("suggestionBOs", J.list(suggestions(J.str(request.body(), "text"), 10))),
        RelevantSuggestionResponse.class);
  }

  /** Values of the filters the app sent back (appliedFilter.filters[type][].value). */
  private static Set<String> applied(JsonObject filters, String type) {
    Set<String> values = new LinkedHashSet<>();
    for (JsonElement value : J.arr(J.obj(filters, "appliedFilter.filters"), type)) {
      values.add(J.str(value, "value"));
    }
    return values;
  }

  private JsonObject filterGroup(String name, String type, Map<String, String> options, Set<String> selected) {
    JsonArray values = new JsonArray();
    for (Map.Entry<String, String> option : options.entrySet()) {
      values.add(J.o("displayValue", J.text(option.getValue()), "selected", selected.contains(option.getKey()),
          "value", J.o("value", option.getKey(), "displayValue", option.getValue())));
    }
    return J.o("name", J.text(name), "selectionType", "MULTI_SELECT", "filterNodeType", type,
        "selected", !selected.isEmpty(), "filterValues", values);
  }

  /** A ProductListResponse: the products, narrowed by the applied brand and category filters. */
  JsonObject productList(String title, List<Store.Product> products, JsonObject filters, JsonObject extra) {
    Set<String> brands = applied(filters, "BRAND");
    Set<String> categories = applied(filters, "PRODUCTVERTICAL");
    Map<String, String> brandOptions = new LinkedHashMap<>();
    Map<String, String> categoryOptions = new LinkedHashMap<>();
    JsonArray rows = new JsonArray();
    for (Store.Product product : products) {
      brandOptions.put(product.brandId, store.brandName(product.brandId));
      categoryOptions.put(product.categoryId, store.categoryName(product.categoryId));
      if ((brands.isEmpty() || brands.contains(product.brandId)) && (categories.isEmpty() || categories.contains(product.categoryId))) {
        rows.add(product(store, product));
      }
    }
    JsonObject answer = J.o(
        "productListTitle", J.text(title),
        "queryMetadata", J.o("resultCount", String.valueOf(rows.size())),
        "productDetailsList", J.a(J.o("browseEntityDetailsList", rows)),
        "productListGenerationAlgorithmType", "CATALOGUE",
        "filterHolder", J.o("filters", J.a(filterGroup("Brand", "BRAND", brandOptions, brands),
            filterGroup("Category", "PRODUCTVERTICAL", categoryOptions, categories))));
    for (Map.Entry<String, JsonElement> entry : extra.entrySet()) {
      answer.add(entry.getKey(), entry.getValue());
    }
    return answer;
  }

  /** The list a product-list query names: search text, brand, category, or listed JPINs. */
  JsonObject listFor(Map<String, String> query, JsonObject filters) {
    String text = first(query, "query", "q", "searchQuery", "text");
    String brandId = query.get("brandId");
    String categoryId = first(query, "categoryId", "productVertical");
    List<Store.Product> products;
    String title;
    if (text != null) {
      return searchList(text, brandId, categoryId, filters);
    } else if (query.containsKey("jpins")) {
      products = new ArrayList<>();
      for (String jpin : query.get("jpins").split(",")) {
        if (store.product(jpin.trim()) != null) {
          products.add(store.product(jpin.trim()));
        }
      }
      title = "Products";
    } else {
      products = filter(brandId, categoryId);
      title = (brandId == null ? "" : store.brandName(brandId) + " ") + (categoryId == null ? "" : store.categoryName(categoryId));
      title = title.trim().isEmpty() ? "All products" : title.trim();
    }
    return productList(title, products, filters, new JsonObject());
  }

  private static String first(Map<String, String> query, String... keys) {
    for (String key : keys) {
      String value = query.get(key);
      if (value != null && !value.trim().isEmpty()) {
        return value.trim();
      }
    }
    return null;
  }

  JsonObject searchList(String text, String brandId, String categoryId, JsonObject filters) {
    List<Store.Product> found = new ArrayList<>();
    for (Store.Product product : store.search(text)) {
      if ((brandId == null || brandId.equals(product.brandId)) && (categoryId == null || categoryId.equals(product.categoryId))) {
        found.add(product);
      }
    }
    JsonObject extra = new JsonObject();
    if (found.isEmpty()) {
      String corrected = spellCorrect(text);
      if (corrected != null) {
        extra.add("spellResponse", J.o("originalQuery", text,
            "correctedQueries", J.a(J.o("query", corrected, "displayQuery", corrected)),
            "showSpellCorrectionUI", true, "feedbackMessage", "No results for \"" + text + "\". Did you mean \"" + corrected + "\"?"));
      }
      List<JsonObject> alternatives = new ArrayList<>();
      for (JsonObject category : store.categories.values()) {
        alternatives.add(J.o("id", J.str(category, "id"), "suggestionQuery", J.str(category, "name"), "source", "CATEGORY",
            "patternType", "FALLBACK", "score", 1, "intent", J.o("categoryId", J.str(category, "id"))));
      }
      extra.add("suggestionResponse", J.o("suggestionBOs", J.list(alternatives)));
    }
    return productList("Results for \"" + text + "\"", found, filters, extra);
  }

  /** The query with each unknown word replaced by the nearest catalogue word (edit distance 2 or less). */
  String spellCorrect(String text) {
    Set<String> vocabulary = new LinkedHashSet<>();
    for (Store.Product product : store.products.values()) {
      for (String word : (product.name + " " + store.categoryName(product.categoryId)).toLowerCase(Locale.ENGLISH).split("[^a-z0-9]+")) {
        if (word.length() > 2) {
          vocabulary.add(word);
        }
      }
    }
    StringBuilder corrected = new StringBuilder();
    boolean changed = false;
    for (String word : text.toLowerCase(Locale.ENGLISH).trim().split("\\s+")) {
      String best = word;
      int bestDistance = 3;
      if (!vocabulary.contains(word)) {
        for (String candidate : vocabulary) {
          int distance = distance(word, candidate);
          if (distance < bestDistance) {
            best = candidate;
            bestDistance = distance;
          }
        }
      }
      changed |= !best.equals(word);
      corrected.append(corrected.length() == 0 ? "" : " ").append(best);
    }
    return changed ? corrected.toString() : null;
  }

  private static int distance(String a, String b) {
    int[] previous = new int[b.length() + 1];
    int[] current = new int[b.length() + 1];
    for (int j = 0; j <= b.length(); j++) {
      previous[j] = j;
    }
    for (int i = 1; i <= a.length(); i++) {
      current[0] = i;
      for (int j = 1; j <= b.length(); j++) {
        int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
        current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
      }
      int[] swap = previous;
      previous = current;
      current = swap;
    }
    return previous[b.length()];
  }

  private Reply productList(BackendServer.Req request) {
    return Reply.model(stocked(listFor(request.queryMap(), request.body()), request.customer()), ProductListResponse.class);
  }

  private Reply productSearch(BackendServer.Req request) {
    return Reply.model(stocked(listFor(request.queryMap(), request.body()), request.customer()), ProductListResponse.class);
  }

  /** The list's rows with the customer's restock suggestion where the customer bought a product before, as a group page has. */
  private JsonObject stocked(JsonObject list, Store.Customer customer) {
    for (JsonElement row : J.arr(J.arr(list, "productDetailsList").get(0), "browseEntityDetailsList")) {
      ProductGroupApi.restockSuggestion(store, store.product(J.str(row, "jpin")), customer, row.getAsJsonObject());
    }
    return list;
  }

  private Reply productSearchV5(BackendServer.Req request) {
    JsonObject body = request.body();
    String text = J.str(body, "query", "");
    JsonObject intent = J.obj(body, "intent");
    JsonObject list = text.trim().isEmpty()
        ? productList("All products", filter(J.str(intent, "brandId"), J.str(intent, "categoryId")), J.obj(body, "filterRequest"), new JsonObject())
        : searchList(text, J.str(intent, "brandId"), J.str(intent, "categoryId"), J.obj(body, "filterRequest"));
    return Reply.model(stocked(list, request.customer()), ProductListResponse.class);
  }

  /** Products the customer has ordered before (most units first), to buy again. */
  private Reply restock(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    String categoryId = request.q("categoryId");
    Map<Store.Product, Integer> units = new LinkedHashMap<>();
    if (customer != null) {
      for (Store.Order order : store.orders(customer)) {
        for (Store.OrderLine line : order.lines) {
          if (categoryId == null || categoryId.equals(line.product.categoryId)) {
            units.merge(line.product, line.active(), Integer::sum);
          }
        }
      }
    }
    List<Store.Product> products = new ArrayList<>(units.keySet());
    products.sort(Comparator.comparing((Store.Product p) -> -units.get(p)));
    return Reply.model(stocked(productList("Restock your shelf", products, new JsonObject(), new JsonObject()), customer),
        ProductListResponse.class);
  }

  /** Products the customer ordered once, more than two weeks ago, and never again (of a category, or all). */
  List<Store.Product> deadStock(Store.Customer customer, String categoryId) {
    Map<Store.Product, List<Long>> orderTimes = new LinkedHashMap<>();
    if (customer != null) {
      for (Store.Order order : store.orders(customer)) {
        for (Store.OrderLine line : order.lines) {
          if (line.active() > 0 && (categoryId == null || categoryId.equals(line.product.categoryId))) {
            orderTimes.computeIfAbsent(line.product, p -> new ArrayList<>()).add(order.placedAt);
          }
        }
      }
    }
    List<Store.Product> products = new ArrayList<>();
    long cutOff = store.now() - 14 * Store.DAY;
    for (Map.Entry<Store.Product, List<Long>> entry : orderTimes.entrySet()) {
      if (entry.getValue().size() == 1 && entry.getValue().get(0) < cutOff) {
        products.add(entry.getKey());
      }
    }
    return products;
  }

  private Reply deadStock(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    return Reply.model(stocked(productList("Slow moving stock", deadStock(customer, request.q("categoryId")), new JsonObject(),
        new JsonObject()), customer), ProductListResponse.class);
  }

  /** Products from the categories of an order that the order does not hold. */
  private Reply similarForOrder(BackendServer.Req request) {
    Store.Order order = store.order(request.p("orderId"));
    if (order == null) {
      return Reply.error(404, "Order not found");
    }
    Set<String> categories = new LinkedHashSet<>();
    Set<Store.Product> ordered = new LinkedHashSet<>();
    for (Store.OrderLine line : order.lines) {
      categories.add(line.product.categoryId);
      ordered.add(line.product);
    }
    List<Store.Product> products = new ArrayList<>();
    for (Store.Product product : filter(null, null)) {
      if (categories.contains(product.categoryId) && !ordered.contains(product) && product.stock >= product.moq) {
        products.add(product);
      }
    }
    return Reply.model(stocked(productList("You may also like", products, new JsonObject(), new JsonObject()), request.customer()),
        ProductListResponse.class);
  }

  private Reply seller(BackendServer.Req request) {
    JsonObject seller = store.sellers.get(request.p("sellerId"));
    if (seller == null) {
      return Reply.error(404, "Seller not found");
    }
    JsonObject address = J.o("addressLine1", J.str(seller, "address"), "addressLocality", J.str(seller, "locality"),
        "addressCity", J.str(seller, "city"), "addressPincode", J.str(seller, "pincode"));
    return Reply.rest(J.o("sellerId", J.str(seller, "id"), "sellerName", J.str(seller, "name"), "addressDetails", address,
        "fssaiLicenseNumber", J.str(seller, "fssai")), SellerDetail.class);
  }
}
