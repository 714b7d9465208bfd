/*
 * Stand-in wallet server: the rules of the groups the network round's interfaces added (ContactsApi,
 * PaymentApi QR and ATM QR, bulk bill payment, card settings, QattahApi bill splitting, SpendingFeed, TransferApi opt-out and
 * local bank transfer, PaymentInboxApi, marketplace products, cart and checkout, ProfileApi, the remittance price estimate,
 * cash withdrawal ways, scanning a customer's or a merchant till's QR code, card products, plans and subscriptions, the card
 * order's and activation's verification calls, Sawa cards and top-up barcodes, prepaid package orders, a Pakistan
 * beneficiary's city, payment codes and push transactions, card spend-and-win campaigns). Bodies and replies use the
 * JSON names of the app's models (ContactExists, Contact, QR, QRTransaction, ATMQR, CreateQattahRequest, QattahDetails,
 * IncomingQattahResponse, SpendMeter, LocalTransferCloseWallet*, LocalTransaction, PaymentInboxChannel,
 * PaymentInboxMessageList, ReadableShoppingCart, AuthResponse, CashWithdrawal, BrasafenCardSubscribe*, SAWACard, Barcode,
 * SubmitOrderRequest, CustomerPaymentCode, CustomerPaymentInquiry, PushTransaction, ...).
 */
package server.wallet;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import server.wallet.WalletServer.ApiError;
import server.wallet.WalletServer.Req;

final class Rules {
    /** The smallest note the cash machines pay out. */
    static final BigDecimal BANKNOTE = new BigDecimal("50");
    static final String PRODUCTS = "app/marketplace/api/v2/products", ORDERS = "app/marketplace/api/v2/auth/orders";
    static final String TICKET_FILES = "crm/v2/tickets/attachments", PENDING_ON_CUSTOMER = "6532937c-6c9a-ee11-b13d-005056be09ca";

    private final Wallet w;
    private final Routes routes;

    /** The key this server signs its JWTs with (HS256), new at each start. */
    private final byte[] jwtKey = new byte[32];

    /** The RSA key pair the app's shared secrets come encrypted with, new at each start. */
    private final KeyPair secretKeys = rsaKeyPair();

    Rules(Wallet wallet, Routes routes) {
        this.w = wallet;
        this.routes = routes;
        new SecureRandom().nextBytes(jwtKey);
    }

