// Backend stand-in (stubs/backend): the shopkeeper's own book-keeping of distributors
// (/gringotts/*): distributors with visit days and brands, invoices received from them, payments
// recorded against invoices, and what is due, per visit day.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnorix.app.distributor.models.Brands;
import com.talnorix.app.distributor.models.DateWithVisits;
import com.talnorix.app.distributor.models.DisplayData;
import com.talnorix.app.distributor.models.Distributor;
import com.talnorix.app.distributor.models.DistributorSearchResult;
import com.talnorix.app.distributor.models.Invoice;
import com.talnorix.app.distributor.models.InvoiceList;
import com.talnorix.app.distributor.models.SearchBrandResult;
import com.talnorix.app.distributor.models.TotalDueDetails;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps distributors, invoices and customer-added brands only in memory, in three
 * insertion-ordered maps keyed by generated ids and locked by synchronizing on each map, and most
 * handlers see only the rows whose customerId matches the requesting customer. An invoice's due is
 * its total minus the PAID payments in its transactions array, floored at zero, so cancelling a
 * payment just flips its status and its amount counts as due again. Invoice lists are paged from
 * the newest entry backwards. Visit-day views match a date's upper-cased English weekday name
 * against each distributor's visitDays, and the due summary checks today and the next six days.
 */
final class DistributorApi {
  private final Store store;
  private final Map<String, JsonObject> distributors = new LinkedHashMap<>();
  private final Map<String, JsonObject> invoices = new LinkedHashMap<>();
  private final Map<String, JsonObject> addedBrands = new LinkedHashMap<>();

  private DistributorApi(Store store) {
    this.store = store;
  }

  static void register(BackendServer server) {
    DistributorApi api = new DistributorApi(server.store);
    server.on("GET", "/gringotts/config/visit-days", r -> api.displayData(J.arr(api.store.data, "visitDays")));
    server.on("GET", "/gringotts/config/payment-modes", r -> api.displayData(J.arr(api.store.data, "paymentModes")));
    server.on("GET", "/gringotts/brand/search", api::searchBrand);
    server.on("POST", "/gringotts/brand", api::addBrand);
    server.on("GET", "/gringotts/distributor/search", api::searchDistributor);
    server.on("GET", "/gringotts/distributor/due", api::due);
    server.on("GET", "/gringotts/distributor/planned/{epochTime}", api::planned);
    server.on("GET", "/gringotts/distributor/{distributorId}", api::distributorDetails);
    server.on("POST", "/gringotts/distributor", api::addDistributor);
    server.on("PUT", "/gringotts/distributor", api::updateDistributor);
    server.on("POST", "/gringotts/invoice", r -> api.saveInvoice(r, null));
    server.on("POST", "/gringotts/invoice/update/{invoiceId}", r -> api.saveInvoice(r, r.p("invoiceId")));
    server.on("GET", "/gringotts/invoice/distributor/{distributorId}", api::invoicesOf);
    server.on("GET", "/gringotts/invoice/{invoiceId}", api::invoiceDetails);
    server.onWithoutToken("GET", "/gringotts/invoice/{invoiceId}/pdf", api::invoicePdf); // read by the app a bill is shared with
    server.on("POST", "/gringotts/transaction", api::addTransaction);
    server.on("POST", "/gringotts/transaction/cancel/{transactionId}", api::cancelTransaction);
  }

  private static String label(String value) {
    String text = value.replace('_', ' ').toLowerCase(Locale.ENGLISH);
    return Character.toUpperCase(text.charAt(0)) + text.substring(1);
  }

  private Reply displayData(JsonArray values) {
    JsonArray items = new JsonArray();
    for (JsonElement value : values) {
      items.add(J.o("value", value.getAsString(), "displayData", label(value.getAsString()), "checked", false));
    }
    return Reply.rest(J.o("displayBOs", items), DisplayData.class);
  }

  // ---- brands: the catalogue's brands and those the customer added ----

