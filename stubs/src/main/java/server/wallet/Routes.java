/*
 * Stand-in wallet server: the route table. Every path the app's Retrofit interfaces name is listed in TABLE
 * (method, path, and the reply's shape: obj, list or ok = Successful). Paths with their own rules (login,
 * OTP, accounts, history, transfers, top-ups, bills, requests, tickets, orders) are handled in Handlers, and
 * those of the later groups (contacts, QR, qattah, spend meter, opt-out transfer, marketplace cart) in Rules;
 * the others go to the generic JSON store: POST/PUT keep the body (per customer), GET reads it back,
 * DELETE removes it, and a list-shaped POST searches it. A stored call that carries an amount and ends a
 * payment ("finish", "payment", "order", "topup") also moves the money.
 */
package server.wallet;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.wallet.WalletServer.ApiError;
import server.wallet.WalletServer.Req;

final class Routes {

    /** One handler: gets the request and the caller's session (null on open routes). */
    interface Handler {
        JsonElement handle(Req r, Wallet.Session s);
    }

    static final class Route {
        final String method, template, shape;
        final String[] parts;
        Handler handler;
        boolean open;

        Route(String method, String template, String shape) {
            this.method = method;
            this.template = template;
            this.shape = shape;
            this.parts = template.split("/");
        }

        boolean matches(Req r) {
            String[] p = r.path.split("/");
            if (!method.equals(r.method) || p.length != parts.length) return false;
            for (int i = 0; i < p.length; i++) {
                if (!parts[i].startsWith("{") && !parts[i].equals(p[i])) return false;
            }
            for (int i = 0; i < p.length; i++) {
                if (parts[i].startsWith("{")) r.params.put(parts[i].substring(1, parts[i].length() - 1), p[i]);
            }
            return true;
        }

        /** The generic store's collection: the path without its parameters. */
        String collection() {
            StringBuilder b = new StringBuilder();
            for (String s : parts) if (!s.startsWith("{")) b.append(b.length() == 0 ? "" : "/").append(s);
            return STORE_ALIAS.getOrDefault(b.toString(), b.toString());
        }
    }

    /** Paths that read or write one collection under different names. */
    static final Map<String, String> STORE_ALIAS = Map.of(
            "serviceLine", "serviceLines",
            "marketplace/favourite", "marketplaces/favourites",
            "stc-bill/api/v1/prepaid-bills/saved-accounts", "stc-bill/api/v1/prepaid-bills/saved-accounts",
            "crm/tickets/processTicket", "crm/tickets");

    private final Wallet wallet;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Route> byKey = new HashMap<>();
    private final Rules rules;

    Routes(Wallet wallet) {
        this.wallet = wallet;
        for (String line : TABLE.strip().split("\n")) {
            String[] f = line.trim().split("\\s+");
            Route r = new Route(f[0], f[1], f[2]);
            routes.add(r);
            byKey.put(f[0] + " " + f[1], r);
        }
        new Handlers(wallet, this).register();
        rules = new Rules(wallet, this);
        rules.register();
    }

    /** The handler a route has now, for a rule that adds a case to it. */
    Handler handler(String key) {
        return byKey.get(key).handler;
    }

    /** Gives a listed route its own handler; open routes run without a session. */
    void on(String key, boolean open, Handler h) {
        Route r = byKey.get(key);
        if (r == null) {
            String[] f = key.split(" ", 2);
            r = new Route(f[0], f[1], "obj");
            routes.add(r);
            byKey.put(key, r);
        }
        r.handler = h;
        r.open = open;
    }

