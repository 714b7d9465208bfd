/*
 * Stand-in wallet server: the routes with their own rules. Bodies and replies use the field names of the
 * app's models (Login, Register, OTP, SecurityToken, CustomerDetail, Customer, CustomerAccount(s),
 * TransactionList/Info/Detail, WalletTransaction, ContactTransferRequest/Response, TopUpCreditCardTransaction,
 * BillTransaction, MoneyRequestTransaction/Detail, TicketCreateModel, Ticket, MarketplaceTransaction, ...).
 */
package server.wallet;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import server.wallet.WalletServer.ApiError;
import server.wallet.WalletServer.Req;

final class Handlers {
    static final BigDecimal TOPUP_MIN = new BigDecimal("10.00"), TOPUP_MAX = new BigDecimal("10000.00");

    private final Wallet w;
    private final Routes routes;

    Handlers(Wallet wallet, Routes routes) {
        this.w = wallet;
        this.routes = routes;
    }

    private static String device(Req r) {
        String d = Json.str(Json.obj(r.body, "device"), "deviceGuid");
        return d != null ? d : r.header("X-device-id");
    }

    void register() {
        // ------------------------------------------------------------ start-up data
        // The app builds released to customers are reference data (POST /test-only/store/releases: id,
        // androidBuildNumber); init names the newest, which an older app is asked to update to.
        routes.on("GET init/v2", true, (r, s) -> Json.of("maxRetry", Wallet.OTP_TRIES, "fileSizeLimit", 5 * 1024 * 1024,
                "purposeOfTransfers", Json.array(w.items("cloud-gateway/payments/contact-transfer/purpose-of-transfer", "")),
                "pr", new JsonArray(), "marketplace", new JsonObject(), "enablePrivacyMode", true, "enableSupportPage", true, "enableNativeMarketplace", true,
                "androidBuildNumber", w.items("releases", "").stream().map(o -> Json.str(o, "androidBuildNumber"))
                        .max(Comparator.comparingLong(Long::parseLong)).orElse(null)));
        routes.on("GET config", true, (r, s) -> Json.of("sessionTimeoutMinutes", Long.toString(w.sessionMillis / 60_000),
                "otpLength", Integer.toString(Wallet.OTP_LENGTH), "otpTimeout", Integer.toString(Wallet.OTP_SECONDS),
                "currency", Wallet.CURRENCY, "monthlyLimit", Json.money(Wallet.MONTHLY_LIMIT)));

        // ------------------------------------------------------------ registration, login, OTP
        routes.on("POST v8/auth/register", true, (r, s) -> {
            String mobile = Json.str(r.body, "mobileNumber");
            if (mobile == null) mobile = r.header("X-mobile-number");
            if (mobile != null && w.customers.containsKey(Wallet.normalise(mobile))) {
                throw new ApiError(409, Wallet.ALREADY_REGISTERED, "This mobile number is already registered");
            }
            if (mobile == null) throw new ApiError(400, Wallet.BAD_REQUEST, "A mobile number is required");
            w.requireOtp(r.header("X-security-token"), mobile, "register");
            Wallet.Customer c = w.register(mobile, Json.str(r.body, "idNumber"), Json.str(r.body, "day"), Json.str(r.body, "month"),
                    Json.str(r.body, "year"), Json.str(r.body, "password"), device(r));
            return customerDetail(c, w.openSession(c, device(r)));
        });
        routes.on("POST v8/auth/login", true, (r, s) -> {
            String mobile = Json.str(r.body, "mobileNumber");
            Wallet.Customer c = w.customer(mobile != null ? mobile : r.header("X-mobile-number"));
            w.checkPasscode(c, Json.str(r.body, "password"));
            String dev = device(r);
            // A device the customer has not trusted yet needs the code sent to the mobile as well.
            if (dev == null || !c.trustedDevices.contains(dev)) w.requireOtp(r.header("X-security-token"), c.mobile, "login");
            return customerDetail(c, w.openSession(c, dev));
        });
        routes.on("PUT securityToken/otp", true, (r, s) -> Json.of("token", w.verifyOtp(Json.str(r.body, "key"), Json.str(r.body, "value"))));
        Routes.Handler createForgetOtp = (r, s) -> {
            Wallet.Customer c = w.customer(Json.str(r.body, "mobileNumber") != null ? Json.str(r.body, "mobileNumber") : r.header("X-mobile-number"));
            String id = Json.str(r.body, "idNumber");
            if (id != null && !id.equals(c.idNumber)) throw new ApiError(400, Wallet.NOT_REGISTERED, "The ID number does not match this mobile number");
            return w.newOtp(c.mobile, "forget-passcode");
        };
        routes.on("POST securityToken/CreateForgetPasscodeSmsOtp", true, createForgetOtp);
        routes.on("POST v2/securityToken/CreateForgetPasscodeSmsOtp", true, createForgetOtp);
        Routes.Handler submitForgetOtp = (r, s) -> {
            JsonObject otp = Json.obj(r.body, "otp") != null ? Json.obj(r.body, "otp") : r.body;
            return Json.of("token", w.verifyOtp(Json.str(otp, "key"), Json.str(otp, "value")));
        };
        routes.on("POST securityToken/SubmitForgetPasscodeSmsOtp", true, submitForgetOtp);
        routes.on("POST v2/securityToken/SubmitForgetPasscodeSmsOtp", true, submitForgetOtp);
        routes.on("POST securityToken/pin", false, (r, s) -> {
            w.checkPasscode(w.customer(s.mobile), Json.str(r.body, "password"));
            return Json.of("token", issueToken(s.mobile, "pin"));
        });
        routes.on("PUT securityToken/keySigning", false, (r, s) -> {
            w.requireOtp(r.header("X-security-token"), s.mobile, "key-signing");
            return Json.of("token", issueToken(s.mobile, "key-signing"));
        });
        Routes.Handler validateIdentity = (r, s) -> {
            w.findByIdentity(Json.str(r.body, "idNumber"), Json.str(r.body, "day"), Json.str(r.body, "month"), Json.str(r.body, "year"));
            return Json.ok();
        };
        routes.on("POST auth/forgetPassword/validate", true, validateIdentity);
        routes.on("POST auth/forgetPassword/validateBeforeReRegister", true, validateIdentity);
        Routes.Handler resetPasscode = (r, s) -> {
            Wallet.Customer c = w.findByIdentity(Json.str(r.body, "idNumber"), Json.str(r.body, "day"), Json.str(r.body, "month"), Json.str(r.body, "year"));
            w.requireOtp(r.header("X-security-token"), c.mobile, "forget-passcode");
            w.setPasscode(c, Json.str(r.body, "password"));
            w.closeSessions(c.mobile, null);
            String dev = r.header("X-device-id");
            if (dev != null) c.trustedDevices.add(dev);
            return customerDetail(c, w.openSession(c, dev));
        };
        routes.on("POST v7/auth/forgetPassword", true, resetPasscode);
        routes.on("POST v8/auth/forgetPasswordBeforeReRegister", true, resetPasscode);
        routes.on("POST v2/auth/checkCustomerStatus", true, (r, s) -> {
            // CustomerStatusResponse: flowStatus REGISTER (new mobile), REGISTER_NEW_DEVICE (known mobile, this
            // device not trusted yet) or CHANGE_NUMBER (the identity is registered under another mobile).
            String mobile = r.header("X-mobile-number") != null ? r.header("X-mobile-number") : Json.str(r.body, "mobileNumber");
            Wallet.Customer c = mobile == null ? null : w.customers.get(Wallet.normalise(mobile));
            String id = Json.str(r.body, "idNumber");
            Wallet.Customer byId = null;
            for (Wallet.Customer o : w.customers.values()) if (id != null && id.equals(o.idNumber)) byId = o;
            if (c != null && id != null && !id.equals(c.idNumber)) {
                throw new ApiError(400, Wallet.NOT_REGISTERED, "The ID number does not match this mobile number");
            }
            String born = Wallet.birthDate(Json.str(r.body, "day"), Json.str(r.body, "month"), Json.str(r.body, "year"));
            if (c != null && born != null && c.birthDate != null && !born.equals(c.birthDate)) {
                throw new ApiError(400, Wallet.NOT_REGISTERED, "The date of birth does not match");
            }
            String dev = device(r);
            String flow = c != null ? "REGISTER_NEW_DEVICE" : byId != null ? "CHANGE_NUMBER" : "REGISTER";
            Wallet.Customer known = c != null ? c : byId;
            JsonObject trusted = null;
            if (known != null && !known.trustedDevices.isEmpty()) {
                String last = null;
                for (String d : known.trustedDevices) last = d;
                trusted = Json.of("deviceGuid", last, "deviceId", last);
            }
            // An identity the bank holds (reference data under bank/customers, id = the ID number) registers no new
            // wallet, and a wallet customer of the bank is sent to the bank's app.
            String redirect = id == null || !w.bucket("bank/customers", "").containsKey(id) ? null
                    : known != null ? "BETA-FORCE-BNKAPP-DOWNLOAD" : "BLOCK-NEW-REGISTRATION-WALLET";
            return Json.of("flowStatus", flow, "confirmationInfos", null, "redirectKey", redirect,
                    "deviceVerificationStatus", known == null ? null : known.trustedDevices.contains(dev) ? "TRUSTED" : "NOT_TRUSTED",
                    "trustedDeviceInfo", trusted);
        });

        // ------------------------------------------------------------ session, customer, devices
        Routes.Handler detail = (r, s) -> customerDetail(w.customer(s.mobile), s);
        routes.on("GET v7/customer/sessionCheck", false, detail);
        routes.on("GET v7/customer", false, detail);
        routes.on("GET v7/customer/idValidation", false, detail);
        routes.on("GET customer/info", false, (r, s) -> {
            Wallet.Customer c = w.customer(s.mobile);
            List<JsonObject> recent = history(s.mobile, null);
            return Json.of("displayName", displayName(c), "nickname", c.nickname, "imageUrl", c.imageUrl, "phone", c.mobile,
                    "transactionInfos", Json.array(recent.subList(0, Math.min(5, recent.size()))), "features", new JsonArray(),
                    "paymentCodes", Json.array(w.items("customer/paymentCode", s.mobile)), "hasNewGift", !w.items("customer/v2/giftBox", s.mobile).isEmpty());
        });
        routes.on("GET customer/v2/profile", false, (r, s) -> profile(w.customer(s.mobile)));
        routes.on("PUT v2/customer/kyc", false, (r, s) -> {
            Wallet.Customer c = w.customer(s.mobile);
            r.body.entrySet().forEach(e -> c.profile.add(e.getKey(), e.getValue()));
            if (Json.str(r.body, "firstName") != null) c.firstName = Json.str(r.body, "firstName");
            if (Json.str(r.body, "lastName") != null) c.lastName = Json.str(r.body, "lastName");
            return profile(c);
        });
        routes.on("GET v2/customer/kyc", false, (r, s) -> profile(w.customer(s.mobile)));
        // KYC validation (KYCV2ValidateResponse): a politically exposed person (isPEP Yes, or a profession the profession list,
        // reference data under init/professionSearch, marks risk PEP) answers the PEP questions first, sent again with
        // validatePEPQuestions; a profession marked risk HIGH answers the high-risk questions (the expected monthly cash in
        // and out ranges) before the KYC goes on.
        routes.on("POST v2/customer/kyc/validate", false, (r, s) -> {
            String professionId = Json.str(r.body, "professionId");
            String risk = Json.str(professionId == null ? null : w.bucket("init/professionSearch", "").get(professionId), "risk");
            boolean pep = "Yes".equals(Json.str(r.body, "isPEP")) || "PEP".equals(risk);
            boolean pepAnswered = Boolean.TRUE.equals(bool(r.body, "validatePEPQuestions"));
            if (pep && pepAnswered) {
                for (String q : new String[] {"expectedMonthlyCashInCountId", "expectedMonthlyCashInRangeAmountId", "expectedMonthlyCashOutCountId",
                        "expectedMonthlyCashOutRangeAmountId", "wealthRangeValueId", "sourceOfWealth"}) {
                    if (Json.str(r.body, q) == null) throw new ApiError(400, Wallet.BAD_REQUEST, "Answer every question");
                }
            }
            boolean highRisk = !pep && "HIGH".equals(risk) && (Json.str(r.body, "expectedMonthlyCashInRangeAmountId") == null
                    || Json.str(r.body, "expectedMonthlyCashOutRangeAmountId") == null);
            return Json.of("isPEPQuestionRequired", pep && !pepAnswered, "highRiskQuestionsRequired", highRisk);
        });
        routes.on("DELETE auth/logoff", false, (r, s) -> {
            w.sessions.remove(s.token);
            return Json.ok();
        });
        Routes.Handler unregister = (r, s) -> {
            Wallet.Customer c = w.customer(s.mobile);
            // The device forgotten is the one the session logged in from.
            String dev = s.device != null ? s.device : r.header("X-device-id");
            if (dev != null) c.trustedDevices.remove(dev);
            w.closeSessions(c.mobile, dev);
            return Json.of("result", true, "deviceVerificationStatus", "NOT_TRUSTED");
        };
        routes.on("DELETE v2/auth/unregister", false, unregister);
        routes.on("POST v2/auth/unregister", false, unregister);
        // Trusting a device: step 1 places a verification call (the customer answers it through the test-only
        // path), step 2 asks how it went, step 4 places another call, step 3 goes by a finished Nafath request.
        // A request that carries a security token (answered OTP) trusts the device at once.
        routes.on("POST v5/auth/newDeviceVerification", false, (r, s) -> {
            Wallet.Customer c = w.customer(s.mobile);
            String dev = r.header("X-device-id") != null ? r.header("X-device-id") : s.device;
            if (dev == null) throw new ApiError(400, Wallet.BAD_REQUEST, "No device id");
            int step = orElse(Json.integer(r.body, "verificationStep"), 1);
            String ref = Json.str(r.body, "verificationReferenceId");
            JsonObject call = ref == null ? null : w.bucket("ivr", c.mobile).get(ref);
            if (c.trustedDevices.contains(dev) || w.consumeSecurityToken(r.header("X-security-token"), c.mobile)) {
                return trust(c, s, dev, ref);
            }
            if (step == 1 || step == 4 || call == null && step != 3) {
                call = w.save("ivr", c.mobile, Json.of("device", dev, "status", "PENDING"), "id");
                Wallet.log("verification call to " + c.mobile + " for device " + dev + ": answer with POST /test-only/ivr?mobile="
                        + c.mobile + "&accept=true");
            } else if (step == 3) {
                String nafath = Json.str(r.body, "nafathVerificationReferenceId");
                JsonObject req = nafath == null ? null : w.bucket("nafath/api/v1/request", c.mobile).get(nafath);
                if (req == null || !"COMPLETED".equals(Json.str(req, "status"))) {
                    throw new ApiError(400, Wallet.BAD_REQUEST, "The identity verification is not complete");
                }
                return trust(c, s, dev, nafath);
            } else if ("ACCEPTED".equals(Json.str(call, "status"))) {
                return trust(c, s, dev, Json.str(call, "id"));
            }
            return Json.of("verificationReferenceId", Json.str(call, "id"), "nextActionStep", "IVR",
                    "ivrSettings", Json.of("waitingTimeSec", 60, "pollIntervalSec", 5, "ivrStatus", Json.str(call, "status")));
        });

        // ------------------------------------------------------------ Nafath: a request the customer confirms in the Nafath app
        // A request (NafathModelResponse) shows a random number the customer picks in the Nafath app; it WAITs until the
        // tester decides it (POST /test-only/nafath?mobile=..&status=COMPLETED|REJECTED), then the status route answers the
        // decision, or EXPIRED once its waiting time is over undecided. NAFATH_TRIES requests fit in NAFATH_BLOCK_SECONDS;
        // the next is refused (784291, too many tries) until the oldest of them is that old, which configs tells.
        routes.on("POST nafath/api/v1/request", false, (r, s) -> {
            if (nafathBlock(s.mobile) > 0) throw new ApiError(400, 784291, "Too many verification requests; try again later");
            JsonObject req = w.save("nafath/api/v1/request", s.mobile, Json.of("requestId", java.util.UUID.randomUUID().toString(),
                    "transactionId", w.nextId(), "randomNumber", Integer.toString(10 + w.random.nextInt(90)), "service", Json.str(r.body, "service"),
                    "waitingTimeSeconds", NAFATH_WAIT_SECONDS, "status", "WAITING", "at", System.currentTimeMillis()), "requestId");
            Wallet.log("Nafath request " + Json.str(req, "requestId") + " of " + s.mobile + ": decide with POST /test-only/nafath?mobile="
                    + s.mobile + "&status=COMPLETED");
            return Json.of("requestId", Json.str(req, "requestId"), "transactionId", Json.str(req, "transactionId"),
                    "randomNumber", Json.str(req, "randomNumber"), "waitingTimeSeconds", NAFATH_WAIT_SECONDS);
        });
        routes.on("POST nafath/api/v1/request/status", false, (r, s) -> {
            String id = Json.str(r.body, "requestId");
            JsonObject req = id == null ? null : w.bucket("nafath/api/v1/request", s.mobile).get(id);
            if (req == null) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown verification request " + id);
            if ("WAITING".equals(Json.str(req, "status"))
                    && System.currentTimeMillis() - req.get("at").getAsLong() > NAFATH_WAIT_SECONDS * 1000L) req.addProperty("status", "EXPIRED");
            return Json.of("status", Json.str(req, "status"));
        });
        routes.on("GET nafath/api/v1/configs", false, (r, s) -> Json.of("requestBlockTimeSec", nafathBlock(s.mobile)));
        routes.on("POST customer/changePassword", false, (r, s) -> {
            Wallet.Customer c = w.customer(s.mobile);
            w.checkPasscode(c, Json.str(r.body, "oldPassword"));
            w.setPasscode(c, Json.str(r.body, "newPassword"));
            return Json.ok();
        });
        routes.on("POST customer/changeLanguage", false, (r, s) -> {
            Wallet.Customer c = w.customer(s.mobile);
            String lang = r.arg("language") != null ? r.arg("language") : r.arg("lang");
            c.language = lang != null ? lang : r.header("X-language-key") != null ? r.header("X-language-key") : c.language;
            return Json.ok();
        });
        routes.on("PUT customer/acceptAggrement", false, (r, s) -> {
            w.customer(s.mobile).termsAccepted = true;
            return Json.ok();
        });

        // ------------------------------------------------------------ accounts
        routes.on("GET account", false, (r, s) -> withCards(w.accountsJson(s.mobile), s.mobile));
        routes.on("GET customer/v2/accounts", false, (r, s) -> Json.of("accounts", w.accountsJson(s.mobile),
                "availableLimit", Json.money(w.availableLimit(s.mobile)), "currentLimit", Json.money(w.spentThisMonth(s.mobile)),
                "virtualAccounts", virtualAccounts(s.mobile)));
        routes.on("POST account", false, (r, s) -> {
            if (Json.obj(r.body, "creditCard") != null) {
                // A credit card added as an account: checked as a top-up card is, and kept among the saved cards.
                JsonObject card = Json.obj(r.body, "creditCard").deepCopy();
                card.addProperty("saveCard", true);
                cardOf(Json.of("sourceCreditCard", card), s.mobile);
                return withCards(w.accountsJson(s.mobile), s.mobile);
            }
            JsonObject shared = Json.obj(r.body, "sharedAccountOperation");
            JsonObject op = shared != null ? shared : r.body;
            String alias = Json.str(op, "alias") != null ? Json.str(op, "alias") : Json.str(op, "name");
            // An id names the account being changed (the shared account's settings); without one an account opens.
            Integer id = Json.integer(r.body, "id");
            Wallet.Account a = id != null ? w.account(s.mobile, id)
                    : w.openAccount(w.customer(s.mobile), shared != null ? "SHARED" : "SUB", alias != null ? alias : "Account");
            if (id != null && !a.owner.equals(s.mobile)) throw new ApiError(403, Wallet.BAD_REQUEST, "Only the account's owner can change it");
            if (id != null && alias != null) a.alias = alias;
            List<String> members = new ArrayList<>();
            if (Json.str(op, "mobileNumber") != null) members.add(Json.str(op, "mobileNumber"));
            if (op.has("mobileNumbers") && op.get("mobileNumbers").isJsonArray()) {
                for (JsonElement m : op.getAsJsonArray("mobileNumbers")) members.add(m.getAsString());
            }
            for (String member : members) a.members.add(w.customer(member).mobile);
            return w.accountsJson(s.mobile);
        });
        routes.on("DELETE account", false, (r, s) -> {
            Wallet.Account a = w.account(s.mobile, idArg(r));
            if (!a.owner.equals(s.mobile)) {
                a.members.remove(s.mobile);
            } else {
                if (a.isDefault) throw new ApiError(400, Wallet.BAD_REQUEST, "The default account cannot be closed");
                if (a.balance.signum() != 0) throw new ApiError(400, Wallet.BAD_REQUEST, "Move the balance out before closing the account");
                w.accounts.remove(a.id);
            }
            return w.accountsJson(s.mobile);
        });
        routes.on("POST account/default", false, (r, s) -> {
            Wallet.Account a = w.account(s.mobile, idArg(r));
            w.accountsOf(s.mobile).forEach(o -> o.isDefault = o == a);
            return w.accountsJson(s.mobile);
        });
        Routes.Handler invitation = (r, s) -> {
            Wallet.Account a = w.accounts.get(idArg(r));
            if (a == null) throw new ApiError(404, Wallet.UNKNOWN_ACCOUNT, "Unknown account");
            if ("DELETE".equals(r.method)) a.members.remove(s.mobile);
            else a.members.add(s.mobile);
            return w.accountsJson(s.mobile);
        };
        routes.on("PUT account/invitation", false, invitation);
        routes.on("DELETE account/invitation", false, invitation);

        // ------------------------------------------------------------ history, detail, receipt
        routes.on("POST transaction", false, (r, s) -> {
            List<JsonObject> all = history(s.mobile, idArg(r), Json.str(r.body, "startDate"), Json.str(r.body, "endDate"));
            int offset = Math.max(0, orElse(Json.integer(r.body, "offset"), 0));
            int limit = Math.max(1, orElse(Json.integer(r.body, "limit"), 20));
            List<JsonObject> page = all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + limit));
            JsonObject out = r.body.deepCopy();
            out.addProperty("offset", offset + page.size());
            out.addProperty("limit", limit);
            out.add("transactions", Json.array(page));
            return out;
        });
        routes.on("GET transaction/detail/{id}", false, (r, s) -> txnDetail(w.txn(s.mobile, r.params.get("id"))));
        routes.on("POST transaction/detail/{id}", false, (r, s) -> {
            Wallet.Txn t = w.txn(s.mobile, r.params.get("id"));
            String note = Json.str(r.body, "customerNote");
            if (note == null && r.body.has("transactions") && r.body.getAsJsonArray("transactions").size() > 0) {
                note = Json.str(r.body.getAsJsonArray("transactions").get(0).getAsJsonObject(), "customerNote");
            }
            if (note != null) t.note = note;
            return Json.of("transactions", Json.array(List.of(w.txnJson(t))), "offset", 1, "limit", 1);
        });
        routes.on("GET transaction/receipt/{transactionId}", false, (r, s) -> {
            Wallet.Txn t = w.txn(s.mobile, r.params.get("transactionId"));
            return Json.of("pdfContent", Base64.getEncoder().encodeToString(receiptPdf(t)));
        });

        // ------------------------------------------------------------ transfers between customers
        routes.on("GET transaction/wallet/inquiry", false, (r, s) -> beneficiary(s.mobile, r.arg("MobileNumber")));
        routes.on("POST cloud-gateway/payments/contact-transfer/validate", false, (r, s) -> {
            JsonObject out = beneficiary(s.mobile, Json.str(r.body, "mobileNumber"));
            BigDecimal amount = Json.amount(r.body, "amount");
            Wallet.Account src = w.account(s.mobile, Json.integer(r.body, "accountId"));
            w.checkDebit(s.mobile, src, amount);
            r.body.entrySet().forEach(e -> { if (!out.has(e.getKey())) out.add(e.getKey(), e.getValue()); });
            out.addProperty("amount", Json.money(amount));
            out.addProperty("fees", "0.00");
            out.addProperty("tax", "0.00");
            out.addProperty("accountId", src.id);
            out.add("sourceAccount", w.accountJson(src));
            return out;
        });
        routes.on("POST transaction/wallet/finish", false, (r, s) -> {
            BigDecimal amount = Json.amount(r.body, "amount");
            String to = Json.str(r.body, "mobileNumber");
            w.checkDebit(s.mobile, w.account(s.mobile, Json.integer(r.body, "accountId")), amount);
            w.customer(to);
            w.requireOtp(r.header("X-security-token"), s.mobile, "transfer");
            return w.txnJson(w.transfer(s.mobile, Json.integer(r.body, "accountId"), to, amount, Json.str(r.body, "customerNote"), "WALLET_TRANSFER"));
        });
        routes.on("POST cloud-gateway/payments/contact-transfer", false, (r, s) -> {
            Integer index = Json.integer(r.body, "accountIndex");
            List<Wallet.Account> mine = w.accountsOf(s.mobile);
            Integer accountId = index != null && index >= 0 && index < mine.size() ? mine.get(index).id : null;
            Wallet.Txn t = w.transfer(s.mobile, accountId, Json.str(r.body, "mobileNumber"), Json.amount(r.body, "amount"),
                    Json.str(r.body, "customerNote"), "CONTACT_TRANSFER");
            if (Json.str(r.body, "purposeOfTransferId") != null) t.extra.addProperty("purposeOfTransferId", Json.str(r.body, "purposeOfTransferId"));
            return Json.of("paymentReference", t.reference, "status", 1, "isReceiveCall", false);
        });
        routes.on("GET cloud-gateway/payments/contact-transfer/transaction-status", false, (r, s) -> {
            String ref = r.arg("paymentReference") != null ? r.arg("paymentReference") : r.arg("id");
            return txnDetail(w.txn(s.mobile, ref));
        });

        // ------------------------------------------------------------ top-up by card
        routes.on("GET transaction/topup/creditCard/inquiry", false, (r, s) -> Json.of("currency", Wallet.CURRENCY,
                "fees", "0.00", "tax", "0.00",
                "targetAccount", w.accountJson(w.defaultAccount(s.mobile)), "availableAccounts", withCards(new JsonArray(), s.mobile)));
        routes.on("GET transaction/topup/creditCard/limit", false, (r, s) -> Json.of("minimumLimitForCard", TOPUP_MIN.doubleValue(),
                "minimumAmount", Json.money(TOPUP_MIN),
                "maximumAmount", Json.money(TOPUP_MAX.min(w.availableLimit(s.mobile).max(BigDecimal.ZERO)).max(BigDecimal.ZERO)),
                "currency", Wallet.CURRENCY));
        routes.on("GET transaction/topup/creditCard/parse", false, (r, s) -> {
            String number = r.arg("cardNumber") != null ? r.arg("cardNumber") : r.arg("bin");
            String brand = brand(number);
            return Json.of("key", brand, "id", brand, "name", brand, "enable", luhn(number));
        });
        routes.on("POST transaction/topup/creditCard/validate", false, (r, s) -> {
            BigDecimal amount = Json.amount(r.body, "amount");
            Wallet.positive(amount);
            if (amount.compareTo(TOPUP_MIN) < 0 || amount.compareTo(TOPUP_MAX) > 0) {
                throw new ApiError(400, Wallet.INVALID_AMOUNT, "Top-up amounts run from " + Json.money(TOPUP_MIN) + " to " + Json.money(TOPUP_MAX));
            }
            JsonObject card = cardOf(r.body, s.mobile);
            checkCsc(card, Json.str(Json.obj(r.body, "sourceCreditCard"), "cvv"), s.mobile);
            JsonObject out = r.body.deepCopy();
            Wallet.Account target = w.account(s.mobile, Json.integer(r.body, "accountId"));
            out.addProperty("amount", Json.money(amount));
            out.addProperty("fees", "0.00");
            out.addProperty("tax", "0.00");
            out.addProperty("currency", Wallet.CURRENCY);
            out.add("targetAccount", w.accountJson(target));
            JsonObject shown = card.deepCopy();
            shown.remove("cardNumber");
            out.add("sourceCreditCard", shown);
            return out;
        });
        // A card its issuer lists (reference data under ISSUED: id = the card number, csc, threeDSecure) needs its security
        // code: a new card's cvv is checked at validation, a saved card's code is asked for (CSC challenge, answered on the
        // csc route) before the finish credits it; a card marked threeDSecure needs the issuer's confirmation (THREEDS
        // challenge whose page the tester answers with POST /test-only/threeds?mobile=..&accept=true|false) for each top-up.
        routes.on("POST transaction/topup/creditCard/csc", false, (r, s) -> {
            String code = Json.str(r.body, "code");
            if (code == null || !code.matches("\\d{3,4}")) throw new ApiError(400, Wallet.INVALID_CARD, "Invalid card security code");
            String id = Json.str(r.body, "accountId");
            JsonObject card = id != null ? w.bucket("cards", s.mobile).get(id) : w.bucket("topup/csc-challenge", s.mobile).get("card");
            if (card == null) throw new ApiError(404, Wallet.INVALID_CARD, "Unknown card");
            checkCsc(card, code, s.mobile);
            return Json.ok();
        });
        routes.on("POST transaction/topup/creditCard/finish", false, (r, s) -> {
            BigDecimal amount = Json.amount(r.body, "amount");
            if (amount != null && (amount.compareTo(TOPUP_MIN) < 0 || amount.compareTo(TOPUP_MAX) > 0)) {
                throw new ApiError(400, Wallet.INVALID_AMOUNT, "Top-up amounts run from " + Json.money(TOPUP_MIN) + " to " + Json.money(TOPUP_MAX));
            }
            JsonObject card = cardOf(r.body, s.mobile);
            String display = Json.str(card, "cardDisplay");
            checkCsc(card, Json.str(Json.obj(r.body, "sourceCreditCard"), "cvv"), s.mobile);
            JsonObject issued = Json.str(card, "cardNumber") == null ? null : w.bucket(ISSUED, "").get(Json.str(card, "cardNumber"));
            if (issued != null && Json.str(issued, "csc") != null && !w.bucket("topup/csc", s.mobile).containsKey(display)) {
                w.bucket("topup/csc-challenge", s.mobile).put("card", card);
                throw new ApiError(403, 1403, "Enter the card's security code", Json.of("type", "CSC", "csc", Json.of("accountId", Json.integer(card, "id"))));
            }
            if (issued != null && Boolean.TRUE.equals(bool(issued, "threeDSecure"))) {
                JsonObject check = null;
                for (JsonObject c : w.bucket(THREEDS, s.mobile).values()) {
                    if (display.equals(Json.str(c, "cardDisplay")) && Json.money(Wallet.positive(amount)).equals(Json.str(c, "amount"))) check = c;
                }
                if (check == null || "PENDING".equals(Json.str(check, "status"))) {
                    if (check == null) check = w.save(THREEDS, s.mobile, Json.of("cardDisplay", display, "amount", Json.money(amount), "status", "PENDING"), "id");
                    Wallet.log("3-D Secure check " + Json.str(check, "id") + " for " + s.mobile + ": answer with POST /test-only/threeds?mobile=" + s.mobile + "&accept=true");
                    throw new ApiError(403, 1403, "Confirm the payment with your card's issuer", Json.of("type", "THREEDS",
                            "threeds", Json.of("url", "http://" + r.header("Host") + "/threeds/" + Json.str(check, "id"))));
                }
                w.bucket(THREEDS, s.mobile).remove(Json.str(check, "id"));
                if (!"ACCEPTED".equals(Json.str(check, "status"))) throw new ApiError(400, Wallet.INVALID_CARD, "The card's issuer did not confirm the payment");
            }
            Wallet.Txn t = w.credit(s.mobile, Json.integer(r.body, "accountId"), amount, "TOPUP_CARD", "Top-up from card " + display, display);
            w.bucket("topup/csc", s.mobile).remove(display);
            return w.txnJson(t);
        });
        routes.on("GET threeds/{id}", true, (r, s) -> {
            // The issuer's page the 3-D Secure panel opens: the check it stands for.
            for (Map<String, JsonObject> checks : w.store.getOrDefault(THREEDS, Map.of()).values()) {
                if (checks.containsKey(r.params.get("id"))) return checks.get(r.params.get("id"));
            }
            throw new ApiError(404, Wallet.NOT_FOUND, "Unknown 3-D Secure check");
        });
        routes.on("DELETE transaction/topup/creditCard/remove", false, (r, s) -> {
            String id = r.arg("ID") != null ? r.arg("ID") : r.arg("cardId");
            if (id == null || w.bucket("cards", s.mobile).remove(id) == null) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown card");
            return Json.of("availableAccounts", withCards(new JsonArray(), s.mobile));
        });

        // ------------------------------------------------------------ bills
        routes.on("GET transaction/bill/inquiry/{billAccountNumber}", false, (r, s) -> w.bill(r.params.get("billAccountNumber")));
        routes.on("POST transaction/bill/finish", false, (r, s) -> {
            String number = Json.str(r.body, "billAccountNumber");
            JsonObject bill = w.find("bills", "", number);
            BigDecimal due = new BigDecimal(Json.str(bill, "dueAmount"));
            BigDecimal amount = Json.amount(r.body, "amount") != null ? Json.amount(r.body, "amount") : due;
            if (amount.compareTo(due) > 0) throw new ApiError(400, Wallet.INVALID_AMOUNT, "The amount is more than the amount due (" + Json.money(due) + ")");
            Wallet.Txn t = w.debit(s.mobile, Json.integer(r.body, "accountId"), amount, "BILL_PAYMENT", "Bill " + number, number, null);
            bill.addProperty("dueAmount", Json.money(due.subtract(amount)));
            if (Boolean.TRUE.equals(bool(r.body, "saveToBeneficary"))) w.save("serviceLines", s.mobile, Json.of("billAccountNumber", number), "billAccountNumber");
            return w.txnJson(t);
        });

        // ------------------------------------------------------------ money requests
        routes.on("POST transaction/money/request/validate", false, (r, s) -> {
            JsonObject out = beneficiary(s.mobile, Json.str(r.body, "mobileNumber"));
            out.addProperty("amount", Json.money(Wallet.positive(Json.amount(r.body, "amount"))));
            out.addProperty("customerNote", Json.str(r.body, "customerNote"));
            return out;
        });
        routes.on("POST transaction/money/request/finish", false, (r, s) -> {
            Wallet.Customer payer = w.customer(Json.str(r.body, "mobileNumber"));
            if (payer.mobile.equals(s.mobile)) throw new ApiError(400, Wallet.BAD_REQUEST, "You cannot request money from yourself");
            JsonObject req = Json.of("requester", s.mobile, "payer", payer.mobile, "amount", Json.money(Wallet.positive(Json.amount(r.body, "amount"))),
                    "note", Json.str(r.body, "customerNote"), "status", "PENDING", "date", Wallet.DATE.format(Instant.now()));
            w.save("moneyRequests", "", req, "requestId");
            return Json.ok();
        });
        routes.on("POST transaction/money/request/list", false, (r, s) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject q : w.items("moneyRequests", "")) {
                if (s.mobile.equals(Json.str(q, "requester")) || s.mobile.equals(Json.str(q, "payer"))) list.add(requestDetail(q, s.mobile));
            }
            list.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "date")).reversed());
            return Json.of("moneyRequests", Json.array(list));
        });
        routes.on("GET transaction/money/request/detail/{requestId}", false, (r, s) -> requestDetail(request(r, s), s.mobile));
        routes.on("GET transaction/money/request/cancel/{requestId}", false, (r, s) -> {
            JsonObject q = request(r, s);
            if (!s.mobile.equals(Json.str(q, "requester"))) throw new ApiError(403, Wallet.BAD_REQUEST, "Only the requester can cancel a request");
            pending(q).addProperty("status", "CANCELLED");
            return Json.ok();
        });
        routes.on("GET transaction/money/request/dismiss/{requestId}", false, (r, s) -> {
            JsonObject q = request(r, s);
            if (!s.mobile.equals(Json.str(q, "payer"))) throw new ApiError(403, Wallet.BAD_REQUEST, "Only the payer can dismiss a request");
            pending(q).addProperty("status", "DISMISSED");
            return requestDetail(q, s.mobile);
        });
        routes.on("POST transaction/money/send/validate", false, (r, s) -> {
            JsonObject q = payable(r, s);
            Wallet.Account src = w.account(s.mobile, Json.integer(r.body, "accountId"));
            w.checkDebit(s.mobile, src, new BigDecimal(Json.str(q, "amount")));
            JsonObject out = beneficiary(s.mobile, Json.str(q, "requester"));
            out.addProperty("amount", Json.str(q, "amount"));
            out.addProperty("requestId", Json.str(q, "requestId"));
            out.add("sourceAccount", w.accountJson(src));
            return out;
        });
        routes.on("POST transaction/money/send/finish", false, (r, s) -> {
            JsonObject q = payable(r, s);
            Wallet.Txn t = w.transfer(s.mobile, Json.integer(r.body, "accountId"), Json.str(q, "requester"),
                    new BigDecimal(Json.str(q, "amount")), Json.str(q, "note"), "MONEY_REQUEST");
            q.addProperty("status", "PAID");
            q.addProperty("paymentReference", t.reference);
            return w.txnJson(t);
        });
        routes.on("POST transaction/money/send/reject", false, (r, s) -> {
            JsonObject q = payable(r, s);
            q.addProperty("status", "REJECTED");
            q.addProperty("rejectReason", r.arg("reason") != null ? r.arg("reason") : r.arg("reasonId"));
            return Json.ok();
        });

        // ------------------------------------------------------------ gifts to several contacts
        // The envelopes are reference data (POST /test-only/store/transaction/eidiya/envelope: id, image, adjustToken).
        routes.on("GET transaction/eidiya/envelope", false, (r, s) -> Json.of("envelopes", Json.array(w.items("transaction/eidiya/envelope", ""))));
        routes.on("POST transaction/gift/initiate", false, (r, s) -> {
            List<String> to = mobiles(r.body);
            BigDecimal each = Wallet.positive(Json.amount(r.body, "amount"));
            BigDecimal total = each.multiply(BigDecimal.valueOf(to.size()));
            Wallet.Account src = w.account(s.mobile, Json.integer(r.body, "accountId"));
            w.checkDebit(s.mobile, src, total);
            JsonArray names = new JsonArray();
            for (String m : to) names.add(displayName(w.customer(m)));
            JsonObject out = r.body.deepCopy();
            String envelopeId = Json.str(r.body, "envelopeId");
            if (envelopeId != null) {
                JsonObject envelope = w.find("transaction/eidiya/envelope", "", envelopeId);
                if (envelope == null) throw new ApiError(404, Wallet.NOT_FOUND, "No such envelope");
                out.add("envelope", envelope);
            }
            out.add("beneficiaryNames", names);
            out.addProperty("totalAmount", Json.money(total));
            out.add("sourceAccount", w.accountJson(src));
            return out;
        });
        routes.on("POST transaction/gift/finish", false, (r, s) -> {
            List<String> to = mobiles(r.body);
            BigDecimal each = Wallet.positive(Json.amount(r.body, "amount"));
            w.checkDebit(s.mobile, w.account(s.mobile, Json.integer(r.body, "accountId")), each.multiply(BigDecimal.valueOf(to.size())));
            for (String m : to) {
                w.customer(m);
                Wallet.Txn t = w.transfer(s.mobile, Json.integer(r.body, "accountId"), m, each, Json.str(r.body, "note"), "GIFT");
                w.save("customer/v2/giftBox", Wallet.normalise(m), Json.of("from", s.mobile, "amount", Json.money(each),
                        "note", Json.str(r.body, "note"), "paymentReference", t.reference, "envelope", Json.obj(r.body, "envelope")), "id");
            }
            return Json.ok();
        });

        // ------------------------------------------------------------ musaned: salaries of an employer's domestic workers
        // The workers are reference data (POST /test-only/store/musaned/v1/employerLaborInquiry: id = laborID,
        // employerMobileNumber, laborName, payrollAmt, amountOutstanding, ...); a payment lowers what is outstanding.
        routes.on("GET musaned/v1/employerLaborInquiry", false, (r, s) -> {
            JsonArray labors = new JsonArray();
            for (JsonObject l : w.items("musaned/v1/employerLaborInquiry", "")) {
                if (s.mobile.equals(Wallet.normalise(Json.str(l, "employerMobileNumber")))) labors.add(l);
            }
            return Json.of("code", 0, "laborsInfo", labors);
        });
        routes.on("POST musaned/v1/payment", false, (r, s) -> {
            JsonObject labor = w.bucket("musaned/v1/employerLaborInquiry", "").get(Json.str(r.body, "laborId"));
            if (labor == null || !s.mobile.equals(Wallet.normalise(Json.str(labor, "employerMobileNumber")))) {
                throw new ApiError(404, Wallet.NOT_FOUND, "This worker is not registered under your name");
            }
            BigDecimal amount = Wallet.positive(Json.amount(r.body, "amount"));
            List<Wallet.Account> accounts = w.accountsOf(s.mobile);
            int index = orElse(Json.integer(r.body, "accountIndex"), 0);
            Wallet.Txn t = w.debit(s.mobile, accounts.get(Math.min(Math.max(index, 0), accounts.size() - 1)).id, amount, "MUSANED",
                    "Salary of " + Json.str(labor, "laborName"), Json.str(labor, "laborID"), Json.str(r.body, "description"));
            BigDecimal outstanding = Json.amount(labor, "amountOutstanding");
            if (outstanding != null) labor.addProperty("amountOutstanding", outstanding.subtract(amount).max(BigDecimal.ZERO).doubleValue());
            return Json.of("code", 0, "paymentReference", t.reference);
        });
        routes.on("GET musaned/v1/receipt/{transId}", false, (r, s) ->
                Json.of("pdfContent", Base64.getEncoder().encodeToString(receiptPdf(w.txn(s.mobile, r.params.get("transId"))))));

        // ------------------------------------------------------------ business payments: paying a listed business from an account
        // The businesses are reference data (POST /test-only/store/v1/transaction/businessPayment/list: id, name, ...);
        // validate checks the business and the balance, finish debits the account, inquiry reads the payment back.
        routes.on("GET v1/transaction/businessPayment/list", false, (r, s) -> Json.array(w.items("v1/transaction/businessPayment/list", "")));
        routes.on("POST transaction/businessPayment/validate", false, (r, s) -> {
            JsonObject out = r.body.deepCopy();
            Wallet.Account src = w.account(s.mobile, businessPaymentAccount(r.body));
            w.checkDebit(s.mobile, src, Wallet.positive(Json.amount(r.body, "amount")));
            out.add("businessPayment", business(r.body));
            out.add("sourceAccount", w.accountJson(src));
            out.addProperty("fees", "0.00");
            out.addProperty("tax", "0.00");
            return out;
        });
        routes.on("POST transaction/businessPayment/finish", false, (r, s) -> {
            JsonObject business = business(r.body);
            Wallet.Txn t = w.debit(s.mobile, businessPaymentAccount(r.body), Wallet.positive(Json.amount(r.body, "amount")), "BUSINESS_PAYMENT",
                    "Payment to " + Json.str(business, "name"), Json.str(business, "id"), Json.str(r.body, "customerNote"));
            return w.txnJson(t);
        });
        routes.on("GET transaction/businessPayment/inquiry/{id}", false, (r, s) -> {
            Wallet.Txn t = w.txn(s.mobile, r.params.get("id"));
            return Json.of("amount", Json.money(t.delta.negate()), "customerNote", t.note, "businessPayment", w.bucket("v1/transaction/businessPayment/list", "").get(t.counterparty));
        });

        // ------------------------------------------------------------ eidya boxes: a board of boxes the participants pick from
        routes.on("POST eidyaBox/boardDetails/validate", false, (r, s) -> {
            Wallet.Account src = w.account(s.mobile, Json.integer(r.body, "accountId"));
            for (String m : mobiles(r.body, "eidyaParticipants")) w.customer(m);
            BigDecimal total = boxesTotal(r.body);
            w.checkDebit(s.mobile, src, total);
            JsonObject out = r.body.deepCopy();
            out.addProperty("totalEidyaAmount", Json.money(total));
            out.add("sourceAccount", w.accountJson(src));
            return out;
        });
        routes.on("POST eidyaBox/boardDetails/finish", false, (r, s) -> {
            for (String m : mobiles(r.body, "eidyaParticipants")) w.customer(m);
            BigDecimal total = boxesTotal(r.body);
            Wallet.Txn t = w.debit(s.mobile, Json.integer(r.body, "accountId"), total, "EIDYA", "Eidya " + Json.str(r.body, "eidyaName"), null, Json.str(r.body, "eidyaMessage"));
            long period = orElse(Json.integer(r.body, "validityPeriod"), 1);
            ChronoUnit unit = ChronoUnit.valueOf(Json.str(r.body, "validityType") == null ? "DAYS" : Json.str(r.body, "validityType"));
            JsonObject board = r.body.deepCopy();
            board.remove("sourceAccount");
            JsonArray boxes = new JsonArray();
            for (JsonElement b : r.body.getAsJsonArray("boxArray")) {
                boxes.add(Json.of("boxId", w.nextId(), "boxAmount", Json.money(Json.amount(b.getAsJsonObject(), "boxAmount")), "boxStatus", "READY"));
            }
            board.add("boxArray", boxes);
            board.addProperty("creatorMobileNumber", s.mobile);
            board.addProperty("totalEidyaAmount", Json.money(total));
            board.addProperty("eidyaDate", Wallet.DATE.format(Instant.now().atOffset(ZoneOffset.UTC).plus(period, unit)));
            board.addProperty("paymentReference", t.reference);
            w.save("eidyaBox", "", board, "eidyaId");
            return Json.ok();
        });
        routes.on("GET eidyaBox/myBoards", false, (r, s) -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : w.items("eidyaBox", "")) if (s.mobile.equals(Json.str(b, "creatorMobileNumber"))) out.add(eidya(b, s.mobile));
            return Json.of("eidyaList", out);
        });
        routes.on("GET eidyaBox/incomingBoards", false, (r, s) -> {
            JsonArray out = new JsonArray();
            BigDecimal collected = BigDecimal.ZERO;
            for (JsonObject b : w.items("eidyaBox", "")) {
                if (!mobiles(b, "eidyaParticipants").contains(s.mobile)) continue;
                out.add(eidya(b, s.mobile));
                for (JsonElement x : b.getAsJsonArray("boxArray")) {
                    if (s.mobile.equals(Json.str(x.getAsJsonObject(), "mobileNumber"))) collected = collected.add(Json.amount(x.getAsJsonObject(), "boxAmount"));
                }
            }
            return Json.of("incomingEidyas", out, "totalCollectedEidyasAmount", Json.money(collected));
        });
        routes.on("GET eidyaBox/boardDetails/{id}", false, (r, s) -> {
            JsonObject b = board(r.params.get("id"), s.mobile);
            JsonObject out = eidya(b, s.mobile);
            JsonArray boxes = new JsonArray();
            for (JsonElement x : b.getAsJsonArray("boxArray")) {
                JsonObject box = x.getAsJsonObject().deepCopy();
                if (s.mobile.equals(Json.str(box, "mobileNumber"))) box.addProperty("boxStatus", "PICKED_BY_ME");
                boxes.add(box);
            }
            out.add("boxArray", boxes);
            return out;
        });
        routes.on("POST eidyaBox/selectedBox/finish", false, (r, s) -> {
            JsonObject b = board(Json.str(r.body, "eidyaId"), s.mobile);
            if (!"ACTIVE".equals(Json.str(eidya(b, s.mobile), "eidyaStatus"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This eidya is over");
            JsonObject picked = null;
            for (JsonElement x : b.getAsJsonArray("boxArray")) {
                JsonObject box = x.getAsJsonObject();
                if (s.mobile.equals(Json.str(box, "mobileNumber"))) throw new ApiError(400, Wallet.BAD_REQUEST, "You have already opened a box");
                if (box.get("boxId").getAsString().equals(Json.str(r.body, "selectedBoxId"))) picked = box;
            }
            if (picked == null) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown box");
            if (!"READY".equals(Json.str(picked, "boxStatus"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This box is already taken");
            w.credit(s.mobile, null, Json.amount(picked, "boxAmount"), "EIDYA", "Eidya from " + Json.str(b, "creatorMobileNumber"), Json.str(b, "creatorMobileNumber"));
            picked.addProperty("boxStatus", "PICKED");
            picked.addProperty("mobileNumber", s.mobile);
            return Json.of("eidyaId", Json.str(b, "eidyaId"), "selectedBoxId", Json.str(picked, "boxId"), "boxAmount", Json.str(picked, "boxAmount"),
                    "eidyaMessage", Json.str(b, "eidyaMessage"), "eidyaEnvelope", w.bucket("transaction/eidiya/envelope", "").get(Json.str(b, "envelopeId")));
        });

        // ------------------------------------------------------------ payment cards (drawing on the wallet)
        routes.on("POST v2/card/subscriptions/subscribe/finish", false, (r, s) -> {
            String name = Json.str(r.body, "nameOnCard");
            if (name == null) throw new ApiError(400, Wallet.BAD_REQUEST, "The name on the card is required");
            Rules.noLiveCard(w, s.mobile);
            // The plan's fee and its VAT (Rules.planFee) leave the fee account as the card is issued.
            BigDecimal[] fee = Rules.planFee(w, Json.str(r.body, "subscriptionPlanId"));
            Wallet.Txn charged = fee[0].signum() <= 0 ? null
                    : w.debit(s.mobile, Json.integer(r.body, "feeAccountId"), fee[0].add(fee[1]), "CARD_FEE", "Card plan fee (VAT " + Json.money(fee[1]) + ")", null, null);
            String pan = cardNumber();
            YearMonth expiry = YearMonth.now(ZoneOffset.UTC).plusYears(5);
            JsonObject card = Json.of("cardId", Integer.toString(w.accountSeq.incrementAndGet()), "cardNumber", pan, "nameOnCard", name,
                    "cardExpiry", String.format("%02d/%02d", expiry.getMonthValue(), expiry.getYear() % 100), "status", "INACTIVE",
                    "subscriptionId", w.nextId(), "plan", Json.str(r.body, "subscriptionPlanId"), "design", Json.str(r.body, "productDesingId"),
                    "pinHash", Json.str(r.body, "password") == null ? null : Wallet.hash(w.customer(s.mobile).hashKey, Json.str(r.body, "password")));
            w.save("card", s.mobile, card, "cardId");
            if (charged != null) charged.extra.addProperty("subscriptionId", Json.str(card, "subscriptionId"));
            return Json.of("cardId", Integer.valueOf(Json.str(card, "cardId")));
        });
        routes.on("GET card", false, (r, s) -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : w.items("card", s.mobile)) out.add(cardAccount(c, s.mobile));
            return out;
        });
        routes.on("GET v3/card/{id}", false, (r, s) -> cardDetail(w.find("card", s.mobile, r.params.get("id")), s.mobile));
        // The activation's first step checks the last four digits as the finish does and answers the card to activate
        // (BrasafenCardActivateInitiateV2); a card ordered without a PIN asks for one (requireCardPin).
        routes.on("POST v2/card/activate", false, (r, s) -> Json.of("last4Digit", Json.str(r.body, "last4Digit"),
                "card", cardAccount(toActivate(s.mobile, Json.str(r.body, "last4Digit")), s.mobile)));
        routes.on("POST v2/card/activate/finish", false, (r, s) -> {
            JsonObject card = toActivate(s.mobile, Json.str(r.body, "last4Digit"));
            if (Json.str(r.body, "password") != null) card.addProperty("pinHash", Wallet.hash(w.customer(s.mobile).hashKey, Json.str(r.body, "password")));
            card.addProperty("status", "ACTIVE");
            return Json.ok();
        });
        routes.on("POST card/{id}/terminate", false, (r, s) -> {
            JsonObject card = w.find("card", s.mobile, r.params.get("id"));
            if ("TERMINATED".equals(Json.str(card, "status"))) throw new ApiError(400, Wallet.BAD_REQUEST, "The card is already terminated");
            card.addProperty("status", "TERMINATED");
            card.addProperty("terminationReason", Json.str(r.body, "reason"));
            return Json.of("message", "Card terminated", "subscriptionId", Json.str(card, "subscriptionId"), "suggestNewCard", true);
        });

        // ------------------------------------------------------------ support tickets
        routes.on("POST crm/v2/tickets/SubmitTicketV2", false, (r, s) -> {
            String number = "T" + w.nextId();
            JsonObject t = Json.of("TicketNumber", number, "CreatedOn", Wallet.DATE.format(Instant.now()),
                    "Category", lookup(Json.str(r.body, "CategoryId")), "SubCategory", lookup(Json.str(r.body, "SubCategoryId")),
                    "TicketType", lookup(Json.str(r.body, "TicketType")), "TicketStatus", status("Open"), "TicketChannel", lookup("App"),
                    "Title", Json.str(r.body, "TicketTitle"), "Fields", r.body.get("Fields"), "IsCancellableByCustomer", true,
                    "RateTicket", false, "AgentCommentList", new JsonArray(), "Attachment", new JsonArray());
            JsonObject saved = w.save("tickets", s.mobile, t, "TicketId");
            return Json.of("TicketId", Json.str(saved, "TicketId"), "TicketNumber", number);
        });
        routes.on("GET crm/v2/tickets/GetAllTicketsV2", false, (r, s) -> {
            List<JsonObject> all = new ArrayList<>(w.items("tickets", s.mobile));
            java.util.Collections.reverse(all);
            return Json.of("TotalRecordCount", all.size(), "Tickets", Json.array(all));
        });
        routes.on("GET crm/v2/tickets/GetTicketByNumberV3", false, (r, s) -> ticket(r, s));
        routes.on("POST crm/v2/tickets/CancelTicket", false, (r, s) -> {
            JsonObject t = ticket(r, s);
            if (!"Open".equals(Json.str(Json.obj(t, "TicketStatus"), "Name"))) throw new ApiError(400, Wallet.BAD_REQUEST, "Only an open ticket can be cancelled");
            t.add("TicketStatus", status("Cancelled"));
            t.addProperty("IsCancellableByCustomer", false);
            t.addProperty("CancelMessage", r.arg("CustomerComment"));
            return Json.of("IsCancelled", true, "TicketNumber", Json.str(t, "TicketNumber"));
        });
        routes.on("POST crm/v2/tickets/ReopenTicket", false, (r, s) -> {
            JsonObject t = ticket(r, s);
            if ("Open".equals(Json.str(Json.obj(t, "TicketStatus"), "Name"))) throw new ApiError(400, Wallet.BAD_REQUEST, "The ticket is already open");
            t.add("TicketStatus", status("Open"));
            t.addProperty("IsCancellableByCustomer", true);
            return Json.of("IsSuccess", true, "TicketNumber", Json.str(t, "TicketNumber"));
        });

        // ------------------------------------------------------------ marketplace orders
        routes.on("POST MarketStore/MarketPlace/v1/createOrder", false, (r, s) -> {
            JsonObject order = r.body.deepCopy();
            // MarketPlaceCreateOrderRequest names some fields in capitals (Amount, SkuId), others not (productId, quantity).
            order.addProperty("amount", Json.money(Wallet.positive(Json.amount(r.body, "amount", "Amount", "totalAmount", "price"))));
            order.addProperty("status", "PENDING");
            order.add("sourceAccount", w.accountJson(w.defaultAccount(s.mobile)));
            return w.save("marketplace/orders", s.mobile, order, "paymentReference");
        });
        Routes.Handler finishOrder = (r, s) -> {
            String ref = Json.str(r.body, "paymentReference");
            JsonObject order = ref == null ? null : w.bucket("marketplace/orders", s.mobile).get(ref);
            if (order == null) {
                order = r.body.deepCopy();
                order.addProperty("amount", Json.money(Wallet.positive(Json.amount(r.body, "amount"))));
                order = w.save("marketplace/orders", s.mobile, order, "paymentReference");
            }
            if ("PAID".equals(Json.str(order, "status"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This order is already paid");
            Wallet.Txn t = w.debit(s.mobile, Json.integer(r.body, "accountId"), new BigDecimal(Json.str(order, "amount")), "MARKETPLACE",
                    "Order " + Json.str(order, "paymentReference"), Json.str(order, "merchantId"), null);
            t.extra.addProperty("marketplaceReference", Json.str(order, "paymentReference"));
            order.addProperty("status", "PAID");
            order.addProperty("transactionId", t.id);
            // A paid order of a digital product issues its voucher: a serial code valid for a year.
            order.addProperty("serialCode", String.format("%012d", w.random.nextLong(1_000_000_000_000L)));
            order.addProperty("validTo", Wallet.DATE.format(Instant.now().atOffset(ZoneOffset.UTC).plusYears(1)));
            JsonObject out = w.txnJson(t);
            out.add("order", order);
            return out;
        };
        routes.on("POST marketplace/finishPayment", false, finishOrder);
        // The order service's page of the customer's paid orders (OrderShared), newest first; page.num counts from 1.
        routes.on("POST order-service/rest/api/external/orders", false, (r, s) -> {
            List<JsonObject> paid = new ArrayList<>();
            for (JsonObject o : w.items("marketplace/orders", s.mobile)) if ("PAID".equals(Json.str(o, "status"))) paid.add(0, o);
            int size = Math.max(1, orElse(r.arg("page.size") == null ? null : Integer.valueOf(r.arg("page.size")), 20));
            int num = Math.max(1, orElse(r.arg("page.num") == null ? null : Integer.valueOf(r.arg("page.num")), 1));
            JsonArray data = new JsonArray();
            for (JsonObject o : paid.subList(Math.min(paid.size(), (num - 1) * size), Math.min(paid.size(), num * size))) {
                JsonObject item = w.bucket("marketplace/items", "").get(Json.str(o, "productId"));
                String expires = Json.str(o, "validTo");
                data.add(Json.of("id", Long.valueOf(Json.str(o, "paymentReference")), "status", "ISSUED", "total", Json.str(o, "amount"),
                        "items", Json.array(List.of(Json.of("orderId", Long.valueOf(Json.str(o, "paymentReference")), "skuId", Json.integer(o, "SkuId"),
                                "count", orElse(Json.integer(o, "quantity"), 1), "price", Json.str(o, "amount"),
                                "skuInfo", Json.of("title", item == null ? null : Json.str(item, "title"))))),
                        "digitalSkuInfos", Json.array(List.of(Json.of("skuId", Json.integer(o, "SkuId"), "serialCode", Json.str(o, "serialCode"),
                                "validTo", expires, "isExpired", LocalDateTime.parse(expires).toInstant(ZoneOffset.UTC).isBefore(Instant.now()))))));
            }
            return Json.of("success", true, "value", Json.of("totalCount", paid.size(), "currentPage", num, "data", data));
        });
        // The voucher's code is sent again by SMS; only the customer's own paid vouchers are known.
        routes.on("POST MarketStore/MarketPlace/v1/ResendSMS", false, (r, s) -> {
            for (JsonObject o : w.items("marketplace/orders", s.mobile)) {
                if (Json.str(o, "serialCode") != null && Json.str(o, "serialCode").equals(Json.str(r.body, "serialCode"))) {
                    o.addProperty("smsSent", orElse(Json.integer(o, "smsSent"), 0) + 1);
                    Wallet.log("SMS to " + s.mobile + ": voucher " + Json.str(o, "serialCode"));
                    return Json.ok();
                }
            }
            throw new ApiError(404, Wallet.NOT_FOUND, "Unknown voucher");
        });
        routes.on("POST v2/marketplace/finishPayment", false, finishOrder);
        routes.on("POST marketplace/orders", false, (r, s) -> {
            List<JsonObject> paid = new ArrayList<>();
            for (Wallet.Txn t : w.ledger) if (t.owner.equals(s.mobile) && "MARKETPLACE".equals(t.kind)) paid.add(0, w.txnJson(t));
            int offset = Math.max(0, orElse(Json.integer(r.body, "offset"), 0));
            List<JsonObject> page = paid.subList(Math.min(offset, paid.size()), Math.min(paid.size(), offset + 20));
            return Json.of("transactions", Json.array(page), "offset", offset + page.size());
        });

        // ------------------------------------------------------------ connected apps: partner apps a customer has linked
        // Reference data under apps (appId, appName, status, mobileNumber of the customer who linked it): the customer
        // lists them, changes their status, and disconnects them; another customer's app is unknown to them.
        routes.on("GET apps", false, (r, s) -> Json.array(connectedApps(s.mobile)));
        routes.on("POST apps", false, (r, s) -> {
            JsonObject app = connectedApp(s.mobile, Json.str(r.body, "appId"));
            if (Json.str(r.body, "status") != null) app.addProperty("status", Json.str(r.body, "status"));
            return Json.array(connectedApps(s.mobile));
        });
        routes.on("DELETE apps", false, (r, s) -> {
            JsonObject app = connectedApp(s.mobile, r.arg("appId"));
            w.bucket("apps", "").values().remove(app);
            return Json.array(connectedApps(s.mobile));
        });

        // ------------------------------------------------------------ gift box: punch cards a customer joins
        // Punch-card campaigns are reference data under customer/v2/giftBox (id, title, type, punchCardDetail with its
        // targetCount); the gifts a customer received sit in the same list. Joining (PUT) starts the customer's card at
        // no punches; a card already joined and not complete cannot be joined again.
        routes.on("GET customer/v2/giftBox/{giftBoxId}", false, (r, s) -> giftBoxDetail(s.mobile, r.params.get("giftBoxId")));
        routes.on("PUT customer/v2/giftBox/{giftBoxId}", false, (r, s) -> {
            String id = r.params.get("giftBoxId");
            JsonObject box = w.find("customer/v2/giftBox", s.mobile, id);
            JsonObject card = Json.obj(box, "punchCardDetail");
            if (card == null) throw new ApiError(400, Wallet.BAD_REQUEST, "This gift box has no punch card to join");
            JsonObject joined = w.bucket("giftBox/punchCards", s.mobile).get(id);
            if (joined != null && orElse(Json.integer(joined, "completedCount"), 0) < orElse(Json.integer(card, "targetCount"), 0)) {
                throw new ApiError(400, Wallet.BAD_REQUEST, "You have already joined this punch card");
            }
            w.save("giftBox/punchCards", s.mobile, Json.of("id", id, "completedCount", 0), "id");
            return giftBoxDetail(s.mobile, id);
        });

        // ------------------------------------------------------------ ticket survey: rating a ticket that is no longer open
        // The questions are reference data under crm/v2/surveys/questions (QuestionId, QuestionText, QuestionOrder,
        // QuestionType, Answers of Id and Name). A ticket's survey is made when first asked for, once the ticket is not
        // open; it is answered once, every question with one of its own answers. An answer id at or below
        // SurveyReopenvalue marks the customer as not satisfied, and the survey then offers to reopen the ticket.
        routes.on("GET crm/v2/surveys/GetSurvey", false, (r, s) -> {
            JsonObject t = ticket(r, s);
            if ("Open".equals(Json.str(Json.obj(t, "TicketStatus"), "Name"))) throw new ApiError(400, Wallet.BAD_REQUEST, "The ticket is still open");
            String number = Json.str(t, "TicketNumber");
            JsonObject survey = w.bucket("surveys", s.mobile).get(number);
            if (survey == null) survey = w.save("surveys", s.mobile, Json.of("id", number, "SurveyId", "S" + w.nextId(), "Answered", false), "id");
            String surveyId = Json.str(survey, "SurveyId");
            boolean answered = survey.get("Answered").getAsBoolean();
            return Json.of("Questions", Json.array(surveyQuestions()), "SurveyId", surveyId,
                    "Status", Json.of("Id", answered ? 2 : 1, "Name", answered ? "Answered" : "Pending"),
                    "ReopenModel", Json.of("SurveyReopenvalue", SURVEY_REOPEN_VALUE, "AllowToReopen", true, "SurveyId", surveyId,
                            "ReopenTitle", "Reopen the ticket?", "DescriptionReopenMessage", "We can look into ticket " + number + " again",
                            "Fields", new JsonArray()));
        });
        routes.on("POST crm/v2/surveys/SubmitSurvey", false, (r, s) -> {
            String surveyId = Json.str(r.body, "SurveyId");
            JsonObject survey = null;
            for (JsonObject o : w.items("surveys", s.mobile)) if (surveyId != null && surveyId.equals(Json.str(o, "SurveyId"))) survey = o;
            if (survey == null) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown survey " + surveyId);
            if (survey.get("Answered").getAsBoolean()) throw new ApiError(400, Wallet.BAD_REQUEST, "The survey is already answered");
            JsonArray given = r.body.has("Questions") && r.body.get("Questions").isJsonArray() ? r.body.getAsJsonArray("Questions") : new JsonArray();
            for (JsonObject q : surveyQuestions()) {
                boolean ok = false;
                for (JsonElement g : given) {
                    if (!Json.str(q, "QuestionId").equals(Json.str(g.getAsJsonObject(), "QuestionId"))) continue;
                    for (JsonElement a : q.getAsJsonArray("Answers")) {
                        if (Json.str(a.getAsJsonObject(), "Id").equals(Json.str(g.getAsJsonObject(), "AnswerId"))) ok = true;
                    }
                }
                if (!ok) throw new ApiError(400, Wallet.BAD_REQUEST, "Every question needs one of its answers");
            }
            survey.addProperty("Answered", true);
            survey.add("Answers", given);
            w.find("tickets", s.mobile, ticketId(s.mobile, Json.str(survey, "id"))).addProperty("RateTicket", true);
            return Json.ok();
        });

        // ------------------------------------------------------------ event passes: cards linked to an event, topped up from the wallet
        // Events are reference data under event-pass/v1/events (eventID, name, eventTypeId, ...), their top-up options
        // under event-pass/v1/topup-options (passTopupOptionsID, eventId, amount). A card (passUUID) is linked to one
        // event once; a new digital card gets its own UUID. A top-up takes the option's amount from the account at
        // accountIndex and adds it to the pass's balance; the validation checks the same and moves nothing.
        routes.on("GET event-pass/v1/events", false, (r, s) -> Json.of("events", Json.array(w.items("event-pass/v1/events", ""))));
        routes.on("GET event-pass/v1/events/{eventId}", false, (r, s) -> {
            JsonObject details = event(r.params.get("eventId")).deepCopy();
            JsonArray passes = new JsonArray();
            for (JsonObject p : w.items("event-pass/passes", s.mobile)) if (details.get("eventID").getAsString().equals(Json.str(p, "eventId"))) passes.add(p);
            details.addProperty("eventId", Json.integer(details, "eventID"));
            details.add("eventPasses", passes);
            return details;
        });
        routes.on("POST event-pass/v1/create-pass", false, (r, s) -> {
            JsonObject ev = event(Json.str(r.body, "eventId"));
            String uuid = "NewCard".equals(Json.str(r.body, "passCreationCommand")) ? "DIGITAL-" + w.nextId() : Json.str(r.body, "passUUID");
            if (uuid == null) throw new ApiError(400, Wallet.BAD_REQUEST, "The card's id is required");
            for (Map<String, JsonObject> passes : w.store.getOrDefault("event-pass/passes", Map.of()).values()) {
                for (JsonObject p : passes.values()) if (uuid.equals(Json.str(p, "passUUID"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This card is already linked");
            }
            int passId = Integer.parseInt(w.nextId());
            JsonObject pass = w.save("event-pass/passes", s.mobile, Json.of("passId", passId, "eventId", Json.integer(ev, "eventID"),
                    "eventTypeID", Json.integer(ev, "eventTypeId"), "holderName", displayName(w.customer(s.mobile)), "availableBalance", "0.00",
                    "isOwner", true, "isSharable", true, "passType", "Card", "passUUID", uuid,
                    "passAlias", Json.str(r.body, "passAlias")), "passId");
            return Json.of("createPassStatus", "Success", "passId", passId, "passDetails", pass);
        });
        routes.on("GET event-pass/v1/topup-options/{eventId}", false, (r, s) -> {
            JsonArray options = new JsonArray();
            for (JsonObject o : w.items("event-pass/v1/topup-options", "")) if (r.params.get("eventId").equals(Json.str(o, "eventId"))) options.add(o);
            return Json.of("passTopupOptions", options);
        });
        routes.on("POST event-pass/v1/validate-topup", false, (r, s) -> {
            JsonObject pass = pass(s.mobile, Json.str(r.body, "passId"));
            BigDecimal amount = Json.amount(topupOption(pass, Json.str(r.body, "passTopupOptionsID")), "amount");
            w.checkDebit(s.mobile, accountAt(s.mobile, Json.integer(r.body, "accountIndex")), amount);
            return Json.of("amount", Json.money(amount), "fee", "0.00", "vat", "0.00", "holderName", Json.str(pass, "holderName"));
        });
        routes.on("POST event-pass/v1/topup", false, (r, s) -> {
            JsonObject pass = pass(s.mobile, Json.str(r.body, "passId"));
            BigDecimal amount = Json.amount(topupOption(pass, Json.str(r.body, "passTopupOptionsID")), "amount");
            w.debit(s.mobile, accountAt(s.mobile, Json.integer(r.body, "accountIndex")).id, amount, "EVENT_PASS",
                    "Top-up of event pass " + Json.str(pass, "passId"), Json.str(pass, "passUUID"), null);
            pass.addProperty("availableBalance", Json.money(Json.amount(pass, "availableBalance").add(amount)));
            return Json.of("amount", Json.money(amount), "paymentStatus", "Success");
        });
        routes.on("GET event-pass/v1/balance/{passId}", false, (r, s) ->
                Json.of("amountBalance", Json.str(pass(s.mobile, r.params.get("passId")), "availableBalance")));
        // Only the customer's own passes: unlinking takes one off (its card may be linked again), sending moves it with its
        // balance to another wallet customer, who holds it from then on. A pass's type is the one it was linked as.
        routes.on("POST event-pass/v1/unlink-pass/{passId}", false, (r, s) -> {
            pass(s.mobile, r.params.get("passId"));
            w.bucket("event-pass/passes", s.mobile).remove(r.params.get("passId"));
            return Json.ok();
        });
        routes.on("POST event-pass/v1/send-pass", false, (r, s) -> {
            JsonObject pass = pass(s.mobile, Json.str(r.body, "passId"));
            Wallet.Customer to = w.customer(Json.str(r.body, "contactMobileNo"));
            if (to.mobile.equals(s.mobile)) throw new ApiError(400, Wallet.BAD_REQUEST, "You cannot send a pass to yourself");
            w.bucket("event-pass/passes", s.mobile).remove(Json.str(pass, "passId"));
            pass.addProperty("holderName", displayName(to));
            w.bucket("event-pass/passes", to.mobile).put(Json.str(pass, "passId"), pass);
            return Json.ok();
        });
        routes.on("POST event-pass/v1/pass-type", false, (r, s) -> {
            for (JsonObject p : w.items("event-pass/passes", s.mobile)) {
                if (Json.str(p, "passUUID") != null && Json.str(p, "passUUID").equals(Json.str(r.body, "accountUUID"))) {
                    return Json.of("type", Json.str(p, "passType"), "imageUrl", Json.str(event(Json.str(p, "eventId")), "imageUrl"));
                }
            }
            throw new ApiError(404, Wallet.NOT_FOUND, "This card is not linked to you");
        });

        // ------------------------------------------------------------ fawazeer: the daily quiz
        // Questions are reference data under cloud-gateway/fawazeer/questions (id, title, body, points, category,
        // startDateTime/endDateTime in epoch milliseconds, answers of id, text and isCorrectAnswer). The right answers
        // show only once the customer has answered; each question is answered once, with answers of its own. A right
        // answer (exactly the correct ones) gains the question's points and lengthens the streak; a wrong one ends it.
        routes.on("GET cloud-gateway/fawazeer/question/dashboard-questions", false, (r, s) -> {
            JsonArray list = new JsonArray();
            for (JsonObject q : w.items("cloud-gateway/fawazeer/questions", "")) {
                boolean answered = w.bucket("fawazeer/answers", s.mobile).containsKey(Json.str(q, "id"));
                list.add(Json.of("id", Json.integer(q, "id"), "title", Json.str(q, "title"), "icon", Json.str(q, "icon"),
                        "points", Json.integer(q, "points"), "category", Json.str(q, "category"), "isAnswered", answered,
                        "isClickable", !answered, "isDisabled", false, "startDateTime", q.get("startDateTime"),
                        "endDateTime", q.get("endDateTime"), "currentDateTime", System.currentTimeMillis()));
            }
            return Json.of("questions", list);
        });
        routes.on("GET cloud-gateway/fawazeer/question/question-details", false, (r, s) -> quizQuestion(s.mobile, r.arg("questionId")));
        routes.on("POST cloud-gateway/fawazeer/question/submit-answer", false, (r, s) -> {
            String id = Json.str(r.body, "questionId");
            JsonObject q = quizQuestion(s.mobile, id);
            if (w.bucket("fawazeer/answers", s.mobile).containsKey(id)) throw new ApiError(400, Wallet.BAD_REQUEST, "You have already answered this question");
            java.util.Set<String> chosen = new java.util.TreeSet<>(), correct = new java.util.TreeSet<>(), offered = new java.util.TreeSet<>();
            if (r.body.has("answerIds") && r.body.get("answerIds").isJsonArray()) r.body.getAsJsonArray("answerIds").forEach(a -> chosen.add(a.getAsString()));
            for (JsonObject a : quizAnswers(id)) {
                offered.add(Json.str(a, "id"));
                if (Boolean.parseBoolean(Json.str(a, "isCorrectAnswer"))) correct.add(Json.str(a, "id"));
            }
            if (chosen.isEmpty() || !offered.containsAll(chosen)) throw new ApiError(400, Wallet.BAD_REQUEST, "Choose one of the question's answers");
            int gained = chosen.equals(correct) ? orElse(Json.integer(q, "points"), 0) : 0;
            JsonObject player = quizPlayer(s.mobile);
            player.addProperty("totalScore", orElse(Json.integer(player, "totalScore"), 0) + gained);
            player.addProperty("streakCounter", gained > 0 ? orElse(Json.integer(player, "streakCounter"), 0) + 1 : 0);
            JsonArray ids = new JsonArray();
            chosen.forEach(ids::add);
            w.save("fawazeer/answers", s.mobile, Json.of("id", id, "answerIds", ids, "gainedPoints", gained), "id");
            return quizQuestion(s.mobile, id);
        });
        routes.on("GET cloud-gateway/fawazeer/customer/profile", false, (r, s) -> {
            JsonObject player = quizPlayer(s.mobile);
            int score = orElse(Json.integer(player, "totalScore"), 0), rank = 1;
            for (Map<String, JsonObject> other : w.store.getOrDefault("fawazeer/players", Map.of()).values()) {
                for (JsonObject o : other.values()) if (orElse(Json.integer(o, "totalScore"), 0) > score) rank++;
            }
            return Json.of("customerDisplayName", displayName(w.customer(s.mobile)), "emojiCode", Json.str(player, "emojiCode"),
                    "hasBadge", false, "totalScore", Integer.toString(score), "streakCounter", Json.str(player, "streakCounter"),
                    "rank", Integer.toString(rank), "isLeaderboardWinner", false);
        });

        // ------------------------------------------------------------ scan-me: scanning other customers' game codes
        // Every customer has a game QR code of their own (qr-profile). Scanning another customer's code earns the
        // scanner SCAN_ME_POINTS, once per code; one's own code and unknown codes earn nothing.
        routes.on("GET game-center/reward/api/v1/scan-me-game/qr-profile", false, (r, s) -> {
            JsonObject player = scanMePlayer(s.mobile);
            int points = orElse(Json.integer(player, "totalEarnedPoints"), 0), rank = 1;
            for (Wallet.Customer c : w.customers.values()) if (orElse(Json.integer(scanMePlayer(c.mobile), "totalEarnedPoints"), 0) > points) rank++;
            JsonObject profile = player.deepCopy();
            profile.addProperty("rank", Integer.toString(rank));
            return profile;
        });
        // The game is open to a customer while one of its levels (reference data under game-center/reward/api/v1/scan-me-game/level:
        // id, name, prize, maxNumberOfScans, order) takes more scans than the customer has made.
        routes.on("GET game-center/reward/api/v1/scan-me-game/qr-game-eligibility", false, (r, s) -> {
            int scans = w.bucket("scan-me/scans", s.mobile).size();
            boolean open = false;
            for (JsonObject level : w.items("game-center/reward/api/v1/scan-me-game/level", "")) open |= orElse(Json.integer(level, "maxNumberOfScans"), 0) > scans;
            return Json.of("eligible", open);
        });
        routes.on("POST app/marketplace/api/v2/auth/scan", false, (r, s) -> {
            String code = Json.str(r.body, "qrCode");
            Wallet.Customer owner = null;
            for (Wallet.Customer c : w.customers.values()) if (code != null && code.equals(Json.str(scanMePlayer(c.mobile), "qrCode"))) owner = c;
            if (owner == null) throw new ApiError(404, Wallet.NOT_FOUND, "This is not a game code");
            if (owner.mobile.equals(s.mobile)) throw new ApiError(400, Wallet.BAD_REQUEST, "You cannot scan your own code");
            if (w.bucket("scan-me/scans", s.mobile).containsKey(code)) throw new ApiError(400, Wallet.BAD_REQUEST, "You have already scanned this code");
            w.save("scan-me/scans", s.mobile, Json.of("id", code, "owner", owner.mobile), "id");
            JsonObject player = scanMePlayer(s.mobile);
            player.addProperty("currentEarnedPoints", orElse(Json.integer(player, "currentEarnedPoints"), 0) + SCAN_ME_POINTS);
            player.addProperty("totalEarnedPoints", orElse(Json.integer(player, "totalEarnedPoints"), 0) + SCAN_ME_POINTS);
            return Json.ok();
        });

        // ------------------------------------------------------------ spinning game: an eidiya wheel of amounts for chosen contacts
        // The owner pays the slots' total when creating the game; the players are wallet customers other than the owner.
        // The owner may cancel a game that is not over: what no player has won yet goes back to the owner's account.
        routes.on("POST neo-gateway/eidiya23/game", false, (r, s) -> {
            JsonArray players = new JsonArray(), slots = new JsonArray();
            if (r.body.has("players") && r.body.get("players").isJsonArray()) {
                for (JsonElement p : r.body.getAsJsonArray("players")) {
                    Wallet.Customer c = w.customer(Json.str(p.getAsJsonObject(), "mobileNumber"));
                    if (c.mobile.equals(s.mobile)) throw new ApiError(400, Wallet.BAD_REQUEST, "You cannot play your own game");
                    players.add(Json.of("mobileNumber", c.mobile, "nickName", displayName(c), "status", "1", "isOnline", false, "isPlaying", false));
                }
            }
            BigDecimal total = BigDecimal.ZERO;
            if (r.body.has("slots") && r.body.get("slots").isJsonArray()) {
                for (JsonElement slot : r.body.getAsJsonArray("slots")) {
                    BigDecimal amount = Wallet.positive(Json.amount(slot.getAsJsonObject(), "amount"));
                    total = total.add(amount);
                    slots.add(Json.of("id", Long.parseLong(w.nextId()), "amount", amount.doubleValue(), "color", Json.str(slot.getAsJsonObject(), "color")));
                }
            }
            if (players.size() == 0 || slots.size() == 0) throw new ApiError(400, Wallet.BAD_REQUEST, "A game needs players and amounts");
            Wallet.Txn t = w.debit(s.mobile, null, total, "SPINNING_GAME", "Eidiya game " + Json.str(r.body, "name"), null, Json.str(r.body, "messageText"));
            long id = Long.parseLong(w.nextId());
            w.save("eidiya23/games", "", Json.of("id", id, "ownerMobile", s.mobile, "name", Json.str(r.body, "name"),
                    "messageText", Json.str(r.body, "messageText"), "startDate", Wallet.DATE.format(Instant.now()),
                    "isScheduled", Json.str(r.body, "scheduledDate") != null, "totalAmount", total.doubleValue(), "totalPaidAmount", 0.0,
                    "gamePlayers", players, "gameSolts", slots, "isCanceled", false, "status", Json.str(r.body, "scheduledDate") != null ? "2" : "1",
                    "paymentReference", t.reference), "id");
            return Json.of("gameId", id);
        });
        routes.on("GET neo-gateway/eidiya23/game/received-games", false, (r, s) -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject g : w.items("eidiya23/games", "")) {
                for (JsonElement p : g.getAsJsonArray("gamePlayers")) if (s.mobile.equals(Json.str(p.getAsJsonObject(), "mobileNumber")) && !g.get("isCanceled").getAsBoolean()) mine.add(g);
            }
            return Json.array(mine);
        });
        routes.on("GET neo-gateway/eidiya23/game/sent-games", false, (r, s) -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject g : w.items("eidiya23/games", "")) if (s.mobile.equals(Json.str(g, "ownerMobile"))) mine.add(g);
            return Json.array(mine);
        });
        routes.on("GET neo-gateway/eidiya23/game/game-details", false, (r, s) -> {
            JsonObject g = spinningGame(r.arg("gameId"), s.mobile).deepCopy();
            g.addProperty("isCustomerGameOwner", s.mobile.equals(Json.str(g, "ownerMobile")));
            return g;
        });
        routes.on("POST neo-gateway/eidiya23/game/cancel", false, (r, s) -> {
            JsonObject g = spinningGame(r.arg("gameId"), s.mobile);
            if (!s.mobile.equals(Json.str(g, "ownerMobile"))) throw new ApiError(403, Wallet.BAD_REQUEST, "Only the game's owner can cancel it");
            if (g.get("isCanceled").getAsBoolean()) throw new ApiError(400, Wallet.BAD_REQUEST, "The game is already cancelled");
            BigDecimal left = BigDecimal.valueOf(g.get("totalAmount").getAsDouble()).subtract(BigDecimal.valueOf(g.get("totalPaidAmount").getAsDouble()));
            if (left.signum() > 0) w.credit(s.mobile, null, left.setScale(2, java.math.RoundingMode.HALF_UP), "SPINNING_GAME", "Cancelled eidiya game " + Json.str(g, "name"), null);
            g.addProperty("isCanceled", true);
            g.addProperty("status", "4");
            g.addProperty("cancelationDate", Wallet.DATE.format(Instant.now()));
            return Json.ok();
        });

        // ------------------------------------------------------------ closing the wallet: the whole balance to a contact
        // Before the wallet closes its whole balance goes to another wallet customer: the validation names the contact and
        // checks that the amount is the whole balance of the default account; the opt-out transfer moves it.
        routes.on("POST optOut/v1/contactTransfer/validate", false, (r, s) -> {
            Wallet.Customer to = wholeBalanceTo(s.mobile, Json.str(r.body, "mobileNumber"), Json.amount(r.body, "amount"));
            return Json.of("valid", true, "beneficiaryName", displayName(to), "purposeOfTransferId", "CLOSE_WALLET");
        });
        routes.on("POST cloud-gateway/payments/contact-transfer/opt-out", false, (r, s) -> {
            Wallet.Customer to = wholeBalanceTo(s.mobile, Json.str(r.body, "mobileNumber"), Json.amount(r.body, "amount"));
            Wallet.Txn t = w.transfer(s.mobile, null, to.mobile, Json.amount(r.body, "amount"), Json.str(r.body, "customerNote"), "OPT_OUT_TRANSFER");
            return Json.of("paymentReference", t.reference, "status", 1, "isReceiveCall", false);
        });

        // ------------------------------------------------------------ catch eidya: a game of prizes the sender pays for
        // Prizes are reference data under game-center/api/v1/collect-eidya/prize (id, label, amount, enable, order); the
        // sender picks quantities of them. The validation totals them against the sender's balance; creating the game
        // (the invited players are other wallet customers) debits that total.
        routes.on("GET game-center/api/v1/collect-eidya/prize", false, (r, s) -> {
            List<JsonObject> prizes = new ArrayList<>(w.items("game-center/api/v1/collect-eidya/prize", ""));
            prizes.sort(Comparator.comparingInt(p -> orElse(Json.integer(p, "order"), 0)));
            return Json.array(prizes);
        });
        routes.on("POST game-center/api/v1/collect-eidya/validate-prize", false, (r, s) -> {
            BigDecimal total = prizesTotal(r.body);
            w.checkDebit(s.mobile, w.defaultAccount(s.mobile), total);
            return Json.of("valid", true, "message", null, "totalAmount", Json.money(total));
        });
        routes.on("POST game-center/api/v1/collect-eidya", false, (r, s) -> {
            BigDecimal total = prizesTotal(r.body);
            if (Json.amount(r.body, "amount") == null || total.compareTo(Json.amount(r.body, "amount")) != 0) {
                throw new ApiError(400, Wallet.INVALID_AMOUNT, "The amount does not match the prizes");
            }
            JsonArray players = new JsonArray();
            if (r.body.has("players") && r.body.get("players").isJsonArray()) {
                for (JsonElement p : r.body.getAsJsonArray("players")) {
                    Wallet.Customer c = w.customer(Json.str(p.getAsJsonObject(), "mobileNumber"));
                    if (c.mobile.equals(s.mobile)) throw new ApiError(400, Wallet.BAD_REQUEST, "You cannot play your own game");
                    players.add(Json.of("mobileNumber", c.mobile, "nickName", displayName(c)));
                }
            }
            if (players.size() == 0) throw new ApiError(400, Wallet.BAD_REQUEST, "Invite at least one player");
            w.debit(s.mobile, Json.integer(r.body, "accountId"), total, "CATCH_EIDYA", "Catch eidya " + Json.str(r.body, "name"), null, null);
            JsonArray prizes = new JsonArray();
            for (JsonElement p : r.body.getAsJsonArray("prize")) {
                JsonObject ref = w.find("game-center/api/v1/collect-eidya/prize", "", Json.str(p.getAsJsonObject(), "id"));
                prizes.add(Json.of("id", Json.str(ref, "id"), "image", Json.str(ref, "image"), "label", Json.str(ref, "label"),
                        "amount", Json.str(ref, "amount"), "quantity", Json.integer(p.getAsJsonObject(), "quantity")));
            }
            Instant now = Instant.now();
            return w.save("collect-eidya/games", "", Json.of("name", Json.str(r.body, "name"), "sender", s.mobile, "status", "ACTIVE",
                    "amount", Json.money(total), "startDate", Wallet.DATE.format(now),
                    "endDate", Wallet.DATE.format(now.plus(1, ChronoUnit.DAYS)), "players", players, "prizes", prizes), "id");
        });

        // ------------------------------------------------------------ renewing the ID: the expiry the national registry holds
        // The national ID registry is reference data under customer/v1/id-registry (id = idNumber, expiryDate yyyy-MM-dd).
        // The customer's ID counts as expired while the expiry on record (else the registry's) has passed; the update takes
        // a later expiry from the registry, and tells the customer when the registry has none yet.
        routes.on("POST customer/v1/update-customer-id", false, (r, s) -> {
            Wallet.Customer c = w.customer(s.mobile);
            JsonObject entry = c.idNumber == null ? null : w.bucket("customer/v1/id-registry", "").get(c.idNumber);
            String renewed = entry == null ? null : Json.str(entry, "expiryDate");
            if (renewed == null || !java.time.LocalDate.parse(renewed).isAfter(java.time.LocalDate.now(ZoneOffset.UTC))) {
                return Json.of("updateIdStatus", false, "updateIdStatusPopup", Json.of("title", "ID not renewed yet",
                        "description", "The national registry holds no renewed ID for you yet", "actionTitle", "OK"));
            }
            c.profile.addProperty("idExpiryDate", renewed);
            return Json.of("updateIdStatus", true, "updateIdStatusPopup", Json.of("title", "ID updated",
                    "description", "Your ID is valid until " + renewed, "actionTitle", "Done"));
        });

        // ------------------------------------------------------------ games: terms, scores, profiles and game lists
        // Fawazeer: agreeing to the terms is kept on the quiz player; the leaderboard ranks the players who have scored
        // (the first FAWAZEER_TOP_USERS of them), and My Score counts the customer's answers and their longest run of right ones.
        routes.on("POST cloud-gateway/fawazeer/customer/agree-to-terms-and-conditions", false, (r, s) -> {
            quizPlayer(s.mobile).addProperty("hasAgreed", Boolean.parseBoolean(Json.str(r.body, "areTermsAndConditionsAccepted")));
            return routes.handler("GET cloud-gateway/fawazeer/customer/profile").handle(r, s);
        });
        routes.on("GET cloud-gateway/fawazeer/customer/agreed-to-terms-and-conditions", false,
                (r, s) -> Json.of("hasAgreed", Boolean.parseBoolean(Json.str(quizPlayer(s.mobile), "hasAgreed"))));
        routes.on("GET cloud-gateway/fawazeer/LeaderBoard", false, (r, s) -> {
            List<JsonObject> scored = new ArrayList<>();
            for (Map<String, JsonObject> owner : w.store.getOrDefault("fawazeer/players", Map.of()).values()) {
                for (JsonObject p : owner.values()) if (orElse(Json.integer(p, "totalScore"), 0) > 0) scored.add(p);
            }
            scored.sort(Comparator.comparingInt(p -> -orElse(Json.integer(p, "totalScore"), 0)));
            JsonArray top = new JsonArray();
            for (JsonObject p : scored.subList(0, Math.min(FAWAZEER_TOP_USERS, scored.size()))) top.add(quizRow(Json.str(p, "id"), s.mobile));
            boolean included = false;
            for (JsonElement row : top) included |= row.getAsJsonObject().get("isCurrentUser").getAsBoolean();
            return Json.of("isCurrentUserIncluded", included, "currentUser", quizRow(s.mobile, s.mobile), "topUsers", top, "isLeaderboardWinner", false);
        });
        routes.on("GET cloud-gateway/fawazeer/LeaderBoard/MyScore", false, (r, s) -> {
            JsonObject score = routes.handler("GET cloud-gateway/fawazeer/customer/profile").handle(r, s).getAsJsonObject();
            int answered = 0, correct = 0, run = 0, longest = 0;
            for (JsonObject a : w.bucket("fawazeer/answers", s.mobile).values()) {
                answered++;
                run = orElse(Json.integer(a, "gainedPoints"), 0) > 0 ? run + 1 : 0;
                if (run > 0) correct++;
                longest = Math.max(longest, run);
            }
            score.addProperty("id", s.mobile);
            score.addProperty("totalQuestionsAnswered", Integer.toString(answered));
            score.addProperty("totalCorrectAnswers", Integer.toString(correct));
            score.addProperty("longestStreak", Integer.toString(longest));
            return score;
        });

        // Spinning game: the player's profile is what update-player-info last set; the earned total adds up what the
        // player's entries in the games have earned; the game is open while a season (reference data under
        // neo-gateway/eidiya23/season: id, startDate, endDate as yyyy-MM-dd) covers today.
        routes.on("POST neo-gateway/eidiya23/player/update-player-info", false, (r, s) -> {
            w.save("eidiya23/players", s.mobile, Json.of("id", s.mobile, "nickName", Json.str(r.body, "nickName"), "emoji", Json.str(r.body, "emoji")), "id");
            return Json.ok();
        });
        routes.on("GET neo-gateway/eidiya23/player/profile", false, (r, s) -> {
            JsonObject p = w.bucket("eidiya23/players", s.mobile).get(s.mobile);
            return Json.of("mobileNumber", s.mobile, "nickName", p == null ? null : Json.str(p, "nickName"), "emoji", p == null ? null : Json.str(p, "emoji"));
        });
        routes.on("GET neo-gateway/eidiya23/player/total-earnedAmount", false, (r, s) -> {
            BigDecimal earned = BigDecimal.ZERO;
            for (JsonObject g : w.items("eidiya23/games", "")) {
                for (JsonElement p : g.getAsJsonArray("gamePlayers")) {
                    BigDecimal amount = Json.amount(p.getAsJsonObject(), "earningAmount");
                    if (s.mobile.equals(Json.str(p.getAsJsonObject(), "mobileNumber")) && amount != null) earned = earned.add(amount);
                }
            }
            return new com.google.gson.JsonPrimitive(earned.doubleValue());
        });
        routes.on("GET neo-gateway/eidiya23/player/eligible", false, (r, s) -> {
            java.time.LocalDate today = java.time.LocalDate.now(ZoneOffset.UTC);
            boolean open = false;
            for (JsonObject season : w.items("neo-gateway/eidiya23/season", "")) {
                open |= !today.isBefore(java.time.LocalDate.parse(Json.str(season, "startDate"))) && !today.isAfter(java.time.LocalDate.parse(Json.str(season, "endDate")));
            }
            return Json.of("eligible", open);
        });

        // Catch eidya: the list holds the games the customer sent or plays in, a page at a time (page from 0, count
        // per page); the stats of one game (its sender's or a player's) tell what its players have not yet won.
        routes.on("GET game-center/api/v1/collect-eidya", false, (r, s) -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject g : w.items("collect-eidya/games", "")) if (catchEidyaOf(g, s.mobile)) mine.add(g);
            int page = orElse(r.arg("page") == null ? null : Integer.valueOf(r.arg("page")), 0);
            int count = orElse(r.arg("count") == null ? null : Integer.valueOf(r.arg("count")), Math.max(mine.size(), 1));
            BigDecimal earned = BigDecimal.ZERO;
            for (JsonObject g : mine) {
                for (JsonElement p : g.getAsJsonArray("players")) {
                    BigDecimal amount = Json.amount(p.getAsJsonObject(), "amount");
                    if (s.mobile.equals(Json.str(p.getAsJsonObject(), "mobileNumber")) && amount != null) earned = earned.add(amount);
                }
            }
            List<JsonObject> content = mine.subList(Math.min(page * count, mine.size()), Math.min((page + 1) * count, mine.size()));
            return Json.of("page", page, "count", count, "totalCount", mine.size(), "totalEarned", earned.doubleValue(), "content", Json.array(content));
        });
        routes.on("GET game-center/api/v1/collect-eidya/{collectEidyaGameId}/stats", false, (r, s) -> {
            JsonObject g = w.bucket("collect-eidya/games", "").get(r.params.get("collectEidyaGameId"));
            if (g == null || !catchEidyaOf(g, s.mobile)) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown game " + r.params.get("collectEidyaGameId"));
            BigDecimal remaining = Json.amount(g, "amount");
            for (JsonElement p : g.getAsJsonArray("players")) {
                BigDecimal amount = Json.amount(p.getAsJsonObject(), "amount");
                if (amount != null) remaining = remaining.subtract(amount);
            }
            JsonObject stats = g.deepCopy();
            stats.addProperty("remainingAmount", Json.money(remaining));
            return stats;
        });

        // Scan-me: the leaderboard lists the customers whose scans earned points, most points first.
        routes.on("GET game-center/reward/api/v1/scan-me-game/leaderboard", false, (r, s) -> {
            List<JsonObject> board = new ArrayList<>();
            for (Wallet.Customer c : w.customers.values()) {
                long points = orElse(Json.integer(scanMePlayer(c.mobile), "totalEarnedPoints"), 0);
                if (points > 0) board.add(Json.of("id", c.mobile, "name", displayName(c), "totalEarnedPoints", points));
            }
            board.sort(Comparator.comparingLong(e -> -e.get("totalEarnedPoints").getAsLong()));
            return Json.array(board);
        });

        // ------------------------------------------------------------ marketplace: item pages, favourites, views, web-store payments
        // A page of the listed items (marketplace/items) of the asked category, 20 from the sent offset, each marked with
        // whether the customer holds it as a favourite; the offset returned is the next page's, or 0 after the last.
        routes.on("POST marketplaces", false, (r, s) -> {
            String category = Json.str(r.body, "categoryId");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject item : w.items("marketplace/items", "")) {
                if (category == null || category.equals(Json.str(item, "categoryId"))) all.add(favourite(item, s.mobile));
            }
            int offset = Math.min(all.size(), Math.max(0, orElse(Json.integer(r.body, "offset"), 0)));
            List<JsonObject> page = all.subList(offset, Math.min(all.size(), offset + 20));
            return Json.of("categoryId", category, "marketplaceItems", Json.array(page),
                    "offset", offset + page.size() < all.size() ? offset + page.size() : 0);
        });
        // A listed item becomes the customer's favourite, or stops being one; the favourites are the items as listed now.
        routes.on("PUT marketplace/favourite/{marketplaceItemId}", false, (r, s) -> {
            String id = Json.str(w.find("marketplace/items", "", r.params.get("marketplaceItemId")), "id");
            Map<String, JsonObject> mine = w.bucket("marketplaces/favourites", s.mobile);
            if (mine.remove(id) == null) mine.put(id, Json.of("id", id));
            return Json.ok();
        });
        routes.on("GET marketplaces/favourites", false, (r, s) -> {
            JsonArray out = new JsonArray();
            for (String id : w.bucket("marketplaces/favourites", s.mobile).keySet()) out.add(favourite(w.find("marketplace/items", "", id), s.mobile));
            return out;
        });
        // Approving a listed item's terms opens its session, as createSession does.
        routes.on("PUT marketplace/approval/{marketplaceItemId}", false, (r, s) -> routes.handler("GET marketplace/createSession/{marketplaceItemId}").handle(r, s));
        routes.on("GET marketplace/items/{id}", true, (r, s) -> Json.of("success", true, "value", w.find("marketplace/items", "", r.params.get("id"))));
        // The views' tree (reference data under filter-service/api/external/views: id, parentId, title, type, order,
        // categoryId, tagId, leafNode, storeId, webBased): the top views when no parent is asked, else the asked views'
        // children, by order; an unknown parent is refused in the answer.
        routes.on("POST filter-service/api/external/views/decoration", true, (r, s) -> {
            List<String> parents = new ArrayList<>();
            if (r.body.has("parentIds")) for (JsonElement e : r.body.getAsJsonArray("parentIds")) parents.add(e.getAsString());
            for (String p : parents) {
                if (!w.bucket("filter-service/api/external/views", "").containsKey(p)) {
                    return Json.of("success", false, "errorCode", "NOT_FOUND", "message", "Unknown view " + p, "value", null);
                }
            }
            List<JsonObject> level = new ArrayList<>();
            for (JsonObject v : w.items("filter-service/api/external/views", "")) {
                if (parents.isEmpty() ? Json.str(v, "parentId") == null : parents.contains(Json.str(v, "parentId"))) level.add(v);
            }
            level.sort(Comparator.comparingInt(v -> orElse(Json.integer(v, "order"), 0)));
            return Json.of("success", true, "value", Json.of("viewStructure", Json.array(level), "views", new JsonArray(), "tags", new JsonArray()));
        });
        // A partner web store's payment request (reference data under marketplace/payments: id = the store's payment
        // reference, marketplaceId of the listed store, amount, merchantId, beneficiaryName) becomes the customer's pending
        // order under that reference, which finishPayment pays; another store's request, or a paid one, is refused.
        routes.on("POST marketplace/{paymentReference}", false, (r, s) -> {
            String ref = r.params.get("paymentReference");
            JsonObject request = w.find("marketplace/payments", "", ref);
            String store = Json.str(Json.obj(r.body, "marketplace"), "id");
            if (store == null || !store.equals(Json.str(request, "marketplaceId"))) {
                throw new ApiError(400, Wallet.BAD_REQUEST, "This payment is not for this store");
            }
            JsonObject order = w.bucket("marketplace/orders", s.mobile).get(ref);
            if (order != null && "PAID".equals(Json.str(order, "status"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This order is already paid");
            order = request.deepCopy();
            order.remove("id");
            order.addProperty("paymentReference", ref);
            order.addProperty("merchantPaymentReference", ref);
            order.addProperty("amount", Json.money(Wallet.positive(Json.amount(request, "amount"))));
            order.addProperty("status", "PENDING");
            w.bucket("marketplace/orders", s.mobile).put(ref, order);
            return order;
        });
        // One v2 order of the customer's, as checkout keeps it.
        routes.on("GET app/marketplace/api/v2/auth/orders/{id}", false, (r, s) -> {
            JsonObject order = w.bucket(Rules.ORDERS, s.mobile).get(r.params.get("id"));
            if (order == null) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown order " + r.params.get("id"));
            return order;
        });
        // A global setting (reference data under global/key-value: key, value), by its key.
        routes.on("POST global/key-value", true, (r, s) -> {
            for (JsonObject kv : w.items("global/key-value", "")) {
                if (Json.str(kv, "key") != null && Json.str(kv, "key").equals(Json.str(r.body, "key"))) return Json.of("value", Json.str(kv, "value"));
            }
            throw new ApiError(404, Wallet.NOT_FOUND, "Unknown key " + Json.str(r.body, "key"));
        });

        // ------------------------------------------------------------ games, gifts and cards: answers from the records kept
        // Fawazeer: the emoji the customer picks (one of the lookup's, cloud-gateway/fawazeer/lookup/emojis: code) goes on
        // the quiz player; the streak awards are reference data under cloud-gateway/fawazeer/LeaderBoard/StreakAwards
        // (id, level = days in a row, points), each achieved once the customer's longest run of right answers reaches it.
        routes.on("PUT cloud-gateway/fawazeer/customer", false, (r, s) -> {
            String emoji = Json.str(r.body, "emojiCode");
            boolean listed = false;
            for (JsonObject e : w.items("cloud-gateway/fawazeer/lookup/emojis", "")) listed |= Json.str(e, "code").equals(emoji);
            if (!listed) throw new ApiError(400, Wallet.BAD_REQUEST, "Choose one of the listed emojis");
            quizPlayer(s.mobile).addProperty("emojiCode", emoji);
            return routes.handler("GET cloud-gateway/fawazeer/customer/profile").handle(r, s);
        });
        routes.on("GET cloud-gateway/fawazeer/LeaderBoard/StreakAwards", false, (r, s) -> {
            int longest = Integer.parseInt(Json.str(routes.handler("GET cloud-gateway/fawazeer/LeaderBoard/MyScore").handle(r, s).getAsJsonObject(), "longestStreak"));
            List<JsonObject> levels = new ArrayList<>(w.items("cloud-gateway/fawazeer/LeaderBoard/StreakAwards", ""));
            levels.sort(Comparator.comparingInt(a -> orElse(Json.integer(a, "level"), 0)));
            JsonArray awards = new JsonArray();
            for (JsonObject a : levels) {
                awards.add(Json.of("level", Json.str(a, "level"), "points", Json.str(a, "points"),
                        "isAchieved", Boolean.toString(longest >= orElse(Json.integer(a, "level"), 0))));
            }
            return Json.of("dayCount", Json.str(quizPlayer(s.mobile), "streakCounter"), "streakAwards", awards);
        });

        // A gift the customer received (the inbox names it by its id and envelope): who sent it, how much, the note and envelope.
        routes.on("GET transaction/gift/{giftId}/{envelopeId}", false, (r, s) -> {
            JsonObject gift = w.bucket("customer/v2/giftBox", s.mobile).get(r.params.get("giftId"));
            JsonObject envelope = gift == null ? null : Json.obj(gift, "envelope");
            if (gift == null || Json.str(gift, "from") == null || envelope == null || !r.params.get("envelopeId").equals(Json.str(envelope, "id"))) {
                throw new ApiError(404, Wallet.NOT_FOUND, "No such gift");
            }
            Wallet.Customer from = w.customer(Json.str(gift, "from"));
            return Json.of("beneficiaryName", displayName(from), "beneficiaryMobileNumber", from.mobile, "amount", Json.str(gift, "amount"),
                    "currency", Wallet.CURRENCY, "giftEnvelope", envelope, "note", Json.str(gift, "note"),
                    "shareText", "Thank you " + displayName(from) + " for your gift of " + Json.str(gift, "amount") + " " + Wallet.CURRENCY);
        });

        // Cards: the customer's cards (as GET card lists them, terminated ones marked obsolete); the delivery cities are
        // reference data under card/delivery/cities (id, name), searched by a part of the name (the term; all without one).
        routes.on("GET customer/v2/cards", false, (r, s) -> Json.of("cards", routes.handler("GET card").handle(r, s)));
        routes.on("POST card/delivery/cities", false, (r, s) -> {
            String term = Json.str(r.body, "term") == null ? "" : Json.str(r.body, "term").trim().toLowerCase(java.util.Locale.ROOT);
            List<JsonObject> cities = new ArrayList<>();
            for (JsonObject c : w.items("card/delivery/cities", "")) if (Json.str(c, "name").toLowerCase(java.util.Locale.ROOT).contains(term)) cities.add(c);
            return Json.array(cities);
        });
    }

    /** A gift box as the customer sees it: a punch card carries the customer's own count once joined. */
    private JsonObject giftBoxDetail(String mobile, String id) {
        JsonObject box = w.find("customer/v2/giftBox", mobile, id).deepCopy();
        JsonObject joined = w.bucket("giftBox/punchCards", mobile).get(id);
        if (Json.obj(box, "punchCardDetail") != null) {
            Json.obj(box, "punchCardDetail").addProperty("completedCount", joined == null ? 0 : orElse(Json.integer(joined, "completedCount"), 0));
            box.addProperty("joined", joined != null);
        }
        return box;
    }

    static final int SURVEY_REOPEN_VALUE = 3;

    private List<JsonObject> surveyQuestions() {
        List<JsonObject> qs = new ArrayList<>(w.items("crm/v2/surveys/questions", ""));
        qs.sort(Comparator.comparingInt(q -> orElse(Json.integer(q, "QuestionOrder"), 0)));
        return qs;
    }

    private String ticketId(String mobile, String number) {
        for (JsonObject t : w.items("tickets", mobile)) if (number.equals(Json.str(t, "TicketNumber"))) return Json.str(t, "TicketId");
        throw new ApiError(404, Wallet.NOT_FOUND, "Unknown ticket " + number);
    }

    private JsonObject event(String eventId) {
        for (JsonObject e : w.items("event-pass/v1/events", "")) if (eventId != null && eventId.equals(Json.str(e, "eventID"))) return e;
        throw new ApiError(404, Wallet.NOT_FOUND, "Unknown event " + eventId);
    }

    private JsonObject pass(String mobile, String passId) {
        JsonObject p = passId == null ? null : w.bucket("event-pass/passes", mobile).get(passId);
        if (p == null) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown pass " + passId);
        return p;
    }

    private JsonObject topupOption(JsonObject pass, String optionId) {
        for (JsonObject o : w.items("event-pass/v1/topup-options", "")) {
            if (optionId != null && optionId.equals(Json.str(o, "passTopupOptionsID")) && Json.str(pass, "eventId").equals(Json.str(o, "eventId"))) return o;
        }
        throw new ApiError(400, Wallet.BAD_REQUEST, "This top-up option is not offered for the pass's event");
    }

    /** The customer's account at the index the screens send (the first one when none is given). */
    private Wallet.Account accountAt(String mobile, Integer index) {
        List<Wallet.Account> accounts = w.accountsOf(mobile);
        return accounts.get(Math.min(Math.max(orElse(index, 0), 0), accounts.size() - 1));
    }

    /** A quiz question as the customer sees it: the right answers and the points gained only once answered. */
    private JsonObject quizQuestion(String mobile, String id) {
        JsonObject q = w.find("cloud-gateway/fawazeer/questions", "", id);
        JsonObject answer = w.bucket("fawazeer/answers", mobile).get(id);
        JsonArray answers = new JsonArray();
        for (JsonObject a : quizAnswers(id)) {
            boolean chosen = answer != null && answer.getAsJsonArray("answerIds").contains(a.get("id"));
            answers.add(Json.of("id", Json.str(a, "id"), "text", Json.str(a, "text"), "isUserSelect", Boolean.toString(chosen),
                    "isCorrectAnswer", answer == null ? null : Boolean.toString(Boolean.parseBoolean(Json.str(a, "isCorrectAnswer")))));
        }
        return Json.of("id", Json.str(q, "id"), "title", Json.str(q, "title"), "body", Json.str(q, "body"), "icon", Json.str(q, "icon"),
                "points", Json.str(q, "points"), "category", Json.str(q, "category"), "answers", answers,
                "startDateTime", Json.str(q, "startDateTime"), "endDateTime", Json.str(q, "endDateTime"),
                "currentDateTime", Long.toString(System.currentTimeMillis()), "isAnswered", Boolean.toString(answer != null),
                "gainedPoints", answer == null ? null : Json.str(answer, "gainedPoints"),
                "streak", Json.str(quizPlayer(mobile), "streakCounter"));
    }

    private List<JsonObject> quizAnswers(String questionId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject q = w.find("cloud-gateway/fawazeer/questions", "", questionId);
        if (q.has("answers") && q.get("answers").isJsonArray()) q.getAsJsonArray("answers").forEach(a -> out.add(a.getAsJsonObject()));
        return out;
    }

    private JsonObject quizPlayer(String mobile) {
        JsonObject p = w.bucket("fawazeer/players", mobile).get(mobile);
        return p != null ? p : w.save("fawazeer/players", mobile, Json.of("id", mobile, "totalScore", 0, "streakCounter", 0), "id");
    }

    static final int FAWAZEER_TOP_USERS = 10;

    /** A quiz player's leaderboard row as the viewer sees it: rank 1 plus the players who scored more. */
    private JsonObject quizRow(String mobile, String viewer) {
        JsonObject player = quizPlayer(mobile);
        int score = orElse(Json.integer(player, "totalScore"), 0), rank = 1;
        for (Map<String, JsonObject> other : w.store.getOrDefault("fawazeer/players", Map.of()).values()) {
            for (JsonObject o : other.values()) if (orElse(Json.integer(o, "totalScore"), 0) > score) rank++;
        }
        return Json.of("customerDisplayName", displayName(w.customer(mobile)), "rank", Integer.toString(rank), "isCurrentUser", mobile.equals(viewer),
                "totalScore", Integer.toString(score), "emojiCode", Json.str(player, "emojiCode"));
    }

    /** Whether a catch-eidya game is the customer's: they sent it or play in it. */
    private static boolean catchEidyaOf(JsonObject game, String mobile) {
        boolean mine = mobile.equals(Json.str(game, "sender"));
        for (JsonElement p : game.getAsJsonArray("players")) mine |= mobile.equals(Json.str(p.getAsJsonObject(), "mobileNumber"));
        return mine;
    }

    static final int NAFATH_WAIT_SECONDS = 180, NAFATH_TRIES = 3, NAFATH_BLOCK_SECONDS = 600;

    /** Seconds before the customer may ask for another Nafath request (0: now): NAFATH_TRIES fit in NAFATH_BLOCK_SECONDS. */
    private long nafathBlock(String mobile) {
        long now = System.currentTimeMillis();
        List<Long> recent = new ArrayList<>();
        for (JsonObject q : w.bucket("nafath/api/v1/request", mobile).values()) {
            if (q.has("at") && now - q.get("at").getAsLong() < NAFATH_BLOCK_SECONDS * 1000L) recent.add(q.get("at").getAsLong());
        }
        if (recent.size() < NAFATH_TRIES) return 0;
        recent.sort(Comparator.reverseOrder());
        return (recent.get(NAFATH_TRIES - 1) + NAFATH_BLOCK_SECONDS * 1000L - now + 999) / 1000;
    }

    static final int SCAN_ME_POINTS = 10;

    /** The customer's scan-me game profile: their own code and the points their scans earned. */
    private JsonObject scanMePlayer(String mobile) {
        JsonObject p = w.bucket("scan-me/players", mobile).get(mobile);
        if (p != null) return p;
        String code = "SCANME-" + w.customer(mobile).analyticId.substring(0, 8);
        return w.save("scan-me/players", mobile, Json.of("id", mobile, "qrCode", code, "currentEarnedPoints", 0, "totalEarnedPoints", 0,
                "privacy", false, "token", java.util.UUID.randomUUID().toString()), "id");
    }

    /** A spinning game its owner or one of its players asks about. */
    private JsonObject spinningGame(String id, String mobile) {
        JsonObject g = id == null ? null : w.bucket("eidiya23/games", "").get(id);
        boolean mine = g != null && mobile.equals(Json.str(g, "ownerMobile"));
        if (g != null) for (JsonElement p : g.getAsJsonArray("gamePlayers")) if (mobile.equals(Json.str(p.getAsJsonObject(), "mobileNumber"))) mine = true;
        if (!mine) throw new ApiError(404, Wallet.NOT_FOUND, "Unknown game " + id);
        return g;
    }

    /** The contact a closing wallet's whole balance may go to: another wallet customer, for exactly that balance. */
    private Wallet.Customer wholeBalanceTo(String mobile, String toMobile, BigDecimal amount) {
        Wallet.Customer to = w.customer(toMobile);
        if (to.mobile.equals(mobile)) throw new ApiError(400, Wallet.BAD_REQUEST, "You cannot send money to yourself");
        BigDecimal balance = w.defaultAccount(mobile).balance;
        if (amount == null || amount.compareTo(balance) != 0) {
            throw new ApiError(400, Wallet.INVALID_AMOUNT, "The whole balance of " + Json.money(balance) + " must be moved before the wallet closes");
        }
        return to;
    }

    /** The total of the prizes a catch-eidya game offers: each chosen prize's amount times its quantity. */
    private BigDecimal prizesTotal(JsonObject body) {
        BigDecimal total = BigDecimal.ZERO;
        if (body.has("prize") && body.get("prize").isJsonArray()) {
            for (JsonElement p : body.getAsJsonArray("prize")) {
                JsonObject ref = w.bucket("game-center/api/v1/collect-eidya/prize", "").get(Json.str(p.getAsJsonObject(), "id"));
                if (ref == null || "false".equals(Json.str(ref, "enable"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This prize is not offered");
                int quantity = orElse(Json.integer(p.getAsJsonObject(), "quantity"), 0);
                if (quantity < 0) throw new ApiError(400, Wallet.BAD_REQUEST, "Invalid quantity");
                total = total.add(Json.amount(ref, "amount").multiply(BigDecimal.valueOf(quantity)));
            }
        }
        if (total.signum() <= 0) throw new ApiError(400, Wallet.INVALID_AMOUNT, "Choose at least one prize");
        return total;
    }

    /** Whether the customer's ID has expired: the expiry on record, else the national registry's, is past. */
    private boolean idExpired(Wallet.Customer c) {
        String expiry = Json.str(c.profile, "idExpiryDate");
        JsonObject entry = c.idNumber == null ? null : w.bucket("customer/v1/id-registry", "").get(c.idNumber);
        if (expiry == null && entry != null) expiry = Json.str(entry, "expiryDate");
        return expiry != null && !java.time.LocalDate.parse(expiry).isAfter(java.time.LocalDate.now(ZoneOffset.UTC));
    }

    private List<JsonObject> connectedApps(String mobile) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : w.items("apps", "")) {
            if (Json.str(a, "mobileNumber") != null && Wallet.normalise(Json.str(a, "mobileNumber")).equals(mobile)) mine.add(a);
        }
        return mine;
    }

    private JsonObject connectedApp(String mobile, String appId) {
        for (JsonObject a : connectedApps(mobile)) if (appId != null && appId.equals(Json.str(a, "appId"))) return a;
        throw new ApiError(404, Wallet.NOT_FOUND, "Unknown app " + appId);
    }

    // ---------------------------------------------------------------- helpers

    /** Trusts dev for c; the customer's sessions on other devices end. */
    private JsonObject trust(Wallet.Customer c, Wallet.Session s, String dev, String ref) {
        if (c.trustedDevices.add(dev)) {
            w.sessions.values().removeIf(o -> o.mobile.equals(c.mobile) && !o.token.equals(s.token));
            Wallet.log("device " + dev + " trusted for " + c.mobile);
        }
        return Json.of("verificationReferenceId", ref != null ? ref : w.nextId(), "nextActionStep", "HOME",
                "ivrSettings", Json.of("ivrStatus", "ACCEPTED"));
    }

    private String issueToken(String mobile, String purpose) {
        Wallet.Otp t = new Wallet.Otp();
        t.key = java.util.UUID.randomUUID().toString();
        t.mobile = mobile;
        t.purpose = purpose;
        t.expires = System.currentTimeMillis() + 10 * 60_000L;
        w.securityTokens.put(t.key, t);
        return t.key;
    }

    /** A new card number: a fixed issuer prefix, random digits and the Luhn check digit, shown masked. */
    private String cardNumber() {
        StringBuilder b = new StringBuilder("484783");
        while (b.length() < 15) b.append(w.random.nextInt(10));
        for (int d = 0; d < 10; d++) {
            if (luhn(b.toString() + d)) return b.substring(0, 4) + " **** **** " + b.substring(12) + d;
        }
        throw new IllegalStateException();
    }

    /** The customer's card waiting for activation, whose number ends in last4. */
    private JsonObject toActivate(String mobile, String last4) {
        JsonObject card = null;
        for (JsonObject c : w.items("card", mobile)) if ("INACTIVE".equals(Json.str(c, "status"))) card = c;
        if (card == null) throw new ApiError(404, Wallet.NOT_FOUND, "No card is waiting for activation");
        String pan = Json.str(card, "cardNumber");
        if (!pan.substring(pan.length() - 4).equals(last4)) throw new ApiError(400, Wallet.INVALID_CARD, "The last four digits do not match your card");
        return card;
    }

    /** A card as a card account (CustomerBrasafenCardAccount), its picture the image of the design it was ordered in. */
    private JsonObject cardAccount(JsonObject c, String mobile) {
        JsonObject design = Rules.design(w, Json.str(c, "design"));
        return Json.of("id", Integer.valueOf(Json.str(c, "cardId")), "accountUid", Json.str(c, "cardId"), "alias", Json.str(c, "nameOnCard"),
                "walletId", mobile, "obsolete", "TERMINATED".equals(Json.str(c, "status")), "appearance", Json.str(design, "image"),
                "requireCardPin", Json.str(c, "pinHash") == null, "detail", cardDetail(c, mobile));
    }

    private JsonObject cardDetail(JsonObject card, String mobile) {
        JsonObject d = card.deepCopy();
        d.remove("pinHash");
        d.addProperty("balanceAmount", w.account(mobile, Json.integer(card, "sourceAccountId")).balance);
        return d;
    }

    static int orElse(Integer v, int d) {
        return v == null ? d : v;
    }

    private static Boolean bool(JsonObject o, String name) {
        String s = Json.str(o, name);
        return s == null ? null : Boolean.valueOf(s);
    }

    private static Integer idArg(Req r) {
        for (String n : new String[] {"ID", "id", "accountId"}) {
            String v = r.arg(n);
            if (v != null) {
                try {
                    return Integer.valueOf(v);
                } catch (NumberFormatException e) {
                    throw new ApiError(400, Wallet.UNKNOWN_ACCOUNT, "Unknown account " + v);
                }
            }
        }
        return null;
    }

    static String displayName(Wallet.Customer c) {
        String name = ((c.firstName == null ? "" : c.firstName) + " " + (c.lastName == null ? "" : c.lastName)).trim();
        return c.nickname != null ? c.nickname : name.isEmpty() ? c.mobile : name;
    }

    private JsonObject customerDetail(Wallet.Customer c, Wallet.Session s) {
        boolean trusted = s.device != null && c.trustedDevices.contains(s.device);
        JsonObject customer = Json.of("token", s.token, "phone", c.mobile, "firstName", c.firstName, "lastName", c.lastName,
                "nickname", c.nickname, "displayName", displayName(c), "imageUrl", c.imageUrl, "type", "REGULAR",
                "completeKyc", c.firstName != null, "downgraded", false, "deviceId", s.device,
                "deviceVerificationStatus", trusted ? "TRUSTED" : "NOT_TRUSTED", "availableLimit", Json.money(w.availableLimit(c.mobile)),
                "maximumLimit", Json.money(w.monthlyLimit(c.mobile)), "isIdExpired", idExpired(c), "analyticId", c.analyticId,
                "signedStatus", c.termsAccepted ? "SIGNED" : "REQUIRED",
                "verifications", new JsonArray(), "virtualAccounts", virtualAccounts(c.mobile));
        int incoming = 0;
        for (JsonObject q : w.items("moneyRequests", "")) {
            if (c.mobile.equals(Json.str(q, "payer")) && "PENDING".equals(Json.str(q, "status"))) incoming++;
        }
        return Json.of("customer", customer, "features", new JsonArray(), "services", new JsonArray(), "banners", new JsonArray(),
                "hasBulkBill", false, "hasPreOrderCard", false, "unreadMessageCount", incoming,
                "customerInit", Json.of("sharedAccountCategories", new JsonArray()));
    }

    private JsonObject profile(Wallet.Customer c) {
        JsonObject p = c.profile.deepCopy();
        Json.put(p, "mobileNumber", c.mobile);
        Json.put(p, "idNumber", c.idNumber);
        Json.put(p, "birthDate", c.birthDate);
        Json.put(p, "language", c.language);
        Json.put(p, "displayName", displayName(c));
        // The national address is the one the customer saved last (PUT customer/nationalAddress, generic store).
        List<JsonObject> address = w.items("customer/nationalAddress", c.mobile);
        if (!address.isEmpty()) p.add("nationalAddress", address.get(address.size() - 1));
        return p;
    }

    private JsonArray virtualAccounts(String mobile) {
        JsonArray arr = new JsonArray();
        for (Wallet.Account a : w.accountsOf(mobile)) {
            if (a.owner.equals(mobile)) arr.add(Json.of("ibanNumber", a.iban, "bbanNumber", a.iban.substring(4), "ibanShareText", a.iban,
                    "bank", Json.of("id", a.iban.substring(4, 6), "name", w.bankName(a.iban))));
        }
        return arr;
    }

    private JsonObject beneficiary(String me, String mobile) {
        if (mobile == null) throw new ApiError(400, Wallet.BAD_REQUEST, "A mobile number is required");
        Wallet.Customer c = w.customers.get(Wallet.normalise(mobile));
        if (c == null) throw new ApiError(404, Wallet.UNKNOWN_ACCOUNT, "No wallet is registered with " + mobile);
        if (c.mobile.equals(me)) throw new ApiError(400, Wallet.UNKNOWN_ACCOUNT, "You cannot send money to yourself");
        return Json.of("mobileNumber", c.mobile, "beneficiaryName", displayName(c), "imageUrl", c.imageUrl, "customerType", "REGULAR");
    }

    private List<JsonObject> history(String mobile, Integer accountId) {
        return history(mobile, accountId, null, null);
    }

    /** The customer's entries, newest first, optionally of one account and within [start, end] (dates or date-times). */
    private List<JsonObject> history(String mobile, Integer accountId, String start, String end) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = w.ledger.size() - 1; i >= 0; i--) {
            Wallet.Txn t = w.ledger.get(i);
            if (!t.owner.equals(mobile) || (accountId != null && t.accountId != accountId)) continue;
            String day = Wallet.DATE.format(Instant.ofEpochMilli(t.time)).substring(0, 10);
            if (start != null && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0) continue;
            if (end != null && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) continue;
            list.add(w.txnJson(t));
        }
        return list;
    }

    private JsonObject txnDetail(Wallet.Txn t) {
        JsonArray fields = new JsonArray();
        fields.add(Json.of("label", "Reference", "type", "Text", "value", t.reference));
        fields.add(Json.of("label", "Amount", "type", "Amount", "value", Json.money(t.delta.abs()) + " " + Wallet.CURRENCY));
        fields.add(Json.of("label", "Date", "type", "Text", "value", Wallet.DATE.format(Instant.ofEpochMilli(t.time))));
        if (t.counterparty != null) fields.add(Json.of("label", t.delta.signum() < 0 ? "To" : "From", "type", "Phone", "value", t.counterparty));
        if (t.note != null) fields.add(Json.of("label", "Note", "type", "Text", "value", t.note));
        return Json.of("transactionInfo", w.txnJson(t), "fields", fields);
    }

    /** A one-page PDF receipt written from the entry. */
    static byte[] receiptPdf(Wallet.Txn t) {
        String text = "BT /F1 12 Tf 50 780 Td (Receipt " + t.reference + ") Tj 0 -20 Td (" + t.description.replaceAll("[()\\\\]", "")
                + ") Tj 0 -20 Td (Amount: " + Json.money(t.delta) + " " + Wallet.CURRENCY + ") Tj 0 -20 Td (Date: "
                + Wallet.DATE.format(Instant.ofEpochMilli(t.time)) + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static boolean luhn(String number) {
        if (number == null || !number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    static String brand(String number) {
        if (number == null || number.isEmpty()) return "UNKNOWN";
        if (number.startsWith("4")) return "VISA";
        if (number.matches("^(5[1-5]|2[2-7]).*")) return "MASTERCARD";
        if (number.matches("^3[47].*")) return "AMEX";
        return "UNKNOWN";
    }

    /** The accounts followed by the customer's saved credit cards, each as a credit-card account (CustomerCreditCardAccountDetail). */
    private JsonArray withCards(JsonArray accounts, String mobile) {
        for (JsonObject card : w.items("cards", mobile)) {
            String display = Json.str(card, "cardDisplay");
            accounts.add(Json.of("id", Integer.valueOf(Json.str(card, "id")), "accountUid", Json.str(card, "id"), "walletId", mobile,
                    "alias", Json.str(card, "alias") != null ? Json.str(card, "alias") : display, "type", "CREDIT_CARD",
                    "creditCardAccountDetail", Json.of("cardDisplay", display, "nameOnCard", Json.str(card, "nameOnCard"),
                            "cardExpiry", String.format("%02d/%02d", Json.integer(card, "expiryMonth"), Json.integer(card, "expiryYear") % 100),
                            "type", display.substring(0, display.indexOf(' ')), "typeText", display.substring(0, display.indexOf(' ')),
                            "status", "ACTIVE", "removeText", "Remove " + display + " from your saved cards?")));
        }
        return accounts;
    }

    /**
     * The card of a top-up: a saved one (by display, or by its account as the source account), or a new one that must be
     * well-formed and unexpired.
     */
    private JsonObject cardOf(JsonObject body, String mobile) {
        JsonObject card = Json.obj(body, "sourceCreditCard");
        if (card == null && Json.obj(body, "sourceAccount") != null) {
            // A saved card chosen as the source account: the account's id is the card's.
            JsonObject saved = w.bucket("cards", mobile).get(Json.str(Json.obj(body, "sourceAccount"), "id"));
            if (saved != null) return saved;
        }
        if (card == null) throw new ApiError(400, Wallet.INVALID_CARD, "No card given");
        String number = Json.str(card, "cardNumber");
        if (number == null) {
            // A saved card, or one validated before (the confirmation sends the validated transaction back).
            for (String bucket : new String[] {"cards", "cards/validated"}) {
                for (JsonObject saved : w.items(bucket, mobile)) {
                    if (Json.str(saved, "cardDisplay") != null && Json.str(saved, "cardDisplay").equals(Json.str(card, "cardDisplay"))) return saved;
                }
            }
            throw new ApiError(404, Wallet.INVALID_CARD, "Unknown saved card");
        }
        number = number.replaceAll("\\s", "");
        if (!luhn(number)) throw new ApiError(400, Wallet.INVALID_CARD, "Invalid card number");
        Integer y = Json.integer(card, "expiryYear"), m = Json.integer(card, "expiryMonth");
        if (y == null || m == null || m < 1 || m > 12) throw new ApiError(400, Wallet.INVALID_CARD, "Invalid expiry date");
        if (YearMonth.of(y < 100 ? 2000 + y : y, m).isBefore(YearMonth.now(ZoneOffset.UTC))) throw new ApiError(400, Wallet.INVALID_CARD, "The card has expired");
        JsonObject out = Json.of("cardDisplay", brand(number) + " **** " + number.substring(number.length() - 4), "alias", Json.str(card, "alias"),
                "nameOnCard", Json.str(card, "nameOnCard"), "expiryYear", y, "expiryMonth", m, "cardNumber", number);
        if (Boolean.TRUE.equals(bool(card, "saveCard"))) {
            out.addProperty("id", Integer.toString(w.accountSeq.incrementAndGet()));
            w.bucket("cards", mobile).put(Json.str(out, "id"), out);
        }
        w.bucket("cards/validated", mobile).put(Json.str(out, "cardDisplay"), out);
        return out;
    }

    /** Top-up cards their issuers list (reference data), and the customers' 3-D Secure checks. */
    static final String ISSUED = "transaction/topup/creditCard/issued", THREEDS = "topup/threeds";

    /** A security code given for the card, against the one its issuer lists; a right one lets its next top-up through. */
    private void checkCsc(JsonObject card, String code, String mobile) {
        JsonObject issued = Json.str(card, "cardNumber") == null ? null : w.bucket(ISSUED, "").get(Json.str(card, "cardNumber"));
        if (code == null || issued == null || Json.str(issued, "csc") == null) return;
        if (!code.equals(Json.str(issued, "csc"))) throw new ApiError(400, Wallet.INVALID_CARD, "The card's security code is wrong");
        w.bucket("topup/csc", mobile).put(Json.str(card, "cardDisplay"), card);
    }

    private JsonObject request(Req r, Wallet.Session s) {
        String id = r.params.containsKey("requestId") ? r.params.get("requestId") : r.arg("requestId");
        JsonObject q = id == null ? null : w.bucket("moneyRequests", "").get(id);
        if (q == null || !(s.mobile.equals(Json.str(q, "requester")) || s.mobile.equals(Json.str(q, "payer")))) {
            throw new ApiError(404, Wallet.NOT_FOUND, "Unknown money request " + id);
        }
        return q;
    }

    private static JsonObject pending(JsonObject q) {
        if (!"PENDING".equals(Json.str(q, "status"))) throw new ApiError(400, Wallet.BAD_REQUEST, "This request is already " + Json.str(q, "status"));
        return q;
    }

    private JsonObject payable(Req r, Wallet.Session s) {
        JsonObject q = pending(request(r, s));
        if (!s.mobile.equals(Json.str(q, "payer"))) throw new ApiError(403, Wallet.BAD_REQUEST, "This request is not addressed to you");
        return q;
    }

    private JsonObject requestDetail(JsonObject q, String me) {
        boolean outgoing = me.equals(Json.str(q, "requester"));
        String other = outgoing ? Json.str(q, "payer") : Json.str(q, "requester");
        Wallet.Customer oc = w.customers.get(other);
        JsonArray actions = new JsonArray();
        if ("PENDING".equals(Json.str(q, "status"))) {
            for (String a : outgoing ? new String[] {"CANCEL"} : new String[] {"PAY", "REJECT", "DISMISS"}) actions.add(Json.of("action", a));
        }
        return Json.of("requestId", Json.str(q, "requestId"), "amount", Json.str(q, "amount"), "status", Json.str(q, "status"),
                "direction", outgoing ? "OUTGOING" : "INCOMING", "date", Json.str(q, "date"), "note", Json.str(q, "note"),
                "beneficiaryMobileNumber", other, "beneficiaryName", oc == null ? other : displayName(oc), "availableActions", actions);
    }

    /** An eidya board as its creator or a participant sees it; it is ACTIVE until its date or until every box is picked. */
    private static JsonObject eidya(JsonObject b, String viewer) {
        boolean open = false;
        for (JsonElement x : b.getAsJsonArray("boxArray")) open |= "READY".equals(Json.str(x.getAsJsonObject(), "boxStatus"));
        boolean expired = LocalDateTime.parse(Json.str(b, "eidyaDate")).toInstant(ZoneOffset.UTC).isBefore(Instant.now());
        return Json.of("eidyaId", Json.str(b, "eidyaId"), "eidyaName", Json.str(b, "eidyaName"), "creatorMobileNumber", Json.str(b, "creatorMobileNumber"),
                "eidyaDate", Json.str(b, "eidyaDate"), "eidyaParticipants", b.get("eidyaParticipants"), "totalEidyaAmount", Json.str(b, "totalEidyaAmount"),
                "eidyaStatus", !open ? "COMPLETED" : expired ? "EXPIRED" : "ACTIVE");
    }

    /** The board, for its creator and participants only. */
    private JsonObject board(String id, String mobile) {
        JsonObject b = w.find("eidyaBox", "", id);
        if (!mobile.equals(Json.str(b, "creatorMobileNumber")) && !mobiles(b, "eidyaParticipants").contains(mobile)) {
            throw new ApiError(404, Wallet.NOT_FOUND, "Nothing found for " + id);
        }
        return b;
    }

    private static BigDecimal boxesTotal(JsonObject body) {
        JsonArray boxes = body.getAsJsonArray("boxArray");
        if (boxes == null || boxes.isEmpty()) throw new ApiError(400, Wallet.BAD_REQUEST, "Add at least one box");
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement b : boxes) total = total.add(Wallet.positive(Json.amount(b.getAsJsonObject(), "boxAmount")));
        return total;
    }

    /** The account a business payment is paid from: its accountId, else the chosen source account's id. */
    private static Integer businessPaymentAccount(JsonObject body) {
        Integer id = Json.integer(body, "accountId");
        JsonElement src = body.get("sourceAccount");
        return id != null || src == null || !src.isJsonObject() ? id : Json.integer(src.getAsJsonObject(), "id");
    }

    /** The listed business the payment names; an unlisted one is refused. */
    private JsonObject business(JsonObject body) {
        JsonElement b = body.get("businessPayment");
        JsonObject listed = b == null || !b.isJsonObject() ? null
                : w.bucket("v1/transaction/businessPayment/list", "").get(Json.str(b.getAsJsonObject(), "id"));
        if (listed == null) throw new ApiError(404, Wallet.NOT_FOUND, "This business does not accept payments");
        return listed;
    }

    private static List<String> mobiles(JsonObject body) {
        return mobiles(body, "mobileNumbers");
    }

    private static List<String> mobiles(JsonObject body, String field) {
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(field);
        if (e != null && e.isJsonArray()) for (JsonElement m : e.getAsJsonArray()) out.add(m.getAsString());
        if (out.isEmpty()) throw new ApiError(400, Wallet.BAD_REQUEST, "Choose at least one contact");
        return out;
    }

    /** The ticket statuses by the wire ids the app's Ticket.TicketStatusEnum gives them. */
    private static final Map<String, String> TICKET_STATUS = Map.of("Open", "1d808693-06cd-eb11-a961-000d3a4573e4",
            "Cancelled", "e5aa23ad-f604-ec11-a9b9-000d3a4573e4");

    private static JsonObject status(String name) {
        return Json.of("Id", TICKET_STATUS.getOrDefault(name, name), "Name", name);
    }

    private static JsonObject lookup(String name) {
        return Json.of("Id", name, "Name", name);
    }

    private JsonObject ticket(Req r, Wallet.Session s) {
        String key = r.arg("TicketNumber") != null ? r.arg("TicketNumber") : r.arg("ticketNumber") != null ? r.arg("ticketNumber") : r.arg("TicketId");
        for (JsonObject t : w.items("tickets", s.mobile)) {
            if (key != null && (key.equals(Json.str(t, "TicketNumber")) || key.equals(Json.str(t, "TicketId")))) return t;
        }
        throw new ApiError(404, Wallet.NOT_FOUND, "Unknown ticket " + key);
    }

    /** A listed marketplace item as the customer sees it: marked when it is among their favourites. */
    private JsonObject favourite(JsonObject item, String mobile) {
        JsonObject out = item.deepCopy();
        out.addProperty("isFavourite", w.bucket("marketplaces/favourites", mobile).containsKey(Json.str(item, "id")));
        return out;
    }
}
