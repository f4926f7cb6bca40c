// Backend stand-in (stubs/backend): the product groups of the newer product screens (productsv2).
// A group holds the variants that catalogue.json "productGroups" puts together (a product in no
// group is a group of one); combos ("productCombos") are groups of their own that bundle other
// products. Each variant carries its listing, its offers ("productOffers"), its pictures (drawn
// here: there is no image store), its rating and, for a customer who ordered it before, a restock
// suggestion worked out from that customer's orders. The group list takes the list's filters.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnorix.app.products.model.ProductGroupDetailsResponse;
import com.talnorix.app.products.model.ProductGroupListResponse;
import com.talnorix.app.productsv2.model.RelatedProductGroupResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProductGroupApi {
  /** An order of the product less than this long ago leaves the shop stocked: no restock is suggested. */
  private static final long STOCKED_FOR = 7 * Store.DAY;
  private static final int PICTURES = 2;

  private final Store store;
  private final CatalogueApi catalogue;
  private final Map<String, Store.Product> combos = new LinkedHashMap<>();
  private final Map<String, JsonObject> comboEntries = new LinkedHashMap<>();

  private ProductGroupApi(Store store, CatalogueApi catalogue) {
    this.store = store;
    this.catalogue = catalogue;
    for (JsonElement entry : J.arr(store.data, "productCombos")) {
      Store.Product combo = new Store.Product();
      combo.jpin = J.str(entry, "jpin");
      combo.listingId = J.str(entry, "listingId");
      combo.name = J.str(entry, "name");
      combo.brandId = J.str(entry, "brandId");
      combo.categoryId = J.str(entry, "categoryId");
      combo.sellerId = J.str(entry, "sellerId");
      combo.ean = "";
      combo.unit = "combo";
      combo.packaging = "Combo";
      combo.mrp = Store.money(J.dbl(entry, "mrp", 0));
      combo.price = Store.money(J.dbl(entry, "price", 0));
      combo.stock = (int) J.num(entry, "stock", 0);
      combo.moq = 1;
      combo.maxQty = (int) J.num(entry, "maxQty", 10);
      combo.caseSize = 1;
      combo.netQuantity = 1;
      combos.put(combo.jpin, combo);
      comboEntries.put(combo.jpin, entry.getAsJsonObject());
    }
    store.combos.putAll(combos);
  }

  static void register(BackendServer server, CatalogueApi catalogue) {
    ProductGroupApi api = new ProductGroupApi(server.store, catalogue);
    server.on("GET", "/product/group/details", api::groupDetails);
    server.on("GET", "/product/group/list", api::groupList);
    server.on("GET", "/product/variants", api::variants);
    server.on("GET", "/product/image/{name}", api::picture);
  }

  private Store.Product product(String jpin) {
    Store.Product product = store.product(jpin);
    return product != null ? product : combos.get(jpin);
  }

  // ---- groups ----

  /** The catalogue's group entry that holds this product, or null when it stands alone. */
  private JsonObject groupEntry(String jpin) {
    for (JsonElement entry : J.arr(store.data, "productGroups")) {
      if (J.obj(entry, "variants").has(jpin)) {
        return entry.getAsJsonObject();
      }
    }
    return null;
  }

  private String groupId(Store.Product product) {
    JsonObject entry = groupEntry(product.jpin);
    return entry == null ? "G" + product.jpin : J.str(entry, "id");
  }

  /** The group's products in catalogue order; a product in no group is its only variant. */
  private List<Store.Product> variants(Store.Product product) {
    List<Store.Product> variants = new ArrayList<>();
    JsonObject entry = groupEntry(product.jpin);
    if (entry == null) {
      variants.add(product);
    } else {
      for (String jpin : J.obj(entry, "variants").keySet()) {
        if (product(jpin) != null) {
          variants.add(product(jpin));
        }
      }
    }
    return variants;
  }

  /** The group of this product, with it selected (ProductGroupDetailsResponse). */
  JsonObject group(Store.Product selected, Store.Customer customer) {
    JsonObject entry = groupEntry(selected.jpin);
    JsonArray list = new JsonArray();
    for (Store.Product product : variants(selected)) {
      String label = entry == null ? "Pack size" : J.str(entry, "label");
      String value = entry == null ? Store.quantityText(product) : J.str(J.obj(entry, "variants"), product.jpin);
      list.add(variant(product, label, value, customer));
    }
    return J.o("groupId", groupId(selected), "selectedJpin", selected.jpin, "productsDetailsList", list);
  }

  private JsonObject variant(Store.Product product, String label, String value, Store.Customer customer) {
    JsonObject listing = CatalogueApi.listing(store, product);
    listing.addProperty("selectedQuantity", 0);
    listing.addProperty("finalPricePerUnit", product.finalPrice());
    J.arr(listing, "jtOfferBOList").addAll(offers(product)); // after the listing's price cut (CatalogueApi.priceCuts)
    JsonArray pictures = new JsonArray();
    for (int i = 1; i <= PICTURES; i++) {
      String url = store.baseUrl + "product/image/" + product.jpin + "-" + i + ".png";
      pictures.add(J.o("fullImage", url, "thumbnail", url));
    }
    JsonObject variant = J.o(
        "jpin", product.jpin, "pvID", product.jpin, "title", J.text(store.title(product)),
        "brand", J.text(store.brandName(product.brandId)), "brandId", product.brandId,
        "manufacturerId", J.str(store.brands.get(product.brandId), "manufacturerId"),
        "imageUrls", pictures, "barcodes", J.a(product.ean), "groupId", groupId(product),
        "groupVariantLabel", J.text(value), "displayAttributeValue", value,
        "displayAttributeLabel", J.text(label), "winningListingDetails", listing,
        "packagingType", product.packaging, "netWeight", String.valueOf(product.netQuantity),
        "netWeightMeasuringUnit", product.unit, "schemeMemberTargets", new JsonArray(), "productOffers", new JsonArray(),
        "caseDetails", CatalogueApi.caseDetails(product), "isComboProduct", combos.containsKey(product.jpin));
    JsonObject combo = comboEntries.get(product.jpin);
    if (combo != null) {
      JsonArray items = new JsonArray();
      int pieces = 0;
      for (JsonElement item : J.arr(combo, "items")) {
        Store.Product part = store.product(J.str(item, "jpin"));
        items.add(J.o("jpin", part.jpin, "qty", J.num(item, "qty", 1), "title", J.text(store.title(part))));
        pieces += (int) J.num(item, "qty", 1);
      }
      variant.add("comboProductInfoList", items);
      variant.addProperty("comboProductLabel", pieces + " items in this combo");
    }
    for (JsonElement rating : J.arr(store.data, "productRatings")) {
      if (product.jpin.equals(J.str(rating, "jpin"))) {
        variant.addProperty("rating", J.dbl(rating, "rating", 0));
      }
    }
    for (JsonElement offer : J.arr(listing, "jtOfferBOList")) { // a reward (entity) offer is tagged top left; the tag opens it
      if ("ENTITY".equals(J.str(offer, "jtOfferType"))) {
        JsonObject tag = J.o("displayTitle", J.str(offer, "displayData.displayTitle.englishText"), "textColor", "#FFFFFF",
            "backgroundColor", "#58A159", "labelPropertiesId", J.str(offer, "jtOfferId"));
        variant.add("layoutLabelDTOMap", J.o("PLV_PRODUCT_CARD_TL", tag, "PPV_PRODUCT_CARD_TL", tag));
      }
    }
    restockSuggestion(store, product, customer, variant);
    return variant;
  }

  /** The product's offers from catalogue.json "productOffers", as the listing's JtOffers. */
  private JsonArray offers(Store.Product product) {
    JsonArray offers = new JsonArray();
    long now = store.now();
    for (JsonElement offer : J.arr(store.data, "productOffers")) {
      if (!product.jpin.equals(J.str(offer, "jpin"))) {
        continue;
      }
      String type = J.str(offer, "type");
      boolean freeDelivery = "FREESHIPPING".equals(type);
      offers.add(J.o("jtOfferId", J.str(offer, "id"), "jtOfferType", type, "startTime", now - Store.DAY,
          "endTime", now + 30 * Store.DAY,
          "displayData", J.o("displayTitle", J.text(J.str(offer, "title")), "description", J.text(J.str(offer, "description")),
              "displaySubtext", J.text(J.str(offer, "subtext", J.str(offer, "description")))),
          "jtOfferCondition", J.o("offerConditionType", J.str(offer, "condition", freeDelivery ? "NONE" : "LISTING_VOLUME_OFFER"),
              "threshold", J.num(offer, "threshold", 0)),
          "jtOfferPayout", J.o("offerPayoutType", freeDelivery ? "SHIPPING_DISCOUNT" : "CASH_DISCOUNT",
              "payout", J.dbl(offer, "payout", 0), "applyMultipleTimesAllowed", false)));
    }
    return offers;
  }

  /**
   * For a customer who ordered the product before: how much the last order was and when, and whether to restock. An
   * order less than a week ago leaves the shop stocked; an older one is suggested again in the same quantity.
   */
  static void restockSuggestion(Store store, Store.Product product, Store.Customer customer, JsonObject variant) {
    if (customer == null) {
      return;
    }
    Store.Order last = null;
    int quantity = 0;
    for (Store.Order order : store.orders(customer)) {
      for (Store.OrderLine line : order.lines) {
        if (line.product == product && line.active() > 0 && (last == null || order.placedAt > last.placedAt)) {
          last = order;
          quantity = line.active();
        }
      }
    }
    if (last == null) {
      return;
    }
    long days = (store.now() - last.placedAt) / Store.DAY;
    boolean restock = store.now() - last.placedAt >= STOCKED_FOR;
    JsonArray details = J.a(J.o("textHtml", "Last ordered", "quantityTextHtml",
        "<b>" + quantity + " pcs</b>, " + days + (days == 1 ? " day" : " days") + " ago"));
    if (restock) {
      details.add(J.o("textHtml", "Recommended qty.", "quantityTextHtml", "<b>" + quantity + " pcs</b>"));
    }
    variant.add("stockDetailsResponse", J.o("showNewUI", true,
        "headerDetails", J.o("headerTextHtml", restock ? "Time to restock" : "You are stocked up", "headerTextColor", "#121212"),
        "stockDetails", J.o("detailsBgColor", "#FFF4E5", "details", details)));
    variant.add("airaAlertResponse", J.o("isJpinRecommended", restock, "alertDetails", details));
  }

  private Reply groupDetails(BackendServer.Req request) {
    Store.Product product = product(request.q("jpin"));
    if (product == null) {
      return Reply.error(404, "Product not found");
    }
    return Reply.rest(group(product, request.customer()), ProductGroupDetailsResponse.class);
  }

  // ---- the group list and its filters ----

  private static final String IN_STOCK = "IN_STOCK";
  private static final String ON_OFFER = "ON_OFFER";

  /** The groups of the list a query names (one per group, its first listed product selected), narrowed by the filter. */
  private Reply groupList(BackendServer.Req request) {
    Map<String, String> query = request.queryMap();
    String applied = query.get("filter") == null ? "" : query.get("filter");
    query.remove("filter");
    JsonObject list = catalogue.listFor(query, new JsonObject());
    List<Store.Product> products = new ArrayList<>();
    for (JsonElement row : J.arr(J.arr(list, "productDetailsList").get(0), "browseEntityDetailsList")) {
      products.add(store.product(J.str(row, "jpin")));
    }
    for (Store.Product combo : combos.values()) {
      if (combo.categoryId.equals(query.get("categoryId")) || combo.brandId.equals(query.get("brandId"))) {
        products.add(combo);
      }
    }
    Map<String, Store.Product> groups = new LinkedHashMap<>();
    Map<String, String> brands = new LinkedHashMap<>();
    for (Store.Product product : products) {
      groups.putIfAbsent(groupId(product), product);
      brands.put("BRAND_" + product.brandId, store.brandName(product.brandId));
    }
    Map<String, String> names = new LinkedHashMap<>();
    names.put(IN_STOCK, "In stock");
    names.put(ON_OFFER, "On offer");
    names.putAll(brands);
    JsonArray filters = new JsonArray();
    int sequence = 0;
    for (Map.Entry<String, String> name : names.entrySet()) {
      boolean any = false;
      for (Store.Product product : groups.values()) {
        any |= passes(product, name.getKey());
      }
      String state = name.getKey().equals(applied) ? "SELECTED" : any ? "ENABLED" : "DISABLED";
      filters.add(J.o("filterId", name.getKey(), "filterType", name.getKey(), "filterState", state, "sequence", sequence++,
          "purposeType", "PRODUCT_LIST", "disabledMessage", "No product in this list is " + name.getValue().toLowerCase(),
          "filterDisplayDetails", J.o("filterName", name.getValue(), "backgroundColor", state.equals("SELECTED") ? "#E8F5E9" : "#FFFFFF",
              "borderColor", state.equals("SELECTED") ? "#2E7D32" : "#BDBDBD")));
    }
    Store.Customer customer = request.customer();
    JsonArray rows = new JsonArray();
    for (Store.Product product : groups.values()) {
      if (applied.isEmpty() || passes(product, applied)) {
        rows.add(group(product, customer));
      }
    }
    return Reply.rest(J.o("productGroupListTitle", J.str(list, "productListTitle.englishText"),
        "filter", J.o("filterItems", filters), "productGroupResponseList", rows), ProductGroupListResponse.class);
  }

  /** Whether any variant of the product's group passes the filter. */
  private boolean passes(Store.Product product, String filter) {
    for (Store.Product variant : variants(product)) {
      boolean passes = IN_STOCK.equals(filter) ? variant.stock >= variant.moq
          : ON_OFFER.equals(filter) ? onOffer(variant)
          : filter.equals("BRAND_" + variant.brandId);
      if (passes) {
        return true;
      }
    }
    return false;
  }

  /** Whether the variant's card shows an offer: its own offers, a price cut, a trade offer, a combo's offer. */
  private boolean onOffer(Store.Product variant) {
    return offers(variant).size() > 0 || CatalogueApi.priceCuts(store, variant).size() > 0
        || CatalogueApi.tradeOffer(variant) != null || combos.containsKey(variant.jpin);
  }

  // ---- related groups ----

  /** The other groups of the product's category (the page's "varieties"), each with its variants' prices. */
  private Reply variants(BackendServer.Req request) {
    Store.Product product = product(request.q("jpin"));
    if (product == null) {
      return Reply.error(404, "Product not found");
    }
    Map<String, Store.Product> groups = new LinkedHashMap<>();
    for (Store.Product other : catalogue.filter(null, product.categoryId)) {
      if (!groupId(other).equals(groupId(product))) {
        groups.putIfAbsent(groupId(other), other);
      }
    }
    JsonArray related = new JsonArray();
    for (Map.Entry<String, Store.Product> group : groups.entrySet()) {
      JsonArray compact = new JsonArray();
      for (Store.Product variant : variants(group.getValue())) {
        JsonArray labels = J.a(J.o("displayText", J.text("MRP"), "type", "MRP", "value", Store.rupees(variant.mrp)));
        if (variant.finalPrice().compareTo(variant.mrp) < 0) {
          labels.add(J.o("displayText", J.text(""), "type", "SELLING_PRICE", "value", Store.rupees(variant.finalPrice())));
        }
        compact.add(J.o("jpin", variant.jpin, "title", J.text(store.title(variant)),
            "imageUrl", store.baseUrl + "product/image/" + variant.jpin + "-1.png", "labels", labels));
      }
      related.add(J.o("groupId", group.getKey(), "nameSpace", "CATEGORY", "products", compact,
          "selectedProductId", group.getValue().jpin));
    }
    return Reply.rest(J.o("relatedProductGroups", related), RelatedProductGroupResponse.class);
  }

  /** A product's picture: "<jpin>-<n>.png", n from 1. */
  private Reply picture(BackendServer.Req request) {
    String name = request.p("name").replace(".png", "");
    int dash = name.lastIndexOf('-');
    if (dash < 0 || product(name.substring(0, dash)) == null) {
      return Reply.error(404, "No such picture");
    }
    return EngagementApi.picture(2, name.hashCode());
  }
}