    JsonElement dispatch(Req r) {
        if (r.path.startsWith("test-only/")) {
            synchronized (wallet) {
                return testOnly(r);
            }
        }
        Route route = null;
        for (Route candidate : routes) {
            if (candidate.matches(r)) {
                route = candidate;
                break;
            }
        }
        if (route == null) {
            // A path the table does not list yet is served by the generic store as an object; the log names it.
            Wallet.log("unlisted path " + r.method + " /" + r.path + ": served by the generic store");
            route = new Route(r.method, r.path, "obj");
        }
        synchronized (wallet) {
            String token = r.header("X-user-token");
            Wallet.Session s = null;
            if (!route.open) {
                // Reference data may be read before login; everything else needs a live session.
                if (token != null || !"GET".equals(r.method) || route.handler != null) s = wallet.session(token);
            } else if (token != null && wallet.sessions.containsKey(token)) {
                s = wallet.session(token);
            }
            return route.handler != null ? route.handler.handle(r, s) : generic(route, r, s == null ? "" : s.mobile);
        }
    }

    // ---------------------------------------------------------------- generic store

    JsonElement generic(Route route, Req r, String owner) {
        String coll = route.collection();
        String id = r.params.isEmpty() ? null : r.params.values().iterator().next();
        switch (r.method) {
            case "GET": {
                List<JsonObject> items = filter(wallet.items(coll, owner), r, id);
                if ("list".equals(route.shape)) return Json.array(items);
                if ("ok".equals(route.shape)) return Json.of("result", !items.isEmpty());
                if (id != null && items.isEmpty()) return wallet.find(coll, owner, id);
                return items.isEmpty() ? new JsonObject() : items.get(items.size() - 1);
            }
            case "DELETE": {
                JsonObject removed = id == null ? null : wallet.bucket(coll, owner).remove(id);
                if (id != null && removed == null) throw new ApiError(404, Wallet.NOT_FOUND, "Nothing found for " + id);
                if (id == null) wallet.bucket(coll, owner).clear();
                if ("list".equals(route.shape)) return Json.array(wallet.items(coll, owner));
                return "ok".equals(route.shape) || removed == null ? Json.ok() : removed;
            }
            default: {
                if ("list".equals(route.shape) && "POST".equals(r.method) && isSearch(route)) {
                    return Json.array(filter(wallet.items(coll, owner), r, id));
                }
                JsonObject body = r.body.deepCopy();
                r.params.forEach(body::addProperty);
                JsonObject result = pay(route, r, owner, body);
                JsonObject saved = wallet.save(coll, owner, body, "id");
                if ("list".equals(route.shape)) return Json.array(wallet.items(coll, owner));
                if ("ok".equals(route.shape)) return Json.ok();
                if (result != null) {
                    saved.entrySet().forEach(e -> { if (!result.has(e.getKey())) result.add(e.getKey(), e.getValue()); });
                    return result;
                }
                return saved;
            }
        }
    }

    /** A list-shaped POST that looks things up (locations, professions, employers, cities) rather than adding. */
    private static boolean isSearch(Route route) {
        return route.template.contains("init/") || route.template.contains("Search") || route.template.endsWith("cities");
    }

    /** A payment-ending call with an amount debits the paying account (or credits, for a top-up into a pass). */
    private JsonObject pay(Route route, Req r, String owner, JsonObject body) {
        String last = route.parts[route.parts.length - 1].toLowerCase();
        boolean ends = last.equals("finish") || last.equals("payment") || last.equals("order") || last.equals("orders")
                || last.equals("topup") || r.path.contains("/finish/");
        BigDecimal amount = Json.amount(body, "amount", "totalAmount", "price");
        if (!ends || amount == null || owner.isEmpty()) return null;
        Wallet.Txn t = wallet.debit(owner, Json.integer(body, "accountId"), amount, route.collection(),
                "Payment: " + route.collection(), Json.str(body, "merchantId"), Json.str(body, "customerNote"));
        body.addProperty("paymentReference", t.reference);
        body.addProperty("status", "COMPLETED");
        return wallet.txnJson(t);
    }