  private List<JsonObject> brands(Store.Customer customer) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject brand : store.brands.values()) {
      list.add(J.o("brandId", J.str(brand, "id"), "brandName", J.str(brand, "name"), "brandImageUrl", "", "selected", false));
    }
    synchronized (addedBrands) {
      for (JsonObject brand : addedBrands.values()) {
        if (customer != null && customer.id.equals(J.str(brand, "customerId"))) {
          list.add(J.o("brandId", J.str(brand, "brandId"), "brandName", J.str(brand, "brandName"),
              "brandImageUrl", J.str(brand, "brandImageUrl", ""), "selected", false));
        }
      }
    }
    return list;
  }

  private Reply searchBrand(BackendServer.Req request) {
    String query = request.q("searchQuery", "").toLowerCase(Locale.ENGLISH);
    JsonArray found = new JsonArray();
    for (JsonObject brand : brands(request.customer())) {
      if (J.str(brand, "brandName").toLowerCase(Locale.ENGLISH).contains(query)) {
        found.add(brand);
      }
    }
    return Reply.rest(J.o("brandList", found), SearchBrandResult.class);
  }

  private Reply addBrand(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    String name = J.str(request.body(), "brandName", "").trim();
    if (customer == null || name.isEmpty()) {
      return Reply.error(400, "A brand name is required");
    }
    for (JsonObject brand : brands(customer)) {
      if (J.str(brand, "brandName").equalsIgnoreCase(name)) {
        return Reply.rest(brand, Brands.class);
      }
    }
    JsonObject brand = J.o("brandId", store.nextId("GB"), "brandName", name, "brandImageUrl", J.str(request.body(), "brandImageUrl"),
        "customerId", customer.id);
    synchronized (addedBrands) {
      addedBrands.put(J.str(brand, "brandId"), brand);
    }
    return Reply.rest(J.o("brandId", J.str(brand, "brandId"), "brandName", name, "brandImageUrl", J.str(brand, "brandImageUrl", ""),
        "selected", false), Brands.class);
  }

  // ---- distributors ----

  private List<JsonObject> distributorsOf(Store.Customer customer) {
    List<JsonObject> list = new ArrayList<>();
    synchronized (distributors) {
      for (JsonObject distributor : distributors.values()) {
        if (customer != null && customer.id.equals(J.str(distributor, "customerId"))) {
          list.add(distributor);
        }
      }
    }
    return list;
  }

  private JsonObject distributorView(JsonObject distributor) {
    JsonArray visits = new JsonArray();
    for (JsonElement day : J.arr(distributor, "visitDays")) {
      visits.add(J.o("value", day.getAsString(), "displayData", label(day.getAsString())));
    }
    JsonArray brandList = new JsonArray();
    Store.Customer customer = store.customerById(J.str(distributor, "customerId"));
    for (JsonElement brandId : J.arr(distributor, "brandIds")) {
      for (JsonObject brand : brands(customer)) {
        if (J.str(brand, "brandId").equals(brandId.getAsString())) {
          JsonObject selected = brand.deepCopy();
          selected.addProperty("selected", true);
          brandList.add(selected);
        }
      }
    }
    return J.o("businessId", customer.businessId, "distributorId", J.str(distributor, "distributorId"),
        "distributorName", J.str(distributor, "distributorName"), "contactPersonName", J.str(distributor, "contactPersonName"),
        "contactPersonNumber", J.str(distributor, "contactPersonNumber"), "gstin", J.str(distributor, "gstin"),
        "visitDays", visits, "brands", brandList);
  }

  private JsonObject distributor(Store.Customer customer, String id) {
    for (JsonObject distributor : distributorsOf(customer)) {
      if (J.str(distributor, "distributorId").equals(id)) {
        return distributor;
      }
    }
    return null;
  }

  private String validate(JsonObject body) {
    if (J.str(body, "distributorName", "").trim().isEmpty()) {
      return "Enter the distributor's name";
    }
    if (LoginApi.phone(J.str(body, "contactPersonNumber")) == null) {
      return "Enter a 10 digit phone number";
    }
    return null;
  }

  private void apply(JsonObject distributor, JsonObject body) {
    distributor.addProperty("distributorName", J.str(body, "distributorName").trim());
    distributor.addProperty("contactPersonNumber", LoginApi.phone(J.str(body, "contactPersonNumber")));
    distributor.addProperty("contactPersonName", J.str(body, "contactPersonName", ""));
    distributor.add("visitDays", J.arr(body, "visitDays"));
    distributor.add("brandIds", J.arr(body, "brandIds"));
  }

  private Reply addDistributor(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    String problem = validate(request.body());
    if (customer == null || problem != null) {
      return Reply.error(400, problem == null ? "Unknown customer" : problem);
    }
    JsonObject distributor = J.o("distributorId", store.nextId("DIST"), "customerId", customer.id);
    apply(distributor, request.body());
    synchronized (distributors) {
      distributors.put(J.str(distributor, "distributorId"), distributor);
    }
    return Reply.rest(distributorView(distributor), Distributor.class);
  }

  private Reply updateDistributor(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    JsonObject distributor = distributor(customer, J.str(request.body(), "distributorId", ""));
    String problem = validate(request.body());
    if (distributor == null) {
      return Reply.error(404, "Distributor not found");
    }
    if (problem != null) {
      return Reply.error(400, problem);
    }
    synchronized (distributors) {
      apply(distributor, request.body());
    }
    return Reply.rest(distributorView(distributor), Distributor.class);
  }

  private Reply distributorDetails(BackendServer.Req request) {
    JsonObject distributor = distributor(request.customer(), request.p("distributorId"));
    if (distributor == null) {
      return Reply.error(404, "Distributor not found");
    }
    return Reply.rest(distributorView(distributor), Distributor.class);
  }

  private Reply searchDistributor(BackendServer.Req request) {
    String query = request.q("query", "").toLowerCase(Locale.ENGLISH);
    JsonArray found = new JsonArray();
    for (JsonObject distributor : distributorsOf(request.customer())) {
      JsonObject view = distributorView(distributor);
      List<String> brandNames = new ArrayList<>();
      for (JsonElement brand : J.arr(view, "brands")) {
        brandNames.add(J.str(brand, "brandName"));
      }
      String haystack = (J.str(view, "distributorName") + " " + String.join(" ", brandNames)).toLowerCase(Locale.ENGLISH);
      if (haystack.contains(query)) {
        found.add(J.o("distributorId", J.str(view, "distributorId"), "distributorName", J.str(view, "distributorName"),
            "brandNames", brandNames));
      }
    }
    return Reply.rest(J.o("distributorList", found), DistributorSearchResult.class);
  }

  // ---- invoices and payments ----

  private static BigDecimal paid(JsonObject invoice) {
    BigDecimal paid = BigDecimal.ZERO;
    for (JsonElement transaction : J.arr(invoice, "transactions")) {
      if ("PAID".equals(J.str(transaction, "status"))) {
        paid = paid.add(J.at(transaction, "amount").getAsBigDecimal());
      }
    }
    return paid;
  }

  private static BigDecimal due(JsonObject invoice) {
    return J.at(invoice, "totalAmount").getAsBigDecimal().subtract(paid(invoice)).max(BigDecimal.ZERO);
  }

  private JsonObject invoiceView(JsonObject invoice) {
    JsonObject view = invoice.deepCopy();
    view.remove("customerId");
    view.remove("distributorId");
    view.add("amountPaid", J.v(paid(invoice)));
    view.addProperty("status", due(invoice).signum() == 0 ? "PAID" : "DUE"); // a bill with money owed, paid in part or not, is due
    view.addProperty("invoicePdfUrl", store.baseUrl + "gringotts/invoice/" + J.str(invoice, "invoiceId") + "/pdf");
    return view;
  }

  private List<JsonObject> invoicesOf(Store.Customer customer, String distributorId) {
    List<JsonObject> list = new ArrayList<>();
    synchronized (invoices) {
      for (JsonObject invoice : invoices.values()) {
        if (customer != null && customer.id.equals(J.str(invoice, "customerId"))
            && (distributorId == null || distributorId.equals(J.str(invoice, "distributorId")))) {
          list.add(invoice);
        }
      }
    }
    return list;
  }

  private JsonObject invoice(Store.Customer customer, String invoiceId) {
    for (JsonObject invoice : invoicesOf(customer, null)) {
      if (J.str(invoice, "invoiceId").equals(invoiceId)) {
        return invoice;
      }
    }
    return null;
  }

  private Reply saveInvoice(BackendServer.Req request, String invoiceId) {
    Store.Customer customer = request.customer();
    JsonObject body = request.body();
    JsonObject invoice = invoiceId == null ? null : invoice(customer, invoiceId);
    if (invoiceId != null && invoice == null) {
      return Reply.error(404, "Invoice not found");
    }
    String distributorId = invoice != null ? J.str(invoice, "distributorId") : J.str(body, "distributorId", "");
    if (distributor(customer, distributorId) == null) {
      return Reply.error(404, "Distributor not found");
    }
    BigDecimal total = J.at(body, "totalAmount") == null ? BigDecimal.ZERO : J.at(body, "totalAmount").getAsBigDecimal();
    if (J.str(body, "invoiceNumber", "").trim().isEmpty() || total.signum() <= 0) {
      return Reply.error(400, "Enter the invoice number and amount");
    }
    synchronized (invoices) {
      if (invoice == null) {
        invoice = J.o("invoiceId", store.nextId("INV"), "customerId", customer.id, "distributorId", distributorId,
            "transactions", new JsonArray());
        invoices.put(J.str(invoice, "invoiceId"), invoice);
      }
      invoice.addProperty("invoiceNumber", J.str(body, "invoiceNumber").trim());
      invoice.addProperty("invoiceDate", J.num(body, "invoiceDate", store.now()));
      invoice.addProperty("totalAmount", total);
      invoice.addProperty("note", J.str(body, "note", ""));
      invoice.add("invoiceImageUrls", J.arr(body, "invoiceImageUrls"));
      invoice.addProperty("lastUpdatedBy", customer.firstName == null ? customer.phone : customer.firstName);
    }
    return Reply.rest(invoiceView(invoice), Invoice.class);
  }

  private Reply invoicesOf(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    if (distributor(customer, request.p("distributorId")) == null) {
      return Reply.error(404, "Distributor not found");
    }
    List<JsonObject> list = invoicesOf(customer, request.p("distributorId"));
    int size = Math.max(1, request.qi("size", 20));
    int page = Math.max(0, request.qi("page", 0));
    JsonArray views = new JsonArray();
    for (int i = list.size() - 1 - page * size; i >= 0 && views.size() < size; i--) {
      views.add(invoiceView(list.get(i)));
    }
    return Reply.rest(J.o("invoiceList", views), InvoiceList.class);
  }

  private Reply invoiceDetails(BackendServer.Req request) {
    JsonObject invoice = invoice(request.customer(), request.p("invoiceId"));
    if (invoice == null) {
      return Reply.error(404, "Invoice not found");
    }
    return Reply.rest(invoiceView(invoice), Invoice.class);
  }

  /** The bill as a PDF: its number, date, amount, what was paid and what is still due. */
  private Reply invoicePdf(BackendServer.Req request) {
    JsonObject invoice;
    synchronized (invoices) {
      invoice = invoices.get(request.p("invoiceId"));
    }
    if (invoice == null) {
      return Reply.error(404, "Invoice not found");
    }
    return Reply.bytes(OrderApi.pdf(List.of("Bill " + J.str(invoice, "invoiceNumber"),
        "Date: " + new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(new Date(J.num(invoice, "invoiceDate", 0))),
        "Amount: " + J.at(invoice, "totalAmount").getAsBigDecimal().toPlainString(),
        "Paid: " + paid(invoice).toPlainString(), "Due: " + due(invoice).toPlainString())), "application/pdf");
  }

  private Reply addTransaction(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    JsonObject body = request.body();
    JsonObject invoice = invoice(customer, J.str(body, "invoiceId", ""));
    if (invoice == null) {
      return Reply.error(404, "Invoice not found");
    }
    BigDecimal amount = J.at(body, "amount") == null ? BigDecimal.ZERO : J.at(body, "amount").getAsBigDecimal();
    synchronized (invoices) {
      if (amount.signum() <= 0 || amount.compareTo(due(invoice)) > 0) {
        return Reply.error(400, "Enter an amount up to the due " + Store.rupees(due(invoice).setScale(2)));
      }
      J.arr(invoice, "transactions").add(J.o("transactionId", store.nextId("GTX"), "amount", amount,
          "status", J.str(body, "transactionStatus", "PAID"), "transactionTime", J.num(body, "transactionTime", store.now()),
          "transactionMode", J.str(body, "paymentMode", "CASH"), "createdBy", customer.firstName == null ? customer.phone : customer.firstName));
    }
    return Reply.rest(invoiceView(invoice), Invoice.class);
  }

  private Reply cancelTransaction(BackendServer.Req request) {
    String id = request.p("transactionId");
    for (JsonObject invoice : invoicesOf(request.customer(), null)) {
      for (JsonElement transaction : J.arr(invoice, "transactions")) {
        if (id.equals(J.str(transaction, "transactionId")) && "PAID".equals(J.str(transaction, "status"))) {
          transaction.getAsJsonObject().addProperty("status", "CANCELLED");
          return Reply.rest(J.v("CANCELLED"), String.class);
        }
      }
    }
    return Reply.error(404, "Payment not found");
  }

  // ---- dues by visit day ----

  private BigDecimal dueOf(Store.Customer customer, String distributorId) {
    BigDecimal total = BigDecimal.ZERO;
    for (JsonObject invoice : invoicesOf(customer, distributorId)) {
      total = total.add(due(invoice));
    }
    return total;
  }

  private JsonObject visits(Store.Customer customer, long day, boolean onlyDue) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(day);
    String weekday = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime()).toUpperCase(Locale.ENGLISH);
    JsonArray list = new JsonArray();
    BigDecimal total = BigDecimal.ZERO;
    for (JsonObject distributor : distributorsOf(customer)) {
      boolean visits = false;
      for (JsonElement visitDay : J.arr(distributor, "visitDays")) {
        visits |= weekday.equals(visitDay.getAsString());
      }
      BigDecimal due = dueOf(customer, J.str(distributor, "distributorId"));
      if (visits && (!onlyDue || due.signum() > 0)) {
        list.add(J.o("distributorBO", distributorView(distributor), "dueAmount", due));
        total = total.add(due);
      }
    }
    return J.o("totalAmountDue", total, "date", OrderApi.startOfDay(day),
        "displayDate", new SimpleDateFormat("EEE, d MMM", Locale.ENGLISH).format(new Date(day)), "totalDistributors", list.size(),
        "distributors", list);
  }

  private Reply planned(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    if (customer == null) {
      return Reply.error(401, "Unknown customer");
    }
    return Reply.rest(visits(customer, Long.parseLong(request.p("epochTime")), false), DateWithVisits.class);
  }

  /** The total due, and the next seven days' visits of distributors with something due. */
  private Reply due(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    if (customer == null) {
      return Reply.error(401, "Unknown customer");
    }
    BigDecimal total = dueOf(customer, null);
    JsonArray days = new JsonArray();
    long today = OrderApi.startOfDay(store.now());
    for (int i = 0; i < 7; i++) {
      JsonObject day = visits(customer, today + i * Store.DAY, true);
      if (J.num(day, "totalDistributors", 0) > 0) {
        days.add(day);
      }
    }
    return Reply.rest(J.o("totalAmountDue", total, "dateWiseVisits", days), TotalDueDetails.class);
  }
}