    void register() {
        // ------------------------------------------------------------ contacts that have a wallet
        routes.on("POST customer/contacts/exist", false, (r, s) -> {
            JsonArray found = new JsonArray();
            JsonElement in = r.body.get("contacts");
            if (in != null && in.isJsonArray()) {
                for (JsonElement e : in.getAsJsonArray()) {
                    String mobile = e.isJsonObject() ? Json.str(e.getAsJsonObject(), "mobileNumber") : e.isJsonPrimitive() ? e.getAsString() : null;
                    Wallet.Customer c = mobile == null ? null : w.customers.get(Wallet.normalise(mobile));
                    if (c != null) found.add(e.isJsonObject() ? contact(e.getAsJsonObject(), c) : e);
                }
            }
            return Json.of("contacts", found);
        });
        routes.on("POST customer/contact/exist", false, (r, s) -> {
            w.customer(Json.str(r.body, "mobileNumber"));
            return Json.ok();
        });

        // ------------------------------------------------------------ QR: a customer's code, paying it, ATM cash-out
        Routes.Handler createQr = (r, s) -> {
            Wallet.Customer me = w.customer(s.mobile);
            Wallet.Account a = w.account(s.mobile, Json.integer(r.body, "accountId"));
            JsonObject qr = w.save("qr", "", Json.of("mobileNumber", me.mobile, "beneficiaryName", Handlers.displayName(me),
                    "imageUrl", me.imageUrl, "customerType", "REGULAR", "qrType", Json.str(r.body, "amount") != null ? "DYNAMIC" : "STATIC", "type", Json.str(r.body, "type"),
                    "accountId", a.id, "accountUid", a.uid, "amount", Json.str(r.body, "amount"), "status", "PENDING"), "referenceCode");
            qr.addProperty("qr", "QR" + Json.str(qr, "referenceCode"));
            return qrTransaction(qr, s.mobile);
        };
        routes.on("POST transaction/qr/create", false, createQr);
        routes.on("POST transaction/qr/request", false, createQr);
        routes.on("PUT transaction/qr", false, (r, s) -> {
            JsonObject qr = ownQr(r.body, s.mobile);
            if (!s.mobile.equals(Json.str(qr, "mobileNumber"))) throw new ApiError(403, Wallet.BAD_REQUEST, "Only the code's owner can change it");
            BigDecimal amount = Json.amount(r.body, "amount");
            if (amount != null) {
                qr.addProperty("amount", Json.money(Wallet.positive(amount)));
                qr.addProperty("qrType", "DYNAMIC");
            }
            if (Json.str(r.body, "customerNote") != null) qr.addProperty("customerNote", Json.str(r.body, "customerNote"));
            return qrTransaction(qr, s.mobile);
        });
        routes.on("POST transaction/qr", false, (r, s) -> {
            JsonObject qr = ownQr(r.body, s.mobile);
            if ("PAID".equals(Json.str(qr, "status"))) {
                throw new ApiError(400, Wallet.BAD_REQUEST, "This code is already paid");
            }
            BigDecimal amount = Json.amount(qr, "amount") != null ? Json.amount(qr, "amount") : Json.amount(r.body, "amount");
            if (amount == null) throw new ApiError(400, Wallet.INVALID_AMOUNT, "Enter an amount");
            Integer from = Json.integer(r.body, "accountId");
            Wallet.Txn t = w.transfer(s.mobile, from, Json.str(qr, "mobileNumber"), amount,
                    Json.str(r.body, "customerNote") != null ? Json.str(r.body, "customerNote") : Json.str(qr, "customerNote"), "QR_PAYMENT");
            if (Json.str(qr, "amount") != null) qr.addProperty("status", "PAID");
            JsonObject out = qrTransaction(qr, s.mobile);
            out.addProperty("amount", Json.money(amount));
            out.addProperty("paymentReference", t.reference);
            out.addProperty("transactionType", "QR_PAYMENT");
            return out;
        });
        // Scanning a code: the app sends the code's text (QRModel) and gets the payee and the amount, if fixed.
        Routes.Handler inquiry = (r, s) -> {
            JsonObject qr = ownQr(Json.of("qr", Json.str(r.body, "qr"), "referenceCode", Json.str(r.body, "reference")), s.mobile);
            if ("PAID".equals(Json.str(qr, "status"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This code is already paid");
            return qrTransaction(qr, s.mobile);
        };
        routes.on("POST transaction/qr/inquiry", false, inquiry);
        routes.on("POST transaction/qr/v2/inquiry", false, inquiry);
        // The inquiry (retry path) checks the amount against whole notes and offers the amounts on either side; the
        // finish (the confirmation's submit) pays out and answers Successful.
        routes.on("POST transaction/atm/qr/retry", false, (r, s) -> {
            JsonObject out = atmRequest(r, s);
            BigDecimal amount = Json.amount(r.body, "amount");
            Wallet.Account a = w.account(s.mobile, Json.integer(out, "accountId"));
            BigDecimal[] parts = amount == null ? new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ONE} : amount.divideAndRemainder(BANKNOTE);
            if (parts[1].signum() != 0) {
                // The machine pays whole notes only: offer the amounts on either side.
                BigDecimal down = parts[0].multiply(BANKNOTE), up = down.add(BANKNOTE);
                JsonArray offers = new JsonArray();
                for (BigDecimal v : new BigDecimal[] {down, up}) {
                    if (v.signum() > 0 && v.compareTo(a.balance) <= 0) offers.add(Json.of("id", Json.money(v), "name", Json.money(v)));
                }
                out.addProperty("amountChangeRequired", true);
                out.addProperty("roundingDown", Json.money(down));
                out.addProperty("roundingUp", Json.money(up));
                out.add("availableAmounts", offers);
            } else {
                w.checkDebit(s.mobile, a, amount);
                out.addProperty("amount", Json.money(amount));
                out.addProperty("amountChangeRequired", false);
            }
            out.add("sourceAccount", w.accountJson(a));
            return out;
        });
        routes.on("POST transaction/atm/qr", false, (r, s) -> {
            JsonObject out = atmRequest(r, s);
            BigDecimal amount = Wallet.positive(Json.amount(r.body, "amount"));
            if (amount.remainder(BANKNOTE).signum() != 0) {
                throw new ApiError(400, Wallet.INVALID_AMOUNT, "The cash machine pays whole notes of " + Json.money(BANKNOTE));
            }
            w.debit(s.mobile, Json.integer(out, "accountId"), amount, "ATM_WITHDRAWAL", "Cash withdrawal", null, null);
            return Json.ok();
        });

        // ------------------------------------------------------------ bulk bills: the saved service lines paid together
        routes.on("GET transaction/bulk/list", false, (r, s) -> {
            JsonArray lines = new JsonArray();
            for (JsonObject line : w.items("serviceLines", s.mobile)) {
                JsonObject out = line.deepCopy();
                String number = Json.str(line, "billAccountNumber");
                if (number != null && w.bucket("bills", "").containsKey(number)) out.add("billTransaction", w.bill(number));
                out.addProperty("deletable", true);
                lines.add(out);
            }
            return lines;
        });
        routes.on("POST transaction/bulk/inquiry", false, (r, s) -> {
            JsonArray bills = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            JsonElement in = r.body.get("serviceLines");
            if (in != null && in.isJsonArray()) {
                for (JsonElement e : in.getAsJsonArray()) {
                    String number = e.isJsonObject() ? Json.str(e.getAsJsonObject(), "billAccountNumber") : e.getAsString();
                    JsonObject b = w.bill(number);
                    BigDecimal due = new BigDecimal(Json.str(b, "dueAmount"));
                    if (due.signum() == 0) continue;
                    b.addProperty("amount", Json.money(due));
                    bills.add(b);
                    total = total.add(due);
                }
            }
            if (bills.size() == 0) throw new ApiError(400, Wallet.BAD_REQUEST, "None of these bills has an amount due");
            return Json.of("accountId", w.defaultAccount(s.mobile).id, "totalAmount", Json.money(total), "billTransactions", bills);
        });
        routes.on("POST transaction/bulk/finish", false, (r, s) -> {
            JsonElement in = r.body.get("billTransactions");
            if (in == null || !in.isJsonArray() || in.getAsJsonArray().size() == 0) throw new ApiError(400, Wallet.BAD_REQUEST, "No bills to pay");
            // Every bill is checked and the whole sum must be payable before anything is paid.
            List<JsonObject> stored = new ArrayList<>();
            List<BigDecimal> amounts = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : in.getAsJsonArray()) {
                JsonObject b = w.find("bills", "", Json.str(e.getAsJsonObject(), "billAccountNumber"));
                BigDecimal due = new BigDecimal(Json.str(b, "dueAmount"));
                BigDecimal amount = Json.amount(e.getAsJsonObject(), "amount") != null ? Json.amount(e.getAsJsonObject(), "amount") : due;
                if (amount.signum() <= 0 || amount.compareTo(due) > 0) {
                    throw new ApiError(400, Wallet.INVALID_AMOUNT, "Bill " + Json.str(b, "billAccountNumber") + ": the amount due is " + Json.money(due));
                }
                stored.add(b);
                amounts.add(amount);
                total = total.add(amount);
            }
            BigDecimal claimed = Json.amount(r.body, "totalAmount");
            if (claimed != null && claimed.compareTo(total) != 0) throw new ApiError(400, Wallet.INVALID_AMOUNT, "The bills add up to " + Json.money(total));
            Wallet.Account a = w.account(s.mobile, Json.integer(r.body, "accountId"));
            w.checkDebit(s.mobile, a, total);
            for (int i = 0; i < stored.size(); i++) {
                JsonObject b = stored.get(i);
                String number = Json.str(b, "billAccountNumber");
                w.debit(s.mobile, a.id, amounts.get(i), "BILL_PAYMENT", "Bill " + number, number, null);
                b.addProperty("dueAmount", Json.money(new BigDecimal(Json.str(b, "dueAmount")).subtract(amounts.get(i))));
            }
            return Json.ok();
        });

        // ------------------------------------------------------------ card settings: channels, freeze, limit, source account
        routes.on("GET card/{id}/settings", false, (r, s) -> cardSettings(card(r, s), s.mobile, null));
        routes.on("GET card/{id}/settings/{settingId}", false, (r, s) -> cardSettings(card(r, s), s.mobile, r.params.get("settingId")));
        routes.on("POST card/{id}/settings/{settingId}", false, (r, s) -> {
            JsonObject card = live(card(r, s));
            String id = r.params.get("settingId");
            if (!SWITCHES.contains(id)) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown card setting " + id);
            String value = Json.str(r.body, "value");
            if (!"true".equals(value) && !"false".equals(value)) throw new ApiError(400, Wallet.BAD_REQUEST, "A setting is switched on or off");
            if (!"FREEZE".equals(id) && "FROZEN".equals(Json.str(card, "status"))) throw new ApiError(400, Wallet.INVALID_CARD, "Unfreeze the card first");
            if (PIN_SETTINGS.contains(id)) checkPin(card, s.mobile, Json.str(r.body, "pin"));
            switches(card).addProperty(id, value);
            if ("FREEZE".equals(id)) card.addProperty("status", "true".equals(value) ? "FROZEN" : "ACTIVE");
            return cardSettings(card, s.mobile, null);
        });
        routes.on("GET card/{id}/settings/limit", false, (r, s) -> limit(card(r, s), s.mobile));
        routes.on("POST card/{id}/settings/limit", false, (r, s) -> {
            JsonObject card = live(card(r, s));
            JsonObject limit = Json.obj(card, "limit");
            if (limit == null) card.add("limit", limit = Json.of("amount", null, "enabled", false, "usageMonthlyRecurring", true));
            if (r.body.has("enabled")) limit.addProperty("enabled", r.body.get("enabled").getAsBoolean());
            if (r.body.has("usageMonthlyRecurring")) limit.addProperty("usageMonthlyRecurring", r.body.get("usageMonthlyRecurring").getAsBoolean());
            BigDecimal amount = Json.amount(r.body, "amount");
            if (amount != null) limit.addProperty("amount", Json.money(Wallet.positive(amount)));
            if (limit.get("enabled").getAsBoolean() && Json.str(limit, "amount") == null) throw new ApiError(400, Wallet.INVALID_AMOUNT, "Set the limit's amount");
            return cardSettings(card, s.mobile, null);
        });
        routes.on("POST card/{id}/settings/source-account", false, (r, s) -> {
            JsonObject card = live(card(r, s));
            Wallet.Account a = w.account(s.mobile, Json.integer(r.body, "accountId"));
            if (!a.owner.equals(s.mobile)) throw new ApiError(400, Wallet.UNKNOWN_ACCOUNT, "Only your own accounts can pay for the card");
            card.addProperty("sourceAccountId", a.id);
            return cardSettings(card, s.mobile, null);
        });

        // ------------------------------------------------------------ qattah: splitting an amount among contacts
        routes.on("GET qattah/v1/options", false, (r, s) -> Json.of("categories", Json.array(w.items("qattah/v1/categories", ""))));
        routes.on("POST qattah/v1/qattahs/verify", false, (r, s) -> {
            JsonObject out = r.body.deepCopy();
            out.remove("requestParticipants");
            out.add("responseParticipants", split(r.body, "requestParticipants", "participantMobileNumber", "participantAmount",
                    "participantPercentage", s.mobile));
            return out;
        });
        routes.on("POST qattah/v1/qattahs", false, (r, s) -> {
            JsonArray shares = split(r.body, "participants", "mobileNumber", "amount", "percentage", s.mobile);
            JsonArray people = new JsonArray();
            for (JsonElement e : shares) {
                JsonObject p = e.getAsJsonObject();
                people.add(Json.of("qattahParticipantId", Integer.parseInt(w.nextId()), "participantMobileNumber", Json.str(p, "participantMobileNumber"),
                        "participantAmount", Json.str(p, "participantAmount"), "participantPercentage", p.get("participantPercentage"),
                        "paidAmount", "0.00", "status", "PENDING", "isHiddenIncoming", false));
            }
            JsonObject q = Json.of("qattahId", Integer.parseInt(w.nextId()), "qattahName", Json.str(r.body, "qattahName"),
                    "category", category(Json.integer(r.body, "categoryId")), "status", "PENDING", "creatorMobileNumber", s.mobile,
                    "qattahType", Json.str(r.body, "qattahType"), "referenceTransactionId", Json.str(r.body, "referenceTransactionId"),
                    "qattahAmount", Json.money(Json.amount(r.body, "qattahAmount")), "settledAmount", "0.00",
                    "qattahDate", Wallet.DATE.format(Instant.now()), "qattahParticipants", people);
            w.bucket("qattah", "").put(Json.str(q, "qattahId"), q);
            return Json.of("qattahId", q.get("qattahId"));
        });
        routes.on("GET qattah/v1/qattahs", false, (r, s) -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject q : w.items("qattah", "")) {
                JsonObject p = participant(q, s.mobile);
                if (p != null) mine.add(0, incoming(q, p));
            }
            return Json.of("totalRows", mine.size(), "incomingQattahList", Json.array(qattahPage(r, mine)));
        });
        routes.on("GET qattah/v1/qattahs/{id}", false, (r, s) -> details(qattah(r.params.get("id"), s.mobile), s.mobile));
        routes.on("PUT qattah/v1/qattahs/{id}", false, (r, s) -> {
            JsonObject q = qattah(r.params.get("id"), s.mobile);
            if (!s.mobile.equals(Json.str(q, "creatorMobileNumber"))) throw new ApiError(403, Wallet.BAD_REQUEST, "Only the creator can cancel a qattah");
            if (!"CANCEL".equals(Json.str(r.body, "action"))) throw new ApiError(400, Wallet.BAD_REQUEST, "Unknown action");
            open(q);
            q.addProperty("status", "CANCELLED");
            for (JsonElement e : q.getAsJsonArray("qattahParticipants")) {
                JsonObject p = e.getAsJsonObject();
                if ("PENDING".equals(Json.str(p, "status")) || "PARTIALLY_PAID".equals(Json.str(p, "status"))) p.addProperty("status", "CANCELLED");
            }
            return Json.of("action", "CANCEL");
        });
        routes.on("PUT qattah/v1/qattahs/{qattahId}/participants", false, (r, s) -> {
            JsonObject q = open(qattah(r.params.get("qattahId"), s.mobile));
            boolean creator = s.mobile.equals(Json.str(q, "creatorMobileNumber"));
            String action = Json.str(r.body, "action");
            String who = creator ? Json.str(r.body, "participantMobileNumber") : s.mobile;
            JsonObject p = who == null ? null : participant(q, Wallet.normalise(who));
            if (p == null) throw new ApiError(404, Wallet.NOT_FOUND, "No such participant");
            String status = Json.str(p, "status");
            boolean pending = "PENDING".equals(status) || "PARTIALLY_PAID".equals(status);
            if ("REJECT_QATTAH".equals(action) && !creator && pending) {
                p.addProperty("status", "REJECTED");
            } else if ("SETTLE_PAYMENT".equals(action) && creator && pending) {
                // Paid outside the wallet: the creator marks the share as settled.
                p.addProperty("status", "SETTLED");
            } else if ("SEND_REMINDER".equals(action) && creator && pending) {
                Wallet.log("qattah " + Json.str(q, "qattahId") + ": reminder to " + who);
            } else {
                throw new ApiError(400, Wallet.BAD_REQUEST, "This action is not possible now");
            }
            settle(q);
            return Json.of("action", action);
        });
        routes.on("GET qattah/v1/qattahs/outgoing", false, (r, s) -> {
            List<JsonObject> outgoing = new ArrayList<>();
            for (JsonObject o : w.items("qattah", "")) {
                if (!s.mobile.equals(Json.str(o, "creatorMobileNumber"))) continue;
                // A row names its participants by mobile number.
                JsonObject row = o.deepCopy();
                JsonArray numbers = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("qattahParticipants")) numbers.add(Json.str(e.getAsJsonObject(), "participantMobileNumber"));
                row.add("qattahParticipants", numbers);
                outgoing.add(0, row);
            }
            return Json.of("outgoingQattahList", Json.array(qattahPage(r, outgoing)), "totalRows", outgoing.size());
        });
        routes.on("POST qattah/v1/payment/validate", false, (r, s) -> {
            JsonObject q = qattah(Json.str(r.body, "qattahId"), s.mobile);
            BigDecimal amount = share(q, s.mobile, r.body);
            Wallet.Account src = byIndex(s.mobile, Json.integer(r.body, "accountIndex"));
            w.checkDebit(s.mobile, src, amount);
            Wallet.Customer creator = w.customer(Json.str(q, "creatorMobileNumber"));
            JsonObject out = r.body.deepCopy();
            out.addProperty("paidAmount", Json.money(amount));
            out.addProperty("creatorMobileNumber", creator.mobile);
            out.addProperty("creatorName", Handlers.displayName(creator));
            out.addProperty("imageUrl", creator.imageUrl);
            out.addProperty("custType", "Regular");
            out.addProperty("fees", "0.00");
            out.addProperty("tax", "0.00");
            return out;
        });
        routes.on("POST qattah/v1/payment", false, (r, s) -> {
            JsonObject q = qattah(Json.str(r.body, "qattahId"), s.mobile);
            BigDecimal amount = share(q, s.mobile, r.body);
            JsonObject p = participant(q, s.mobile);
            Wallet.Txn t = w.transfer(s.mobile, byIndex(s.mobile, Json.integer(r.body, "accountIndex")).id, Json.str(q, "creatorMobileNumber"),
                    amount, Json.str(r.body, "paymentNote"), "QATTAH_PAYMENT");
            BigDecimal paid = new BigDecimal(Json.str(p, "paidAmount")).add(amount);
            p.addProperty("paidAmount", Json.money(paid));
            p.addProperty("status", paid.compareTo(new BigDecimal(Json.str(p, "participantAmount"))) >= 0 ? "PAID" : "PARTIALLY_PAID");
            p.addProperty("transId", Integer.parseInt(t.id));
            p.addProperty("paymentDate", Wallet.DATE.format(Instant.ofEpochMilli(t.time)));
            p.addProperty("paymentNote", Json.str(r.body, "paymentNote"));
            if (Json.integer(r.body, "purposeOfPayment") != null) p.addProperty("purposeOfPayment", Json.integer(r.body, "purposeOfPayment"));
            settle(q);
            return Json.of("paymentReference", t.reference, "participantStatus", Json.str(p, "status"));
        });

        // ------------------------------------------------------------ spend meter
        routes.on("GET moven/v1/spend-meter", false, (r, s) -> {
            // Spending per month (debits of the customer's own entries); the typical month is the mean of the earlier ones.
            Map<String, BigDecimal> byMonth = new TreeMap<>();
            for (Wallet.Txn t : w.ledger) {
                if (t.owner.equals(s.mobile) && t.delta.signum() < 0) {
                    byMonth.merge(Wallet.DATE.format(Instant.ofEpochMilli(t.time)).substring(0, 7), t.delta.negate(), BigDecimal::add);
                }
            }
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            String now = today.toString().substring(0, 7);
            BigDecimal current = byMonth.getOrDefault(now, BigDecimal.ZERO);
            BigDecimal earlier = BigDecimal.ZERO;
            int months = 0;
            for (Map.Entry<String, BigDecimal> e : byMonth.entrySet()) {
                if (e.getKey().compareTo(now) < 0) {
                    earlier = earlier.add(e.getValue());
                    months++;
                }
            }
            BigDecimal typical = months == 0 ? BigDecimal.ZERO : earlier.divide(BigDecimal.valueOf(months), 0, RoundingMode.HALF_UP);
            double elapsed = (double) today.getDayOfMonth() / today.lengthOfMonth();
            double velocity = typical.signum() == 0 ? 0 : current.doubleValue() / (typical.doubleValue() * elapsed);
            int cur = current.setScale(0, RoundingMode.HALF_UP).intValue();
            return Json.of("pulse", Json.of("currentSpend", cur, "typicalSpend", typical.intValue(), "difference", cur - typical.intValue(),
                    "month", today.getMonthValue(), "year", today.getYear(), "velocity", Math.round(velocity * 100) / 100.0));
        });

        // ------------------------------------------------------------ payment inbox: merchants' messages by channel
        // Messages are reference data (POST /test-only/store/paymentInbox/messages: channelId, channelName, content,
        // date, ...); what a customer has read is kept per customer.
        routes.on("GET paymentInbox/channel", false, (r, s) -> {
            Map<String, JsonObject> channels = new LinkedHashMap<>();
            for (JsonObject m : inbox(s.mobile, null)) {
                JsonObject c = channels.computeIfAbsent(Json.str(m, "channelId"), id -> Json.of("id", id, "name", Json.str(m, "channelName"),
                        "logo", Json.str(m, "channelLogo"), "lastMessage", m, "unreadMessageCount", 0));
                if (!m.get("read").getAsBoolean()) c.addProperty("unreadMessageCount", c.get("unreadMessageCount").getAsInt() + 1);
            }
            return Json.array(new ArrayList<>(channels.values()));
        });
        routes.on("POST paymentInbox/channel/{channelId}", false, (r, s) -> {
            List<JsonObject> all = inbox(s.mobile, r.params.get("channelId"));
            int from = Math.min(Handlers.orElse(Json.integer(r.body, "offset"), 0), all.size());
            List<JsonObject> page = all.subList(from, Math.min(from + INBOX_PAGE, all.size()));
            for (JsonObject m : page) w.bucket("paymentInbox/read", s.mobile).put(Json.str(m, "id"), Json.of("id", Json.str(m, "id")));
            return Json.of("messages", Json.array(page), "offset", from + page.size());
        });

        // ------------------------------------------------------------ local bank transfer (LocalTransaction)
        routes.on("POST transaction/local/validate", false, (r, s) -> {
            JsonObject out = r.body.deepCopy();
            String iban = iban(Json.str(r.body, "beneficiaryAccount"));
            BigDecimal amount = Wallet.positive(Json.amount(r.body, "amount"));
            w.checkDebit(s.mobile, w.account(s.mobile, localAccount(r.body)), amount);
            out.addProperty("beneficiaryAccount", iban);
            out.addProperty("amount", Json.money(amount));
            out.addProperty("bankName", w.bankName(iban));
            out.addProperty("fees", "0.00");
            out.addProperty("tax", "0.00");
            out.addProperty("currency", Wallet.CURRENCY);
            return out;
        });
        routes.on("POST transaction/local/finish", false, (r, s) -> {
            String iban = iban(Json.str(r.body, "beneficiaryAccount"));
            Wallet.Txn t = w.debit(s.mobile, localAccount(r.body), Json.amount(r.body, "amount"), "LOCAL_TRANSFER",
                    "Transfer to " + Json.str(r.body, "beneficiaryName"), iban, Json.str(r.body, "customerNote"));
            if (r.body.has("saveToBeneficary") && r.body.get("saveToBeneficary").getAsBoolean()) {
                w.save("beneficiary", s.mobile, Json.of("beneficiaryName", Json.str(r.body, "beneficiaryName"), "beneficiaryAccount", iban,
                        "bankName", w.bankName(iban)), "id");
            }
            return w.txnJson(t);
        });

        // ------------------------------------------------------------ opt-out: close the wallet into a bank account
        routes.on("POST optOut/v1/localTransfer/closeWallet/validate", false, (r, s) -> {
            String iban = iban(Json.str(r.body, "iban"));
            return Json.of("customerFullName", fullName(w.customer(s.mobile)), "totalAmount", Json.money(total(s.mobile)),
                    "bankName", w.bankName(iban), "fees", "0.00", "vat", "0.00");
        });
        routes.on("POST optOut/v1/localTransfer/closeWallet", false, (r, s) -> {
            String iban = iban(Json.str(r.body, "iban"));
            BigDecimal total = wholeBalance(r.body, s.mobile);
            w.requireOtp(r.header("X-security-token"), s.mobile, "close-wallet");
            String reference = "OPT" + w.nextId();
            closeInto(s.mobile, iban, Json.str(r.body, "beneficiaryName"), reference, total);
            return Json.of("paymentReference", reference);
        });
        routes.on("GET optOut/v1/localTransfer/walletHistory", false, (r, s) -> {
            List<JsonObject> done = w.items("optOut", s.mobile);
            JsonObject last = done.isEmpty() ? null : done.get(done.size() - 1);
            return Json.of("customerFullName", fullName(w.customer(s.mobile)),
                    "totalAmount", last != null ? Json.str(last, "totalAmount") : Json.money(total(s.mobile)),
                    "purposeOfTransfer", last != null ? Json.str(last, "purposeOfTransfer") : null);
        });

        // The later opt-out screens: the transfer waits for the customer to answer a verification call
        // (POST /test-only/ivr?mobile=...), which checkIVRStatus then finds and carries out.
        routes.on("GET optOut/v1/localTransfer/info", false, (r, s) -> Json.of("customerFullName", fullName(w.customer(s.mobile)),
                "balanceFullAmount", total(s.mobile).doubleValue(), "purposeOfTransfer", "CLOSE_WALLET"));
        routes.on("POST optOut/v1/localTransfer/validate", false, (r, s) -> {
            boolean valid = Json.str(r.body, "beneficiaryName") != null;
            try {
                iban(Json.str(r.body, "iban"));
            } catch (ApiError e) {
                valid = false;
            }
            return Json.of("valid", valid);
        });
        routes.on("POST optOut/v1/localTransfer/confirm", false, (r, s) -> {
            String iban = iban(Json.str(r.body, "iban"));
            BigDecimal total = wholeBalance(r.body, s.mobile);
            JsonObject call = w.save("ivr", s.mobile, Json.of("status", "PENDING", "iban", iban, "beneficiaryName", Json.str(r.body, "beneficiaryName"),
                    "amount", Json.money(total), "calls", 1), "paymentReference");
            Wallet.log("verification call to " + s.mobile + " for the transfer " + Json.str(call, "paymentReference")
                    + ": answer with POST /test-only/ivr?mobile=" + s.mobile + "&accept=true");
            return Json.of("paymentReference", Json.str(call, "paymentReference"), "verificationCallRequired", true, "transferStatus", "PENDING",
                    "waitingTimeSec", 60, "pollIntervalSec", 5, "maxRetryCount", IVR_CALLS);
        });
        routes.on("POST optOut/v1/localTransfer/checkIVRStatus", false, (r, s) -> {
            JsonObject call = w.find("ivr", s.mobile, Json.str(r.body, "paymentReference"));
            String status = Json.str(call, "status");
            if ("ACCEPTED".equals(status) && !call.has("done")) {
                BigDecimal amount = new BigDecimal(Json.str(call, "amount"));
                if (amount.compareTo(total(s.mobile)) != 0) throw new ApiError(400, Wallet.INVALID_AMOUNT, "The balance has changed; start again");
                call.addProperty("done", true);
                closeInto(s.mobile, Json.str(call, "iban"), Json.str(call, "beneficiaryName"), Json.str(call, "paymentReference"), amount);
            }
            return Json.of("ivrStatus", status, "waitingTimeSec", 60, "pollIntervalSec", 5, "maxRetryCount", IVR_CALLS);
        });
        routes.on("POST optOut/v1/localTransfer/requestAnotherCall", false, (r, s) -> {
            JsonObject call = w.find("ivr", s.mobile, Json.str(r.body, "paymentReference"));
            if ("ACCEPTED".equals(Json.str(call, "status"))) throw new ApiError(400, Wallet.BAD_REQUEST, "The call was already answered");
            int calls = Json.integer(call, "calls");
            if (calls >= IVR_CALLS) throw new ApiError(400, Wallet.BAD_REQUEST, "No more verification calls can be placed");
            call.addProperty("calls", calls + 1);
            call.addProperty("status", "PENDING");
            Wallet.log("another verification call to " + s.mobile + " for the transfer " + Json.str(call, "paymentReference"));
            return Json.of("waitingTimeSec", 60, "pollIntervalSec", 5, "maxRetryCount", IVR_CALLS - calls - 1);
        });

        // A downgraded customer closes the wallet once no balance is left in it (the balance goes out first).
        routes.on("GET optOut/v1/closeWallet/validate", false, (r, s) -> {
            BigDecimal left = total(s.mobile);
            return Json.of("closeAccountRedirectKey", left.signum() > 0 ? "TRANSFER_BALANCE" : null, "balanceAmount", left.doubleValue());
        });
        Routes.Handler closeEmpty = (r, s) -> {
            if (total(s.mobile).signum() > 0) throw new ApiError(400, Wallet.BAD_REQUEST, "Transfer your balance before closing the wallet");
            w.customers.remove(s.mobile);
            w.closeSessions(s.mobile, null);
            Wallet.log("wallet of " + s.mobile + " closed");
            return Json.ok();
        };
        routes.on("POST optOut/v1/closeWallet/confirm", false, closeEmpty);
        routes.on("POST v1/customer/close-wallet/confirm", false, closeEmpty);
        // The customer service's closing popup: the ways to move a balance out, or the closing once nothing is left.
        Routes.Handler closeOptions = (r, s) -> total(s.mobile).signum() > 0
                ? Json.of("popupType", "TransferMoneyOptions", "title", "Move your balance first", "availableServiceOptions", Json.array(List.of(
                        Json.of("optionType", "WalletToWallet", "title", "To a contact"),
                        Json.of("optionType", "LocalTransferCloseWallet", "title", "To your bank account"))))
                : Json.of("popupType", "CloseAccount", "title", "Close your wallet",
                        "mainAction", Json.of("mainActionType", "CloseAccount", "title", "Close the wallet"));
        routes.on("GET v1/customer/close-wallet/options", false, closeOptions);
        routes.on("POST v1/customer/close-wallet/validate", false, closeOptions);

        // ------------------------------------------------------------ ID verification (rayah): a code to the customer's mobile
        // The demand sends the code; the submit carries it back, and a right one verifies the ID and raises the limit.
        routes.on("GET customer/rayah/{rayahType}", false, (r, s) -> Json.of("otp", w.newOtp(s.mobile, "rayah")));
        routes.on("POST customer/rayah/{rayahType}", false, (r, s) -> {
            JsonObject otp = r.body.has("otp") && r.body.get("otp").isJsonObject() ? r.body.getAsJsonObject("otp") : new JsonObject();
            if (!w.consumeSecurityToken(w.verifyOtp(Json.str(otp, "key"), Json.str(otp, "value")), s.mobile)) {
                throw new ApiError(400, Wallet.BAD_REQUEST, "This code was not sent to you");
            }
            w.customer(s.mobile).idVerified = true;
            return Json.ok();
        });

        // Bring your number: whether the customer's mobile is a line of the network (reference data under
        // customer/network-lines, id = the number).
        routes.on("GET customer/checkSTC", false, (r, s) -> Json.of("result", w.bucket("customer/network-lines", "").containsKey(s.mobile)));

        // ------------------------------------------------------------ phone-number ownership (CustomerMobileVerification*)
        // Who holds each number is reference data (customer/v1/mobile-registry: id = the number, idNumber = its holder's ID
        // number). The check verifies the customer's number when it is registered to the customer's ID; after a failed one
        // the next waits MOBILE_CHECK_WAIT_SECONDS, which the status tells (verificationAvailableTime).
        routes.on("GET v1/customer/mobile-number-verification", false, (r, s) -> {
            Wallet.Customer c = w.customer(s.mobile);
            JsonArray options = new JsonArray();
            if (!c.mobileVerified) {
                options.add(Json.of("optionType", "MobileNumberVerify", "optionTitle", "Verify " + c.mobile));
                options.add(Json.of("optionType", "MobileNumberChange", "optionTitle", "Change your mobile number"));
            }
            return Json.of("mobileVerificationStatus", c.mobileVerified, "verificationAvailableTime",
                    c.mobileVerified || c.mobileCheckAfter <= System.currentTimeMillis() ? null : Wallet.DATE.format(Instant.ofEpochMilli(c.mobileCheckAfter)),
                    "title", c.mobileVerified ? "Your mobile number is verified" : "Verify your mobile number", "descriptionHighlight", c.mobile,
                    "description", "The number must be registered to your ID number", "mobileVerificationOptions", options);
        });
        routes.on("POST v1/customer/mobile-number-verification", false, (r, s) -> {
            Wallet.Customer c = w.customer(s.mobile);
            if (!c.mobileVerified) {
                if (c.mobileCheckAfter > System.currentTimeMillis()) {
                    throw new ApiError(400, Wallet.LIMIT_EXCEEDED, "You can check your number again after " + Wallet.DATE.format(Instant.ofEpochMilli(c.mobileCheckAfter)));
                }
                c.mobileVerified = c.idNumber.equals(Json.str(w.bucket("customer/v1/mobile-registry", "").get(c.mobile), "idNumber"));
                if (!c.mobileVerified) c.mobileCheckAfter = System.currentTimeMillis() + MOBILE_CHECK_WAIT_SECONDS * 1000L;
            }
            return Json.of("mobileVerificationStatus", c.mobileVerified);
        });

        // AccountSelection: the accounts the customer may pay from, with their combined balance.
        routes.on("GET transaction/local/wallets", false, (r, s) -> Json.of("feePayment", false, "amount", Json.money(total(s.mobile)),
                "availableAccounts", w.accountsJson(s.mobile)));

        // ------------------------------------------------------------ support chat: a transcript per chat (no agent here)
        routes.on("POST chat/startChat", false, (r, s) -> {
            JsonObject chat = w.save("chat", s.mobile, Json.of("alias", Json.str(r.body, "accountType"), "secureKey", UUID.randomUUID().toString(),
                    "userId", s.mobile, "messages", new JsonArray(), "ended", false), "chatId");
            return Json.of("alias", Json.str(chat, "alias"), "secureKey", Json.str(chat, "secureKey"), "userId", s.mobile,
                    "chatId", Json.str(chat, "chatId"), "nextPosition", 1);
        });
        Routes.Handler transcript = (r, s) -> {
            JsonObject chat = w.find("chat", s.mobile, Json.str(r.body, "chatId"));
            if (!Json.str(chat, "secureKey").equals(Json.str(r.body, "secureKey"))) throw new ApiError(403, Wallet.BAD_REQUEST, "Unknown chat session");
            JsonArray all = chat.getAsJsonArray("messages");
            boolean ended = chat.get("ended").getAsBoolean();
            if (r.path.endsWith("disconnectChat")) {
                chat.addProperty("ended", true);
                ended = true;
            } else if (r.path.endsWith("sendMessage")) {
                if (ended) throw new ApiError(400, Wallet.BAD_REQUEST, "This chat has ended");
                Wallet.Customer c = w.customer(s.mobile);
                all.add(Json.of("from", Json.of("nickname", Handlers.displayName(c), "participantId", 1, "type", "Client"), "index", all.size() + 1,
                        "type", "Message", "utcTime", System.currentTimeMillis(), "text", Json.str(r.body, "message"),
                        "messageType", Json.str(r.body, "messageType")));
            }
            int from = Math.max(1, Handlers.orElse(Json.integer(r.body, "transcriptPosition"), 1));
            JsonArray out = new JsonArray();
            for (int i = from - 1; i < all.size(); i++) out.add(all.get(i));
            JsonObject reply = Json.of("chatEnded", ended, "statusCode", 0, "alias", Json.str(chat, "alias"), "chatId", Json.str(chat, "chatId"),
                    "nextPosition", all.size() + 1, "monitored", false);
            if (!r.path.endsWith("disconnectChat")) {
                reply.addProperty("secureKey", Json.str(chat, "secureKey"));
                reply.addProperty("userId", s.mobile);
                reply.add("messages", out);
            }
            return reply;
        };
        routes.on("POST chat/sendMessage", false, transcript);
        routes.on("POST chat/refreshChat", false, transcript);
        routes.on("POST chat/disconnectChat", false, transcript);

        // ------------------------------------------------------------ marketplace: sign-in, products, cart, checkout
        // The marketplace's tokens are JWTs for the customer (AppSessionManager reads their expiry): access 15 minutes, refresh 30 days.
        Routes.Handler marketLogin = (r, s) -> {
            String access = jwt(s.mobile, 15 * 60);
            w.bucket("marketTokens", s.mobile).clear();
            w.save("marketTokens", s.mobile, Json.of("accessToken", access), "accessToken");
            return Json.of("customerId", Long.parseLong(w.customer(s.mobile).mobile.replaceAll("\\D", "")), "accessToken", access,
                    "refreshToken", jwt(s.mobile, 30L * 24 * 3600));
        };
        routes.on("POST app/marketplace/api/v2/customer/login", false, marketLogin);
        routes.on("GET app/marketplace/api/v2/auth/customer/refresh", false, marketLogin);
        // A partner web store's session (MarketplaceSession): the listed item (marketplace/items) with a JWT naming the
        // customer that the store's page takes; GenerateJWTToken gives such a token with a new in-app session id.
        routes.on("GET marketplace/createSession/{marketplaceItemId}", false, (r, s) ->
                Json.of("marketplace", w.find("marketplace/items", "", r.params.get("marketplaceItemId")), "token", jwt(s.mobile, 15 * 60)));
        routes.on("POST MarketStore/MarketPlace/v1/GenerateJWTToken", false, (r, s) ->
                Json.of("Token", jwt(s.mobile, 15 * 60), "inAppSessionId", UUID.randomUUID().toString()));
        Routes.Handler products = (r, s) -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : w.items(PRODUCTS, "")) {
                String store = r.arg("store") != null ? r.arg("store") : r.arg("storeId");
                String category = r.arg("category");
                if (store != null && !store.equals(Json.str(p, "storeId"))) continue;
                if (category != null && !p.toString().contains("\"" + category + "\"")) continue;
                all.add(p);
            }
            int count = Math.max(1, r.arg("count") != null ? Integer.parseInt(r.arg("count")) : r.arg("size") != null ? Integer.parseInt(r.arg("size")) : 20);
            int page = Math.max(0, r.arg("page") == null ? 0 : Integer.parseInt(r.arg("page")));
            int from = Math.min(all.size(), page * count);
            return Json.of("content", Json.array(all.subList(from, Math.min(all.size(), from + count))),
                    "totalItems", all.size(), "totalPages", (all.size() + count - 1) / count);
        };
        routes.on("GET app/marketplace/api/v2/products", false, products);
        routes.on("GET app/marketplace/api/v2/products/filter", false, products);
        routes.on("GET app/marketplace/api/v2/products/{id}", false, (r, s) -> w.find(PRODUCTS, "", r.params.get("id")));
        routes.on("POST app/marketplace/api/v2/auth/{storeId}/cart", false, (r, s) -> {
            String store = r.params.get("storeId");
            JsonObject product = w.find(PRODUCTS, "", Json.str(r.body, "product"));
            if (Json.str(product, "storeId") != null && !store.equals(Json.str(product, "storeId"))) {
                throw new ApiError(400, Wallet.BAD_REQUEST, "This product is not sold by store " + store);
            }
            int qty = Json.integer(r.body, "quantity") == null ? 1 : Json.integer(r.body, "quantity");
            if (qty < 1) throw new ApiError(400, Wallet.BAD_REQUEST, "Quantity must be at least 1");
            if (Boolean.FALSE.equals(product.has("available") ? product.get("available").getAsBoolean() : null)) {
                throw new ApiError(400, Wallet.BAD_REQUEST, "This product is not available");
            }
            JsonObject cart = null;
            for (JsonObject c : w.items("carts", s.mobile)) if (store.equals(Json.str(c, "storeId"))) cart = c;
            if (cart == null) {
                cart = w.save("carts", s.mobile, Json.of("storeId", store, "products", new JsonArray()), "code");
                cart.addProperty("id", Long.parseLong(Json.str(cart, "code")));
            }
            BigDecimal price = Json.amount(product, "price", "finalPrice");
            if (price == null) throw new ApiError(400, Wallet.BAD_REQUEST, "This product has no price");
            JsonObject line = null;
            for (JsonElement e : cart.getAsJsonArray("products")) {
                if (Json.str(product, "id").equals(Json.str(e.getAsJsonObject(), "id"))) line = e.getAsJsonObject();
            }
            if (line == null) {
                line = product.deepCopy();
                line.addProperty("quantity", 0);
                cart.getAsJsonArray("products").add(line);
            }
            line.addProperty("quantity", Json.integer(line, "quantity") + qty);
            BigDecimal sub = price.multiply(BigDecimal.valueOf(Json.integer(line, "quantity")));
            line.addProperty("subTotal", sub);
            line.addProperty("displaySubTotal", Json.money(sub) + " " + Wallet.CURRENCY);
            BigDecimal total = BigDecimal.ZERO;
            int count = 0;
            for (JsonElement e : cart.getAsJsonArray("products")) {
                total = total.add(Json.amount(e.getAsJsonObject(), "subTotal"));
                count += Json.integer(e.getAsJsonObject(), "quantity");
            }
            cart.addProperty("quantity", count);
            cart.addProperty("subtotal", total);
            cart.addProperty("total", total);
            cart.addProperty("displaySubTotal", Json.money(total) + " " + Wallet.CURRENCY);
            cart.addProperty("displayTotal", Json.money(total) + " " + Wallet.CURRENCY);
            return cart;
        });
        routes.on("POST app/marketplace/api/v2/auth/{storeId}/cart/{cartCode}/checkout", false, (r, s) -> {
            JsonObject cart = w.bucket("carts", s.mobile).get(r.params.get("cartCode"));
            if (cart == null || !r.params.get("storeId").equals(Json.str(cart, "storeId"))) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown cart");
            BigDecimal total = Json.amount(cart, "total");
            BigDecimal amount = Json.amount(r.body, "amount");
            if (amount != null && amount.compareTo(total) != 0) throw new ApiError(400, Wallet.INVALID_AMOUNT, "The cart total is " + Json.money(total));
            Integer account = null;
            if (Json.str(r.body, "accountNum") != null) {
                for (Wallet.Account a : w.accountsOf(s.mobile)) {
                    if (Json.str(r.body, "accountNum").equals(a.iban) || Json.str(r.body, "accountNum").equals(Integer.toString(a.id))) account = a.id;
                }
                if (account == null) throw new ApiError(404, Wallet.UNKNOWN_ACCOUNT, "Unknown account");
            }
            Wallet.Txn t = w.debit(s.mobile, account, total, "MARKETPLACE", "Order at store " + Json.str(cart, "storeId"), Json.str(cart, "storeId"), null);
            JsonObject order = cart.deepCopy();
            order.addProperty("id", t.id);
            order.addProperty("orderStatus", "PROCESSING");
            order.addProperty("currency", Wallet.CURRENCY);
            order.addProperty("tax", BigDecimal.ZERO);
            order.addProperty("paymentReference", t.reference);
            order.addProperty("datePurchased", Wallet.DATE.format(Instant.ofEpochMilli(t.time)));
            w.bucket(ORDERS, s.mobile).put(t.id, order);
            w.bucket("carts", s.mobile).remove(r.params.get("cartCode"));
            return Json.of("id", t.id);
        });
        routes.on("GET app/marketplace/api/v2/auth/orders", false, (r, s) -> {
            // Newest first; IN_PROGRESS keeps the orders not yet fulfilled, refunded, cancelled or failed.
            List<JsonObject> all = new ArrayList<>();
            boolean inProgress = "IN_PROGRESS".equals(r.arg("status"));
            for (JsonObject o : w.items(ORDERS, s.mobile)) {
                String st = Json.str(o, "orderStatus");
                if (!inProgress || "PROCESSING".equals(st) || "PARTIALLY_FULFILLED".equals(st)) all.add(0, o);
            }
            int size = Math.max(1, r.arg("size") == null ? 20 : Integer.parseInt(r.arg("size")));
            int from = Math.min(all.size(), Math.max(0, r.arg("page") == null ? 0 : Integer.parseInt(r.arg("page"))) * size);
            return Json.of("content", Json.array(all.subList(from, Math.min(all.size(), from + size))), "totalItems", all.size(),
                    "totalPages", (all.size() + size - 1) / size);
        });

        // Item search (FilterItemRequest): the shared items under marketplace/items whose title holds the query and
        // whose id or category is among the asked ones; ActionResultItemsViewShared carries the first match.
        Routes.Handler searchItems = (r, s) -> {
            String query = Json.str(r.body, "query");
            List<String> ids = strings(r.body, "ids"), categories = strings(r.body, "categoryIds");
            for (JsonObject item : w.items("marketplace/items", "")) {
                String title = Json.str(item, "title");
                if (query != null && (title == null || !title.toLowerCase().contains(query.toLowerCase()))) continue;
                if (!ids.isEmpty() && !ids.contains(Json.str(item, "id"))) continue;
                if (!categories.isEmpty() && !categories.contains(Json.str(item, "categoryId"))) continue;
                return Json.of("success", true, "value", Json.of("id", item.get("id"), "title", title));
            }
            return Json.of("success", false, "errorCode", "NOT_FOUND", "message", "No item matches", "value", null);
        };
        routes.on("POST marketplace/items/search", true, searchItems);
        routes.on("POST marketplace/items/filter", true, searchItems);

        // ------------------------------------------------------------ remittance price estimate (RemittanceTransaction)
        // The corridors' rates are reference data (POST /test-only/store/remittance/estimate/v1/rate: countryId,
        // deliveryOptionId, currencyId, exchangeRate = units received per SAR, fee in SAR); VAT is due on the fee.
        routes.on("POST remittance/estimate/v1/rate", false, (r, s) -> {
            JsonObject rate = corridor(r.arg("countryId"), r.arg("deliveryOptionId"), r.arg("currencyId"));
            return Json.of("exchangeRate", Json.str(rate, "exchangeRate"), "fee", Json.str(rate, "fee"));
        });
        routes.on("POST remittance/estimate/v1", false, (r, s) -> {
            JsonObject rate = corridor(Json.str(Json.obj(r.body, "country"), "id"), Json.str(Json.obj(r.body, "deliveryOption"), "id"),
                    Json.str(Json.obj(r.body, "currency"), "id"));
            BigDecimal amount = Wallet.positive(Json.amount(r.body, "amount"));
            BigDecimal perSar = new BigDecimal(Json.str(rate, "exchangeRate"));
            boolean receive = "AMOUNT_TO_RECEIVE".equals(Json.str(r.body, "transferType"));
            // The amount is what the receiver gets (RECEIVE) or the SAR sent (SEND); the other side follows from the rate.
            BigDecimal from = receive ? amount.divide(perSar, 2, RoundingMode.UP) : amount.setScale(2, RoundingMode.HALF_UP);
            BigDecimal to = receive ? amount.setScale(2, RoundingMode.HALF_UP) : from.multiply(perSar).setScale(2, RoundingMode.DOWN);
            BigDecimal fee = new BigDecimal(Json.str(rate, "fee"));
            BigDecimal vat = fee.multiply(new BigDecimal("0.15")).setScale(2, RoundingMode.HALF_UP);
            return Json.of("amountFrom", Json.money(from), "amountTo", Json.money(to), "exchangeRate", Json.str(rate, "exchangeRate"),
                    "fee", Json.money(fee), "vat", Json.money(vat), "totalAmount", Json.money(from.add(fee).add(vat)),
                    "type", receive ? "AMOUNT_TO_RECEIVE" : "AMOUNT_TO_SEND", "requestId", Integer.valueOf(w.nextId()));
        });

        // ------------------------------------------------------------ sending a remittance (RemittanceValidateResult, RemittanceTransaction)
        // A receiver needs a name and a served corridor; the corridor's form fields are reference data (remittance/receiver/v2/
        // fields: key, label, type, required, countryId, deliveryOptionId): the result is VALID once each required one has a
        // value among the receiver's values (key, id = the value), else FIELDS_REQUIRED with the fields. A transfer begins
        // with a receiver (saved, by id, or new): alone it gets the corridor's rate and fee; with an amount it is priced as
        // the estimate is (includeFee takes the fee and VAT out of amountFrom), checked against the balance and kept
        // PENDING under its requestId; a saved receiver in Pakistan needs its city first (code 4000). The finish pays a
        // pending transfer once from the default account (a new receiver marked saveToReceiver is saved then).
        routes.on("POST remittance/receiver/v2/validate", false, (r, s) -> {
            if (Json.str(r.body, "fullName") == null) throw new ApiError(400, Wallet.BAD_REQUEST, "Enter the receiver's full name");
            String country = idOf(r.body, "country"), option = idOf(r.body, "deliveryOption");
            corridor(country, option, idOf(r.body, "currency"));
            JsonArray fields = new JsonArray();
            boolean complete = true;
            for (JsonObject f : w.items(RECEIVER_FIELDS, "")) {
                if (!country.equals(Json.str(f, "countryId")) || !option.equals(Json.str(f, "deliveryOptionId"))) continue;
                fields.add(f);
                boolean given = false;
                if (r.body.has("values") && r.body.get("values").isJsonArray()) {
                    for (JsonElement v : r.body.getAsJsonArray("values")) {
                        given |= Objects.equals(Json.str(f, "key"), Json.str(v.getAsJsonObject(), "key")) && Json.str(v.getAsJsonObject(), "id") != null;
                    }
                }
                complete &= given || !Boolean.parseBoolean(Json.str(f, "required"));
            }
            return Json.of("validationResult", complete ? "VALID" : "FIELDS_REQUIRED", "formFields", complete ? new JsonArray() : fields);
        });
        Routes.Handler begin = (r, s) -> {
            JsonObject receiver = Json.obj(r.body, "receiver");
            if (receiver == null) throw new ApiError(400, Wallet.BAD_REQUEST, "Choose the receiver");
            JsonObject saved = Json.str(receiver, "id") == null ? null : w.bucket("remittance/receiver/v2", s.mobile).get(Json.str(receiver, "id"));
            if (Json.str(receiver, "id") != null && saved == null) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown receiver");
            JsonObject rcv = saved == null ? receiver.deepCopy() : saved.deepCopy();
            receiver.entrySet().forEach(e -> { if (!rcv.has(e.getKey())) rcv.add(e.getKey(), e.getValue()); });
            JsonObject rate = corridor(idOf(rcv, "country"), idOf(rcv, "deliveryOption"), idOf(rcv, "currency"));
            JsonObject out = r.body.deepCopy();
            out.add("receiver", rcv);
            out.addProperty("exchangeRate", Json.str(rate, "exchangeRate"));
            BigDecimal fee = new BigDecimal(Json.str(rate, "fee")), vat = fee.multiply(new BigDecimal("0.15")).setScale(2, RoundingMode.HALF_UP);
            out.addProperty("fee", Json.money(fee));
            out.addProperty("vat", Json.money(vat));
            boolean receive = "AMOUNT_TO_RECEIVE".equals(Json.str(r.body, "type"));
            BigDecimal amount = Json.amount(r.body, receive ? "amountTo" : "amountFrom");
            if (amount == null) return out;
            if (saved != null && PAKISTAN.equals(idOf(rcv, "country")) && Json.str(saved, "cityId") == null) {
                throw new ApiError(400, 4000, "Choose the beneficiary's city first");
            }
            BigDecimal perSar = new BigDecimal(Json.str(rate, "exchangeRate"));
            BigDecimal from = receive ? Wallet.positive(amount).divide(perSar, 2, RoundingMode.UP) : Wallet.positive(amount);
            BigDecimal sent = Boolean.parseBoolean(Json.str(r.body, "includeFee")) && !receive ? Wallet.positive(from.subtract(fee).subtract(vat)) : from;
            BigDecimal total = sent.add(fee).add(vat);
            w.checkDebit(s.mobile, w.defaultAccount(s.mobile), total);
            out.addProperty("amountFrom", Json.money(sent));
            out.addProperty("amountTo", Json.money(receive ? amount : sent.multiply(perSar).setScale(2, RoundingMode.DOWN)));
            out.addProperty("totalAmount", Json.money(total));
            out.addProperty("currency", idOf(rcv, "currency"));
            out.addProperty("requestId", Integer.valueOf(w.nextId()));
            out.addProperty("validationResult", "VALID");
            w.save(REMITTANCES, s.mobile, Json.of("requestId", Json.str(out, "requestId"), "status", "PENDING", "transaction", out), "requestId");
            return out;
        };
        routes.on("POST v2/remittance/transaction/begin", false, begin);
        routes.on("POST remittance/transaction/begin", false, begin);
        routes.on("POST v2/remittance/transaction/finish/v1/{requestId}", false, (r, s) -> {
            JsonObject kept = pendingRemittance(r.params.get("requestId"), s.mobile);
            JsonObject t = kept.getAsJsonObject("transaction"), rcv = t.getAsJsonObject("receiver");
            Wallet.Txn paid = w.debit(s.mobile, null, new BigDecimal(Json.str(t, "totalAmount")), "REMITTANCE",
                    "Remittance to " + Json.str(rcv, "fullName"), Json.str(rcv, "fullName"), Json.str(t, "customerNote"));
            if (Json.str(rcv, "id") == null && Boolean.parseBoolean(Json.str(rcv, "saveToReceiver"))) w.save("remittance/receiver/v2", s.mobile, rcv, "id");
            kept.addProperty("status", "COMPLETED");
            JsonObject detail = Json.of("requestId", Json.str(t, "requestId"), "reference", paid.reference, "transId", Integer.valueOf(paid.id),
                    "status", "COMPLETED", "amountFrom", Json.str(t, "amountFrom"), "amountTo", Json.str(t, "amountTo"),
                    "totalAmount", Json.str(t, "totalAmount"), "fee", Json.str(t, "fee"), "vat", Json.str(t, "vat"),
                    "exchangeRate", Json.str(t, "exchangeRate"), "currency", Wallet.CURRENCY, "receiveCurrency", Json.str(t, "currency"),
                    "receiverId", Json.str(rcv, "id"), "firstName", Json.str(rcv, "fullName"), "type", Json.str(t, "type"),
                    "date", Wallet.DATE.format(Instant.ofEpochMilli(paid.time)), "customerNote", Json.str(t, "customerNote"));
            kept.add("detail", detail);
            return detail;
        });

        // ------------------------------------------------------------ sent remittances (RemittanceTransactionList, RemittanceTransactionDetail)
        // The history lists the customer's paid transfers newest first, from the page's offset (narrowed to one receiver by
        // its receiverId); a detail is found by requestId or transId. A COMPLETED transfer may be cancelled once: its total
        // goes back to the wallet and it stays listed as CANCELLED. Repeating one answers the transfer it began from (receiver,
        // amount, type) without its requestId, for the send-money screen to begin anew.
        Routes.Handler history = (r, s) -> {
            List<JsonObject> sent = new ArrayList<>();
            for (JsonObject kept : w.bucket(REMITTANCES, s.mobile).values()) {
                JsonObject d = Json.obj(kept, "detail");
                String receiverId = Json.str(r.body, "receiverId");
                if (d != null && (receiverId == null || receiverId.equals(Json.str(d, "receiverId")))) sent.add(0, d);
            }
            int offset = Json.integer(r.body, "offset") == null ? 0 : Json.integer(r.body, "offset");
            JsonObject out = Json.of("transactions", Json.array(sent.subList(Math.min(offset, sent.size()), Math.min(offset + 20, sent.size()))),
                    "offset", Integer.valueOf(Math.min(offset + 20, sent.size())));
            if (Json.str(r.body, "receiverId") != null) out.addProperty("receiverId", Json.str(r.body, "receiverId"));
            return out;
        };
        routes.on("POST remittance/transaction/v1", false, history);
        routes.on("POST remittance/receiver/v2/transaction", false, history);
        routes.on("GET remittance/transaction/detail/v1", false, (r, s) -> Json.obj(sentRemittance(s.mobile, r.arg("requestId"), r.arg("transactionId")), "detail"));
        routes.on("DELETE remittance/transaction/cancel/v1/{requestId}", false, (r, s) -> {
            JsonObject kept = sentRemittance(s.mobile, r.params.get("requestId"), null), d = Json.obj(kept, "detail");
            if (!"COMPLETED".equals(Json.str(kept, "status"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This transfer is already " + Json.str(kept, "status"));
            w.credit(s.mobile, null, new BigDecimal(Json.str(d, "totalAmount")), "REMITTANCE_CANCELLED", "Cancelled remittance to " + Json.str(d, "firstName"), Json.str(d, "firstName"));
            kept.addProperty("status", "CANCELLED");
            d.addProperty("status", "CANCELLED");
            return d;
        });
        routes.on("GET remittance/transaction/repeat/{transactionId}", false, (r, s) -> {
            JsonObject again = sentRemittance(s.mobile, null, r.params.get("transactionId")).getAsJsonObject("transaction").deepCopy();
            for (String field : new String[] {"requestId", "validationResult"}) again.remove(field);
            return again;
        });

        // ------------------------------------------------------------ profile
        // ProfileDto: the customer's id, nickname and the session token; UpdateProfileDto changes the nickname.
        Routes.Handler profile = (r, s) -> {
            Wallet.Customer c = w.customer(s.mobile);
            if ("PUT".equals(r.method)) {
                String nick = Json.str(r.body, "nickName");
                if (nick == null) throw new ApiError(400, Wallet.BAD_REQUEST, "A nickname is required");
                c.nickname = nick;
            }
            return Json.of("id", c.mobile, "nickName", c.nickname, "token", s.token);
        };
        routes.on("PUT customer/v2/profile", false, profile);
        routes.on("GET customer/v2/profile/value", false, profile);

        // ------------------------------------------------------------ cash withdrawal points (CashWithdrawal)
        // The ATM networks and the merchants that pay out cash are reference data (POST /test-only/store/v1/discover/cashWithdrawal:
        // id, type ATM or MERCHANT, name, logo). Each way is offered with its logos; the merchants also as the list's filter
        // (SelectItem). A way is open when the default account holds what it pays out at the least: a banknote at an ATM,
        // any amount at a merchant's till; otherwise the option carries the reason.
        routes.on("GET v1/discover/cashWithdrawal", false, (r, s) -> {
            BigDecimal balance = w.defaultAccount(s.mobile).balance;
            JsonArray out = new JsonArray();
            for (String type : new String[] {"ATM", "MERCHANT"}) {
                BigDecimal least = "ATM".equals(type) ? BANKNOTE : new BigDecimal("0.01");
                JsonArray logos = new JsonArray(), filters = new JsonArray();
                for (JsonObject point : w.items("v1/discover/cashWithdrawal", "")) {
                    if (!type.equals(Json.str(point, "type"))) continue;
                    if (Json.str(point, "logo") != null) logos.add(Json.str(point, "logo"));
                    if ("MERCHANT".equals(type)) filters.add(Json.of("id", Json.str(point, "id"), "key", Json.str(point, "id"), "name", Json.str(point, "name"), "enable", true));
                }
                boolean open = balance.compareTo(least) >= 0;
                out.add(Json.of("type", type, "logos", logos, "filterItems", filters, "enable", open, "errorMessage", open ? null
                        : "ATM".equals(type) ? "ATM withdrawals start from " + Json.money(BANKNOTE) + " " + Wallet.CURRENCY + "; your balance is " + Json.money(balance)
                        : "Your balance is empty"));
            }
            return out;
        });

        // ------------------------------------------------------------ ordering a card on a plan (BrasafenCardSubscribe*)
        // The plans are reference data (POST /test-only/store/card/plans: id, name, description, fee before VAT). The order's
        // check (validate) answers the summary with the plan's fee and its VAT, taken at the finish from the fee account
        // (the default one unless the order names another); the finish (Handlers) then issues the card.
        routes.on("POST card/subscriptions/subscribe/available-plans", false, (r, s) -> {
            // The plan offered first (fee) is the cheapest one.
            JsonArray plans = Json.array(w.items(PLANS, ""));
            JsonObject least = null;
            for (JsonObject p : w.items(PLANS, "")) least = least == null || Json.amount(p, "fee").compareTo(Json.amount(least, "fee")) < 0 ? p : least;
            if (least != null) (least = least.deepCopy()).addProperty("selected", true);
            return Json.of("plans", plans, "fee", least, "promoCodesEnabled", false,
                    "vatInfoText", "Fees are charged with 15% VAT", "skip", plans.size() == 0);
        });
        // The order starts (subscribe) with the card products, reference data (POST /test-only/store/card/products: id, name,
        // designs [{id, title, image, requireCardPin, activationCallRequired}]), and the customer's name for the card; a
        // new card is refused while the customer has a live one, an upgrade unless its subscription is live.
        routes.on("POST v2/card/subscriptions/subscribe", false, (r, s) -> {
            if ("true".equals(Json.str(r.body, "subscriptionUpgrade"))) {
                if (!"ACTIVE".equals(subscriptionStatus(subscription(Json.str(r.body, "subscriptionId"), s.mobile)))) {
                    throw new ApiError(400, Wallet.BAD_REQUEST, "The subscription is not active");
                }
            } else {
                noLiveCard(w, s.mobile);
            }
            Wallet.Customer c = w.customer(s.mobile);
            String name = ((c.firstName == null ? "" : c.firstName) + " " + (c.lastName == null ? "" : c.lastName)).trim();
            JsonObject out = r.body.deepCopy();
            out.addProperty("nameOnCard", name.isEmpty() ? null : name);
            out.add("products", Json.array(w.items(PRODUCTS_CARD, "")));
            return out;
        });
        routes.on("POST card/subscriptions/subscribe/validate", false, (r, s) -> {
            String name = Json.str(r.body, "nameOnCard");
            if (name == null || !name.matches("[A-Za-z][A-Za-z .'-]{1,25}")) throw new ApiError(400, Wallet.BAD_REQUEST, "Enter the name on the card in Latin letters (up to 26)");
            noLiveCard(w, s.mobile);
            BigDecimal[] fee = planFee(w, Json.str(r.body, "subscriptionPlanId"));
            Wallet.Account from = w.account(s.mobile, Json.integer(r.body, "feeAccountId"));
            if (from.balance.compareTo(fee[0].add(fee[1])) < 0) {
                throw new ApiError(400, Wallet.INSUFFICIENT_BALANCE, "Insufficient balance for the card's fee (" + Json.money(fee[0].add(fee[1])) + " " + Wallet.CURRENCY + ")");
            }
            JsonObject out = r.body.deepCopy();
            out.addProperty("feeAccountId", from.id);
            out.add("feeAccount", w.accountJson(from));
            out.addProperty("feeAmountText", Json.money(fee[0]) + " " + Wallet.CURRENCY);
            out.addProperty("vatAmountText", Json.money(fee[1]) + " " + Wallet.CURRENCY);
            out.addProperty("subscriptionEndDate", LocalDate.now(ZoneOffset.UTC).plusYears(1).toString());
            return out;
        });

        // ------------------------------------------------------------ the verification call of a card order (CreateCardVerificationCall*)
        // Ordering a card may be confirmed by a verification call the customer answers (POST /test-only/ivr?mobile=..); its
        // reference then goes with the order's finish, which is refused unless the call was accepted. Another call may be
        // asked for up to IVR_CALLS times.
        routes.on("POST v2/card/createVerificationCall", false, (r, s) -> {
            JsonObject call = w.save("ivr", s.mobile, Json.of("status", "PENDING", "purpose", "card", "calls", 1), "id");
            Wallet.log("verification call to " + s.mobile + " for a card order: answer with POST /test-only/ivr?mobile=" + s.mobile);
            return Json.of("verificationCallRequired", true, "verificationCallReference", Json.str(call, "id"), "ivrCallStatus", "IN_PROGRESS",
                    "waitingTimeSec", 60, "pollIntervalSec", 5);
        });
        // The activation's call (ActivateCardVerificationCall*) is placed for a card waiting for activation whose product
        // design says so (activationCallRequired); other cards need none. The activation's finish of such a card is refused
        // until a call for it, named by its reference, was accepted. Status and another call go as the order's do.
        routes.on("POST v2/card/activateVerificationCall", false, (r, s) -> {
            JsonObject card = w.find("card", s.mobile, Json.str(r.body, "accountIndex"));
            if (!"INACTIVE".equals(Json.str(card, "status"))) throw new ApiError(400, Wallet.INVALID_CARD, "The card is not waiting for activation");
            if (!activationCallRequired(card)) return Json.of("verificationCallRequired", false);
            JsonObject call = w.save("ivr", s.mobile, Json.of("status", "PENDING", "purpose", "activation", "cardId", Json.str(card, "cardId"), "calls", 1), "id");
            Wallet.log("verification call to " + s.mobile + " for a card activation: answer with POST /test-only/ivr?mobile=" + s.mobile);
            return Json.of("verificationCallRequired", true, "verificationCallReference", Json.str(call, "id"), "ivrCallStatus", "IN_PROGRESS",
                    "waitingTimeSec", 60, "pollIntervalSec", 5);
        });
        for (String[] step : new String[][] {{"checkVerificationCallStatus", "requestAnotherCreateVerificationCall", "card"},
                {"checkActivateVerificationCallStatus", "requestAnotherActivateVerificationCall", "activation"}}) {
            routes.on("POST v2/card/" + step[0], false, (r, s) -> {
                JsonObject call = cardCall(Json.str(r.body, "verificationCallReference"), s.mobile, step[2]);
                return Json.of("ivrCallStatus", callStatus(call), "waitingTimeSec", 60, "pollIntervalSec", 5, "maxRetryCount", IVR_CALLS - Json.integer(call, "calls"));
            });
            routes.on("POST v2/card/" + step[1], false, (r, s) -> {
                JsonObject call = cardCall(Json.str(r.body, "verificationCallReference"), s.mobile, step[2]);
                if ("ACCEPTED".equals(Json.str(call, "status"))) throw new ApiError(400, Wallet.BAD_REQUEST, "The call was already answered");
                int calls = Json.integer(call, "calls");
                if (calls >= IVR_CALLS) throw new ApiError(400, Wallet.BAD_REQUEST, "No more verification calls can be placed");
                call.addProperty("calls", calls + 1);
                call.addProperty("status", "PENDING");
                return Json.of("verificationCallReference", Json.str(call, "id"), "ivrCallStatus", "IN_PROGRESS", "waitingTimeSec", 60, "pollIntervalSec", 5,
                        "maxRetryCount", IVR_CALLS - calls - 1);
            });
        }
        Routes.Handler finishOrder = routes.handler("POST v2/card/subscriptions/subscribe/finish");
        routes.on("POST v2/card/subscriptions/subscribe/finish", false, (r, s) -> {
            String reference = Json.str(r.body, "verificationCallReference");
            if (reference != null && !"ACCEPTED".equals(Json.str(cardCall(reference, s.mobile, "card"), "status"))) {
                throw new ApiError(400, Wallet.BAD_REQUEST, "The verification call was not accepted");
            }
            JsonElement out = finishOrder.handle(r, s);
            if (reference != null) w.bucket("ivr", s.mobile).remove(reference);
            return out;
        });
        Routes.Handler finishActivation = routes.handler("POST v2/card/activate/finish");
        routes.on("POST v2/card/activate/finish", false, (r, s) -> {
            String reference = Json.str(r.body, "verificationCallReference");
            JsonObject call = reference == null ? null : w.bucket("ivr", s.mobile).get(reference);
            JsonObject card = null;
            for (JsonObject c : w.items("card", s.mobile)) if ("INACTIVE".equals(Json.str(c, "status"))) card = c;
            if (card != null && activationCallRequired(card) && (call == null || !"activation".equals(Json.str(call, "purpose"))
                    || !Json.str(card, "cardId").equals(Json.str(call, "cardId")) || !"ACCEPTED".equals(Json.str(call, "status")))) {
                throw new ApiError(400, Wallet.BAD_REQUEST, "The verification call was not accepted");
            }
            JsonElement out = finishActivation.handle(r, s);
            if (call != null) w.bucket("ivr", s.mobile).remove(reference);
            return out;
        });

        // ------------------------------------------------------------ the card's subscription (BrasafenCardSubscription*)
        // Each card ordered has its subscription, on the plan it was ordered on. Changing the plan is checked first (update:
        // the new plan's fee and VAT against the fee account) and then paid (update/finish); a cancelled subscription
        // takes no more changes.
        routes.on("GET card/subscriptions", false, (r, s) -> {
            JsonArray items = new JsonArray();
            for (JsonObject c : w.items("card", s.mobile)) {
                JsonObject plan = Json.str(c, "plan") == null ? null : w.bucket(PLANS, "").get(Json.str(c, "plan"));
                items.add(Json.of("id", Json.str(c, "subscriptionId"), "status", subscriptionStatus(c), "name", plan == null ? null : Json.str(plan, "name"),
                        "description", plan == null ? null : Json.str(plan, "description")));
            }
            return Json.of("titleText", "Your subscriptions", "items", items);
        });
        routes.on("GET card/subscriptions/{id}", false, (r, s) -> {
            JsonObject c = subscription(r.params.get("id"), s.mobile);
            JsonArray plans = new JsonArray();
            for (JsonObject p : w.items(PLANS, "")) {
                JsonObject o = p.deepCopy();
                o.addProperty("selected", Json.str(p, "id").equals(Json.str(c, "plan")));
                plans.add(o);
            }
            JsonObject plan = Json.str(c, "plan") == null ? null : w.bucket(PLANS, "").get(Json.str(c, "plan"));
            String status = subscriptionStatus(c);
            return Json.of("id", Json.str(c, "subscriptionId"), "name", plan == null ? null : Json.str(plan, "name"), "status", status,
                    "statusText", status, "availablePlans", plans, "cancelEnabled", "ACTIVE".equals(status), "vatInfoText", "Fees are charged with 15% VAT");
        });
        routes.on("POST card/subscriptions/{id}/update", false, (r, s) -> planChange(r, s));
        routes.on("POST card/subscriptions/{id}/update/finish", false, (r, s) -> {
            JsonObject summary = planChange(r, s);
            BigDecimal[] fee = planFee(w, Json.str(r.body, "planId"));
            if (fee[0].signum() > 0) {
                w.debit(s.mobile, summary.get("feeAccountId").getAsInt(), fee[0].add(fee[1]), "CARD_FEE",
                        "Card plan " + Json.str(summary, "planName") + " (VAT " + Json.money(fee[1]) + ")", null, null)
                        .extra.addProperty("subscriptionId", r.params.get("id"));
            }
            subscription(r.params.get("id"), s.mobile).addProperty("plan", Json.str(r.body, "planId"));
            return Json.ok();
        });
        routes.on("POST card/subscriptions/{id}/cancel", false, (r, s) -> {
            JsonObject c = subscription(r.params.get("id"), s.mobile);
            if (!"ACTIVE".equals(subscriptionStatus(c))) throw new ApiError(400, Wallet.BAD_REQUEST, "The subscription is not active");
            c.addProperty("subscriptionCancelled", true);
            return Json.ok();
        });

        // ------------------------------------------------------------ Sawa recharge cards (SAWACard) and top-up barcodes (Barcode)
        // The Sawa cards are reference data (POST /test-only/store/sawaCards: id, title, amount, vat, type, imageUrl); a
        // bill payment of service type SAWA_RECHARGE buys the card of that amount for the phone, from the account chosen
        // (the default one unless named). A top-up barcode (customer/generateBarcode?Amount=) stands for cash the customer
        // pays at a shop, which credits the wallet once (test-only barcode/pay).
        routes.on("GET sawaCards", false, (r, s) -> Json.array(w.items(SAWA, "")));
        Routes.Handler bill = routes.handler("POST transaction/bill/finish");
        routes.on("POST transaction/bill/finish", false, (r, s) -> {
            if (!"SAWA_RECHARGE".equals(Json.str(r.body, "serviceType"))) return bill.handle(r, s);
            BigDecimal amount = Wallet.positive(Json.amount(r.body, "amount"));
            JsonObject card = null;
            for (JsonObject c : w.items(SAWA, "")) if (Json.amount(c, "amount").compareTo(amount) == 0) card = c;
            if (card == null) throw new ApiError(400, Wallet.INVALID_AMOUNT, "There is no Sawa card of " + Json.money(amount) + " " + Wallet.CURRENCY);
            String phone = Json.str(r.body, "phone");
            if (phone == null || !Wallet.normalise(phone).matches("05\\d{8}")) throw new ApiError(400, Wallet.BAD_REQUEST, "Enter the mobile number to recharge");
            Wallet.Txn t = w.debit(s.mobile, Json.integer(r.body, "accountId"), amount, "SAWA_RECHARGE",
                    Json.str(card, "title") + " for " + Wallet.normalise(phone), Wallet.normalise(phone), null);
            return w.txnJson(t);
        });
        routes.on("POST customer/generateBarcode", false, (r, s) -> {
            BigDecimal amount = Json.amount(Json.of("amount", r.arg("Amount")), "amount");
            if (amount == null || amount.compareTo(Handlers.TOPUP_MIN) < 0 || amount.compareTo(Handlers.TOPUP_MAX) > 0) {
                throw new ApiError(400, Wallet.INVALID_AMOUNT, "Top-up amounts run from " + Json.money(Handlers.TOPUP_MIN) + " to " + Json.money(Handlers.TOPUP_MAX));
            }
            StringBuilder code = new StringBuilder();
            while (code.length() < 16) code.append(w.random.nextInt(10));
            w.bucket(BARCODES, "").put(code.toString(), Json.of("barcode", code.toString(), "mobile", s.mobile, "amount", Json.money(amount)));
            return Json.of("barcode", code.toString());
        });

        // ------------------------------------------------------------ prepaid packages (SubmitOrderRequest)
        // The categories and their packages are reference data (POST /test-only/store/stc-bill/api/v1/prepaid-bills/categories:
        // id, Id, Code, Title; .../packages: id, categoryId, ProductCode, Title, Amount = the price with VAT), read through the
        // generic store. An order buys the package for the service number at its price, from the account chosen, and keeps
        // the number among the customer's saved accounts.
        routes.on("POST stc-bill/api/v1/prepaid-bills/order", false, (r, s) -> {
            JsonObject pack = null;
            for (JsonObject p : w.items(PREPAID + "/packages", "")) {
                if (Objects.equals(Json.str(p, "ProductCode"), Json.str(r.body, "productCode"))) pack = p;
            }
            if (pack == null) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown package");
            BigDecimal price = Json.amount(pack, "Amount");
            if (!price.equals(Json.amount(r.body, "totalAmount"))) throw new ApiError(400, Wallet.INVALID_AMOUNT, "The package costs " + Json.money(price) + " " + Wallet.CURRENCY);
            String number = Json.str(r.body, "serviceNumber");
            if (number == null || !Wallet.normalise(number).matches("05\\d{8}")) throw new ApiError(400, Wallet.BAD_REQUEST, "Enter the mobile number to recharge");
            String account = Json.str(r.body, "accountId");
            w.debit(s.mobile, account == null ? null : Integer.valueOf(account), price, "PREPAID_PACKAGE",
                    Json.str(pack, "Title") + " for " + Wallet.normalise(number), Wallet.normalise(number), null);
            w.save(PREPAID + "/saved-accounts", s.mobile, Json.of("id", Wallet.normalise(number), "serviceNumber", Wallet.normalise(number),
                    "categoryCode", Json.str(r.body, "categoryCode"), "title", Json.str(pack, "Title")), "id");
            return Json.ok();
        });

        // ------------------------------------------------------------ a Pakistan beneficiary's city (EditPakistanBeneficiaryRequestBody)
        // The cities are reference data (POST /test-only/store/remittance/transaction/pakistanCities: id, name); the
        // customer's beneficiaries are the receivers the customer added (remittance/receiver/v2). Editing one sets its city,
        // which must be a listed one, named as listed.
        routes.on("GET remittance/transaction/pakistanCities", false, (r, s) -> Json.of("List", Json.array(w.items(CITIES, ""))));
        routes.on("POST remittance/transaction/editPakistanBeneficiary", false, (r, s) -> {
            JsonObject receiver = w.bucket("remittance/receiver/v2", s.mobile).get(Json.str(r.body, "beneficiaryId"));
            if (receiver == null) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown beneficiary");
            JsonObject city = w.bucket(CITIES, "").get(Json.str(r.body, "cityId"));
            if (city == null || !Json.str(city, "name").equalsIgnoreCase(String.valueOf(Json.str(r.body, "cityName")))) {
                throw new ApiError(400, Wallet.BAD_REQUEST, "Choose the beneficiary's city from the list");
            }
            receiver.addProperty("cityId", Json.str(city, "id"));
            receiver.addProperty("cityName", Json.str(city, "name"));
            if (Json.str(r.body, "purposeTransferId") != null) receiver.addProperty("purposeTransferId", Json.str(r.body, "purposeTransferId"));
            return Json.of("result", true);
        });

        // ------------------------------------------------------------ cash-out at a merchant by the till's code (QRTransaction)
        // A merchant's till shows a code for the cash it is to hand out (reference data, POST /test-only/store/qr/cashout:
        // id = the code's text, merchantId, name, amount). Scanning it (transaction/qr/request) answers the merchant and the
        // amount; confirming it (transaction/qr, paid from the payment accounts) takes the amount from the wallet, once.
        // Other codes keep the rules above.
        Routes.Handler request = routes.handler("POST transaction/qr/request");
        routes.on("POST transaction/qr/request", false, (r, s) -> {
            JsonObject till = w.bucket(CASHOUT, "").get(Json.str(r.body, "qr"));
            if (till == null) return request.handle(r, s);
            if (till.has("paidBy")) throw new ApiError(400, Wallet.BAD_REQUEST, "This code is already used");
            JsonObject out = Json.of("qr", Json.str(till, "id"), "referenceCode", Json.str(till, "id"), "customerType", "MERCHANT",
                    "beneficiaryName", Json.str(till, "name"), "merchantId", Json.str(till, "merchantId"), "amount", Json.money(Json.amount(till, "amount")),
                    "transactionType", "CASH_OUT", "infoText", "Cash handed out by " + Json.str(till, "name"));
            out.add("availableAccounts", w.accountsJson(s.mobile));
            return out;
        });
        Routes.Handler pay = routes.handler("POST transaction/qr");
        routes.on("POST transaction/qr", false, (r, s) -> {
            JsonObject till = w.bucket(CASHOUT, "").get(Json.str(r.body, "referenceCode") != null ? Json.str(r.body, "referenceCode") : Json.str(r.body, "qr"));
            if (till == null) return pay.handle(r, s);
            if (till.has("paidBy")) throw new ApiError(400, Wallet.BAD_REQUEST, "This code is already used");
            BigDecimal amount = Json.amount(till, "amount");
            JsonElement accounts = r.body.get("paymentAccounts");
            JsonObject part = accounts != null && accounts.isJsonArray() && accounts.getAsJsonArray().size() == 1 ? accounts.getAsJsonArray().get(0).getAsJsonObject() : null;
            if (part == null || Json.amount(part, "amount") == null || Json.amount(part, "amount").compareTo(amount) != 0) {
                throw new ApiError(400, Wallet.INVALID_AMOUNT, "Take the till's amount (" + Json.money(amount) + ") from one account");
            }
            Wallet.Txn t = w.debit(s.mobile, Json.integer(part, "accountId"), amount, "CASH_OUT", "Cash out at " + Json.str(till, "name"), Json.str(till, "merchantId"), null);
            till.addProperty("paidBy", s.mobile);
            return w.txnJson(t);
        });

        // ------------------------------------------------------------ scanning another customer's QR code to pay it (QRTransaction)
        // The scan sends the code's text to transaction/qr/create: another customer's code (one the payee created, "QR" +
        // its reference) is answered with the payee and the fixed amount, if any; the confirmation (PUT transaction/qr)
        // pays it from the chosen account, a fixed-amount code once. A code the caller owns, or no code, keeps the rules above.
        Routes.Handler create = routes.handler("POST transaction/qr/create");
        routes.on("POST transaction/qr/create", false, (r, s) -> {
            JsonObject qr = othersQr(Json.str(r.body, "qr"), s.mobile);
            if (qr == null) return create.handle(r, s);
            if ("PAID".equals(Json.str(qr, "status"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This code is already paid");
            return qrTransaction(qr, s.mobile);
        });
        Routes.Handler change = routes.handler("PUT transaction/qr");
        routes.on("PUT transaction/qr", false, (r, s) -> {
            JsonObject qr = othersQr(Json.str(r.body, "qr") != null ? Json.str(r.body, "qr") : "QR" + Json.str(r.body, "referenceCode"), s.mobile);
            if (qr == null) return change.handle(r, s);
            if ("PAID".equals(Json.str(qr, "status"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This code is already paid");
            BigDecimal amount = Json.amount(qr, "amount") != null ? Json.amount(qr, "amount") : Json.amount(r.body, "amount");
            if (amount == null) throw new ApiError(400, Wallet.INVALID_AMOUNT, "Enter an amount");
            Integer from = Json.integer(r.body, "accountId");
            JsonElement accounts = r.body.get("paymentAccounts");
            if (from == null && accounts != null && accounts.isJsonArray() && accounts.getAsJsonArray().size() > 0) {
                from = Json.integer(accounts.getAsJsonArray().get(0).getAsJsonObject(), "accountId");
            }
            Wallet.Txn t = w.transfer(s.mobile, from, Json.str(qr, "mobileNumber"), amount, Json.str(r.body, "customerNote"), "QR_PAYMENT");
            if (Json.str(qr, "amount") != null) qr.addProperty("status", "PAID");
            return w.txnJson(t);
        });

        // ------------------------------------------------------------ card spend-and-win campaigns (GetCampaignStatusResponse, Campaign)
        // The campaigns are reference data (POST /test-only/store/cardSpendAndWin/v1/campaigns: id = campaignId, campaignTitle,
        // campaignDesc, campaignStartDate and campaignExpireDate as yyyy-MM-dd, campaignPresentsNo, presentTitle,
        // presentAmount). Before its start a campaign is open to join (campaignStatusId 0), from its start to its expiry it is
        // played (1), then it has ended (2). A customer who joined plays once: the first players win while presents last,
        // and the present's amount is paid into the wallet.
        routes.on("GET cardSpendAndWin/v1/getCampaignStatus", false, (r, s) -> {
            JsonObject live = null;
            for (JsonObject c : w.items(CAMPAIGNS, "")) if (live == null || campaignPhase(c) < 2) live = c;
            if (live == null) throw new ApiError(404, Wallet.NOT_FOUND, "There is no campaign");
            return Json.of("status", w.bucket(CAMPAIGNS + "/joined", "").containsKey(Json.str(live, "id") + "/" + s.mobile) ? 1 : 0,
                    "campaignDetails", campaign(live));
        });
        routes.on("POST cardSpendAndWin/v1/campaigns/{campaignId}/join", false, (r, s) -> {
            JsonObject c = w.find(CAMPAIGNS, "", r.params.get("campaignId"));
            if (campaignPhase(c) != 0) throw new ApiError(400, Wallet.BAD_REQUEST, "The campaign is no longer open to join");
            String key = Json.str(c, "id") + "/" + s.mobile;
            if (w.bucket(CAMPAIGNS + "/joined", "").containsKey(key)) throw new ApiError(400, Wallet.BAD_REQUEST, "You have already joined");
            w.bucket(CAMPAIGNS + "/joined", "").put(key, Json.of("mobile", s.mobile));
            return Json.of("joined", true, "message", "You have joined " + Json.str(c, "campaignTitle"));
        });
        routes.on("GET cardSpendAndWin/v1/campaigns/{campaignId}/getPrize", false, (r, s) -> {
            JsonObject c = w.find(CAMPAIGNS, "", r.params.get("campaignId"));
            String key = Json.str(c, "id") + "/" + s.mobile;
            if (campaignPhase(c) != 1) throw new ApiError(400, Wallet.BAD_REQUEST, "The campaign is not being played");
            if (!w.bucket(CAMPAIGNS + "/joined", "").containsKey(key)) throw new ApiError(400, Wallet.BAD_REQUEST, "Join the campaign to play");
            Map<String, JsonObject> played = w.bucket(CAMPAIGNS + "/played", "");
            if (played.containsKey(key)) throw new ApiError(400, Wallet.BAD_REQUEST, "You have already played");
            boolean won = presentsLeft(c) > 0;
            played.put(key, Json.of("campaignId", Json.str(c, "id"), "won", won));
            if (!won) return Json.of("winnerStatus", false);
            BigDecimal amount = Json.amount(c, "presentAmount");
            if (amount != null && amount.signum() > 0) w.credit(s.mobile, null, amount, "CAMPAIGN_PRESENT", Json.str(c, "presentTitle"), null);
            return Json.of("winnerStatus", true, "campaignPresents", Json.of("presentTitle", Json.str(c, "presentTitle"),
                    "presentAmount", amount == null ? null : amount.doubleValue(), "presentTypeDesc", "CASH"));
        });

        // ------------------------------------------------------------ payment codes (my QR / barcode) and push transactions
        // GET customer/paymentCode issues the customer's codes afresh (CustomerPaymentCode: a QR and a barcode, each live
        // CODE_SECONDS and polled every CODE_POLL_SECONDS); a merchant's till charges a live code once (test-only
        // paymentCode/charge), which leaves a push transaction waiting for the customer. The code's inquiry
        // (POST customer/paymentCode, CustomerPaymentInquiry) answers it; the customer pays it from the accounts
        // chosen (POST transaction/push/finish, PushTransaction.paymentAccounts) or declines it (DELETE transaction/push/{ref}).
        routes.on("GET customer/paymentCode", false, (r, s) -> {
            Map<String, JsonObject> codes = w.bucket(CODES, "");
            codes.values().removeIf(c -> s.mobile.equals(Json.str(c, "mobile")));
            JsonArray out = new JsonArray();
            for (String type : new String[] {"QR", "BARCODE"}) {
                // The barcode is drawn as ITF, which takes an even number of digits.
                StringBuilder code = new StringBuilder(type.equals("QR") ? "PC" : "");
                while (code.length() < 18) code.append(w.random.nextInt(10));
                JsonObject c = Json.of("code", code.toString(), "reference", w.nextId(), "type", type,
                        "timeout", CODE_SECONDS, "interval", CODE_POLL_SECONDS);
                out.add(c.deepCopy());
                c.addProperty("mobile", s.mobile);
                c.addProperty("expires", System.currentTimeMillis() + CODE_SECONDS * 1000L);
                codes.put(code.toString(), c);
            }
            return out;
        });
        routes.on("POST customer/paymentCode", false, (r, s) -> {
            JsonObject code = w.bucket(CODES, "").get(Json.str(r.body, "code"));
            if (code == null || !s.mobile.equals(Json.str(code, "mobile"))) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown payment code");
            JsonObject waiting = null;
            JsonArray done = new JsonArray();
            for (JsonObject p : w.items(PUSH, s.mobile)) {
                if (!Json.str(code, "code").equals(Json.str(p, "code"))) continue;
                if ("PENDING".equals(Json.str(p, "status"))) waiting = push(p, s.mobile);
                if ("COMPLETED".equals(Json.str(p, "status"))) done.add(w.txnJson(w.txn(s.mobile, Json.str(p, "paymentReference"))));
            }
            return Json.of("transactionInfos", done, "pushTransaction", waiting);
        });
        routes.on("GET transaction/push/{paymentReference}", false, (r, s) -> push(pending(r.params.get("paymentReference"), s.mobile), s.mobile));
        routes.on("DELETE transaction/push/{paymentReference}", false, (r, s) -> {
            pending(r.params.get("paymentReference"), s.mobile).addProperty("status", "DECLINED");
            return Json.ok();
        });
        routes.on("POST transaction/push/finish", false, (r, s) -> {
            JsonObject p = pending(Json.str(r.body, "paymentReference"), s.mobile);
            BigDecimal amount = new BigDecimal(Json.str(p, "amount"));
            List<Wallet.Account> from = new ArrayList<>();
            List<BigDecimal> parts = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            JsonElement accounts = r.body.get("paymentAccounts");
            if (accounts != null && accounts.isJsonArray()) {
                for (JsonElement e : accounts.getAsJsonArray()) {
                    Wallet.Account a = w.account(s.mobile, Json.integer(e.getAsJsonObject(), "accountId"));
                    BigDecimal part = Wallet.positive(Json.amount(e.getAsJsonObject(), "amount"));
                    if (a.balance.compareTo(part) < 0) throw new ApiError(400, Wallet.INSUFFICIENT_BALANCE, "Insufficient balance");
                    from.add(a);
                    parts.add(part);
                    sum = sum.add(part);
                }
            }
            if (sum.compareTo(amount) != 0) throw new ApiError(400, Wallet.INVALID_AMOUNT, "Pay the amount the merchant asks (" + Json.money(amount) + ")");
            if (w.availableLimit(s.mobile).compareTo(amount) < 0) throw new ApiError(400, Wallet.LIMIT_EXCEEDED, "This exceeds your monthly limit");
            Wallet.Txn t = null;
            for (int i = 0; i < from.size(); i++) {
                t = w.post(s.mobile, from.get(i), parts.get(i).negate(), "MERCHANT_PAYMENT", "Payment to " + Json.str(p, "beneficiaryName"),
                        Json.str(p, "merchantId"), Json.str(p, "paymentReference"), null);
            }
            p.addProperty("status", "COMPLETED");
            JsonObject out = w.txnJson(t);
            out.addProperty("amount", Json.money(amount));
            return out;
        });

        // ------------------------------------------------------------ changing the mobile number (ChangePhoneNumberApi)
        // The current number may change when no change was made within the wait (isVerified, else the seconds left);
        // the customer, with its sessions, accounts and records, moves to the new number, which must be free.
        routes.on("POST v5/auth/changeMobileNumberValidate", false, (r, s) -> {
            long wait = w.mobileChangeWait(w.customer(s.mobile));
            return Json.of("isVerified", wait == 0, "waitingTimeSec", (int) wait);
        });
        routes.on("POST v5/auth/changeMobileNumber", false, (r, s) -> {
            w.changeMobile(w.customer(s.mobile), Json.str(r.body, "newMobileNumber"));
            return Json.of("result", true);
        });

        // ------------------------------------------------------------ discover / near me (DiscoverList, GeoLocationSearch)
        // Places are reference data (POST /test-only/store/v1/discover/list: id, name, discoverType MERCHANT, ATM or GROUP,
        // location {latitude, longitude}, category {id, name}); their categories too (POST /test-only/store/v1/discover/category/list:
        // id, key, name, discoverType), listed per DiscoverType for the screen's filter. A search keeps the places of its type
        // whose category is among the selected items (all when none are sent), with their distance in km from the centre,
        // nearest first: the list around the centre a page at a time from the offset, the search within the map's box.
        routes.on("GET v1/discover/category/list", false, (r, s) -> {
            String type = r.query.get("DiscoverType");
            JsonArray out = new JsonArray();
            for (JsonObject c : w.items("v1/discover/category/list", "")) {
                if (type != null && !type.equals(Json.str(c, "discoverType"))) continue;
                JsonObject item = c.deepCopy();
                item.addProperty("enable", true);
                out.add(item);
            }
            return out;
        });
        routes.on("POST v1/discover/list", false, (r, s) -> {
            JsonObject filters = Json.obj(r.body, "searchFilters");
            double[] centre = filters == null ? null : point(Json.obj(filters, "centerLocation"));
            if (centre == null) throw new ApiError(400, Wallet.BAD_REQUEST, "Your location is needed to find places near you");
            List<JsonObject> found = places(filters, centre, null, null);
            int offset = Math.max(0, Json.integer(r.body, "offset") == null ? 0 : Json.integer(r.body, "offset"));
            return Json.of("discovers", Json.array(found.subList(Math.min(offset, found.size()), Math.min(offset + DISCOVER_PAGE, found.size()))),
                    "offset", offset);
        });
        routes.on("POST v1/discover/search", false, (r, s) -> {
            JsonObject filters = Json.obj(r.body, "searchFilters");
            double[] tl = filters == null ? null : point(Json.obj(filters, "topLeftLocation"));
            double[] br = filters == null ? null : point(Json.obj(filters, "bottomRightLocation"));
            if (tl == null || br == null) throw new ApiError(400, Wallet.BAD_REQUEST, "Choose the area of the map to search");
            return Json.of("discovers", Json.array(places(filters, point(Json.obj(filters, "centerLocation")), tl, br)), "offset", 0);
        });

        // ------------------------------------------------------------ remittance additional info (RemittanceAdditionalInfo*)
        // A transfer that needs the beneficiary's details has a process key (reference data: POST /test-only/store/
        // cloud-gateway/remittance-info/process-keys: id = the process key, transactionID, remittanceInfoID). While the
        // key is PENDING the customer uploads the ID's pictures (multipart: ProcessKey and the file; each file is kept
        // under the key with its sequence number, document id and reference), deletes them by sequence number and
        // document id, then submits the details naming the kept front and back files; the key is then SUBMITTED.
        // The ID types are reference data (cloud-gateway/remittance-info/i-dTypes/d-type: id, name, nameAr).
        routes.on("GET cloud-gateway/remittance-info/remittance-beneficiary-info/validate-process-key", false, (r, s) -> {
            JsonObject key = processKey(r.arg("ProcessKey"));
            return Json.of("id", Json.str(key, "id"), "transactionID", Json.str(key, "transactionID"), "remittanceInfoID",
                    Json.str(key, "remittanceInfoID"), "processKey", Json.str(key, "id"), "processKeyStatus", keyStatus(key));
        });
        routes.on("POST cloud-gateway/remittance-info/remittance-beneficiary-info/file", false, (r, s) -> {
            JsonObject key = pendingKey(Json.str(r.body, "ProcessKey"));
            JsonObject file = null;
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has("fileName")) file = e.getValue().getAsJsonObject();
            }
            if (file == null || Json.integer(file, "size") == null || Json.integer(file, "size") == 0) {
                throw new ApiError(400, Wallet.BAD_REQUEST, "Choose the picture to upload");
            }
            Map<String, JsonObject> files = w.bucket(INFO_FILES, Json.str(key, "id"));
            JsonObject kept = file.deepCopy();
            String seq = Integer.toString(files.keySet().stream().mapToInt(Integer::parseInt).max().orElse(0) + 1);
            kept.addProperty("seqId", seq);
            kept.addProperty("documentId", UUID.randomUUID().toString());
            kept.addProperty("documentReferenceId", "DOC" + w.nextId());
            kept.addProperty("owner", s.mobile);
            files.put(seq, kept);
            return Json.of("seqId", seq, "documentId", Json.str(kept, "documentId"), "documentReferenceId", Json.str(kept, "documentReferenceId"));
        });
        routes.on("GET cloud-gateway/remittance-info/remittance-beneficiary-info/file", false, (r, s) -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : w.bucket(INFO_FILES, Json.str(processKey(r.arg("ProcessKey")), "id")).values()) {
                out.add(Json.of("seqId", Json.str(f, "seqId"), "documentId", Json.str(f, "documentId"), "fileName", Json.str(f, "fileName"),
                        "contentType", Json.str(f, "contentType"), "size", Json.integer(f, "size")));
            }
            return Json.of("files", out);
        });
        routes.on("DELETE cloud-gateway/remittance-info/remittance-beneficiary-info/file/{SeqId}", false, (r, s) -> {
            JsonObject key = pendingKey(r.arg("ProcessKey"));
            infoFile(key, r.params.get("SeqId"), r.arg("FileRef"));
            w.bucket(INFO_FILES, Json.str(key, "id")).remove(r.params.get("SeqId"));
            return Json.ok();
        });
        routes.on("POST cloud-gateway/remittance-info/remittance-beneficiary-info", false, (r, s) -> {
            JsonObject key = pendingKey(Json.str(r.body, "processKey"));
            for (String field : new String[] {"nameSurname", "idType", "idValue", "dateOfBirth", "countryofBirth"}) {
                if (Json.str(r.body, field) == null || Json.str(r.body, field).isBlank()) throw new ApiError(400, Wallet.BAD_REQUEST, "Fill in " + field);
            }
            boolean knownType = false;
            for (JsonObject t : w.items("cloud-gateway/remittance-info/i-dTypes/d-type", "")) knownType |= Json.str(r.body, "idType").equals(Json.str(t, "id"));
            if (!knownType) throw new ApiError(400, Wallet.BAD_REQUEST, "Choose the ID type from the list");
            infoFile(key, Json.str(r.body, "seqIdIDFront"), Json.str(r.body, "attachRefIDFront"));
            infoFile(key, Json.str(r.body, "seqIdIDBack"), Json.str(r.body, "attachRefIDBack"));
            w.save("cloud-gateway/remittance-info/remittance-beneficiary-info", s.mobile, r.body, "processKey");
            key.addProperty("processKeyStatus", "SUBMITTED");
            return Json.ok();
        });

        // ------------------------------------------------------------ legacy help-centre tickets (TicketDetails)
        // The tickets agents opened for customers are reference data (POST /test-only/store/crm/tickets: ticketNumber,
        // mobileNumber of the customer, ticketType, ticketCategory, ticketCreationDate, ticketStatus IN_PROGRESS, PENDING or
        // CLOSED, ticketStatusMessage, and for a PENDING ticket the commandId of what the agent asks for). A customer
        // sees only their own tickets, newest first; a PENDING ticket takes the documents for its command (multipart:
        // commandId and the files), keeps them and goes back IN_PROGRESS.
        routes.on("GET crm/tickets", false, (r, s) -> {
            JsonArray out = new JsonArray();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject t : w.items("crm/tickets", "")) if (s.mobile.equals(Wallet.normalise(Objects.toString(Json.str(t, "mobileNumber"), "")))) mine.add(t);
            mine.sort(Comparator.comparing((JsonObject t) -> Objects.toString(Json.str(t, "ticketCreationDate"), "")).reversed());
            mine.forEach(t -> out.add(legacyTicketJson(t)));
            return out;
        });
        routes.on("GET crm/tickets/{ticket-number}", false, (r, s) -> legacyTicketJson(legacyTicket(s.mobile, r.params.get("ticket-number"))));
        routes.on("POST crm/tickets/processTicket/{ticket-number}", false, (r, s) -> {
            JsonObject t = legacyTicket(s.mobile, r.params.get("ticket-number"));
            if (!"PENDING".equals(Json.str(t, "ticketStatus"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This ticket is not waiting for anything from you");
            if (!Objects.equals(Json.str(t, "commandId"), Json.str(r.body, "commandId"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This ticket is waiting for something else");
            JsonArray files = t.has("attachments") ? t.getAsJsonArray("attachments") : new JsonArray();
            int before = files.size();
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                JsonObject f = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject() : null;
                if (f != null && f.has("fileName") && Json.integer(f, "size") != null && Json.integer(f, "size") > 0) files.add(f);
            }
            if (files.size() == before) throw new ApiError(400, Wallet.BAD_REQUEST, "Attach the documents the ticket asks for");
            t.add("attachments", files);
            t.addProperty("ticketStatus", "IN_PROGRESS");
            t.addProperty("ticketStatusMessage", "Documents received");
            t.remove("commandId");
            return Json.of("transactionId", Json.str(t, "ticketNumber"), "message", "Documents received");
        });

        // ------------------------------------------------------------ contact transfers confirmed by a call (ContactTransferStatusApi)
        // A contact transfer above CALL_THRESHOLD is held (isReceiveCall, status 2 pending) until the customer asks for the
        // verification call (genesys-call-request with the transfer's paymentReference as transactionId, up to IVR_CALLS
        // times) and answers it (POST /test-only/ivr?mobile=..&accept=true|false); its status check then carries it out
        // (status 1) or cancels it (status 3). Smaller transfers go through at once, as before. A closing wallet's whole
        // balance to a contact (the opt-out transfer) above CALL_THRESHOLD is held the same way, its status on the opt-out
        // status route (status 1 once carried out).
        Routes.Handler transferNow = routes.handler("POST cloud-gateway/payments/contact-transfer");
        routes.on("POST cloud-gateway/payments/contact-transfer", false, (r, s) -> {
            BigDecimal amount = Json.amount(r.body, "amount");
            return amount == null || amount.compareTo(CALL_THRESHOLD) <= 0 ? transferNow.handle(r, s) : hold(r, s, amount, "contactTransfer");
        });
        Routes.Handler optOutNow = routes.handler("POST cloud-gateway/payments/contact-transfer/opt-out");
        routes.on("POST cloud-gateway/payments/contact-transfer/opt-out", false, (r, s) -> {
            BigDecimal amount = Json.amount(r.body, "amount");
            if (amount == null || amount.compareTo(CALL_THRESHOLD) <= 0) return optOutNow.handle(r, s);
            BigDecimal balance = w.defaultAccount(s.mobile).balance;
            if (amount.compareTo(balance) != 0) {
                throw new ApiError(400, Wallet.INVALID_AMOUNT, "The whole balance of " + Json.money(balance) + " must be moved before the wallet closes");
            }
            return hold(r, s, amount, "optOut");
        });
        routes.on("POST cloud-gateway/payments/contact-transfer/genesys-call-request", false, (r, s) -> {
            JsonObject held = heldTransfer(Json.str(r.body, "transactionId"), s.mobile);
            String status = Json.str(held, "status");
            if (!"WAITING".equals(status) && !"PENDING".equals(status) && !"REJECTED".equals(status)) {
                throw new ApiError(400, Wallet.BAD_REQUEST, "This transfer is no longer waiting for a call");
            }
            int calls = Json.integer(held, "calls");
            if (calls >= IVR_CALLS) throw new ApiError(400, Wallet.BAD_REQUEST, "No more verification calls can be placed");
            held.addProperty("calls", calls + 1);
            held.addProperty("status", "PENDING");
            Wallet.log("verification call to " + s.mobile + " for the transfer " + Json.str(held, "paymentReference")
                    + ": answer with POST /test-only/ivr?mobile=" + s.mobile + "&accept=true");
            return Json.ok();
        });
        Routes.Handler statusOfDone = routes.handler("GET cloud-gateway/payments/contact-transfer/transaction-status");
        routes.on("GET cloud-gateway/payments/contact-transfer/transaction-status", false, (r, s) -> transferStatus(r, s, "contactTransfer", statusOfDone));
        routes.on("GET cloud-gateway/payments/contact-transfer/opt-out-transaction-status", false, (r, s) -> transferStatus(r, s, "optOut",
                (q, session) -> Json.of("paymentReference", w.txn(session.mobile, q.arg("paymentReference")).reference)));

        // ------------------------------------------------------------ a ticket's answers to the agent, its attachments
        // An agent asks the customer for something on a ticket (POST /test-only/ticket/ask?mobile=..&number=.. with
        // AgentCommentList: Comment, Required, MinLength, MaxLength, CustomerCommentType; RequiredAttachments: Id, Name,
        // Type, Mandatory): the ticket waits on the customer. Each file uploaded for one of the asked attachments (multipart:
        // the file, ticketId, fieldId) is kept on the ticket; the update answers the comments in their order, once every
        // required comment fits its length and every mandatory attachment is in, and puts the ticket back in progress.
        routes.on("POST crm/v2/tickets/UploadAttachment", false, (r, s) -> {
            JsonObject t = waitingTicket(s.mobile, Json.str(r.body, "ticketId")), file = null;
            boolean asked = false;
            for (JsonElement e : array(t, "RequiredAttachments")) asked |= Objects.equals(Json.str(e.getAsJsonObject(), "Id"), Json.str(r.body, "fieldId"));
            if (!asked) throw new ApiError(400, Wallet.BAD_REQUEST, "This ticket does not ask for that attachment");
            for (JsonElement e : r.body.entrySet().stream().map(Map.Entry::getValue).toList()) {
                if (e.isJsonObject() && e.getAsJsonObject().has("fileName") && Json.integer(e.getAsJsonObject(), "size") > 0) file = e.getAsJsonObject();
            }
            if (file == null) throw new ApiError(400, Wallet.BAD_REQUEST, "Attach the file the ticket asks for");
            JsonObject kept = w.save(TICKET_FILES, s.mobile, Json.of("TicketId", Json.str(t, "TicketId"), "FieldId", Json.str(r.body, "fieldId"),
                    "FileName", Json.str(file, "fileName"), "Content", Json.str(file, "content")), "Id");
            JsonArray listed = array(t, "Attachment");
            listed.add(Json.of("Id", Json.str(kept, "Id"), "Name", Json.str(kept, "FileName")));
            t.add("Attachment", listed);
            JsonArray out = new JsonArray();
            out.add(Json.of("id", Json.str(kept, "Id"), "fileName", Json.str(kept, "FileName"),
                    "url", "crm/v2/tickets/DownloadTicketAttachment?attachmentId=" + Json.str(kept, "Id") + "&ticketId=" + Json.str(t, "TicketId")));
            return out;
        });
        routes.on("POST crm/v2/tickets/UpdateTicketsV2", false, (r, s) -> {
            JsonObject t = waitingTicket(s.mobile, Json.str(r.body, "TicketId"));
            JsonArray asked = array(t, "AgentCommentList"), answers = r.body.has("CustomerCommentList") && r.body.get("CustomerCommentList").isJsonArray()
                    ? r.body.getAsJsonArray("CustomerCommentList") : new JsonArray();
            if (answers.size() != asked.size()) throw new ApiError(400, Wallet.BAD_REQUEST, "Answer each of the agent's comments");
            for (int i = 0; i < asked.size(); i++) {
                JsonObject c = asked.get(i).getAsJsonObject();
                String answer = answers.get(i).isJsonNull() ? "" : answers.get(i).getAsString().trim();
                int min = Json.integer(c, "MinLength") == null ? 0 : Json.integer(c, "MinLength"), max = Json.integer(c, "MaxLength") == null ? Integer.MAX_VALUE : Json.integer(c, "MaxLength");
                if ("true".equals(Json.str(c, "Required")) && (answer.isEmpty() || answer.length() < min) || answer.length() > max) {
                    throw new ApiError(400, Wallet.BAD_REQUEST, "The answer to \"" + Json.str(c, "Comment") + "\" must be " + min + " to " + max + " characters");
                }
            }
            for (JsonElement e : array(t, "RequiredAttachments")) {
                JsonObject a = e.getAsJsonObject();
                boolean in = false;
                for (JsonObject f : w.items(TICKET_FILES, s.mobile)) in |= Objects.equals(Json.str(f, "TicketId"), Json.str(t, "TicketId")) && Objects.equals(Json.str(f, "FieldId"), Json.str(a, "Id"));
                if ("true".equals(Json.str(a, "Mandatory")) && !in) throw new ApiError(400, Wallet.BAD_REQUEST, "Attach " + Json.str(a, "Name") + " first");
            }
            for (int i = 0; i < asked.size(); i++) asked.get(i).getAsJsonObject().add("CustomerComment", answers.get(i));
            t.add("RequiredAttachments", new JsonArray());
            t.add("TicketStatus", Json.of("Id", "b862a342-03cd-eb11-a961-000d3a4573e4", "Name", "In Progress"));
            return Json.of("Response", true);
        });
        routes.on("GET crm/v2/tickets/DownloadTicketAttachment", false, (r, s) -> {
            JsonObject f = w.bucket(TICKET_FILES, s.mobile).get(Objects.toString(r.arg("attachmentId"), ""));
            if (f == null || !Objects.equals(Json.str(f, "TicketId"), r.arg("ticketId"))) throw new ApiError(404, Wallet.NOT_FOUND, "No such attachment on this ticket");
            return Json.of("FileName", Json.str(f, "FileName"), "Content", Json.str(f, "Content"));
        });

        // ------------------------------------------------------------ a sent transfer's receipt, the closing wallet's contacts, ticket eligibility
        // A sent remittance's receipt is a PDF of its payment (base64, with the file name the detail screen saves it under).
        routes.on("GET remittance/transaction/detail/{requestId}/receipt", false, (r, s) -> {
            JsonObject d = Json.obj(sentRemittance(s.mobile, r.params.get("requestId"), null), "detail");
            Wallet.Txn paid = w.txn(s.mobile, Json.str(d, "transId"));
            return Json.of("transactionId", paid.id, "fileName", "Remittance-" + paid.reference,
                    "pdf", Base64.getEncoder().encodeToString(Handlers.receiptPdf(paid)));
        });
        // The contact transfer of a closing wallet moves the whole balance of the default account (as its validation checks);
        // of the phone book's numbers, those of other wallet customers come back as sent, verified once their ID is.
        routes.on("GET optOut/v1/contactTransfer/info", false, (r, s) -> Json.of("balanceFullAmount", w.defaultAccount(s.mobile).balance.doubleValue(),
                "purposeOfTransfer", "CLOSE_WALLET"));
        routes.on("POST optOut/v1/contactTransfer/bankCustomerContact", false, (r, s) -> {
            JsonArray found = new JsonArray();
            JsonElement phones = r.body.get("phoneList");
            if (phones != null && phones.isJsonArray()) {
                for (JsonElement e : phones.getAsJsonArray()) {
                    Wallet.Customer c = e.isJsonPrimitive() ? w.customers.get(Wallet.normalise(e.getAsString())) : null;
                    if (c != null && !c.mobile.equals(s.mobile)) found.add(Json.of("mobileNo", e.getAsString(), "isVerified", c.idVerified, "imageUrl", c.imageUrl));
                }
            }
            return Json.of("phoneList", found);
        });
        // A new ticket is refused while the customer has an open one of the same type, category and sub-category: the
        // answer names that ticket's number, which the sub-category screen opens instead.
        routes.on("GET crm/v2/tickets/IsEligibile", false, (r, s) -> {
            for (JsonObject t : w.items("tickets", s.mobile)) {
                if ("Open".equals(Json.str(Json.obj(t, "TicketStatus"), "Name")) && Objects.equals(r.arg("ticketType"), Json.str(Json.obj(t, "TicketType"), "Id"))
                        && Objects.equals(r.arg("categoryId"), Json.str(Json.obj(t, "Category"), "Id"))
                        && Objects.equals(r.arg("subCategoryId"), Json.str(Json.obj(t, "SubCategory"), "Id"))) {
                    return Json.of("Message", Json.str(t, "TicketNumber"), "Response", Json.of("eligible", false, "message", Json.str(t, "TicketNumber")));
                }
            }
            return Json.of("Message", null, "Response", Json.of("eligible", true, "message", null));
        });

        // ------------------------------------------------------------ card address, cashback campaign, plan fees, store search
        // The delivery address under the map's centre: the places are reference data (POST /test-only/store/card/places:
        // latitude, longitude, street, district, city, postalCode, address); the nearest within 1 km, else refused.
        routes.on("POST card/reverseGeocoding", true, (r, s) -> {
            double lat = Double.parseDouble(Json.str(r.body, "latitude")), lon = Double.parseDouble(Json.str(r.body, "longitude"));
            JsonObject near = null;
            double best = 1000;
            for (JsonObject p : w.items(PLACES, "")) {
                double dy = (Double.parseDouble(Json.str(p, "latitude")) - lat) * 111_320;
                double dx = (Double.parseDouble(Json.str(p, "longitude")) - lon) * 111_320 * Math.cos(Math.toRadians(lat));
                if (Math.hypot(dx, dy) <= best) {
                    best = Math.hypot(dx, dy);
                    near = p;
                }
            }
            if (near == null) throw new ApiError(404, Wallet.NOT_FOUND, "No address was found at this location");
            return Json.of("geoLocation", r.body, "address", near);
        });
        // The cashback campaign on the home screen: reference data (POST /test-only/store/campaign/v1/cardCampaigns: title,
        // description, actionTitle, totalTransactions, startDate and endDate as yyyy-MM-dd). While one runs, a customer with
        // no live card is asked to order one; one with a card sees the payments from the wallet the card draws on since the start.
        routes.on("GET campaign/v1/card-campaign-status", false, (r, s) -> {
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            for (JsonObject c : w.items(CARD_CAMPAIGNS, "")) {
                LocalDate start = LocalDate.parse(Json.str(c, "startDate"));
                if (today.isBefore(start) || today.isAfter(LocalDate.parse(Json.str(c, "endDate")))) continue;
                boolean hasCard = hasLiveCard(w, s.mobile);
                int total = Json.integer(c, "totalTransactions"), used = 0;
                long from = start.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                for (Wallet.Txn t : w.ledger) if (t.owner.equals(s.mobile) && t.delta.signum() < 0 && t.time >= from && !"CARD_FEE".equals(t.kind)) used++;
                JsonObject content = Json.of("title", Json.str(c, "title"), "description", Json.str(c, "description"),
                        "actionType", hasCard ? "ProgressTracker" : "CreateCard", "actionTitle", Json.str(c, "actionTitle"));
                if (hasCard) {
                    content.addProperty("totalTransactions", total);
                    content.addProperty("usedTransactions", Math.min(used, total));
                }
                return Json.of("campaignAvaliable", true, "campaignContent", content);
            }
            return Json.of("campaignAvaliable", false);
        });
        // A subscription's fee history: the plan fees charged for it (tagged with it), newest first, 20 from the offset.
        routes.on("POST card/subscriptions/{id}/fee-history", false, (r, s) -> {
            String id = Json.str(subscription(r.params.get("id"), s.mobile), "subscriptionId");
            List<JsonObject> fees = new ArrayList<>();
            for (Wallet.Txn t : w.ledger) {
                if (t.owner.equals(s.mobile) && "CARD_FEE".equals(t.kind) && id.equals(Json.str(t.extra, "subscriptionId"))) fees.add(0, w.txnJson(t));
            }
            int offset = Math.max(0, Json.integer(r.body, "offset") == null ? 0 : Json.integer(r.body, "offset"));
            List<JsonObject> page = fees.subList(Math.min(offset, fees.size()), Math.min(fees.size(), offset + 20));
            return Json.of("transactions", Json.array(page), "offset", offset + page.size());
        });
        // Product search (SearchResponse): the products whose name or description holds the term, in the store if one is named;
        // the names found are the suggestions.
        routes.on("GET app/marketplace/api/v2/auth/search", false, (r, s) -> {
            String term = r.arg("term") == null ? "" : r.arg("term").toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            JsonArray names = new JsonArray();
            for (JsonObject p : w.items(PRODUCTS, "")) {
                JsonObject d = p.has("description") && p.get("description").isJsonObject() ? p.getAsJsonObject("description") : new JsonObject();
                String name = Json.str(d, "name"), text = (name + " " + Json.str(d, "description")).toLowerCase();
                if (r.arg("storeId") != null && !r.arg("storeId").equals(Json.str(p, "storeId")) || !text.contains(term)) continue;
                found.add(Json.of("storeId", Json.str(p, "storeId"), "productId", p.get("id"), "productName", name,
                        "productDescription", Json.str(d, "description"), "minPrice", Json.str(p, "price"), "maxPrice", Json.str(p, "price"),
                        "displayPrice", Json.str(p, "displayPrice")));
                names.add(name);
            }
            int size = Math.max(1, r.arg("size") == null ? 20 : Integer.parseInt(r.arg("size")));
            int from = Math.min(found.size(), Math.max(0, r.arg("page") == null ? 0 : Integer.parseInt(r.arg("page"))) * size);
            return Json.of("content", Json.array(found.subList(from, Math.min(found.size(), from + size))), "autoCompleteSuggestions", names,
                    "totalItems", found.size(), "totalPages", (found.size() + size - 1) / size);
        });

        // ------------------------------------------------------------ spending by category, money path, extra cashback promo
        // A category is the kind of the ledger entry that spent the money (BILL_PAYMENT, QR_PAYMENT, ...); its name and
        // image are reference data (POST /test-only/store/moven/categories: id = code, name, image). The typical month is
        // the mean of the earlier months in which the customer spent; the budgets set are kept per customer and month.
        routes.on("GET moven/v1/spending-category", false, (r, s) -> {
            YearMonth ym = month(r);
            int upTo = upTo(ym);
            Map<String, JsonObject> names = w.bucket(SPEND_CATEGORIES, "");
            java.util.Set<String> codes = new java.util.TreeSet<>(names.keySet());
            for (Wallet.Txn t : w.ledger) if (t.owner.equals(s.mobile) && t.delta.signum() < 0 && !YearMonth.from(day(t)).isAfter(ym)) codes.add(t.kind);
            JsonArray categories = new JsonArray();
            for (String code : codes) {
                BigDecimal[] spent = spent(s.mobile, code, ym, upTo);
                JsonObject target = w.bucket(SPEND_TARGETS, s.mobile).get(ym + "/" + code);
                JsonObject ref = names.get(code);
                categories.add(Json.of("code", code, "name", ref == null ? code : Json.str(ref, "name"), "image", ref == null ? null : Json.str(ref, "image"),
                        "currentSpend", whole(spent[0]), "typicalSpend", whole(spent[1]), "typicalSpendToDate", whole(spent[2]),
                        "hasSpike", spent[3].signum() > 0 && spent[0].compareTo(spent[2]) > 0, "targetSpend", target == null ? null : target.get("amount")));
            }
            BigDecimal[] all = spent(s.mobile, null, ym, upTo);
            return Json.of("year", ym.getYear(), "month", ym.getMonthValue(), "spendingCategories", categories,
                    "pulse", Json.of("currentSpend", whole(all[0]), "typicalSpend", whole(all[1]), "difference", whole(all[0]) - whole(all[1])));
        });
        routes.on("POST moven/v1/spending-category/target", false, (r, s) -> {
            String code = Json.str(r.body, "codeCategory");
            BigDecimal amount = Json.amount(r.body, "amount");
            if (code == null || amount == null || amount.signum() < 0) throw new ApiError(400, Wallet.INVALID_AMOUNT, "Enter a budget for the category");
            w.bucket(SPEND_TARGETS, s.mobile).put(month(r) + "/" + code, Json.of("codeCategory", code, "amount", amount.doubleValue()));
            return Json.ok();
        });
        // A category's entries, newest first, within startDate..endDate (yyyy-MM-dd, both optional); page is the 1-based
        // position of the first entry wanted (0 from the start), size the number of entries (20 unless given).
        routes.on("GET moven/v1/spending-category/transaction", false, (r, s) -> {
            List<JsonObject> found = new ArrayList<>();
            for (Wallet.Txn t : w.ledger) {
                String d = day(t).toString();
                if (t.owner.equals(s.mobile) && t.delta.signum() < 0 && Objects.equals(t.kind, r.arg("category"))
                        && (r.arg("startDate") == null || d.compareTo(r.arg("startDate")) >= 0) && (r.arg("endDate") == null || d.compareTo(r.arg("endDate")) <= 0)) {
                    found.add(0, Json.of("amount", Json.money(t.delta.negate()), "authorizedDate", Wallet.DATE.format(Instant.ofEpochMilli(t.time)), "description", t.description));
                }
            }
            int from = Math.min(found.size(), Math.max(0, r.arg("page") == null ? 0 : Integer.parseInt(r.arg("page")) - 1));
            int size = r.arg("size") == null ? 20 : Math.max(1, Integer.parseInt(r.arg("size")));
            return Json.array(found.subList(from, Math.min(found.size(), from + size)));
        });
        // The month's path day by day: what was spent up to each day and the wallet's balance at its end (none for days to
        // come), against the typical spending up to that day; the pulse compares them up to today (or the month's end).
        routes.on("GET moven/moneyPath", false, (r, s) -> {
            YearMonth ym = month(r);
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            JsonArray days = new JsonArray();
            BigDecimal[] pulse = null;
            int pulseDay = upTo(ym);
            for (int d = 1; d <= ym.lengthOfMonth(); d++) {
                LocalDate date = ym.atDay(d);
                BigDecimal[] spent = spent(s.mobile, null, ym, d);
                BigDecimal balance = BigDecimal.ZERO;
                for (Wallet.Txn t : w.ledger) if (t.owner.equals(s.mobile) && !day(t).isAfter(date)) balance = balance.add(t.delta);
                boolean past = !date.isAfter(today);
                days.add(Json.of("date", date.toString(), "balance", past ? balance : null, "currentSpend", past ? whole(spent[0]) : null, "typicalSpend", whole(spent[1])));
                if (d == pulseDay) pulse = spent;
            }
            return Json.of("dailySnapshots", days, "Pulse", Json.of("currentSpend", whole(pulse[0]), "typicalSpend", whole(pulse[1]),
                    "difference", whole(pulse[0]) - whole(pulse[1])));
        });
        // A card's extra cashback promo: reference data (POST /test-only/store/card/extraCashbackPromos: id, plan (none: every
        // plan), promoTitle, promoDescription, disclaimerTopic, disclaimerDescription, target, baseCashBack, targetCashBack,
        // period, periodType DAY|WEEK|MONTH|YEAR). The progress is what left the account the card draws on (its fees aside)
        // in the promo's last period; a card with no live subscription or no promo for its plan has none.
        routes.on("GET card/subscriptions/{id}/extra-cashback-promo", false, (r, s) -> {
            JsonObject card = w.bucket("card", s.mobile).get(r.params.get("id"));
            if (card == null) card = subscription(r.params.get("id"), s.mobile);
            for (JsonObject p : w.items(CASHBACK_PROMOS, "")) {
                if (!"ACTIVE".equals(subscriptionStatus(card)) || Json.str(p, "plan") != null && !Json.str(p, "plan").equals(Json.str(card, "plan"))) continue;
                long from = Instant.now().atZone(ZoneOffset.UTC).minus(Json.integer(p, "period"),
                        java.time.temporal.ChronoUnit.valueOf(Json.str(p, "periodType") + "S")).toInstant().toEpochMilli();
                int account = source(card, s.mobile).id;
                BigDecimal progress = BigDecimal.ZERO;
                for (Wallet.Txn t : w.ledger) {
                    if (t.owner.equals(s.mobile) && t.accountId == account && t.delta.signum() < 0 && t.time >= from && !"CARD_FEE".equals(t.kind)) progress = progress.subtract(t.delta);
                }
                JsonObject out = p.deepCopy();
                out.remove("id");
                out.remove("plan");
                out.remove("createdAt");
                out.addProperty("progress", Json.money(progress));
                return out;
            }
            throw new ApiError(404, Wallet.NOT_FOUND, "This card has no extra cashback promo");
        });

        // ------------------------------------------------------------ the shared secret's key exchange, the saved service lines
        // The shared secret (J13): the public key is this server's RSA key (X.509, base64); the app sends a key of its own
        // encrypted with it (base64), which the server decrypts (PKCS#1 v1.5) and keeps as the customer's secret for the
        // device. A key that does not decrypt with this server's key is refused.
        routes.on("GET customer/publicKey", false, (r, s) -> Json.of("key", Base64.getEncoder().encodeToString(secretKeys.getPublic().getEncoded())));
        routes.on("PUT v2/customer/sharedSecret", false, (r, s) -> {
            String secret;
            try {
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, secretKeys.getPrivate());
                secret = new String(rsa.doFinal(Base64.getMimeDecoder().decode(Objects.toString(Json.str(r.body, "key"), ""))), StandardCharsets.UTF_8);
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                throw new ApiError(400, Wallet.BAD_REQUEST, "The key was not encrypted with this server's public key");
            }
            w.save("customer/sharedSecret", s.mobile, Json.of("deviceId", r.header("X-device-id"), "secret", secret), "deviceId");
            return Json.ok();
        });
        // The saved service lines (J57): the bill accounts saved when paid (saveToBeneficary), each with its bill as the bulk
        // list gives them; removing one (unknown: refused) answers the lines left.
        routes.on("GET serviceLines", false, (r, s) -> Json.of("serviceLines", routes.handler("GET transaction/bulk/list").handle(r, s)));
        routes.on("DELETE serviceLine/{billAccountNumber}", false, (r, s) -> {
            if (w.bucket("serviceLines", s.mobile).remove(r.params.get("billAccountNumber")) == null) {
                throw new ApiError(404, Wallet.NOT_FOUND, "No saved line " + r.params.get("billAccountNumber"));
            }
            return Json.of("serviceLines", routes.handler("GET transaction/bulk/list").handle(r, s));
        });
    }

    private static KeyPair rsaKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The customer's ticket (by id) that waits on the customer's answers. */
    private JsonObject waitingTicket(String mobile, String id) {
        JsonObject t = w.bucket("tickets", mobile).get(Objects.toString(id, ""));
        if (t == null) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown ticket " + id);
        if (!PENDING_ON_CUSTOMER.equals(Json.str(Json.obj(t, "TicketStatus"), "Id"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This ticket is not waiting for anything from you");
        return t;
    }

    /** An agent's request on the customer's ticket (test-only): the comments to answer and attachments to send. */
    JsonObject askOnTicket(String mobile, String number, JsonObject body) {
        for (JsonObject t : w.bucket("tickets", mobile).values()) {
            if (!Objects.equals(number, Json.str(t, "TicketNumber"))) continue;
            t.add("AgentCommentList", array(body, "AgentCommentList"));
            t.add("RequiredAttachments", array(body, "RequiredAttachments"));
            t.add("TicketStatus", Json.of("Id", PENDING_ON_CUSTOMER, "Name", "Pending on customer"));
            return t;
        }
        throw new ApiError(404, Wallet.NOT_FOUND, "Unknown ticket " + number);
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    /** A contact or opt-out transfer above CALL_THRESHOLD, checked and held until its verification call is answered. */
    private JsonObject hold(Req r, Wallet.Session s, BigDecimal amount, String purpose) {
        Integer index = Json.integer(r.body, "accountIndex");
        List<Wallet.Account> mine = w.accountsOf(s.mobile);
        Wallet.Account src = w.account(s.mobile, index != null && index >= 0 && index < mine.size() ? mine.get(index).id : null);
        String to = w.customer(Json.str(r.body, "mobileNumber")).mobile;
        if (to.equals(s.mobile)) throw new ApiError(400, Wallet.UNKNOWN_ACCOUNT, "You cannot send money to yourself");
        w.checkDebit(s.mobile, src, amount);
        JsonObject held = w.save("ivr", s.mobile, Json.of("status", "WAITING", "purpose", purpose, "calls", 0, "accountId", src.id,
                "mobileNumber", to, "amount", Json.money(amount), "customerNote", Json.str(r.body, "customerNote")), "paymentReference");
        return Json.of("paymentReference", Json.str(held, "paymentReference"), "status", 2, "isReceiveCall", true);
    }

    /** The status of a transfer of this purpose: a held one is carried out or cancelled by its call, a done one is status 1. */
    private JsonObject transferStatus(Req r, Wallet.Session s, String purpose, Routes.Handler done) {
        String ref = r.arg("paymentReference") != null ? r.arg("paymentReference") : r.arg("id");
        JsonObject held = ref == null ? null : w.bucket("ivr", s.mobile).get(ref);
        if (held == null || !purpose.equals(Json.str(held, "purpose"))) {
            JsonObject out = done.handle(r, s).getAsJsonObject();
            out.addProperty("status", 1);
            return out;
        }
        String status = Json.str(held, "status");
        if ("ACCEPTED".equals(status)) {
            Wallet.Txn t = w.transfer(s.mobile, Json.integer(held, "accountId"), Json.str(held, "mobileNumber"), new BigDecimal(Json.str(held, "amount")),
                    Json.str(held, "customerNote"), "optOut".equals(purpose) ? "OPT_OUT_TRANSFER" : "CONTACT_TRANSFER");
            held.addProperty("status", "DONE");
            held.addProperty("transactionReference", t.reference);
            status = "DONE";
        } else if ("REJECTED".equals(status) && Json.integer(held, "calls") >= IVR_CALLS) {
            held.addProperty("status", "CANCELLED");
            status = "CANCELLED";
        }
        return Json.of("paymentReference", ref, "transactionReference", Json.str(held, "transactionReference"),
                "status", "DONE".equals(status) ? 1 : "CANCELLED".equals(status) ? 3 : 2);
    }

    // ---------------------------------------------------------------- helpers

    static final int DISCOVER_PAGE = 20;

    static final String INFO_FILES = "cloud-gateway/remittance-info/remittance-beneficiary-info/file";

    /** The customer's legacy ticket with this number. */
    private JsonObject legacyTicket(String mobile, String number) {
        for (JsonObject t : w.items("crm/tickets", "")) {
            if (Objects.equals(number, Json.str(t, "ticketNumber")) && mobile.equals(Wallet.normalise(Objects.toString(Json.str(t, "mobileNumber"), "")))) return t;
        }
        throw new ApiError(404, Wallet.NOT_FOUND, "No such ticket");
    }

    /** A legacy ticket as the app reads it (the kept files are counted, not sent back). */
    private static JsonObject legacyTicketJson(JsonObject t) {
        JsonObject out = t.deepCopy();
        out.remove("mobileNumber");
        out.remove("attachments");
        out.addProperty("attachmentCount", t.has("attachments") ? t.getAsJsonArray("attachments").size() : 0);
        return out;
    }

    /** A process key the reference data holds. */
    private JsonObject processKey(String id) {
        if (id == null) throw new ApiError(400, Wallet.BAD_REQUEST, "The process key is required");
        for (JsonObject k : w.items("cloud-gateway/remittance-info/process-keys", "")) {
            if (id.equals(Json.str(k, "id"))) return k;
        }
        throw new ApiError(404, Wallet.NOT_FOUND, "This request for the beneficiary's details is not known");
    }

    private static String keyStatus(JsonObject key) {
        return Json.str(key, "processKeyStatus") == null ? "PENDING" : Json.str(key, "processKeyStatus");
    }

    /** A process key still waiting for the beneficiary's details. */
    private JsonObject pendingKey(String id) {
        JsonObject key = processKey(id);
        if (!"PENDING".equals(keyStatus(key))) throw new ApiError(400, Wallet.BAD_REQUEST, "The beneficiary's details were already sent");
        return key;
    }

    /** The file kept under the key with this sequence number and document id. */
    private JsonObject infoFile(JsonObject key, String seqId, String documentId) {
        JsonObject f = seqId == null ? null : w.bucket(INFO_FILES, Json.str(key, "id")).get(seqId);
        if (f == null || !Objects.equals(documentId, Json.str(f, "documentId"))) throw new ApiError(404, Wallet.NOT_FOUND, "The ID picture was not found; upload it again");
        return f;
    }

    /** A GeoLocation's latitude and longitude, or null when it is missing or not a number. */
    private static double[] point(JsonObject location) {
        if (location == null || Json.str(location, "latitude") == null || Json.str(location, "longitude") == null) return null;
        try {
            return new double[] {Double.parseDouble(Json.str(location, "latitude")), Double.parseDouble(Json.str(location, "longitude"))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The places of the search's type and selected categories (in the box tl..br when given), nearest the centre first. */
    private List<JsonObject> places(JsonObject filters, double[] centre, double[] tl, double[] br) {
        String type = Json.str(filters, "discoverType");
        List<String> categories = new ArrayList<>();
        JsonElement selected = filters.get("selectedItems");
        if (selected != null && selected.isJsonArray()) {
            for (JsonElement e : selected.getAsJsonArray()) categories.add(Json.str(e.getAsJsonObject(), "id"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject place : w.items("v1/discover/list", "")) {
            double[] at = point(Json.obj(place, "location"));
            JsonObject category = Json.obj(place, "category");
            if (at == null || (type != null && !type.equals(Json.str(place, "discoverType")))) continue;
            if (!categories.isEmpty() && (category == null || !categories.contains(Json.str(category, "id")))) continue;
            if (tl != null && (at[0] > tl[0] || at[0] < br[0] || at[1] < tl[1] || at[1] > br[1])) continue;
            JsonObject out = place.deepCopy();
            if (centre != null) out.addProperty("distance", String.format(java.util.Locale.ROOT, "%.2f", km(centre, at)));
            found.add(out);
        }
        if (centre != null) found.sort(Comparator.comparingDouble(p -> Double.parseDouble(Json.str(p, "distance"))));
        return found;
    }

    /** The great-circle distance in km between two points. */
    private static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    /** A stored customer code whose text is qr and whose owner is not the caller, or null. */
    private JsonObject othersQr(String qr, String me) {
        if (qr == null || !qr.startsWith("QR")) return null;
        JsonObject code = w.bucket("qr", "").get(qr.substring(2));
        return code == null || me.equals(Json.str(code, "mobileNumber")) ? null : code;
    }

    /** 0 open to join (before its start), 1 played (start to expiry, inclusive), 2 ended. */
    private static int campaignPhase(JsonObject c) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        if (today.isBefore(LocalDate.parse(Json.str(c, "campaignStartDate")))) return 0;
        return today.isAfter(LocalDate.parse(Json.str(c, "campaignExpireDate"))) ? 2 : 1;
    }

    private int presentsLeft(JsonObject c) {
        int won = 0;
        for (JsonObject p : w.bucket(CAMPAIGNS + "/played", "").values()) {
            if (Json.str(c, "id").equals(Json.str(p, "campaignId")) && p.get("won").getAsBoolean()) won++;
        }
        return Json.integer(c, "campaignPresentsNo") - won;
    }

    /** A campaign as Campaign: its phase and the presents still to be won. */
    private JsonObject campaign(JsonObject c) {
        JsonObject out = c.deepCopy();
        out.addProperty("campaignId", Integer.valueOf(Json.str(c, "id")));
        out.addProperty("campaignStatusId", campaignPhase(c));
        out.addProperty("campaignAvailablePresentsNo", presentsLeft(c));
        return out;
    }

    /** The customer's verification call of a card order (purpose card) or activation (purpose activation). */
    private JsonObject cardCall(String reference, String mobile, String purpose) {
        JsonObject call = reference == null ? null : w.bucket("ivr", mobile).get(reference);
        if (call == null || !purpose.equals(Json.str(call, "purpose"))) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown verification call");
        return call;
    }

    /** Whether activating the card needs a verification call: its product design (reference data) says so. */
    private boolean activationCallRequired(JsonObject card) {
        return "true".equals(Json.str(design(w, Json.str(card, "design")), "activationCallRequired"));
    }

    /** Whether the customer holds a card that is not terminated. */
    static boolean hasLiveCard(Wallet w, String mobile) {
        for (JsonObject c : w.items("card", mobile)) if (!"TERMINATED".equals(Json.str(c, "status"))) return true;
        return false;
    }

    /** A new card is refused while the customer holds a live one. */
    static void noLiveCard(Wallet w, String mobile) {
        if (hasLiveCard(w, mobile)) throw new ApiError(400, Wallet.BAD_REQUEST, "You already have a card");
    }

    /** A call's state as CardIvrCallStatus names it. */
    private static String callStatus(JsonObject call) {
        String st = Json.str(call, "status");
        return "PENDING".equals(st) ? "IN_PROGRESS" : st;
    }

    /** The card whose subscription this is. */
    private JsonObject subscription(String id, String mobile) {
        for (JsonObject c : w.items("card", mobile)) if (String.valueOf(id).equals(Json.str(c, "subscriptionId"))) return c;
        throw new ApiError(404, Wallet.NOT_FOUND, "Unknown subscription " + id);
    }

    private static String subscriptionStatus(JsonObject card) {
        return card.has("subscriptionCancelled") || "TERMINATED".equals(Json.str(card, "status")) ? "CANCELLED" : "ACTIVE";
    }

    /** A plan change checked (BrasafenCardSubscriptionUpdateSummary): another plan, on a live subscription, its fee covered. */
    private JsonObject planChange(Req r, Wallet.Session s) {
        JsonObject c = subscription(r.params.get("id"), s.mobile);
        if (!"ACTIVE".equals(subscriptionStatus(c))) throw new ApiError(400, Wallet.BAD_REQUEST, "The subscription is not active");
        String planId = Json.str(r.body, "planId");
        if (planId == null || planId.equals(Json.str(c, "plan"))) throw new ApiError(400, Wallet.BAD_REQUEST, "Choose another plan");
        JsonObject plan = w.find(PLANS, "", planId);
        BigDecimal[] fee = planFee(w, planId);
        Wallet.Account from = w.account(s.mobile, Json.integer(r.body, "feeAccountId"));
        if (from.balance.compareTo(fee[0].add(fee[1])) < 0) {
            throw new ApiError(400, Wallet.INSUFFICIENT_BALANCE, "Insufficient balance for the plan's fee (" + Json.money(fee[0].add(fee[1])) + " " + Wallet.CURRENCY + ")");
        }
        return Json.of("planId", planId, "planName", Json.str(plan, "name"), "feeAccountId", from.id, "feeAmountText", Json.money(fee[0]) + " " + Wallet.CURRENCY,
                "vatAmountText", Json.money(fee[1]) + " " + Wallet.CURRENCY, "nextBillingDate", LocalDate.now(ZoneOffset.UTC).plusMonths(1).toString(), "skip", false);
    }

    static final String SAWA = "sawaCards", BARCODES = "topupBarcodes", PREPAID = "stc-bill/api/v1/prepaid-bills",
            CITIES = "remittance/transaction/pakistanCities", CASHOUT = "qr/cashout", CAMPAIGNS = "cardSpendAndWin/v1/campaigns";

    /** A shop takes the cash of a top-up barcode (test-only: the shop's side): the wallet is credited once. Body: barcode. */
    JsonObject payBarcode(JsonObject body) {
        JsonObject code = w.bucket(BARCODES, "").get(Json.str(body, "barcode"));
        if (code == null || code.has("paid")) throw new ApiError(400, Wallet.NOT_FOUND, "The barcode is not valid");
        code.addProperty("paid", true);
        return w.txnJson(w.credit(Json.str(code, "mobile"), null, Json.amount(code, "amount"), "TOPUP_BARCODE", "Top-up in cash by barcode", null));
    }

    static final String PLANS = "card/plans", PRODUCTS_CARD = "card/products";
    static final String PLACES = "card/places", CARD_CAMPAIGNS = "campaign/v1/cardCampaigns";

    /** A card product design (reference data: a design of one of the card products), or null when none has that id. */
    static JsonObject design(Wallet w, String id) {
        for (JsonObject p : w.items(PRODUCTS_CARD, "")) {
            JsonElement designs = p.get("designs");
            if (designs != null && designs.isJsonArray()) {
                for (JsonElement d : designs.getAsJsonArray()) if (id != null && id.equals(Json.str(d.getAsJsonObject(), "id"))) return d.getAsJsonObject();
            }
        }
        return null;
    }

    static final String SPEND_CATEGORIES = "moven/categories", SPEND_TARGETS = "moven/targets", CASHBACK_PROMOS = "card/extraCashbackPromos";

    /** The month a spending call asks for (month, year), this one unless named. */
    private static YearMonth month(Req r) {
        YearMonth now = YearMonth.now(ZoneOffset.UTC);
        return YearMonth.of(r.arg("year") == null ? now.getYear() : Integer.parseInt(r.arg("year")), r.arg("month") == null ? now.getMonthValue() : Integer.parseInt(r.arg("month")));
    }

    /** The last day of the month a spending summary counts: today in this month, else the month's last day. */
    private static int upTo(YearMonth ym) {
        return ym.equals(YearMonth.now(ZoneOffset.UTC)) ? LocalDate.now(ZoneOffset.UTC).getDayOfMonth() : ym.lengthOfMonth();
    }

    private static LocalDate day(Wallet.Txn t) {
        return Instant.ofEpochMilli(t.time).atZone(ZoneOffset.UTC).toLocalDate();
    }

    private static int whole(BigDecimal v) {
        return v.setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * What the customer spent (debits) of one ledger kind (null: all) in the month up to day upTo, the mean of the whole
     * earlier months in which they spent anything, the same mean up to day upTo, and how many such months there were.
     */
    private BigDecimal[] spent(String mobile, String kind, YearMonth ym, int upTo) {
        java.util.Set<YearMonth> earlier = new java.util.HashSet<>();
        BigDecimal current = BigDecimal.ZERO, total = BigDecimal.ZERO, toDate = BigDecimal.ZERO;
        for (Wallet.Txn t : w.ledger) {
            if (!t.owner.equals(mobile) || t.delta.signum() >= 0) continue;
            LocalDate d = day(t);
            YearMonth m = YearMonth.from(d);
            if (m.isBefore(ym)) earlier.add(m);
            if (kind != null && !kind.equals(t.kind)) continue;
            if (m.equals(ym) && d.getDayOfMonth() <= upTo) current = current.subtract(t.delta);
            if (m.isBefore(ym)) total = total.subtract(t.delta);
            if (m.isBefore(ym) && d.getDayOfMonth() <= upTo) toDate = toDate.subtract(t.delta);
        }
        BigDecimal n = BigDecimal.valueOf(earlier.size());
        return earlier.isEmpty() ? new BigDecimal[] {current, BigDecimal.ZERO, BigDecimal.ZERO, n}
                : new BigDecimal[] {current, total.divide(n, 2, RoundingMode.HALF_UP), toDate.divide(n, 2, RoundingMode.HALF_UP), n};
    }

    /** A card plan's fee and the VAT on it; no plan named costs nothing. */
    static BigDecimal[] planFee(Wallet w, String planId) {
        if (planId == null) return new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO};
        BigDecimal fee = Json.amount(w.find(PLANS, "", planId), "fee");
        return new BigDecimal[] {fee, fee.multiply(new BigDecimal("0.15")).setScale(2, RoundingMode.HALF_UP)};
    }

    /** How long a payment code lives, and how often the app asks whether a merchant charged it (seconds). */
    static final int CODE_SECONDS = 60, CODE_POLL_SECONDS = 5;
    static final String CODES = "paymentCodes", PUSH = "transaction/push";

    /**
     * A merchant's till charges a customer's live payment code (test-only: the merchant side, not the app):
     * a push transaction of the amount waits for the customer's approval. Body: code, amount, merchantName, merchantId.
     */
    JsonObject chargeCode(JsonObject body) {
        JsonObject code = w.bucket(CODES, "").get(Json.str(body, "code"));
        if (code == null || code.has("used") || System.currentTimeMillis() > code.get("expires").getAsLong()) {
            throw new ApiError(400, Wallet.NOT_FOUND, "The payment code is not valid");
        }
        code.addProperty("used", true);
        String mobile = Json.str(code, "mobile");
        JsonObject p = Json.of("paymentReference", "PUSH" + w.nextId(), "code", Json.str(code, "code"),
                "amount", Json.money(Wallet.positive(Json.amount(body, "amount"))), "beneficiaryName", Json.str(body, "merchantName"),
                "merchantId", Json.str(body, "merchantId"), "branchId", Json.str(body, "branchId"), "transactionType", "MERCHANT_PAYMENT",
                "infoText", "Payment requested by " + Json.str(body, "merchantName"), "status", "PENDING");
        return w.save(PUSH, mobile, p, "paymentReference");
    }

    /** The customer's push transaction that still waits for an answer, or a refusal. */
    private JsonObject pending(String reference, String mobile) {
        JsonObject p = w.bucket(PUSH, mobile).get(reference);
        if (p == null) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown payment " + reference);
        if (!"PENDING".equals(Json.str(p, "status"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This payment is no longer waiting for you");
        return p;
    }

    /** A push transaction as PushTransaction: the merchant's request and the accounts it may be paid from. */
    private JsonObject push(JsonObject p, String mobile) {
        JsonObject out = Json.of("paymentReference", Json.str(p, "paymentReference"), "amount", Json.str(p, "amount"),
                "beneficiaryName", Json.str(p, "beneficiaryName"), "merchantId", Json.str(p, "merchantId"), "branchId", Json.str(p, "branchId"),
                "transactionType", Json.str(p, "transactionType"), "infoText", Json.str(p, "infoText"));
        out.add("availableAccounts", w.accountsJson(mobile));
        return out;
    }

    /** The rate of the remittance corridor (country, delivery option, currency). */
    static final String RECEIVER_FIELDS = "remittance/receiver/v2/fields", REMITTANCES = "remittance/transactions", PAKISTAN = "PK";

    /** The id of a receiver's country, delivery option or currency: its item's id, or a plain {field}Id. */
    private static String idOf(JsonObject o, String field) {
        return Json.obj(o, field) != null ? Json.str(Json.obj(o, field), "id") : Json.str(o, field + "Id");
    }

    /** The customer's begun transfer that the finish may still pay. */
    private JsonObject pendingRemittance(String requestId, String mobile) {
        JsonObject kept = requestId == null ? null : w.bucket(REMITTANCES, mobile).get(requestId);
        if (kept == null) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown transfer " + requestId);
        if (!"PENDING".equals(Json.str(kept, "status"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This transfer is already " + Json.str(kept, "status"));
        return kept;
    }

    /** The customer's paid (or cancelled) transfer, by its requestId or its transaction's id. */
    private JsonObject sentRemittance(String mobile, String requestId, String transId) {
        for (JsonObject kept : w.bucket(REMITTANCES, mobile).values()) {
            JsonObject d = Json.obj(kept, "detail");
            if (d != null && (Objects.equals(requestId, Json.str(d, "requestId")) || Objects.equals(transId, Json.str(d, "transId")))) return kept;
        }
        throw new ApiError(404, Wallet.NOT_FOUND, "Unknown transfer " + (requestId != null ? requestId : transId));
    }

    private JsonObject corridor(String countryId, String deliveryOptionId, String currencyId) {
        for (JsonObject c : w.items("remittance/estimate/v1/rate", "")) {
            if (Json.str(c, "countryId").equals(countryId) && Json.str(c, "deliveryOptionId").equals(deliveryOptionId)
                    && Json.str(c, "currencyId").equals(currencyId)) return c;
        }
        throw new ApiError(404, Wallet.NOT_FOUND, "Transfers in this currency are not available to this country");
    }

    /** The card switches this server keeps, each on or off; the ones that need the card PIN to change. */
    static final List<String> SWITCHES = List.of("FREEZE", "ONLINE", "ATM", "POS", "INTERNATIONAL", "CONTACTLESS");
    static final List<String> PIN_SETTINGS = List.of("FREEZE", "INTERNATIONAL");

    private JsonObject card(Req r, Wallet.Session s) {
        return w.find("card", s.mobile, r.params.get("id"));
    }

    private static JsonObject live(JsonObject card) {
        String st = Json.str(card, "status");
        if ("TERMINATED".equals(st) || "INACTIVE".equals(st)) throw new ApiError(400, Wallet.INVALID_CARD, "The card is " + st.toLowerCase());
        return card;
    }

    private void checkPin(JsonObject card, String mobile, String pin) {
        if (pin == null || !Wallet.hash(w.customer(mobile).hashKey, pin).equals(Json.str(card, "pinHash"))) throw new ApiError(400, Wallet.WRONG_PASSCODE, "Wrong card PIN");
    }

    /** The card's switches; a new card is frozen never and open on every channel but abroad. */
    private static JsonObject switches(JsonObject card) {
        JsonObject sw = Json.obj(card, "switches");
        if (sw == null) {
            card.add("switches", sw = new JsonObject());
            for (String id : SWITCHES) sw.addProperty(id, Boolean.toString(!"FREEZE".equals(id) && !"INTERNATIONAL".equals(id)));
        }
        return sw;
    }

    private Wallet.Account source(JsonObject card, String mobile) {
        return w.account(mobile, Json.integer(card, "sourceAccountId"));
    }

    private JsonObject limit(JsonObject card, String mobile) {
        JsonObject l = Json.obj(card, "limit") == null ? Json.of("amount", null, "enabled", false, "usageMonthlyRecurring", true) : Json.obj(card, "limit").deepCopy();
        Wallet.Account a = source(card, mobile);
        l.addProperty("sourceAccountId", a.id);
        l.addProperty("sourceAccountName", a.alias);
        l.addProperty("sourceAccountLabel", a.alias);
        l.addProperty("sourceAccountBalanceText", Json.money(a.balance) + " " + Wallet.CURRENCY);
        l.addProperty("sourceAccountAddMoneyEnabled", true);
        if (Json.str(l, "amount") != null) {
            l.addProperty("availableAmountText", Json.money(new BigDecimal(Json.str(l, "amount")).min(a.balance)) + " " + Wallet.CURRENCY);
        }
        return l;
    }

    /** The settings screen: one section per kind, or only the asked setting (still as a list). */
    private JsonArray cardSettings(JsonObject card, String mobile, String only) {
        JsonObject sw = switches(card);
        JsonArray channels = new JsonArray();
        for (String id : SWITCHES) {
            channels.add(Json.of("id", id, "name", id, "type", "SWITCH", "value", Json.str(sw, id), "requirePin", PIN_SETTINGS.contains(id),
                    "disabled", !"FREEZE".equals(id) && "true".equals(Json.str(sw, "FREEZE"))));
        }
        Wallet.Account a = source(card, mobile);
        JsonArray money = new JsonArray();
        money.add(Json.of("id", "limit", "name", "limit", "type", "LIMIT", "limit", limit(card, mobile), "requirePin", false, "disabled", false));
        // The picker offers the accounts the customer owns (the only ones that may pay for the card).
        JsonArray own = new JsonArray();
        for (Wallet.Account o : w.accountsOf(mobile)) if (o.owner.equals(mobile)) own.add(w.accountJson(o));
        money.add(Json.of("id", "source-account", "name", "source-account", "type", "SOURCE_ACCOUNT", "refreshAccountsOnChange", true,
                "sourceAccount", Json.of("accountId", a.id, "name", a.alias, "description", a.iban, "options", own),
                "value", Integer.toString(a.id), "requirePin", false, "disabled", false));
        JsonArray out = new JsonArray();
        for (Object[] section : new Object[][] {{"channels", channels}, {"spending", money}}) {
            JsonArray settings = new JsonArray();
            for (JsonElement e : (JsonArray) section[1]) {
                if (only == null || only.equals(Json.str(e.getAsJsonObject(), "id"))) settings.add(e);
            }
            if (settings.size() > 0) out.add(Json.of("sectionName", section[0], "settings", settings));
        }
        if (only != null && out.size() == 0) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown card setting " + only);
        return out;
    }

    private static List<String> strings(JsonObject body, String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(name);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    private JsonObject contact(JsonObject in, Wallet.Customer c) {
        JsonObject out = in.deepCopy();
        if (c.imageUrl != null) out.addProperty("imageUrl", c.imageUrl);
        if (Json.str(out, "name") == null) out.addProperty("name", Handlers.displayName(c));
        return out;
    }

    /** The stored code a QR call names (by reference, code text or owner), or 404. */
    private JsonObject ownQr(JsonObject body, String me) {
        for (String f : new String[] {"referenceCode", "paymentReference", "qr"}) {
            String v = Json.str(body, f);
            if (v == null) continue;
            String key = v.startsWith("QR") ? v.substring(2) : v;
            JsonObject qr = w.bucket("qr", "").get(key);
            if (qr != null) return qr;
        }
        String mobile = Json.str(body, "mobileNumber");
        if (mobile != null) {
            // A plain customer code: pay the customer named in it.
            Wallet.Customer c = w.customer(mobile);
            return Json.of("mobileNumber", c.mobile, "beneficiaryName", Handlers.displayName(c), "imageUrl", c.imageUrl,
                    "customerType", "REGULAR", "qrType", "STATIC", "status", "PENDING");
        }
        throw new ApiError(404, Wallet.NOT_FOUND, "Unknown QR code");
    }

    private JsonObject qrTransaction(JsonObject qr, String me) {
        JsonObject out = qr.deepCopy();
        out.add("availableAccounts", w.accountsJson(me));
        out.addProperty("transactionType", "QR");
        out.remove("status");
        return out;
    }

    /**
     * The shares of a split: each named contact must have a wallet and not be the creator; EXACT_AMOUNT takes
     * the given amounts (they must add up), PERCENTAGE the given percentages (100 in all), EQUAL_DISTRIBUTION
     * divides the amount evenly, the last share taking the rounding.
     */
    private JsonArray split(JsonObject body, String listName, String mobileName, String amountName, String pctName, String me) {
        BigDecimal total = Wallet.positive(Json.amount(body, "qattahAmount"));
        String type = Json.str(body, "qattahType") == null ? "EQUAL_DISTRIBUTION" : Json.str(body, "qattahType");
        JsonElement list = body.get(listName);
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw new ApiError(400, Wallet.BAD_REQUEST, "Choose at least one participant");
        JsonArray in = list.getAsJsonArray();
        JsonArray out = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO, pctSum = BigDecimal.ZERO;
        BigDecimal even = total.divide(BigDecimal.valueOf(in.size()), 2, RoundingMode.DOWN);
        for (int i = 0; i < in.size(); i++) {
            JsonObject p = in.get(i).getAsJsonObject();
            Wallet.Customer c = w.customer(Json.str(p, mobileName));
            if (c.mobile.equals(me)) throw new ApiError(400, Wallet.BAD_REQUEST, "You cannot add yourself to your qattah");
            BigDecimal share;
            BigDecimal pct = Json.amount(p, pctName);
            switch (type) {
                case "EXACT_AMOUNT": share = Wallet.positive(Json.amount(p, amountName)); break;
                case "PERCENTAGE":
                    if (pct == null || pct.signum() <= 0) throw new ApiError(400, Wallet.BAD_REQUEST, "Give each participant a percentage");
                    pctSum = pctSum.add(pct);
                    share = total.multiply(pct).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                    break;
                default: share = i == in.size() - 1 ? total.subtract(even.multiply(BigDecimal.valueOf(in.size() - 1))) : even;
            }
            sum = sum.add(share);
            out.add(Json.of("participantMobileNumber", c.mobile, "participantAmount", Json.money(share),
                    "participantPercentage", share.multiply(BigDecimal.valueOf(100)).divide(total, 2, RoundingMode.HALF_UP).doubleValue()));
        }
        if ("PERCENTAGE".equals(type) && pctSum.compareTo(BigDecimal.valueOf(100)) != 0) throw new ApiError(400, Wallet.BAD_REQUEST, "The percentages must add up to 100");
        if ("EXACT_AMOUNT".equals(type) && sum.compareTo(total) != 0) throw new ApiError(400, Wallet.INVALID_AMOUNT, "The amounts must add up to " + Json.money(total));
        return out;
    }

    private JsonObject category(Integer id) {
        if (id == null) return null;
        for (JsonObject c : w.items("qattah/v1/categories", "")) if (id.equals(Json.integer(c, "id"))) return c;
        throw new ApiError(400, Wallet.BAD_REQUEST, "Unknown category " + id);
    }

    /** The qattah, when the caller created it or takes part in it. */
    private JsonObject qattah(String id, String me) {
        JsonObject q = id == null ? null : w.bucket("qattah", "").get(id);
        if (q == null || !(me.equals(Json.str(q, "creatorMobileNumber")) || participant(q, me) != null)) {
            throw new ApiError(404, Wallet.NOT_FOUND, "Unknown qattah " + id);
        }
        return q;
    }

    private static JsonObject open(JsonObject q) {
        String st = Json.str(q, "status");
        if ("CANCELLED".equals(st) || "SETTLED".equals(st) || "REJECTED".equals(st)) throw new ApiError(400, Wallet.BAD_REQUEST, "This qattah is " + st);
        return q;
    }

    /** The asked page of a qattah list: page from 0, size 20 unless given. */
    private static List<JsonObject> qattahPage(Req r, List<JsonObject> all) {
        int size = Math.max(1, r.arg("size") == null ? 20 : Integer.parseInt(r.arg("size")));
        int from = Math.max(0, r.arg("page") == null ? 0 : Integer.parseInt(r.arg("page"))) * size;
        return all.subList(Math.min(from, all.size()), Math.min(all.size(), from + size));
    }

    private static JsonObject participant(JsonObject q, String mobile) {
        for (JsonElement e : q.getAsJsonArray("qattahParticipants")) {
            if (mobile.equals(Json.str(e.getAsJsonObject(), "participantMobileNumber"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** What the caller may pay now: the asked amount (or the rest of the share), no more than the rest. */
    private BigDecimal share(JsonObject q, String me, JsonObject body) {
        open(q);
        JsonObject p = participant(q, me);
        if (p == null) throw new ApiError(403, Wallet.BAD_REQUEST, "You are not in this qattah");
        String st = Json.str(p, "status");
        if (!"PENDING".equals(st) && !"PARTIALLY_PAID".equals(st)) throw new ApiError(400, Wallet.BAD_REQUEST, "Your share is already " + st);
        BigDecimal rest = new BigDecimal(Json.str(p, "participantAmount")).subtract(new BigDecimal(Json.str(p, "paidAmount")));
        BigDecimal amount = Json.amount(body, "paidAmount") != null ? Wallet.positive(Json.amount(body, "paidAmount")) : rest;
        if (amount.compareTo(rest) > 0) throw new ApiError(400, Wallet.INVALID_AMOUNT, "Your remaining share is " + Json.money(rest));
        return amount;
    }

    /** The qattah's status and settled amount from its participants'. */
    private static void settle(JsonObject q) {
        if ("CANCELLED".equals(Json.str(q, "status"))) return;
        int done = 0, rejected = 0, n = 0;
        BigDecimal settled = BigDecimal.ZERO;
        for (JsonElement e : q.getAsJsonArray("qattahParticipants")) {
            JsonObject p = e.getAsJsonObject();
            String st = Json.str(p, "status");
            n++;
            if ("PAID".equals(st) || "SETTLED".equals(st)) {
                done++;
                settled = settled.add(new BigDecimal(Json.str(p, "participantAmount")));
            } else if ("REJECTED".equals(st)) {
                rejected++;
            } else {
                settled = settled.add(new BigDecimal(Json.str(p, "paidAmount")));
            }
        }
        q.addProperty("settledAmount", Json.money(settled));
        String status = n > 0 && rejected == n ? "REJECTED" : n > 0 && done + rejected == n && rejected == 0 ? "SETTLED"
                : rejected > 0 ? "PARTIALLY_REJECTED" : settled.signum() > 0 ? "PARTIALLY_SETTLED" : "PENDING";
        q.addProperty("status", status);
    }

    private JsonObject details(JsonObject q, String me) {
        JsonObject d = q.deepCopy();
        d.addProperty("isIncoming", !me.equals(Json.str(q, "creatorMobileNumber")));
        for (JsonElement e : d.getAsJsonArray("qattahParticipants")) {
            JsonObject p = e.getAsJsonObject();
            String st = Json.str(p, "status");
            p.addProperty("isMe", me.equals(Json.str(p, "participantMobileNumber")));
            p.addProperty("qattahId", q.get("qattahId").getAsInt());
            p.addProperty("isReminderPossible", me.equals(Json.str(q, "creatorMobileNumber")) && ("PENDING".equals(st) || "PARTIALLY_PAID".equals(st)));
        }
        return d;
    }

    private JsonObject incoming(JsonObject q, JsonObject p) {
        return Json.of("creatorMobileNumber", Json.str(q, "creatorMobileNumber"), "paidAmount", Json.str(p, "paidAmount"),
                "participantAmount", Json.str(p, "participantAmount"), "participantMobileNumber", Json.str(p, "participantMobileNumber"),
                "participantStatus", Json.str(p, "status"), "participantsCount", q.getAsJsonArray("qattahParticipants").size(),
                "paymentDate", Json.str(p, "paymentDate"), "paymentNote", Json.str(p, "paymentNote"), "purposeOfPayment", Json.integer(p, "purposeOfPayment"),
                "qattahDate", Json.str(q, "qattahDate"), "qattahId", q.get("qattahId"), "qattahName", Json.str(q, "qattahName"),
                "qattahParticipantId", p.get("qattahParticipantId"), "status", Json.str(q, "status"), "statusComments", Json.str(p, "statusComments"),
                "category", q.get("category"));
    }

    private Wallet.Account byIndex(String mobile, Integer index) {
        List<Wallet.Account> mine = w.accountsOf(mobile);
        return index != null && index >= 0 && index < mine.size() ? mine.get(index) : w.defaultAccount(mobile);
    }

    private BigDecimal total(String mobile) {
        BigDecimal t = BigDecimal.ZERO;
        for (Wallet.Account a : w.accountsOf(mobile)) if (a.owner.equals(mobile)) t = t.add(a.balance);
        return t;
    }

    static final int INBOX_PAGE = 20;

    /** The inbox messages (of one channel, or all), newest first, each with whether the customer has read it. */
    private List<JsonObject> inbox(String mobile, String channelId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : w.items("paymentInbox/messages", mobile)) {
            if (channelId != null && !channelId.equals(Json.str(m, "channelId"))) continue;
            JsonObject copy = m.deepCopy();
            copy.addProperty("read", w.bucket("paymentInbox/read", mobile).containsKey(Json.str(m, "id")));
            out.add(copy);
        }
        out.sort(Comparator.comparing((JsonObject m) -> String.valueOf(Json.str(m, "date"))).reversed());
        return out;
    }

    /** An ATM code request (ATMQR) with the account it draws on: the one chosen, else the proposed one, else the default. */
    private JsonObject atmRequest(Req r, Wallet.Session s) {
        if (Json.str(r.body, "qr") == null) throw new ApiError(400, Wallet.BAD_REQUEST, "Scan the code on the cash machine");
        Integer id = Json.integer(r.body, "challengeAccountId") != null ? Json.integer(r.body, "challengeAccountId")
                : Json.integer(r.body, "accountId") != null ? Json.integer(r.body, "accountId") : Json.integer(r.body, "proposedAccountId");
        JsonObject out = r.body.deepCopy();
        out.addProperty("minimalIssuedBankNote", Json.money(BANKNOTE));
        out.addProperty("accountId", w.account(s.mobile, id).id);
        return out;
    }

    /** The account a local transfer is paid from: the one chosen (accountId), or the confirmation's challenge account. */
    private static Integer localAccount(JsonObject body) {
        return Json.integer(body, "accountId") != null ? Json.integer(body, "accountId") : Json.integer(body, "challengeAccountId");
    }

    /** A Saudi IBAN: SA, two check digits, 22 digits, and the ISO 7064 check (mod 97 = 1). */
    private static String iban(String raw) {
        String iban = raw == null ? "" : raw.replaceAll("\\s", "").toUpperCase();
        if (!iban.matches("SA\\d{22}")) throw new ApiError(400, Wallet.BAD_REQUEST, "Enter a valid IBAN");
        String moved = iban.substring(4) + iban.substring(0, 4);
        StringBuilder digits = new StringBuilder();
        for (char ch : moved.toCharArray()) digits.append(Character.isLetter(ch) ? Integer.toString(ch - 'A' + 10) : String.valueOf(ch));
        if (new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() != 1) {
            throw new ApiError(400, Wallet.BAD_REQUEST, "Enter a valid IBAN");
        }
        return iban;
    }

    /** The bank of an IBAN from the bank list (BankData reference data: IBANNO is the bank's code, the IBAN's digits 5-6). */
    /** The customer's whole balance, which the body's amount must equal. */
    private BigDecimal wholeBalance(JsonObject body, String mobile) {
        BigDecimal total = total(mobile);
        BigDecimal amount = Json.amount(body, "amount");
        if (amount == null || amount.compareTo(total) != 0) {
            throw new ApiError(400, Wallet.INVALID_AMOUNT, "The whole balance (" + Json.money(total) + ") must be moved out");
        }
        return total;
    }

    static final int IVR_CALLS = 3;

    /** After a phone-number ownership check that fails, the next waits this long. */
    static final long MOBILE_CHECK_WAIT_SECONDS = 3600;

    /** Contact transfers above this amount wait for a verification call. */
    static final BigDecimal CALL_THRESHOLD = new BigDecimal("5000.00");

    /** The customer's contact transfer held for a verification call. */
    private JsonObject heldTransfer(String reference, String mobile) {
        JsonObject held = reference == null ? null : w.bucket("ivr", mobile).get(reference);
        if (held == null || !"contactTransfer".equals(Json.str(held, "purpose")) && !"optOut".equals(Json.str(held, "purpose"))) {
            throw new ApiError(404, Wallet.NOT_FOUND, "No transfer " + reference + " is waiting for a call");
        }
        return held;
    }

    /** Sends the customer's whole balance to the IBAN and closes the wallet: the customer and its sessions go. */
    private void closeInto(String mobile, String iban, String beneficiary, String reference, BigDecimal total) {
        for (Wallet.Account a : w.accountsOf(mobile)) {
            if (a.owner.equals(mobile) && a.balance.signum() > 0) {
                w.post(mobile, a, a.balance.negate(), "LOCAL_TRANSFER", "Transfer to " + iban, beneficiary, reference, null);
            }
        }
        w.save("optOut", mobile, Json.of("iban", iban, "beneficiaryName", beneficiary, "totalAmount", Json.money(total),
                "paymentReference", reference, "purposeOfTransfer", "CLOSE_WALLET"), "paymentReference");
        w.customers.remove(mobile);
        w.closeSessions(mobile, null);
        Wallet.log("wallet of " + mobile + " closed; " + Json.money(total) + " sent to " + iban);
    }

    private static String fullName(Wallet.Customer c) {
        String name = ((c.firstName == null ? "" : c.firstName) + " " + (c.lastName == null ? "" : c.lastName)).trim();
        return name.isEmpty() ? Handlers.displayName(c) : name;
    }

    /** A JWT (HS256, signed with this server's key) naming the customer (sub), valid for the given seconds (exp). */
    private String jwt(String mobile, long seconds) {
        long now = Instant.now().getEpochSecond();
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String signed = b64.encodeToString(Json.of("alg", "HS256", "typ", "JWT").toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(Json.of("sub", mobile, "iat", now, "exp", now + seconds, "jti", UUID.randomUUID().toString())
                .toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            return signed + "." + b64.encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
