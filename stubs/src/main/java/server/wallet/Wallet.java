/*
 * Stand-in wallet server: the in-memory state and the rules behind it (customers, passcodes, OTPs and
 * security tokens, sessions, trusted devices, accounts, the ledger and a generic per-customer JSON store).
 * Nothing is pre-filled: every customer, balance and record comes from the requests the server receives.
 */
package server.wallet;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import server.wallet.WalletServer.ApiError;

final class Wallet {
    // Error codes the app's handler knows: 1005 session error, 1008 logout. The others are this server's own.
    static final int NOT_REGISTERED = 1001, WRONG_PASSCODE = 1002, ALREADY_REGISTERED = 1003,
            SESSION_EXPIRED = 1005, NOT_LOGGED_IN = 1008, OTP_EXPIRED = 1020, OTP_WRONG = 1021,
            UNKNOWN_ACCOUNT = 1101, INSUFFICIENT_BALANCE = 1102, INVALID_AMOUNT = 1103, LIMIT_EXCEEDED = 1104,
            INVALID_CARD = 1201, NOT_FOUND = 1404, BAD_REQUEST = 1400;
    static final BigDecimal MONTHLY_LIMIT = new BigDecimal("20000.00");
    /** The monthly limit once the customer's ID is verified (customer/rayah). */
    static final BigDecimal VERIFIED_MONTHLY_LIMIT = new BigDecimal("100000.00");
    static final String CURRENCY = "SAR";
    static final int OTP_LENGTH = 4, OTP_SECONDS = 120, OTP_TRIES = 3;
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);

    final long sessionMillis;
    final SecureRandom random = new SecureRandom();
    final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Otp> otps = new LinkedHashMap<>();
    final Map<String, Otp> securityTokens = new HashMap<>();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final List<Txn> ledger = new ArrayList<>();
    /** Generic store: collection name -> owner (mobile, or "" for shared reference data) -> id -> object. */
    final Map<String, Map<String, Map<String, JsonObject>>> store = new HashMap<>();
    final AtomicInteger accountSeq = new AtomicInteger(1000);
    final AtomicLong seq = new AtomicLong(100000);

    Wallet(long sessionMillis) {
        this.sessionMillis = sessionMillis;
    }

    static void log(String s) {
        System.out.println("[wallet " + DATE.format(Instant.now()) + "] " + s);
        System.out.flush();
    }

    String nextId() {
        return Long.toString(seq.incrementAndGet());
    }

    // ---------------------------------------------------------------- customers and passcodes

    static final class Customer {
        String mobile, idNumber, birthDate, passHash, language = "en";
        /** The mobile the passcode and card PINs are hashed with: the one registered, kept when the number changes. */
        String hashKey;
        /** When the mobile number was last changed (0: never). */
        long mobileChangedAt;
        String firstName, lastName, nickname, imageUrl;
        boolean termsAccepted, idVerified;
        /** Whether the mobile number is found registered to the customer's ID, and when it may next be checked. */
        boolean mobileVerified;
        long mobileCheckAfter;
        final Set<String> trustedDevices = new LinkedHashSet<>();
        final JsonObject profile = new JsonObject();
        String analyticId = UUID.randomUUID().toString();
    }

    static String hash(String mobile, String passcode) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((mobile + ":" + passcode).getBytes(StandardCharsets.UTF_8));
            return new BigInteger(1, d).toString(16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    Customer customer(String mobile) {
        Customer c = mobile == null ? null : customers.get(normalise(mobile));
        if (c == null) throw new ApiError(404, NOT_REGISTERED, "No customer is registered with this mobile number");
        return c;
    }

    /** Local numbers with or without the country prefix name the same customer. */
    static String normalise(String mobile) {
        String m = mobile.replaceAll("[^0-9]", "");
        if (m.startsWith("00966")) m = m.substring(5);
        else if (m.startsWith("966")) m = m.substring(3);
        if (!m.startsWith("0")) m = "0" + m;
        return m;
    }

    Customer findByIdentity(String idNumber, String day, String month, String year) {
        String dob = birthDate(day, month, year);
        for (Customer c : customers.values()) {
            if (c.idNumber != null && c.idNumber.equals(idNumber) && (dob == null || dob.equals(c.birthDate))) return c;
        }
        throw new ApiError(404, NOT_REGISTERED, "The ID number and date of birth match no customer");
    }

    static String birthDate(String day, String month, String year) {
        if (day == null || month == null || year == null) return null;
        try {
            return LocalDate.of(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day)).toString();
        } catch (RuntimeException e) {
            throw new ApiError(400, BAD_REQUEST, "Invalid date of birth");
        }
    }

    Customer register(String mobile, String idNumber, String day, String month, String year, String passcode, String device) {
        if (mobile == null || passcode == null || idNumber == null) throw new ApiError(400, BAD_REQUEST, "Mobile number, ID number and passcode are required");
        String m = normalise(mobile);
        if (customers.containsKey(m)) throw new ApiError(409, ALREADY_REGISTERED, "This mobile number is already registered");
        for (Customer o : customers.values()) {
            if (idNumber.equals(o.idNumber)) throw new ApiError(409, ALREADY_REGISTERED, "This ID number is already registered");
        }
        Customer c = new Customer();
        c.mobile = m;
        c.idNumber = idNumber;
        c.birthDate = birthDate(day, month, year);
        c.hashKey = m;
        c.passHash = hash(m, passcode);
        if (device != null) c.trustedDevices.add(device);
        customers.put(m, c);
        openAccount(c, "MAIN", "Main account");
        log("registered customer " + m);
        return c;
    }

    void checkPasscode(Customer c, String passcode) {
        if (passcode == null || !hash(c.hashKey, passcode).equals(c.passHash)) throw new ApiError(401, WRONG_PASSCODE, "Wrong passcode");
    }

    void setPasscode(Customer c, String passcode) {
        if (passcode == null || passcode.isEmpty()) throw new ApiError(400, BAD_REQUEST, "A new passcode is required");
        c.passHash = hash(c.hashKey, passcode);
    }

    static final long MOBILE_CHANGE_WAIT_SECONDS = 24 * 3600;

    /** Seconds before the customer's mobile number may change again (0: now). */
    long mobileChangeWait(Customer c) {
        if (c.mobileChangedAt == 0) return 0;
        return Math.max(0, (c.mobileChangedAt + MOBILE_CHANGE_WAIT_SECONDS * 1000 - System.currentTimeMillis() + 999) / 1000);
    }

    /** Moves the customer, its sessions, accounts, ledger and stored items from its mobile number to a new one. */
    void changeMobile(Customer c, String newMobile) {
        if (newMobile == null || !normalise(newMobile).matches("05[0-9]{8}")) throw new ApiError(400, BAD_REQUEST, "Enter a valid mobile number");
        String old = c.mobile, m = normalise(newMobile);
        if (m.equals(old)) throw new ApiError(400, BAD_REQUEST, "This is already your mobile number");
        if (customers.containsKey(m)) throw new ApiError(409, ALREADY_REGISTERED, "This mobile number is already registered");
        long wait = mobileChangeWait(c);
        if (wait > 0) throw new ApiError(400, LIMIT_EXCEEDED, "You can change your mobile number again in " + wait + " seconds");
        customers.remove(old);
        c.mobile = m;
        c.mobileVerified = false;
        c.mobileChangedAt = System.currentTimeMillis();
        customers.put(m, c);
        for (Session s : sessions.values()) if (s.mobile.equals(old)) s.mobile = m;
        for (Account a : accounts.values()) {
            if (a.owner.equals(old)) a.owner = m;
            if (a.members.remove(old)) a.members.add(m);
        }
        for (Txn t : ledger) if (old.equals(t.owner)) t.owner = m;
        for (Map<String, Map<String, JsonObject>> owners : store.values()) {
            Map<String, JsonObject> mine = owners.remove(old);
            if (mine != null) owners.put(m, mine);
        }
        log("customer " + old + " changed the mobile number to " + m);
    }

    // ---------------------------------------------------------------- OTPs and security tokens

    static final class Otp {
        String key, code, mobile, purpose;
        long expires;
        int tries;
    }

    /** Creates a one-time code for mobile, logs it (the test-only path shows it too) and returns its OTP body. */
    JsonObject newOtp(String mobile, String purpose) {
        Otp o = new Otp();
        o.key = UUID.randomUUID().toString();
        o.code = String.format("%0" + OTP_LENGTH + "d", random.nextInt((int) Math.pow(10, OTP_LENGTH)));
        o.mobile = normalise(mobile);
        o.purpose = purpose;
        o.expires = System.currentTimeMillis() + OTP_SECONDS * 1000L;
        otps.put(o.key, o);
        log("OTP for " + o.mobile + " (" + purpose + "): " + o.code);
        return Json.of("key", o.key, "mobileNumber", o.mobile, "timeout", Integer.toString(OTP_SECONDS),
                "length", OTP_LENGTH, "isAbsher", false);
    }

    /** The refusal that makes the app ask for the OTP and retry with the security token it gets for it. */
    ApiError otpChallenge(String mobile, String purpose) {
        JsonObject forbidden = Json.of("type", "OTP", "otp", newOtp(mobile, purpose));
        return new ApiError(403, 1403, "Enter the verification code sent to your mobile", forbidden);
    }

    /** Checks a code against its key; a right code yields a single-use security token for the same purpose. */
    String verifyOtp(String key, String code) {
        Otp o = key == null ? null : otps.get(key);
        if (o == null || o.expires < System.currentTimeMillis()) {
            if (o != null) otps.remove(key);
            throw new ApiError(400, OTP_EXPIRED, "The verification code has expired; request a new one");
        }
        if (code == null || !code.equals(o.code)) {
            if (++o.tries >= OTP_TRIES) otps.remove(key);
            throw new ApiError(400, OTP_WRONG, "Wrong verification code");
        }
        otps.remove(key);
        Otp t = new Otp();
        t.key = UUID.randomUUID().toString();
        t.mobile = o.mobile;
        t.purpose = o.purpose;
        t.expires = System.currentTimeMillis() + 10 * 60_000L;
        securityTokens.put(t.key, t);
        return t.key;
    }

    /** True (and the token used up) when the request carries a live security token issued to mobile. */
    boolean consumeSecurityToken(String token, String mobile) {
        Otp t = token == null ? null : securityTokens.get(token);
        if (t == null || t.expires < System.currentTimeMillis() || !t.mobile.equals(normalise(mobile))) return false;
        securityTokens.remove(token);
        return true;
    }

    /** Passes when the request carries a security token for mobile, else refuses with a fresh OTP challenge. */
    void requireOtp(String securityToken, String mobile, String purpose) {
        if (!consumeSecurityToken(securityToken, mobile)) throw otpChallenge(mobile, purpose);
    }

    // ---------------------------------------------------------------- sessions

    static final class Session {
        String token, mobile, device;
        long lastSeen;
    }

    Session openSession(Customer c, String device) {
        Session s = new Session();
        s.token = UUID.randomUUID().toString();
        s.mobile = c.mobile;
        s.device = device;
        s.lastSeen = System.currentTimeMillis();
        sessions.put(s.token, s);
        return s;
    }

    /** The live session for a user token; an idle one past the expiry is closed and refused. */
    Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) throw new ApiError(401, NOT_LOGGED_IN, "You are not logged in");
        long now = System.currentTimeMillis();
        if (now - s.lastSeen > sessionMillis) {
            sessions.remove(token);
            throw new ApiError(401, SESSION_EXPIRED, "Your session has expired; log in again");
        }
        s.lastSeen = now;
        return s;
    }

    void closeSessions(String mobile, String device) {
        sessions.values().removeIf(s -> s.mobile.equals(mobile) && (device == null || device.equals(s.device)));
    }

    // ---------------------------------------------------------------- accounts

    static final class Account {
        int id;
        String uid, owner, type, alias, iban;
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        boolean isDefault;
        final Set<String> members = new LinkedHashSet<>();
    }

    Account openAccount(Customer c, String type, String alias) {
        Account a = new Account();
        a.id = accountSeq.incrementAndGet();
        a.uid = UUID.randomUUID().toString();
        a.owner = c.mobile;
        a.type = type;
        a.alias = alias;
        a.iban = iban(a.id);
        a.isDefault = accountsOf(c.mobile).isEmpty();
        a.members.add(c.mobile);
        accounts.put(a.id, a);
        return a;
    }

    /** The name of the bank an IBAN's digits 5-6 name, in the bank list (v1/bank/getAll reference data). */
    String bankName(String iban) {
        String code = iban.substring(4, 6);
        for (JsonObject b : items("v1/bank/getAll", "")) {
            if (code.equals(Json.str(b, "IBANNO"))) return Json.str(b, "Name");
        }
        return null;
    }

    /** A well-formed local IBAN (mod-97 check digits) built from the account number. */
    static String iban(int id) {
        String bban = "80" + String.format("%018d", id);
        String numeric = bban + "2810" + "00"; // "SA" as digits, check digits placeholder
        int check = 98 - new BigInteger(numeric).mod(BigInteger.valueOf(97)).intValue();
        return "SA" + String.format("%02d", check) + bban;
    }

    List<Account> accountsOf(String mobile) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts.values()) if (a.members.contains(mobile)) list.add(a);
        return list;
    }

    /** The customer's account with this id, or the default one when id is null. */
    Account account(String mobile, Integer id) {
        if (id != null) {
            Account a = accounts.get(id);
            if (a == null || !a.members.contains(mobile)) throw new ApiError(404, UNKNOWN_ACCOUNT, "Unknown account " + id);
            return a;
        }
        for (Account a : accountsOf(mobile)) if (a.isDefault) return a;
        List<Account> all = accountsOf(mobile);
        if (all.isEmpty()) throw new ApiError(404, UNKNOWN_ACCOUNT, "The customer has no account");
        return all.get(0);
    }

    /** The default (receiving) account of a customer. */
    Account defaultAccount(String mobile) {
        return account(mobile, null);
    }

    JsonObject accountJson(Account a) {
        JsonObject detail = Json.of("ibanNumber", a.iban, "balance", Json.money(a.balance), "currentBalance",
                Json.money(a.balance), "currency", CURRENCY, "sadadNumber", a.iban.substring(a.iban.length() - 10));
        return Json.of("id", a.id, "accountUid", a.uid, "walletId", a.owner + "-" + a.id, "alias", a.alias,
                "type", a.type, "defaultAccount", a.isDefault, "useForFee", a.isDefault, "accountDetail", detail,
                "sharedAccountDetail", a.members.size() > 1 || "SHARED".equals(a.type)
                        ? Json.of("members", Json.array(a.members.stream().map(com.google.gson.JsonPrimitive::new).toList()))
                        : null);
    }

    JsonArray accountsJson(String mobile) {
        JsonArray arr = new JsonArray();
        for (Account a : accountsOf(mobile)) arr.add(accountJson(a));
        return arr;
    }

    // ---------------------------------------------------------------- ledger

    static final class Txn {
        String id, reference, owner, kind, description, counterparty, note, status = "COMPLETED";
        int accountId;
        BigDecimal delta;
        long time;
        final JsonObject extra = new JsonObject();
    }

    BigDecimal spentThisMonth(String mobile) {
        LocalDate now = LocalDate.now(ZoneOffset.UTC);
        BigDecimal sum = BigDecimal.ZERO;
        for (Txn t : ledger) {
            LocalDate d = Instant.ofEpochMilli(t.time).atZone(ZoneOffset.UTC).toLocalDate();
            if (t.owner.equals(mobile) && t.delta.signum() < 0 && d.getYear() == now.getYear() && d.getMonth() == now.getMonth()) {
                sum = sum.add(t.delta.negate());
            }
        }
        return sum;
    }

    BigDecimal monthlyLimit(String mobile) {
        Customer c = customers.get(mobile);
        return c != null && c.idVerified ? VERIFIED_MONTHLY_LIMIT : MONTHLY_LIMIT;
    }

    BigDecimal availableLimit(String mobile) {
        return monthlyLimit(mobile).subtract(spentThisMonth(mobile)).max(BigDecimal.ZERO);
    }

    static BigDecimal positive(BigDecimal amount) {
        if (amount == null || amount.signum() <= 0) throw new ApiError(400, INVALID_AMOUNT, "Enter an amount greater than zero");
        return amount;
    }

    /** Checks that mobile may take amount out of account a now (balance and monthly limit). */
    void checkDebit(String mobile, Account a, BigDecimal amount) {
        positive(amount);
        if (a.balance.compareTo(amount) < 0) throw new ApiError(400, INSUFFICIENT_BALANCE, "Insufficient balance");
        if (availableLimit(mobile).compareTo(amount) < 0) throw new ApiError(400, LIMIT_EXCEEDED, "This exceeds your monthly limit");
    }

    Txn post(String mobile, Account a, BigDecimal delta, String kind, String description, String counterparty, String reference, String note) {
        a.balance = a.balance.add(delta);
        Txn t = new Txn();
        t.id = nextId();
        t.reference = reference != null ? reference : "REF" + t.id;
        t.owner = mobile;
        t.accountId = a.id;
        t.delta = delta;
        t.kind = kind;
        t.description = description;
        t.counterparty = counterparty;
        t.note = note;
        t.time = System.currentTimeMillis();
        ledger.add(t);
        log(kind + " " + Json.money(delta) + " on account " + a.id + " of " + mobile + " -> balance " + Json.money(a.balance));
        return t;
    }

    Txn debit(String mobile, Integer accountId, BigDecimal amount, String kind, String description, String counterparty, String note) {
        Account a = account(mobile, accountId);
        checkDebit(mobile, a, amount);
        return post(mobile, a, amount.negate(), kind, description, counterparty, null, note);
    }

    Txn credit(String mobile, Integer accountId, BigDecimal amount, String kind, String description, String counterparty) {
        return post(mobile, account(mobile, accountId), positive(amount), kind, description, counterparty, null, null);
    }

    /** Moves money between two customers; returns the sender's entry (both share one payment reference). */
    Txn transfer(String from, Integer accountId, String toMobile, BigDecimal amount, String note, String kind) {
        Customer to = customer(toMobile);
        if (to.mobile.equals(from)) throw new ApiError(400, UNKNOWN_ACCOUNT, "You cannot send money to yourself");
        Account src = account(from, accountId);
        checkDebit(from, src, amount);
        Txn out = post(from, src, amount.negate(), kind, "Transfer to " + to.mobile, to.mobile, null, note);
        post(to.mobile, defaultAccount(to.mobile), amount, kind, "Transfer from " + from, from, out.reference, note);
        return out;
    }

    Txn txn(String mobile, String idOrReference) {
        for (Txn t : ledger) {
            if (t.owner.equals(mobile) && (t.id.equals(idOrReference) || t.reference.equals(idOrReference))) return t;
        }
        throw new ApiError(404, NOT_FOUND, "Unknown transaction " + idOrReference);
    }

    JsonObject txnJson(Txn t) {
        JsonObject o = Json.of("id", t.id, "amount", Json.money(t.delta.abs()), "currency", CURRENCY,
                "description", t.description, "narrative", t.delta.signum() < 0 ? "DEBIT" : "CREDIT",
                "paymentReference", t.reference, "customerNote", t.note, "status", "COMPLETED".equals(t.status) ? 1 : 0,
                "transStatus", t.status, "transTypeDesc", t.kind, "transCodeDesc", t.kind,
                "transDate", DATE.format(Instant.ofEpochMilli(t.time)), "valueDate", DATE.format(Instant.ofEpochMilli(t.time)),
                "originalAmount", Json.money(t.delta), "originalCurrency", CURRENCY);
        t.extra.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** A bill (seeded through the test-only path) as BillTransaction, its status from what is still due. */
    JsonObject bill(String number) {
        JsonObject b = find("bills", "", number).deepCopy();
        BigDecimal due = new BigDecimal(Json.str(b, "dueAmount"));
        b.addProperty("billStatus", due.signum() == 0 ? "PAID" : due.compareTo(new BigDecimal(Json.str(b, "billAmount"))) < 0 ? "PARTIALPAID" : "UNPAID");
        b.addProperty("currency", CURRENCY);
        b.addProperty("amount", Json.money(due));
        return b;
    }

    // ---------------------------------------------------------------- generic store

    Map<String, JsonObject> bucket(String collection, String owner) {
        return store.computeIfAbsent(collection, k -> new HashMap<>()).computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    /** Shared reference items (owner "") followed by the customer's own. */
    List<JsonObject> items(String collection, String owner) {
        List<JsonObject> list = new ArrayList<>(bucket(collection, "").values());
        if (owner != null && !owner.isEmpty()) list.addAll(bucket(collection, owner).values());
        return list;
    }

    JsonObject find(String collection, String owner, String id) {
        JsonObject o = bucket(collection, owner == null ? "" : owner).get(id);
        if (o == null) o = bucket(collection, "").get(id);
        if (o == null) throw new ApiError(404, NOT_FOUND, "Nothing found for " + id);
        return o;
    }

    /** Stores a copy of body under its id (one is given when it has none) and returns the copy. */
    JsonObject save(String collection, String owner, JsonObject body, String idField) {
        JsonObject o = body.deepCopy();
        String id = Json.str(o, idField);
        if (id == null) {
            id = nextId();
            o.addProperty(idField, id);
        }
        if (!o.has("createdAt")) o.addProperty("createdAt", DATE.format(Instant.now()));
        bucket(collection, owner == null ? "" : owner).put(id, o);
        return o;
    }
}
