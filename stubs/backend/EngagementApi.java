// Backend stand-in (stubs/backend): rewards and engagement. Scratch cards won with orders (a
// scratched card credits cash to the ledger), target schemes whose progress is counted from
// orders, the picture puzzle, the video feed with channels, likes, follows, shares and quizzes
// (the puzzle and preview pictures are drawn here, as there is no image store; a quiz's first right
// answer earns its coins, counted per customer apart from the cash ledger),
// surveys (delivery rating), cart prompts and the shopping assistant chat (answers from the
// catalogue; voice transcription is not available here).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnorix.app.cdc.model.QuizItemResponse;
import com.talnorix.app.cdc.model.SubmitResponse;
import com.talnorix.app.cdc.model.UserFeedResponse;
import com.talnorix.app.channellanding.model.ChannelLandingDetailsResponse;
import com.talnorix.app.home.aira_ai.data.dataModels.AiraAudioPreSignedUrlResponse;
import com.talnorix.app.home.aira_ai.data.dataModels.AiraAudioResponse;
import com.talnorix.app.home.aira_ai.data.dataModels.AiraResponse;
import com.talnorix.app.home.aira_ai.data.dataModels.AiraUiConfig;
import com.talnorix.app.products.model.SchemeMemberTarget;
import com.talnorix.app.prompt.FetchPromptResponse;
import com.talnorix.app.puzzle.PuzzleInstanceResponse;
import com.talnorix.app.puzzle.PuzzleListResponse;
import com.talnorix.app.rewards.models.PaginatedRewardsResponse;
import com.talnorix.app.rewards.models.RewardsResponse;
import com.talnorix.app.survey.model.SubmitSurveyResponse;
import com.talnorix.app.target.data.remote.dto.target_scheme_history_dto.TargetSchemeHistoryDto;
import com.talnorix.app.target.data.remote.dto.target_scheme_response_dto.TargetSchemeResponseDto;
import com.talnorix.surveylib.model.SurveyWrapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class EngagementApi {
  private final Store store;
  private final long schemeStart;
  private final Map<String, JsonObject> puzzleInstances = new LinkedHashMap<>();
  private final Set<String> puzzleRewarded = new LinkedHashSet<>();
  private final Set<String> likes = new LinkedHashSet<>();
  private final Set<String> follows = new LinkedHashSet<>();
  private final Map<String, String> quizAnswers = new LinkedHashMap<>();
  private final Set<String> quizRewarded = new LinkedHashSet<>();
  private final Map<String, Long> quizCoins = new LinkedHashMap<>();
  private final Set<String> dismissedPrompts = new LinkedHashSet<>();
  private final Map<String, List<JsonObject>> chats = new LinkedHashMap<>();

  private EngagementApi(Store store) {
    this.store = store;
    this.schemeStart = OrderApi.startOfDay(store.now());
    store.schemeStart = schemeStart;
  }

  /** picture()'s seed for each quiz status's icon (the hue is seed / 32 of the circle): blue, purple, green, red. */
  private static final Map<String, Integer> QUIZ_ICON_HUES =
      Map.of("enabled.png", 20, "resumed.png", 25, "completed.png", 11, "locked.png", 0);

  static void register(BackendServer server) {
    EngagementApi api = new EngagementApi(server.store);
    server.on("GET", "/game/available-rewards", api::availableRewards);
    server.on("GET", "/game/game-business-mappings-paginated", api::rewardsPage);
    server.on("PUT", "/game/game-business-mapping-statuses", api::scratch);
    server.on("GET", "/target-scheme/running", r -> api.targets(r, true));
    server.on("GET", "/target-scheme/completed", r -> api.targets(r, false));
    server.on("GET", "/target-scheme/transactions", api::targetHistory);
    server.on("GET", "/target-scheme/schemeId/{schemeId}/memberId/{memberId}", api::targetBySchemeId);
    server.on("GET", "/target-scheme/smtId/{smtId}", api::targetByMemberTargetId);
    server.on("GET", "/puzzle-game/games", api::puzzles);
    server.on("POST", "/puzzle-game/game-instance", api::newPuzzle);
    server.on("PUT", "/puzzle-game/game-instance/status", api::puzzleStatus);
    server.on("GET", "/puzzle-game/image/{name}", api::puzzleImage);
    server.on("GET", "/content-commerce/channel/id/{channelId}", api::channelDetails);
    server.on("GET", "/content-commerce/user-feed/page", api::feed);
    server.on("GET", "/content-commerce/preview/{name}", api::preview);
    server.on("GET", "/quiz/icon/{name}", r -> picture(1, QUIZ_ICON_HUES.getOrDefault(r.p("name"), 0))); // one colour a quiz status
    server.on("POST", "/content-commerce/engagement/like", api::like);
    server.on("POST", "/content-commerce/engagement/follow", api::follow);
    server.on("POST", "/shareUrl/createOrGet", api::shareUrl);
    server.on("GET", "/quiz/fetch-quiz/v1", api::quiz);
    server.on("POST", "/quiz/submit-response/v1", api::quizAnswer);
    server.on("GET", "/survey/latest", api::latestSurvey);
    server.on("GET", "/survey/entity", api::entitySurvey);
    server.on("POST", "/survey/response", api::submitSurvey);
    server.on("POST", "/prompt", api::prompt);
    server.on("PUT", "/prompt/dismiss", api::dismissPrompt);
    server.on("GET", "/conversation/config/platform/AIRA", api::assistantConfig);
    server.on("POST", "/conversation/history", api::chatHistory);
    server.on("POST", "/conversation", api::chat);
    server.on("GET", "/conversation/audio/platform/AIRA/pre-signed-url", api::audioUploadUrl);
    server.on("POST", "/conversation/transcribe/v2", api::transcribe);
  }

  // ---- scratch cards ----

  /** A scratch card for a placed order, worth the configured cash-back share of its value. */
  static Store.ScratchCard rewardForOrder(Store store, Store.Customer customer, Store.Order order) {
    BigDecimal orderAmount = Store.orderAmount(order);
    BigDecimal amount = orderAmount.multiply(BigDecimal.valueOf(store.setting("cashbackPercent", 1)))
        .divide(BigDecimal.valueOf(100), 0, RoundingMode.DOWN).setScale(2);
    if (amount.signum() <= 0) {
      return null;
    }
    Store.ScratchCard card = new Store.ScratchCard();
    card.id = store.nextId("GBM");
    card.gameId = "ORDER_SCRATCH_CARD";
    card.customerId = customer.id;
    card.orderId = order.id;
    card.amount = amount;
    card.orderAmount = orderAmount;
    card.createdAt = order.placedAt;
    card.expiresAt = order.placedAt + 30 * Store.DAY;
    synchronized (store) {
      store.scratchCards.add(card);
    }
    return card;
  }

  static JsonObject scratchCard(Store store, Store.ScratchCard card) {
    boolean scratched = "SCRATCHED".equals(card.status);
    boolean expired = !scratched && store.now() > card.expiresAt;
    String rewardStatus = scratched ? "CREDITED" : expired ? "EXPIRED" : "UNREVEALED";
    return J.o(
        "gameId", card.gameId,
        "gameBusinessMappingId", card.id,
        "expiryDate", card.expiresAt,
        "reward", J.o("rewardId", "R" + card.id, "type", "JUMBO_CASH", "entityValue", card.amount.toPlainString(),
            "title", J.text(Store.rupees(card.amount) + " cash"), "subtitle", J.text("Added to your cash balance")),
        "rewardStatus", rewardStatus,
        "status", scratched ? "SCRATCHED" : "UNSCRATCHED",
        "triggerEventMetadata", J.o("orderAmount", card.orderAmount, "orderID", card.orderId, "orderTimestamp", card.createdAt),
        "showValidity", !scratched,
        "statusLabel", J.text(scratched ? "Credited" : expired ? "Expired" : "Scratch now"),
        "showExpiry", !scratched,
        "detailsConfig", J.o("text", J.text("Won on order " + card.orderId), "logo", "", "addedOn", card.createdAt,
            "startDate", card.createdAt, "endDate", card.expiresAt, "applicabilityLabel", J.text("Credited to"),
            "applicabilityValue", J.text("Cash balance"), "ctaLink", "https://www.shop.example/jumbocash", "ctaLabel", J.text("View balance")),
        "isDisabled", expired,
        "isLocked", false,
        "isScratched", scratched,
        "rewardStartDate", card.createdAt,
        "rewardExpiryDate", card.expiresAt,
        "isMembershipBenefitPresent", false);
  }

  private Reply availableRewards(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    if (customer == null) {
      return Reply.error(401, "Unknown customer");
    }
    JsonArray cards = new JsonArray();
    for (Store.ScratchCard card : store.scratchCards(customer)) {
      if (!"SCRATCHED".equals(card.status) && store.now() <= card.expiresAt) {
        cards.add(scratchCard(store, card));
      }
    }
    return Reply.rest(J.o("gameBusinessMappingList", cards), RewardsResponse.class);
  }

  /** All the customer's cards, newest first, a page at a time; the key is the last card's id. */
  private Reply rewardsPage(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    if (customer == null) {
      return Reply.error(401, "Unknown customer");
    }
    int size = Math.max(1, request.qi("pageSize", 10));
    String after = request.q("lastEvaluatedKey");
    List<Store.ScratchCard> cards = store.scratchCards(customer);
    JsonArray page = new JsonArray();
    boolean started = after == null || after.isEmpty();
    String last = null;
    for (int i = cards.size() - 1; i >= 0 && page.size() < size; i--) {
      if (started) {
        page.add(scratchCard(store, cards.get(i)));
        last = cards.get(i).id;
      } else if (cards.get(i).id.equals(after)) {
        started = true;
      }
    }
    boolean more = last != null && !cards.isEmpty() && !cards.get(0).id.equals(last);
    return Reply.rest(J.o("lastEvaluatedKey", more ? last : null, "pageSize", size, "gameBusinessMappings", page),
        PaginatedRewardsResponse.class);
  }

  private Reply scratch(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    if (customer == null) {
      return Reply.error(401, "Unknown customer");
    }
    List<String> done = new ArrayList<>();
    for (JsonElement update : J.arr(request.body(), "updateRequest")) {
      String id = J.str(update, "gameBusinessMappingId");
      for (Store.ScratchCard card : store.scratchCards(customer)) {
        if (card.id.equals(id) && !"SCRATCHED".equals(card.status) && store.now() <= card.expiresAt) {
          card.status = "SCRATCHED";
          store.addLedger(store.cashLedger, customer, "CREDIT", "Scratch card on order " + card.orderId, card.id, card.amount);
          done.add(id);
        }
      }
    }
    return Reply.rest(J.list(done), Reply.listOf(String.class));
  }

  // ---- target schemes ----

  static boolean schemeCovers(JsonElement scheme, Store.Product product) {
    String brandId = J.str(scheme, "brandId");
    String categoryId = J.str(scheme, "categoryId");
    return (brandId == null || brandId.equals(product.brandId)) && (categoryId == null || categoryId.equals(product.categoryId));
  }

  static long schemeEnd(Store store, JsonElement scheme) {
    return store.schemeStart + J.num(scheme, "days", 30) * Store.DAY;
  }

  /** Value the customer bought under the scheme during its window, per day. */
  static Map<Long, BigDecimal> schemeDays(Store store, Store.Customer customer, JsonElement scheme) {
    Map<Long, BigDecimal> days = new LinkedHashMap<>();
    for (Store.Order order : store.orders(customer)) {
      if (order.placedAt < store.schemeStart || order.placedAt >= schemeEnd(store, scheme)) {
        continue;
      }
      for (Store.OrderLine line : order.lines) {
        if (schemeCovers(scheme, line.product) && line.active() > 0) {
          days.merge(OrderApi.startOfDay(order.placedAt), line.price.multiply(BigDecimal.valueOf(line.active())), BigDecimal::add);
        }
      }
    }
    return days;
  }

  /** The customer's progress on a scheme, in the SchemeMemberTarget shape. */
  static JsonObject schemeMemberTarget(Store store, Store.Customer customer, JsonObject scheme) {
    BigDecimal current = BigDecimal.ZERO;
    for (BigDecimal value : schemeDays(store, customer, scheme).values()) {
      current = current.add(value);
    }
    String id = J.str(scheme, "id");
    long end = schemeEnd(store, scheme);
    JsonArray milestones = new JsonArray();
    String next = null;
    for (JsonElement milestone : J.arr(scheme, "milestones")) {
      double at = J.dbl(milestone, "value", 0);
      milestones.add(J.o("milestoneId", id + "-" + (long) at, "atValue", at, "name", Store.rupees(Store.money(at)),
          "payoutBOs", J.a(J.o("payoutId", id + "-P" + (long) at, "payoutMode", "JUMBO_CASH", "payoutType", "FIXED",
              "value", J.dbl(milestone, "payout", 0)))));
      if (next == null && current.doubleValue() < at) {
        next = "Buy " + Store.rupees(Store.money(at).subtract(current)) + " more to earn " + Store.rupees(Store.money(J.dbl(milestone, "payout", 0)));
      }
    }
    boolean running = store.now() < end;
    JsonObject bo = J.o(
        "currentValue", current.doubleValue(),
        "memberId", customer.businessId,
        "schemeMemberTargetId", id + ":" + customer.businessId,
        "targetSchemeBO", J.o("targetSchemeId", id, "title", J.str(scheme, "title"), "description", J.str(scheme, "description"),
            "startTime", store.schemeStart, "endTime", end, "status", running ? "RUNNING" : "COMPLETED",
            "targetSchemeType", "VALUE", "objective", "PURCHASE_VALUE", "owner", J.str(scheme, "brandId", "SHOP"),
            "milestoneBOs", milestones,
            "schemeItemRules", J.o("entityType", J.str(scheme, "brandId") != null ? "BRAND" : "CATEGORY",
                "includedEntries", schemeEntries(store, scheme))));
    String params = J.str(scheme, "brandId") != null ? "brandId=" + J.str(scheme, "brandId") : "categoryId=" + J.str(scheme, "categoryId");
    JsonObject display = J.o(
        "title", J.str(scheme, "title"),
        "subtitle", Store.rupees(current.setScale(2, RoundingMode.HALF_UP)) + " bought so far",
        "description", J.str(scheme, "description"),
        "footerLabel", next == null ? "All milestones reached" : next,
        "params", params,
        "nextPageType", "PRODUCTLIST",
        "deepLinkUrl", "https://www.shop.example/product-list?" + params, // "view items": the products the scheme counts
        "payoutModeIcon", "",
        "milestoneSubtext", next == null ? "" : next,
        "payoutModeString", "Cash");
    return J.o("schemeMemberTargetBO", bo, "displayData", display);
  }

  /** What a scheme counts, by type (BRAND, CATEGORY): the brand and category that schemeCovers checks. */
  private static JsonObject schemeEntries(Store store, JsonObject scheme) {
    JsonObject entries = new JsonObject();
    String brandId = J.str(scheme, "brandId");
    String categoryId = J.str(scheme, "categoryId");
    if (brandId != null) {
      entries.add("BRAND", J.a(J.o("id", brandId, "name", store.brandName(brandId), "ruleId", J.str(scheme, "id") + "-BRAND")));
    }
    if (categoryId != null) {
      entries.add("CATEGORY", J.a(J.o("id", categoryId, "name", store.categoryName(categoryId),
          "ruleId", J.str(scheme, "id") + "-CATEGORY")));
    }
    return entries;
  }

  /** A browse card (target scheme with progress) for the customer's progress on a scheme. */
  static JsonObject schemeCard(Store store, Store.Customer customer, JsonObject scheme) {
    JsonObject target = schemeMemberTarget(store, customer, scheme);
    BigDecimal current = BigDecimal.valueOf(J.dbl(target, "schemeMemberTargetBO.currentValue", 0)).setScale(2, RoundingMode.HALF_UP);
    JsonArray milestones = new JsonArray();
    double max = 0;
    for (JsonElement milestone : J.arr(scheme, "milestones")) {
      double at = J.dbl(milestone, "value", 0);
      max = Math.max(max, at);
      milestones.add(J.o("milestoneValue", at, "milestoneDisplayValue", Store.rupees(Store.money(at)),
          "payoutValue", Store.rupees(Store.money(J.dbl(milestone, "payout", 0))), "payoutMode", "Cash"));
    }
    JsonObject card = CatalogueApi.node("scheme-" + J.str(scheme, "id"), "TSWP", J.str(scheme, "title"), J.str(scheme, "description"),
        "TARGET_SCHEME", J.str(scheme, "id"), "TARGET_SCHEME_DETAILS", null, null);
    JsonObject data = card.getAsJsonObject("entityData");
    data.add("label", J.text("Ends " + new SimpleDateFormat("d MMM", Locale.ENGLISH).format(new Date(schemeEnd(store, scheme)))));
    data.add("mileStoneDisplayBOList", milestones);
    data.addProperty("currentAchievedValue", current);
    data.addProperty("expectedAchievedValue", current);
    data.addProperty("maxPossibleValue", max);
    data.addProperty("currentValueLabel", Store.rupees(current));
    data.addProperty("progressIcon", "");
    return card;
  }

  private JsonObject scheme(String id) {
    for (JsonElement scheme : J.arr(store.data, "targetSchemes")) {
      if (J.str(scheme, "id").equals(id)) {
        return scheme.getAsJsonObject();
      }
    }
    return null;
  }

  private Reply targets(BackendServer.Req request, boolean running) {
    Store.Customer customer = request.customer(request.q("memberId"));
    if (customer == null) {
      return Reply.error(404, "Unknown member");
    }
    long now = request.query.containsKey("currentTime") ? Long.parseLong(request.q("currentTime")) : store.now();
    JsonArray targets = new JsonArray();
    for (JsonElement scheme : J.arr(store.data, "targetSchemes")) {
      if ((now < schemeEnd(store, scheme)) == running) {
        targets.add(schemeMemberTarget(store, customer, scheme.getAsJsonObject()));
      }
    }
    return Reply.rest(J.o("memberId", customer.businessId, "schemeMemberTargets", targets), TargetSchemeResponseDto.class);
  }

  private Reply targetHistory(BackendServer.Req request) {
    String smtId = request.q("smtId", "");
    int colon = smtId.indexOf(':');
    JsonObject scheme = colon < 0 ? null : scheme(smtId.substring(0, colon));
    Store.Customer customer = colon < 0 ? null : store.customerById(smtId.substring(colon + 1));
    if (scheme == null || customer == null) {
      return Reply.error(404, "Unknown scheme member target");
    }
    JsonArray list = new JsonArray();
    for (Map.Entry<Long, BigDecimal> day : schemeDays(store, customer, scheme).entrySet()) {
      list.add(J.o("date", day.getKey(), "labelString", "Purchases", "transactionType", "CREDIT", "value", day.getValue()));
    }
    return Reply.rest(J.o("dailyTransactionResponseList", list, "schemeMemberTargetId", smtId), TargetSchemeHistoryDto.class);
  }

  private Reply targetBySchemeId(BackendServer.Req request) {
    JsonObject scheme = scheme(request.p("schemeId"));
    Store.Customer customer = request.customer(request.p("memberId"));
    if (scheme == null || customer == null) {
      return Reply.error(404, "Unknown scheme or member");
    }
    return Reply.rest(schemeMemberTarget(store, customer, scheme), SchemeMemberTarget.class);
  }

  private Reply targetByMemberTargetId(BackendServer.Req request) {
    String smtId = request.p("smtId");
    int colon = smtId.indexOf(':');
    JsonObject scheme = colon < 0 ? null : scheme(smtId.substring(0, colon));
    Store.Customer customer = colon < 0 ? null : store.customerById(smtId.substring(colon + 1));
    if (scheme == null || customer == null) {
      return Reply.error(404, "Unknown scheme member target");
    }
    return Reply.rest(schemeMemberTarget(store, customer, scheme), SchemeMemberTarget.class);
  }

  // ---- puzzle ----

  private JsonObject puzzleInstance(JsonElement puzzle, Store.Customer customer, JsonObject instance) {
    String gameId = J.str(puzzle, "id");
    JsonObject game = J.o("gameId", gameId, "gameTitle", J.str(puzzle, "title"), "gamePlayTimeMs", J.num(puzzle, "playTimeMs", 60000),
        "gameDefaultStateMessage", J.str(puzzle, "defaultMessage"), "gameWinStateMessage", J.str(puzzle, "win"),
        "gameLoseStateMessage", J.str(puzzle, "lose"), "gameTimeLimitMs", J.num(puzzle, "timeLimitMs", 90000),
        "puzzleImageUrl", store.baseUrl + "puzzle-game/image/" + gameId + ".png",
        "hintImageUrl", store.baseUrl + "puzzle-game/image/" + gameId + ".png");
    boolean eligible;
    synchronized (puzzleRewarded) {
      eligible = !puzzleRewarded.contains(customer.id + ":" + gameId);
    }
    JsonObject reward = J.o("rewardId", J.str(puzzle, "rewardId"), "rewardDefaultStateMessage", J.str(puzzle, "rewardText"),
        "rewardWinStateMessage", eligible ? J.str(puzzle, "rewardText") : "Reward already won",
        "rewardLoseStateMessage", "Solve it to win the reward", "ctaDeeplink", "https://www.shop.example/jumbocash",
        "ctaImageUrl", store.baseUrl + "puzzle-game/image/" + J.str(puzzle, "rewardId") + ".png");
    return J.o("gameInstanceId", instance == null ? null : J.str(instance, "id"), "playerId", customer.id,
        "attemptNumber", instance == null ? 0 : J.num(instance, "attempt", 0), "isEligibleForReward", eligible,
        "game", game, "reward", reward);
  }

  private JsonElement puzzle(String id) {
    for (JsonElement puzzle : J.arr(store.data, "puzzles")) {
      if (J.str(puzzle, "id").equals(id)) {
        return puzzle;
      }
    }
    return null;
  }

  private JsonObject lastInstance(Store.Customer customer, String gameId) {
    JsonObject last = null;
    synchronized (puzzleInstances) {
      for (JsonObject instance : puzzleInstances.values()) {
        if (J.str(instance, "customerId").equals(customer.id) && J.str(instance, "gameId").equals(gameId)) {
          last = instance;
        }
      }
    }
    return last;
  }

  private Reply puzzles(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    if (customer == null) {
      return Reply.error(401, "Unknown customer");
    }
    JsonArray list = new JsonArray();
    for (JsonElement puzzle : J.arr(store.data, "puzzles")) {
      list.add(puzzleInstance(puzzle, customer, lastInstance(customer, J.str(puzzle, "id"))));
    }
    return Reply.rest(J.o("gameRewardList", list), PuzzleListResponse.class);
  }

  private Reply newPuzzle(BackendServer.Req request) {
    Store.Customer customer = request.customer(J.str(request.body(), "customerId"));
    JsonElement puzzle = puzzle(J.str(request.body(), "gameId", ""));
    if (customer == null || puzzle == null) {
      return Reply.error(404, "Unknown player or game");
    }
    JsonObject last = lastInstance(customer, J.str(puzzle, "id"));
    JsonObject instance = J.o("id", store.nextId("PGI"), "customerId", customer.id, "gameId", J.str(puzzle, "id"),
        "attempt", last == null ? 1 : J.num(last, "attempt", 0) + 1, "status", "CREATED");
    synchronized (puzzleInstances) {
      puzzleInstances.put(J.str(instance, "id"), instance);
    }
    return Reply.rest(J.o("gameInstance", puzzleInstance(puzzle, customer, instance)), PuzzleInstanceResponse.class);
  }

  /** Records the play; the first win of a game credits its cash reward. */
  private Reply puzzleStatus(BackendServer.Req request) {
    JsonObject instance;
    synchronized (puzzleInstances) {
      instance = puzzleInstances.get(J.str(request.body(), "gameInstanceId", ""));
    }
    String status = J.str(request.body(), "status");
    if (instance == null || status == null) {
      return Reply.error(404, "Unknown game instance");
    }
    instance.addProperty("status", status);
    Store.Customer customer = store.customerById(J.str(instance, "customerId"));
    JsonElement puzzle = puzzle(J.str(instance, "gameId"));
    if ("WON".equals(status)) {
      boolean first;
      synchronized (puzzleRewarded) {
        first = puzzleRewarded.add(customer.id + ":" + J.str(puzzle, "id"));
      }
      if (first && J.dbl(puzzle, "rewardAmount", 0) > 0) {
        store.addLedger(store.cashLedger, customer, "CREDIT", "Won " + J.str(puzzle, "title"), J.str(instance, "id"),
            Store.money(J.dbl(puzzle, "rewardAmount", 0)));
      }
    }
    return Reply.rest(J.v(status), String.class);
  }

  /**
   * The picture of a puzzle (a 3 x 3 board of tiles in distinct colours, so that each tile can be told
   * apart) or of a reward (one colour).
   */
  private Reply puzzleImage(BackendServer.Req request) {
    String name = request.p("name").replace(".png", "");
    boolean game = puzzle(name) != null;
    boolean reward = false;
    for (JsonElement puzzle : J.arr(store.data, "puzzles")) {
      reward |= name.equals(J.str(puzzle, "rewardId"));
    }
    if (!game && !reward) {
      return Reply.error(404, "No such picture");
    }
    return picture(game ? 3 : 1, name.hashCode());
  }

  /** A PNG of side x side tiles, each in its own colour (hues from the seed), drawn here: there is no image store. */
  static Reply picture(int side, int seed) {
    java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(90, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < 90; y++) {
      for (int x = 0; x < 90; x++) {
        int tile = (y * side / 90) * side + x * side / 90;
        image.setRGB(x, y, java.awt.Color.HSBtoRGB((tile + (seed & 0xff) / 32f) / (side * side), 0.8f, 0.5f + (tile % 2) * 0.4f));
      }
    }
    java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
    try {
      javax.imageio.ImageIO.write(image, "png", png);
    } catch (java.io.IOException e) {
      return Reply.error(500, e.getMessage());
    }
    return Reply.bytes(png.toByteArray(), "image/png");
  }

  // ---- video feed ----

  static JsonObject channel(Store store, String id) {
    for (JsonElement channel : J.arr(store.data, "channels")) {
      if (J.str(channel, "id").equals(id)) {
        return channel.getAsJsonObject();
      }
    }
    return null;
  }

  private int likeCount(JsonElement video) {
    int count = (int) J.num(video, "likes", 0);
    synchronized (likes) {
      for (String like : likes) {
        if (like.endsWith(":" + J.str(video, "id"))) {
          count++;
        }
      }
    }
    return count;
  }

  private int followerCount(JsonObject channel) {
    int count = (int) J.num(channel, "followers", 0);
    synchronized (follows) {
      for (String follow : follows) {
        if (follow.endsWith(":" + J.str(channel, "id"))) {
          count++;
        }
      }
    }
    return count;
  }

  private JsonObject videoItem(JsonElement video, String userId) {
    JsonObject channel = channel(store, J.str(video, "channelId"));
    String videoId = J.str(video, "id");
    boolean liked;
    boolean following;
    synchronized (likes) {
      liked = likes.contains(userId + ":" + videoId);
    }
    synchronized (follows) {
      following = follows.contains(userId + ":" + J.str(channel, "id"));
    }
    JsonArray jpins = J.arr(video, "jpins");
    return J.o(
        "postId", videoId, "postType", "VIDEO", "title", J.str(video, "title"), "description", J.str(video, "title"),
        "postUrl", J.str(video, "videoUrl"), "postPreviewUrl", store.baseUrl + "content-commerce/preview/" + videoId + ".png",
        "postActivity", J.o("numberOfLikes", likeCount(video), "numberOfShares", 0, "numberOfComments", 0),
        "isShareEnabled", true, "isLikesEnabled", true, "isCommentEnabled", false, "isFollowEnabled", true,
        "isChannelClickable", true, "channelName", J.str(channel, "name"), "channelId", J.str(channel, "id"),
        "userActivity", J.o("isLiked", liked, "isFollowing", following),
        "isCallToActionEnabled", jpins.size() > 0,
        "ctaResponse", jpins.size() == 0 ? null : J.o("labelText", "Shop now", "ctaType", "DEEPLINK",
            "ctaUrl", "https://www.shop.example/product-list?jpins=" + String.join(",", strings(jpins)), "ctaTitle", "Shop now"),
        // The quiz opens once the given share of the video is watched (the app counts that itself); it is
        // finished once answered.
        "quizDetails", J.o("quizId", "QZ-" + videoId, "quizStatus", quizAnswered(userId, videoId) ? "QUIZ_FINISHED"
                : J.dbl(video, "quizAfter", 0.5) <= 0 ? "QUIZ_ENABLED" : "QUIZ_DISABLED",
            "enabledAfter", J.dbl(video, "quizAfter", 0.5), "showPopUpAfter", J.dbl(video, "quizAfter", 0.5) + 0.1,
            "potentialRewardValue", J.num(video, "quizReward", 0), "enabledUrl", store.baseUrl + "quiz/icon/enabled.png",
            "resumedURL", store.baseUrl + "quiz/icon/resumed.png", "completedURL", store.baseUrl + "quiz/icon/completed.png",
            "notEnabledURL", store.baseUrl + "quiz/icon/locked.png",
            "promptTitle", "Quick quiz", "promptHeading", "Answer a question about this video", "promptSubHeading", ""),
        "shouldCallCreateShareUrlAPI", true);
  }

  private static List<String> strings(JsonArray array) {
    List<String> list = new ArrayList<>();
    for (JsonElement element : array) {
      list.add(element.getAsString());
    }
    return list;
  }

  private JsonObject feedPage(String userId, String channelId, String postId, int offset, int limit) {
    List<JsonElement> videos = new ArrayList<>();
    for (JsonElement video : J.arr(store.data, "videos")) {
      if (channelId == null || channelId.equals(J.str(video, "channelId"))) {
        videos.add(video);
      }
    }
    // A feed opened on a post starts with that post.
    if (postId != null) {
      for (int i = 0; i < videos.size(); i++) {
        if (postId.equals(J.str(videos.get(i), "id"))) {
          videos.add(0, videos.remove(i));
        }
      }
    }
    JsonArray page = new JsonArray();
    for (int i = offset; i < Math.min(videos.size(), offset + limit); i++) {
      page.add(videoItem(videos.get(i), userId));
    }
    return J.o("data", page, "hasMore", offset + limit < videos.size());
  }

  private Reply channelDetails(BackendServer.Req request) {
    JsonObject channel = channel(store, request.p("channelId"));
    if (channel == null) {
      return Reply.error(404, "Channel not found");
    }
    String userId = request.q("userId", request.customer() == null ? "" : request.customer().id);
    int posts = 0;
    for (JsonElement video : J.arr(store.data, "videos")) {
      posts += J.str(channel, "id").equals(J.str(video, "channelId")) ? 1 : 0;
    }
    boolean following;
    synchronized (follows) {
      following = follows.contains(userId + ":" + J.str(channel, "id"));
    }
    String brandId = J.str(channel, "brandId");
    return Reply.rest(J.o("channelId", J.str(channel, "id"), "channelName", J.str(channel, "name"),
        "description", J.str(channel, "description"), "following", following, "followersCount", followerCount(channel),
        "postsCount", posts, "verification", J.o("verified", J.bool(channel, "verified", false)),
        "callToActionResponseList", brandId == null ? new JsonArray() : J.a(J.o("labelText", "Shop " + store.brandName(brandId),
            "ctaType", "DEEPLINK", "ctaUrl", "https://www.shop.example/browse?node=brand&brandId=" + brandId)),
        "postResponse", feedPage(userId, J.str(channel, "id"), null, 0, 10)), ChannelLandingDetailsResponse.class);
  }

  /** A video's preview picture (one colour a video). */
  private Reply preview(BackendServer.Req request) {
    String videoId = request.p("name").replace(".png", "");
    return video(videoId) == null ? Reply.error(404, "No such video") : picture(1, videoId.hashCode());
  }

  private Reply feed(BackendServer.Req request) {
    String userId = request.q("userId", request.customer() == null ? "" : request.customer().id);
    // The app sends the page number as the offset, and no page size when none is configured.
    int limit = request.qi("limit", 0) > 0 ? request.qi("limit", 0) : 10;
    // An empty channel or post id (the app sends one when it has none) means no channel or post.
    return Reply.rest(feedPage(userId, request.q("channelId", null), request.q("postId", null), request.qi("offset", 0) * limit,
        limit), UserFeedResponse.class);
  }

  private Reply like(BackendServer.Req request) {
    String key = J.str(request.body(), "userId", "") + ":" + J.str(request.body(), "postId", "");
    synchronized (likes) {
      if (J.bool(request.body(), "isLiked", true)) {
        likes.add(key);
      } else {
        likes.remove(key);
      }
    }
    return Reply.rest(J.v(J.bool(request.body(), "isLiked", true) ? "LIKED" : "UNLIKED"), String.class);
  }

  private Reply follow(BackendServer.Req request) {
    String key = J.str(request.body(), "userId", "") + ":" + J.str(request.body(), "channelId", "");
    synchronized (follows) {
      if (J.bool(request.body(), "isFollowing", true)) {
        follows.add(key);
      } else {
        follows.remove(key);
      }
    }
    return Reply.rest(J.v(J.bool(request.body(), "isFollowing", true) ? "FOLLOWING" : "UNFOLLOWED"), String.class);
  }

  /** The link to share: the post's deep link, marked with who shared it. */
  private Reply shareUrl(BackendServer.Req request) {
    String link = J.str(request.body(), "deepLinkUrl", "https://www.shop.example/feed");
    String postId = J.str(request.body(), "shareParameters.postId");
    String sharedBy = J.str(request.body(), "shareParameters.sharedBy");
    StringBuilder url = new StringBuilder(link);
    if (postId != null) {
      url.append(link.contains("?") ? '&' : '?').append("postId=").append(postId);
    }
    if (sharedBy != null) {
      url.append(url.indexOf("?") >= 0 ? '&' : '?').append("sharedBy=").append(sharedBy);
    }
    return Reply.rest(J.v(url.toString()), String.class);
  }

  // ---- quiz: which brand makes a product shown in the video ----

  private boolean quizAnswered(String userId, String videoId) {
    synchronized (quizAnswers) {
      return quizAnswers.containsKey(userId + ":QZ-" + videoId);
    }
  }

  private JsonElement video(String id) {
    for (JsonElement video : J.arr(store.data, "videos")) {
      if (J.str(video, "id").equals(id)) {
        return video;
      }
    }
    return null;
  }

  private Reply quiz(BackendServer.Req request) {
    String quizId = request.q("quizId", "");
    JsonElement video = video(request.q("entityId", quizId.startsWith("QZ-") ? quizId.substring(3) : ""));
    Store.Customer customer = request.customer();
    if (video == null || J.arr(video, "jpins").size() == 0) {
      return Reply.error(404, "Quiz not found");
    }
    Store.Product product = store.product(J.arr(video, "jpins").get(0).getAsString());
    JsonArray options = new JsonArray();
    for (JsonObject brand : store.brands.values()) {
      options.add(J.o("optionID", J.str(brand, "id"), "optionText", J.str(brand, "name")));
    }
    String marked;
    synchronized (quizAnswers) {
      marked = customer == null ? null : quizAnswers.get(customer.id + ":" + quizId);
    }
    long owned;
    synchronized (quizCoins) {
      owned = customer == null ? 0 : quizCoins.getOrDefault(customer.id, 0L);
    }
    // The app marks an answer right or wrong itself, so the right option goes out with the question.
    JsonObject question = J.o("questionID", "Q1", "questionText", "Which brand makes " + product.name + "?",
        "options", options, "correctOptionID", product.brandId, "markedOptionID", marked,
        "rewardValue", J.num(video, "quizReward", 0));
    return Reply.rest(J.o("quizTitle", J.str(video, "title"), "questions", J.a(question),
        "totalPromisedReward", J.num(video, "quizReward", 0), "initialRewardOwned", owned), QuizItemResponse.class);
  }

  private Reply quizAnswer(BackendServer.Req request) {
    String quizId = J.str(request.body(), "quizId", "");
    JsonElement video = video(J.str(request.body(), "entityId", quizId.startsWith("QZ-") ? quizId.substring(3) : ""));
    Store.Customer customer = request.customer();
    if (video == null || customer == null) {
      return Reply.error(404, "Quiz not found");
    }
    String choice = J.str(request.body(), "selectedChoiceId", "");
    synchronized (quizAnswers) {
      quizAnswers.put(customer.id + ":" + quizId, choice);
    }
    Store.Product product = store.product(J.arr(video, "jpins").get(0).getAsString());
    boolean right = product.brandId.equals(choice);
    synchronized (quizCoins) { // a quiz's coins are won once, by its first right answer
      if (right && quizRewarded.add(customer.id + ":" + quizId)) {
        quizCoins.merge(customer.id, J.num(video, "quizReward", 0), Long::sum);
      }
    }
    return Reply.rest(J.o("isCorrect", right), SubmitResponse.class);
  }

  // ---- surveys: rating a completed delivery ----

  static String surveyAnswer(Store store, String entityId) {
    synchronized (store.surveyRatings) {
      return store.surveyRatings.get(entityId);
    }
  }

  private JsonObject ratingSurvey(String entityId, String title) {
    JsonArray options = new JsonArray();
    for (int stars = 1; stars <= 5; stars++) {
      options.add(J.o("id", String.valueOf(stars), "value", String.valueOf(stars), "title", J.o("englishText", stars + " star")));
    }
    JsonObject survey = J.o("surveyId", "SRV-DELIVERY", "title", J.o("englishText", title), "surveyType", "DELIVERY_RATING",
        "submitCtaLabel", J.o("englishText", "Submit"),
        "questions", J.a(
            J.o("id", "RATING", "title", J.o("englishText", "How many stars would you give?"), "questionType", "RATING",
                "key", "rating", "isOptional", false, "options", options),
            J.o("id", "COMMENT", "title", J.o("englishText", "Anything we should improve?"), "questionType", "FREE_TEXT",
                "key", "comment", "isOptional", true, "options", J.a(J.o("id", "TEXT")))),
        "endings", J.a(J.o("id", "THANKS", "title", J.o("englishText", "Thank you for your feedback"))));
    return J.o("surveyBO", survey, "surveyRequestId", "SR-" + entityId, "surveyRequestEntityId", entityId);
  }

  /** The oldest completed delivery of the customer that has no rating yet. */
  private Reply latestSurvey(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    if (customer != null) {
      for (Store.Order order : store.orders(customer)) {
        if ("Completed".equals(store.deliveryStatus(order)) && surveyAnswer(store, order.tripNodeId) == null) {
          return Reply.rest(ratingSurvey(order.tripNodeId, "How was your delivery?"), SurveyWrapper.class);
        }
      }
    }
    return Reply.error(404, "No survey pending");
  }

  private Reply entitySurvey(BackendServer.Req request) {
    Store.Order order = store.order(request.q("entityId", ""));
    if (order == null) {
      return Reply.error(404, "Nothing to rate");
    }
    // The first line the trip still brought: a line cancelled in full was never delivered.
    Store.OrderLine line = order.lines.stream().filter(l -> l.active() > 0).findFirst().orElse(order.lines.get(0));
    return Reply.rest(ratingSurvey(order.tripNodeId, "Rate your delivery of " + store.title(line.product)), SurveyWrapper.class);
  }

  private Reply submitSurvey(BackendServer.Req request) {
    String entityId = J.str(request.body(), "surveyRequestEntityId", "");
    String rating = null;
    for (JsonElement answer : J.arr(request.body(), "submittedAnswers")) {
      if ("RATING".equals(J.str(answer, "questionId"))) {
        JsonArray selected = J.arr(answer, "selectedOptionId");
        rating = selected.size() > 0 ? selected.get(0).getAsString() : J.str(answer, "value");
      }
    }
    if (!"COMPLETE".equals(J.str(request.body(), "status", "COMPLETE")) || rating == null) {
      // Closed unanswered: the delivery keeps the rating it has.
      Store.Order order = store.order(entityId);
      return Reply.rest(order == null ? J.o("tripNodeId", entityId)
          : J.o("tripNodeId", entityId, "rating", OrderApi.rating(store, order)), SubmitSurveyResponse.class);
    }
    synchronized (store.surveyRatings) {
      store.surveyRatings.put(entityId, rating);
    }
    return Reply.rest(J.o("tripNodeId", entityId, "rating", J.o("ratingStatus", "RATED", "title", J.text("Your rating"),
        "value", Float.parseFloat(rating), "maxValue", 5, "ctaLabel", J.text("Rated"))), SubmitSurveyResponse.class);
  }

  // ---- prompts: a nudge for free delivery ----

  private Reply prompt(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    BigDecimal amount = J.at(request.body(), "cartDetails.cartAmount") == null ? BigDecimal.ZERO
        : J.at(request.body(), "cartDetails.cartAmount").getAsBigDecimal();
    BigDecimal threshold = BigDecimal.valueOf(store.setting("freeDeliveryAbove", 1000));
    String promptId = "FREE_DELIVERY";
    boolean dismissed;
    synchronized (dismissedPrompts) {
      dismissed = customer == null || dismissedPrompts.contains(customer.id + ":" + promptId);
    }
    if (dismissed || amount.signum() <= 0 || amount.compareTo(threshold) >= 0) {
      return Reply.rest(new JsonObject(), FetchPromptResponse.class);
    }
    String title = "Add " + Store.rupees(threshold.subtract(amount).setScale(2)) + " more for free delivery";
    String subtext = "Orders above " + Store.rupees(threshold.setScale(2)) + " are delivered free";
    // A card the customer can close (image, two texts and a dismiss button), as the prompt is dismissable.
    JsonObject card = CatalogueApi.node("prompt-card", "IWTTCWD", title, subtext, "PROMPT", promptId, "NONE", null, null);
    // The prompt screen lays out the first card's layout type with the prompt node's own texts.
    JsonObject prompt = CatalogueApi.node("prompt", "TO", title, subtext, "PROMPT", promptId, "NONE", null, J.a(card));
    prompt.addProperty("isDismissable", true);
    prompt.addProperty("dismissRefId", promptId);
    return Reply.rest(J.o("browseResponse", prompt), FetchPromptResponse.class);
  }

  private Reply dismissPrompt(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    List<String> failed = new ArrayList<>();
    for (JsonElement update : J.arr(request.body(), "dismissRequest")) {
      String id = J.str(update, "promptId");
      if (customer != null && id != null) {
        synchronized (dismissedPrompts) {
          dismissedPrompts.add(customer.id + ":" + id);
        }
      } else {
        failed.add(String.valueOf(id));
      }
    }
    // The app reads the answer as the prompts that could not be dismissed.
    return Reply.rest(J.list(failed), Reply.listOf(String.class));
  }

  // ---- shopping assistant ----

  private Reply assistantConfig(BackendServer.Req request) {
    JsonArray suggestions = new JsonArray();
    int index = 0;
    for (JsonElement hint : store.settingList("searchHints")) {
      suggestions.add(J.o("suggestionText", "Show me " + hint.getAsString(), "suggestionId", "S" + index,
          "suggestionIndex", index++, "suggestionImgUrl", ""));
    }
    return Reply.rest(J.o("introductionText", "Hi, I can find products for you.", "assistantPhrase", "Ask me about products",
        "suggestionTexts", suggestions, "hintText", "Type a product or brand", "showLandingPage", true), AiraUiConfig.class);
  }

  private Reply chatHistory(BackendServer.Req request) {
    Store.Customer customer = request.customer(request.q("userId"));
    JsonArray history = new JsonArray();
    if (customer != null) {
      synchronized (chats) {
        List<JsonObject> chat = chats.getOrDefault(customer.id, new ArrayList<>());
        for (int i = chat.size() - 1; i >= 0; i--) { // newest first: the app turns it round to show the chat in order
          history.add(chat.get(i));
        }
      }
    }
    return Reply.rest(history, Reply.listOf(AiraResponse.class));
  }

  /** Answers with the catalogue products that match the words of the message. */
  private Reply chat(BackendServer.Req request) {
    Store.Customer customer = request.customer(J.str(request.body(), "userId"));
    String message = J.str(request.body(), "message", "").trim();
    if (customer == null || message.isEmpty()) {
      return Reply.error(400, "Message and user are required");
    }
    Set<Store.Product> found = new LinkedHashSet<>(store.search(message));
    if (found.isEmpty()) {
      for (String word : message.toLowerCase(Locale.ENGLISH).split("[^a-z0-9]+")) {
        if (word.length() > 2) {
          found.addAll(store.search(word));
        }
      }
    }
    JsonObject answer;
    if (found.isEmpty()) {
      answer = J.o("message", "I could not find products for \"" + message + "\". Try a brand or a product name.",
          "status", "SUCCESS", "error", false, "isFromAssistant", true, "context", message);
    } else {
      CatalogueApi cards = CatalogueApi.forStore(store);
      JsonObject group = CatalogueApi.group("assistant-results", "HSWCT", "Products", null, null, cards.productCards(found));
      answer = J.o("message", "I found " + found.size() + " product" + (found.size() == 1 ? "" : "s") + " for \"" + message + "\".",
          "status", "SUCCESS", "error", false, "isFromAssistant", true, "context", message,
          "browseNode", J.o("pageType", "BROWSE", "browseResponse", CatalogueApi.page("assistant", "Products", "ASSISTANT", J.a(group))));
    }
    synchronized (chats) {
      List<JsonObject> chat = chats.computeIfAbsent(customer.id, id -> new ArrayList<>());
      chat.add(J.o("message", message, "status", "SUCCESS", "error", false, "isFromAssistant", false));
      chat.add(answer);
    }
    return Reply.rest(answer, AiraResponse.class);
  }

  private Reply audioUploadUrl(BackendServer.Req request) {
    String key = "aira-" + store.nextId("AUDIO") + ".m4a";
    return Reply.rest(J.o("bucketName", "audio", "objectKey", key, "preSignedUrl", store.baseUrl + "uploads/audio/" + key),
        AiraAudioPreSignedUrlResponse.class);
  }

  /** There is no speech recogniser here: an uploaded recording is reported as not transcribed. */
  private Reply transcribe(BackendServer.Req request) {
    String key = J.str(request.body(), "bucketName", "") + "/" + J.str(request.body(), "objectKey", "");
    boolean uploaded = store.uploads.containsKey(key);
    return Reply.rest(J.o("status", uploaded ? "UNAVAILABLE" : "NOT_FOUND", "text", null), AiraAudioResponse.class);
  }
}