    /** Keeps the items whose fields agree with every query (and path) value they carry. */
    private static List<JsonObject> filter(List<JsonObject> items, Req r, String id) {
        Map<String, String> want = new HashMap<>(r.query);
        r.params.forEach(want::put);
        if ("GET".equals(r.method) || "POST".equals(r.method)) {
            r.body.entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) want.put(e.getKey(), e.getValue().getAsString()); });
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            boolean ok = true;
            for (Map.Entry<String, String> w : want.entrySet()) {
                String have = Json.str(o, w.getKey());
                if (have != null && !have.equalsIgnoreCase(w.getValue()) && !w.getKey().matches("(?i)offset|limit|page|size|lang.*")) ok = false;
            }
            if (id != null && !o.toString().contains("\"" + id + "\"")) ok = false;
            if (ok) out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- test-only paths (never called by the app)

    private JsonElement testOnly(Req r) {
        String rest = r.path.substring("test-only/".length());
        if (rest.equals("otp") && "GET".equals(r.method)) {
            String mobile = r.arg("mobile");
            JsonArray arr = new JsonArray();
            for (Wallet.Otp o : wallet.otps.values()) {
                if (mobile == null || o.mobile.equals(Wallet.normalise(mobile))) {
                    arr.add(Json.of("mobileNumber", o.mobile, "key", o.key, "value", o.code, "purpose", o.purpose));
                }
            }
            return arr;
        }
        if (rest.equals("bills") && "POST".equals(r.method)) {
            String number = r.arg("billAccountNumber");
            if (number == null || Json.amount(r.body, "amount") == null) throw new ApiError(400, Wallet.BAD_REQUEST, "billAccountNumber and amount are required");
            JsonObject bill = r.body.deepCopy();
            bill.addProperty("dueAmount", Json.money(Json.amount(r.body, "amount")));
            bill.addProperty("billAmount", Json.money(Json.amount(r.body, "amount")));
            bill.addProperty("billAccountNumber", number);
            return wallet.save("bills", "", bill, "billAccountNumber");
        }
        if (rest.equals("paymentCode/charge") && "POST".equals(r.method)) {
            return rules.chargeCode(r.body);
        }
        if (rest.equals("barcode/pay") && "POST".equals(r.method)) {
            return rules.payBarcode(r.body);
        }
        if (rest.equals("ivr") && "POST".equals(r.method)) {
            return answerPending(r, "ivr");
        }
        if (rest.equals("threeds") && "POST".equals(r.method)) {
            // The card issuer's answer to the customer's pending 3-D Secure checks.
            return answerPending(r, Handlers.THREEDS);
        }
        if (rest.equals("nafath") && "POST".equals(r.method)) {
            // The tester's decision on the customer's waiting request (by id, else the latest): COMPLETED or REJECTED.
            String status = r.arg("status") != null ? r.arg("status") : "COMPLETED";
            if (!status.equals("COMPLETED") && !status.equals("REJECTED")) throw new ApiError(400, Wallet.BAD_REQUEST, "Decide COMPLETED or REJECTED");
            JsonObject req = null;
            for (JsonObject q : wallet.bucket("nafath/api/v1/request", Wallet.normalise(r.arg("mobile"))).values()) {
                if (r.arg("id") == null ? "WAITING".equals(Json.str(q, "status")) : r.arg("id").equals(Json.str(q, "requestId"))) req = q;
            }
            if (req == null || !"WAITING".equals(Json.str(req, "status"))) throw new ApiError(404, Wallet.NOT_FOUND, "No verification request is waiting");
            req.addProperty("status", status);
            return req;
        }
        if (rest.equals("ticket/ask") && "POST".equals(r.method)) {
            return rules.askOnTicket(Wallet.normalise(r.arg("mobile")), r.arg("number"), r.body);
        }
        if (rest.startsWith("store/") && "POST".equals(r.method)) {
            return wallet.save(rest.substring("store/".length()), "", r.body, "id");
        }
        throw new ApiError(404, Wallet.NOT_FOUND, "Unknown test-only path");
    }

    /** The tester's answer (accept, unless accept=false) to each of the customer's PENDING entries in the bucket. */
    private JsonArray answerPending(Req r, String bucket) {
        boolean accept = !"false".equalsIgnoreCase(r.arg("accept"));
        JsonArray answered = new JsonArray();
        for (JsonObject entry : wallet.bucket(bucket, Wallet.normalise(r.arg("mobile"))).values()) {
            if ("PENDING".equals(Json.str(entry, "status"))) {
                entry.addProperty("status", accept ? "ACCEPTED" : "REJECTED");
                answered.add(entry);
            }
        }
        return answered;
    }

    /** Every path of the app's API interfaces: method, path, reply shape. */
    static final String TABLE = """
            POST MarketStore/MarketPlace/v1/GenerateJWTToken obj
            POST MarketStore/MarketPlace/v1/ResendSMS ok
            POST MarketStore/MarketPlace/v1/createOrder obj
            DELETE account list
            GET account list
            POST account list
            POST account/default list
            DELETE account/invitation list
            PUT account/invitation list
            GET app/marketplace/api/v2/auth/customer/refresh obj
            GET app/marketplace/api/v2/auth/orders obj
            GET app/marketplace/api/v2/auth/orders/{id} obj
            POST app/marketplace/api/v2/auth/scan ok
            GET app/marketplace/api/v2/auth/search obj
            POST app/marketplace/api/v2/auth/{storeId}/cart obj
            POST app/marketplace/api/v2/auth/{storeId}/cart/{cartCode}/checkout obj
            GET app/marketplace/api/v2/categories obj
            POST app/marketplace/api/v2/customer/login obj
            GET app/marketplace/api/v2/merchant/{merchantId}/store/{storeId} obj
            GET app/marketplace/api/v2/products obj
            GET app/marketplace/api/v2/products/filter obj
            GET app/marketplace/api/v2/products/{id} obj
            GET app/marketplace/api/v2/store/{id} obj
            GET app/marketplace/api/v2/view list
            GET app/marketplace/api/v2/view/store/{storeId} list
            GET app/marketplace/api/v2/view/{id} list
            DELETE apps list
            GET apps list
            POST apps list
            POST auth/forgetPassword/validate ok
            POST auth/forgetPassword/validateBeforeReRegister ok
            DELETE auth/logoff ok
            GET beneficiary list
            GET campaign/v1/card-campaign-status obj
            GET card list
            POST card/delivery/cities list
            GET card/pinrule obj
            POST card/reverseGeocoding obj
            GET card/subscriptions obj
            POST card/subscriptions/subscribe/available-plans obj
            POST card/subscriptions/subscribe/validate obj
            GET card/subscriptions/{id} obj
            POST card/subscriptions/{id}/cancel ok
            GET card/subscriptions/{id}/extra-cashback-promo obj
            POST card/subscriptions/{id}/fee-history obj
            POST card/subscriptions/{id}/update obj
            POST card/subscriptions/{id}/update/finish ok
            GET card/{id}/settings list
            GET card/{id}/settings/limit obj
            POST card/{id}/settings/limit list
            POST card/{id}/settings/source-account list
            GET card/{id}/settings/{settingId} list
            POST card/{id}/settings/{settingId} list
            POST card/{id}/terminate obj
            GET cardSpendAndWin/v1/campaigns/{campaignId}/getPrize obj
            POST cardSpendAndWin/v1/campaigns/{campaignId}/join obj
            GET cardSpendAndWin/v1/getCampaignStatus obj
            POST chat/disconnectChat obj
            POST chat/refreshChat obj
            POST chat/sendMessage obj
            POST chat/startChat obj
            GET cloud-gateway/fawazeer/LeaderBoard obj
            GET cloud-gateway/fawazeer/LeaderBoard/MyScore obj
            GET cloud-gateway/fawazeer/LeaderBoard/StreakAwards obj
            GET cloud-gateway/fawazeer/LeaderBoard/leaderboard-winner-badge-details obj
            PUT cloud-gateway/fawazeer/customer obj
            POST cloud-gateway/fawazeer/customer/agree-to-terms-and-conditions obj
            GET cloud-gateway/fawazeer/customer/agreed-to-terms-and-conditions obj
            GET cloud-gateway/fawazeer/customer/badge obj
            GET cloud-gateway/fawazeer/customer/profile obj
            GET cloud-gateway/fawazeer/dashboard/customer-calendar obj
            GET cloud-gateway/fawazeer/dashboard/game-full-calendar obj
            GET cloud-gateway/fawazeer/leader-board/leaderboard-rewards list
            GET cloud-gateway/fawazeer/lookup/emojis list
            GET cloud-gateway/fawazeer/question/dashboard-questions obj
            GET cloud-gateway/fawazeer/question/question-details obj
            POST cloud-gateway/fawazeer/question/submit-answer obj
            GET cloud-gateway/fawazeer/settings/settings obj
            POST cloud-gateway/payments/contact-transfer obj
            POST cloud-gateway/payments/contact-transfer/genesys-call-request ok
            POST cloud-gateway/payments/contact-transfer/opt-out obj
            GET cloud-gateway/payments/contact-transfer/opt-out-transaction-status obj
            GET cloud-gateway/payments/contact-transfer/purpose-of-transfer list
            GET cloud-gateway/payments/contact-transfer/transaction-status obj
            POST cloud-gateway/payments/contact-transfer/validate obj
            GET cloud-gateway/payments/service-setting list
            GET cloud-gateway/remittance-info/i-dTypes/d-type list
            POST cloud-gateway/remittance-info/remittance-beneficiary-info ok
            POST cloud-gateway/remittance-info/remittance-beneficiary-info/file obj
            DELETE cloud-gateway/remittance-info/remittance-beneficiary-info/file/{SeqId} ok
            GET cloud-gateway/remittance-info/remittance-beneficiary-info/validate-process-key obj
            GET config obj
            GET crm/tickets list
            POST crm/tickets/processTicket/{ticket-number} obj
            GET crm/tickets/{ticket-number} obj
            GET crm/v2/surveys/GetSurvey obj
            POST crm/v2/surveys/SubmitSurvey ok
            POST crm/v2/tickets/CancelTicket obj
            GET crm/v2/tickets/DownloadTicketAttachment obj
            GET crm/v2/tickets/GetAllTicketTypes list
            GET crm/v2/tickets/GetAllTicketsV2 obj
            GET crm/v2/tickets/GetRelatedFields list
            GET crm/v2/tickets/GetRelatedSubCategoryFields list
            GET crm/v2/tickets/GetTicketByNumberV3 obj
            GET crm/v2/tickets/IsEligibile obj
            POST crm/v2/tickets/ReopenTicket obj
            POST crm/v2/tickets/SubmitTicketV2 obj
            POST crm/v2/tickets/UpdateTicketsV2 obj
            POST crm/v2/tickets/UploadAttachment list
            PUT customer/acceptAggrement ok
            POST customer/changeLanguage ok
            POST customer/changePassword ok
            GET customer/checkSTC ok
            POST customer/contact/exist ok
            POST customer/contacts/exist obj
            POST customer/generateBarcode obj
            GET customer/info obj
            GET customer/mostFrequentContact list
            GET customer/nationalAddress obj
            PUT customer/nationalAddress obj
            GET customer/paymentCode list
            POST customer/paymentCode obj
            GET customer/plate list
            POST customer/plate list
            DELETE customer/plate/{plateId} list
            GET customer/publicKey obj
            GET customer/rayah/{rayahType} obj
            POST customer/rayah/{rayahType} ok
            POST customer/v1/update-customer-id obj
            GET customer/v2/accounts obj
            GET customer/v2/cards obj
            GET customer/v2/giftBox list
            GET customer/v2/giftBox/{giftBoxId} obj
            PUT customer/v2/giftBox/{giftBoxId} obj
            GET customer/v2/profile obj
            PUT customer/v2/profile obj
            GET customer/v2/profile/value obj
            POST customer/v3/updateProfileImage obj
            POST eidyaBox/boardDetails/finish ok
            POST eidyaBox/boardDetails/validate obj
            GET eidyaBox/boardDetails/{id} obj
            GET eidyaBox/incomingBoards obj
            GET eidyaBox/myBoards obj
            POST eidyaBox/selectedBox/finish obj
            GET event-pass/v1/balance/{passId} obj
            POST event-pass/v1/create-pass obj
            GET event-pass/v1/events obj
            GET event-pass/v1/events/{eventId} obj
            POST event-pass/v1/pass-type obj
            POST event-pass/v1/send-pass ok
            POST event-pass/v1/topup obj
            GET event-pass/v1/topup-options/{eventId} obj
            POST event-pass/v1/unlink-pass/{passId} ok
            POST event-pass/v1/validate-topup obj
            POST filter-service/api/external/views/decoration obj
            GET game-center/api/v1/collect-eidya obj
            POST game-center/api/v1/collect-eidya obj
            GET game-center/api/v1/collect-eidya/prize list
            POST game-center/api/v1/collect-eidya/validate-prize obj
            GET game-center/api/v1/collect-eidya/{collectEidyaGameId}/stats obj
            GET game-center/reward/api/v1/scan-me-game/leaderboard list
            POST game-center/reward/api/v1/scan-me-game/leaderboard/view ok
            GET game-center/reward/api/v1/scan-me-game/level list
            GET game-center/reward/api/v1/scan-me-game/qr-game-eligibility obj
            GET game-center/reward/api/v1/scan-me-game/qr-profile obj
            POST global/key-value obj
            GET init/customer/financial-statement obj
            POST init/employerSearch list
            POST init/location/city list
            GET init/location/city/{id} list
            POST init/location/country list
            POST init/location/district list
            GET init/location/district/{id} list
            POST init/professionSearch list
            GET init/v2 obj
            PUT marketplace/approval/{marketplaceItemId} obj
            GET marketplace/createSession/{marketplaceItemId} obj
            PUT marketplace/favourite/{marketplaceItemId} ok
            POST marketplace/finishPayment obj
            POST marketplace/items/filter obj
            POST marketplace/items/search obj
            GET marketplace/items/{id} obj
            POST marketplace/orders obj
            GET marketplace/sections list
            POST marketplace/{paymentReference} obj
            POST marketplaces obj
            GET marketplaces/favourites list
            GET moven/moneyPath obj
            GET moven/v1/spend-meter obj
            GET moven/v1/spending-category obj
            POST moven/v1/spending-category/target ok
            GET moven/v1/spending-category/transaction list
            GET musaned/v1/employerLaborInquiry obj
            POST musaned/v1/payment obj
            GET musaned/v1/receipt/{transId} obj
            GET nafath/api/v1/configs obj
            POST nafath/api/v1/request obj
            POST nafath/api/v1/request/status obj
            POST neo-gateway/eidiya23/game obj
            POST neo-gateway/eidiya23/game/cancel ok
            GET neo-gateway/eidiya23/game/game-details obj
            GET neo-gateway/eidiya23/game/received-games list
            GET neo-gateway/eidiya23/game/sent-games list
            GET neo-gateway/eidiya23/lookup/emoji list
            GET neo-gateway/eidiya23/lookup/greeting-messages list
            GET neo-gateway/eidiya23/player/eligible obj
            GET neo-gateway/eidiya23/player/profile obj
            GET neo-gateway/eidiya23/player/total-earnedAmount obj
            POST neo-gateway/eidiya23/player/update-player-info ok
            POST optOut/v1/closeWallet/confirm ok
            GET optOut/v1/closeWallet/validate obj
            POST optOut/v1/contactTransfer/bankCustomerContact obj
            GET optOut/v1/contactTransfer/info obj
            POST optOut/v1/contactTransfer/validate obj
            POST optOut/v1/localTransfer/checkIVRStatus obj
            POST optOut/v1/localTransfer/closeWallet obj
            POST optOut/v1/localTransfer/closeWallet/validate obj
            POST optOut/v1/localTransfer/confirm obj
            GET optOut/v1/localTransfer/info obj
            POST optOut/v1/localTransfer/requestAnotherCall obj
            POST optOut/v1/localTransfer/validate obj
            GET optOut/v1/localTransfer/walletHistory obj
            POST order-service/rest/api/external/orders obj
            GET paymentInbox/channel list
            POST paymentInbox/channel/{channelId} obj
            GET qattah/v1/options obj
            POST qattah/v1/payment obj
            POST qattah/v1/payment/validate obj
            GET qattah/v1/qattahs obj
            POST qattah/v1/qattahs obj
            GET qattah/v1/qattahs/outgoing obj
            POST qattah/v1/qattahs/verify obj
            GET qattah/v1/qattahs/{id} obj
            PUT qattah/v1/qattahs/{id} obj
            PUT qattah/v1/qattahs/{qattahId}/participants obj
            GET qitaf/cashback-settings obj
            PUT qitaf/cashback-settings ok
            GET qitaf/customer-points obj
            POST remittance/estimate/v1 obj
            POST remittance/estimate/v1/rate obj
            GET remittance/init obj
            POST remittance/init/country list
            GET remittance/init/country/v1/{countryId} obj
            GET remittance/init/deliveryOption/{countryId}/{deliveryOptionId} list
            POST remittance/init/fields/{key} list
            POST remittance/init/nationality list
            GET remittance/receiver/v2 list
            POST remittance/receiver/v2 obj
            POST remittance/receiver/v2/transaction obj
            POST remittance/receiver/v2/validate obj
            DELETE remittance/receiver/v2/{receiverId} list
            GET remittance/receiver/v2/{receiverId} obj
            POST remittance/transaction/begin obj
            DELETE remittance/transaction/cancel/v1/{requestId} obj
            GET remittance/transaction/detail/v1 obj
            GET remittance/transaction/detail/{requestId}/receipt obj
            POST remittance/transaction/editPakistanBeneficiary obj
            GET remittance/transaction/pakistanCities obj
            GET remittance/transaction/repeat/{transactionId} obj
            POST remittance/transaction/v1 obj
            GET sawaCards list
            POST securityToken/CreateForgetPasscodeSmsOtp obj
            POST securityToken/SubmitForgetPasscodeSmsOtp obj
            PUT securityToken/keySigning obj
            PUT securityToken/otp obj
            POST securityToken/pin obj
            DELETE serviceLine/{billAccountNumber} obj
            GET serviceLines obj
            GET serviceLines/loyalty list
            GET stc-bill/api/v1/prepaid-bills/categories list
            POST stc-bill/api/v1/prepaid-bills/order ok
            GET stc-bill/api/v1/prepaid-bills/saved-accounts list
            DELETE stc-bill/api/v1/prepaid-bills/saved-accounts/{accountId} ok
            GET stc-bill/api/v1/prepaid-bills/{categoryId}/packages list
            GET support/links obj
            POST transaction obj
            POST transaction/atm/qr obj
            POST transaction/atm/qr/retry obj
            POST transaction/bill/finish obj
            GET transaction/bill/inquiry/{billAccountNumber} obj
            POST transaction/bulk/finish ok
            POST transaction/bulk/inquiry obj
            GET transaction/bulk/list list
            POST transaction/businessPayment/finish obj
            GET transaction/businessPayment/inquiry/{id} obj
            POST transaction/businessPayment/validate obj
            GET transaction/detail/{id} obj
            POST transaction/detail/{id} obj
            GET transaction/eidiya/envelope obj
            POST transaction/gift/finish ok
            GET transaction/gift/initiate obj
            POST transaction/gift/initiate obj
            GET transaction/gift/{giftId}/{envelopeId} obj
            POST transaction/local/finish obj
            POST transaction/local/validate obj
            GET transaction/local/wallets obj
            GET transaction/money/request/cancel/{requestId} ok
            GET transaction/money/request/detail/{requestId} obj
            GET transaction/money/request/dismiss/{requestId} obj
            POST transaction/money/request/finish ok
            POST transaction/money/request/list obj
            POST transaction/money/request/validate obj
            POST transaction/money/send/finish obj
            POST transaction/money/send/reject ok
            GET transaction/money/send/reject/reasons list
            POST transaction/money/send/validate obj
            POST transaction/push/finish obj
            DELETE transaction/push/{paymentReference} ok
            GET transaction/push/{paymentReference} obj
            POST transaction/qr obj
            PUT transaction/qr obj
            POST transaction/qr/create obj
            POST transaction/qr/inquiry obj
            POST transaction/qr/request obj
            POST transaction/qr/v2/inquiry obj
            GET transaction/receipt/{transactionId} obj
            POST transaction/topup/creditCard/csc ok
            POST transaction/topup/creditCard/finish obj
            GET transaction/topup/creditCard/inquiry obj
            GET transaction/topup/creditCard/limit obj
            GET transaction/topup/creditCard/parse obj
            DELETE transaction/topup/creditCard/remove obj
            POST transaction/topup/creditCard/validate obj
            POST transaction/wallet/finish obj
            GET transaction/wallet/inquiry obj
            GET v1/bank/getAll list
            POST v1/customer/close-wallet/confirm ok
            GET v1/customer/close-wallet/options obj
            POST v1/customer/close-wallet/validate obj
            GET v1/customer/mobile-number-verification obj
            POST v1/customer/mobile-number-verification obj
            GET v1/discover/cashWithdrawal list
            GET v1/discover/category/list list
            POST v1/discover/list obj
            POST v1/discover/search obj
            GET v1/transaction/businessPayment/list list
            POST v2/auth/checkCustomerStatus obj
            DELETE v2/auth/unregister ok
            POST v2/auth/unregister obj
            POST v2/card/activate obj
            POST v2/card/activate/finish ok
            POST v2/card/activateVerificationCall obj
            POST v2/card/checkActivateVerificationCallStatus obj
            POST v2/card/checkVerificationCallStatus obj
            POST v2/card/createVerificationCall obj
            POST v2/card/requestAnotherActivateVerificationCall obj
            POST v2/card/requestAnotherCreateVerificationCall obj
            POST v2/card/subscriptions/subscribe obj
            POST v2/card/subscriptions/subscribe/finish obj
            GET v2/customer/kyc obj
            PUT v2/customer/kyc obj
            POST v2/customer/kyc/validate obj
            PUT v2/customer/sharedSecret ok
            POST v2/marketplace/finishPayment obj
            POST v2/remittance/transaction/begin obj
            POST v2/remittance/transaction/finish/v1/{requestId} obj
            POST v2/securityToken/CreateForgetPasscodeSmsOtp obj
            POST v2/securityToken/SubmitForgetPasscodeSmsOtp obj
            GET v3/card/{id} obj
            POST v5/auth/changeMobileNumber obj
            POST v5/auth/changeMobileNumberValidate obj
            POST v5/auth/newDeviceVerification obj
            POST v7/auth/forgetPassword obj
            GET v7/customer obj
            GET v7/customer/idValidation obj
            GET v7/customer/sessionCheck obj
            POST v8/auth/forgetPasswordBeforeReRegister obj
            POST v8/auth/login obj
            POST v8/auth/register obj
            """;
}
