// Stand-in for the POS server (README.md, Stand-ins), which can't be had: a small working replacement on 127.0.0.1 at
// the port of the app's base_url. It serves every endpoint of com.ixdeza.pos.network.ApiService from the data file
// stubs/server/seed.json, and keeps what the app sends (sales, shifts, cash flows, attendance, WhatsApp messages,
// product statuses) in memory and answers from it. Run alone with main(); tests call PosServer.start().
package posserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;

public final class PosServer {
    /** The port of base_url (src/main/res/values/strings.xml). */
    public static final int PORT = 8089;
    public static final Path SEED = Path.of("stubs/server/seed.json");
    /** Customers per page of syncCustomerPage. */
    static final int CUSTOMER_PAGE = 2;

    private static final String OWNER = "posserver.stopper";
    private static PosServer running;

    private final JsonObject seed;
    private final JsonObject master;
    private final HttpServer http;
    private final Runnable stopper;
    private final Map<String, Function<Request, JsonObject>> routes = new LinkedHashMap<>();

    // What the app sent, kept in memory; read as copies through the synchronized accessors below.
    private final Map<String, JsonObject> sales = new LinkedHashMap<>();
    private final List<JsonObject> shifts = new ArrayList<>();
    private final List<JsonObject> shiftCloses = new ArrayList<>();
    private final List<JsonObject> cashFlows = new ArrayList<>();
    private final List<JsonObject> attendance = new ArrayList<>();
    private final List<JsonObject> waMessages = new ArrayList<>();

    record Request(String[] args, Map<String, String> params, JsonElement body) {
        String arg(int i) { return args[i]; }
        String param(String name) { return params.getOrDefault(name, ""); }
    }

    private PosServer(JsonObject seed) throws IOException {
        this.seed = seed;
        this.master = seed.getAsJsonObject("master");
        routes.put("POST api/login", this::login);
        routes.put("GET api/order/{}", r -> data(list(pendingOrders(r.arg(0)))));
        routes.put("GET api/order/detail/{}", this::orderDetail);
        routes.put("GET api/order/check/{}", r -> data(pendingOrders(r.arg(0)).size()));
        routes.put("GET api/openbill/{}", this::openBills);
        routes.put("GET api/setting/category", r -> data(master.get("categories")));
        routes.put("GET api/setting/product/{}/{}", this::settingProduct);
        routes.put("POST api/setting/product/status", this::productUpdateStatus);
        routes.put("POST api/wa/sales", this::kirimWa);
        routes.put("POST api/wa/shift", this::kirimWa);
        routes.put("POST api/sales/batch", this::postSalesBatch);
        routes.put("POST api/sales", this::postSales);
        routes.put("GET api/sales/check/{}", r -> data(salesOf(r.arg(0)).size()));
        routes.put("POST api/shift/open", this::openShift);
        routes.put("POST api/shift/close", this::closeShift);
        routes.put("GET api/shift/{}", this::shift);
        routes.put("GET api/sync/master/{}", r -> outletData(r, master));
        routes.put("GET api/sync/product/{}", r -> outletData(r, availableProducts()));
        routes.put("GET api/sync/modifier/{}", r -> outletData(r, seed.get("productModifiers")));
        routes.put("GET api/sync/promo/{}", r -> outletData(r, seed.get("promos")));
        routes.put("GET api/sync/loyalty/{}", r -> outletData(r, seed.get("loyalty")));
        routes.put("GET api/sync/setting", r -> data(seed.get("receipt")));
        routes.put("GET api/sync/customer/{}", this::syncCustomer);
        routes.put("GET api/sync/customer/{}/page", this::syncCustomerPage);
        routes.put("POST api/sync/cashflow/{}", this::syncCashflow);
        routes.put("GET api/presensi/karyawan", r -> data(seed.get("karyawan")));
        routes.put("POST api/presensi/checkin", this::presensi);
        routes.put("POST api/presensi", this::presensi);
        http = bind();
        http.createContext("/", this::handle);
        http.start();
        stopper = () -> http.stop(0);
    }

    /**
     * Starts the server from the seed once; later calls return the running one. Under Robolectric each sandbox loads
     * this class anew: a sandbox that finds the port held by another sandbox's server stops that one (through the
     * stopper kept in the system properties, a type both share) and starts its own from the seed.
     */
    public static synchronized PosServer start() {
        Object owner = System.getProperties().get(OWNER);
        if (running == null || owner != running.stopper) {
            if (owner instanceof Runnable) ((Runnable) owner).run();
            try {
                running = new PosServer(JsonParser.parseString(Files.readString(SEED)).getAsJsonObject());
            } catch (IOException e) {
                throw new IllegalStateException("POS server stand-in: " + e, e);
            }
            System.getProperties().put(OWNER, running.stopper);
        }
        return running;
    }

    /** Waits up to two minutes for the port while another run on this machine holds it. */
    private static HttpServer bind() throws IOException {
        for (int wait = 0; ; wait++) {
            try {
                return HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            } catch (BindException e) {
                if (wait == 240) throw e;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException stop) {
                    throw e;
                }
            }
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("POS server stand-in listening on http://127.0.0.1:" + PORT + "/ (data: " + SEED + ")");
    }

    public synchronized List<JsonObject> sales() { return copies(sales.values()); }
    public synchronized List<JsonObject> shifts() { return copies(shifts); }
    public synchronized List<JsonObject> shiftCloses() { return copies(shiftCloses); }
    public synchronized List<JsonObject> cashFlows() { return copies(cashFlows); }
    public synchronized List<JsonObject> attendance() { return copies(attendance); }
    public synchronized List<JsonObject> waMessages() { return copies(waMessages); }

    /** Copies, so a caller can read them while a later request changes the stored ones. */
    private static List<JsonObject> copies(Collection<JsonObject> stored) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : stored) out.add(o.deepCopy());
        return out;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        JsonObject answer;
        int code = 200;
        try {
            answer = route(ex);
            if (answer == null) {
                code = 404;
                answer = fail("Tidak ada endpoint " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            }
        } catch (RuntimeException e) {
            code = 400;
            answer = fail("Permintaan tidak valid: " + e.getMessage());
        }
        byte[] out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        for (Map.Entry<String, Function<Request, JsonObject>> route : routes.entrySet()) {
            String[] pattern = route.getKey().split("[ /]");
            if (!pattern[0].equals(ex.getRequestMethod()) || pattern.length != path.length + 1) continue;
            List<String> args = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < path.length && match; i++) {
                if (pattern[i + 1].equals("{}")) args.add(path[i]);
                else match = pattern[i + 1].equals(path[i]);
            }
            if (match) return route.getValue().apply(readRequest(ex, args.toArray(new String[0])));
        }
        return null;
    }

    /** Query and form fields, multipart parts (a file part as its file name and size) and a JSON body. */
    private static Request readRequest(HttpExchange ex, String[] args) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonElement body = JsonNull.INSTANCE;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(raw, StandardCharsets.UTF_8), params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(new String(raw, StandardCharsets.ISO_8859_1), type.replaceAll(".*boundary=", ""), params);
        } else if (raw.length > 0) {
            body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
        }
        return new Request(args, params, body);
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void parseMultipart(String body, String boundary, Map<String, String> params) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4).replaceAll("\r\n$", "");
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                params.put(name, headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") + " (" + content.length() + " bytes)");
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- answers ----

    private static JsonObject answer(boolean status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject fail(String msg) {
        return answer(false, msg);
    }

    private static JsonObject data(JsonElement data) {
        JsonObject o = answer(true, "OK");
        o.add("data", data);
        return o;
    }

    private static JsonObject data(int count) {
        JsonObject o = answer(true, "OK");
        o.addProperty("data", count);
        return o;
    }

    private JsonObject outletData(Request r, JsonElement data) {
        return isOutlet(r.arg(0)) ? data(data) : fail("Outlet " + r.arg(0) + " tidak dikenal");
    }

    private boolean isOutlet(String id) {
        return String.valueOf(master.getAsJsonObject("outlet").get("id").getAsLong()).equals(id);
    }

    private static JsonArray list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) array.getAsJsonArray().forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    /** The first object whose key has the value; numbers match whatever their form ("1", 1, 1.0). */
    private static JsonObject find(JsonElement array, String key, String value) {
        for (JsonObject o : objects(array)) if (str(o, key).replaceAll("\\.0+$", "").equals(value.replaceAll("\\.0+$", ""))) return o;
        return null;
    }

    private static boolean bool(JsonObject o, String key) {
        return Boolean.parseBoolean(str(o, key));
    }

    private static JsonObject ref(JsonObject from, String... keys) {
        if (from == null) return null;
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.get(k));
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- login ----

    private JsonObject login(Request r) {
        JsonObject user = find(seed.get("users"), "email", r.param("email").trim().toLowerCase());
        if (user == null) return fail("Email " + r.param("email") + " tidak terdaftar");
        if (!str(user, "password").equals(r.param("password"))) return fail("Password salah");
        JsonObject o = answer(true, "Selamat datang, " + str(user, "nama"));
        o.add("users", ref(user, "id", "nama", "email"));
        o.add("outlet", master.get("outlet"));
        return o;
    }

    // ---- online orders: pending until a sale names the order ----

    private List<JsonObject> pendingOrders(String outlet) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : objects(seed.get("orders"))) {
            if (!str(order, "outlet").equals(outlet)) continue;
            boolean done = false;
            for (JsonObject s : sales.values()) done |= str(s, "orderId").equals(str(order, "id"));
            if (!done) out.add(order);
        }
        return out;
    }

    private JsonObject orderDetail(Request r) {
        JsonObject order = find(seed.get("orders"), "id", r.arg(0));
        return order == null ? fail("Order " + r.arg(0) + " tidak ditemukan") : data(order);
    }

    // ---- products and their availability ----

    private JsonArray availableProducts() {
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(seed.get("products"))) if (num(p, "status") == 1) out.add(p);
        return out;
    }

    private JsonObject settingProduct(Request r) {
        if (!isOutlet(r.arg(0))) return fail("Outlet " + r.arg(0) + " tidak dikenal");
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(seed.get("products"))) {
            if (str(p, "category_id").equals(r.arg(1))) out.add(ref(p, "id", "nama", "status", "stock", "note"));
        }
        return data(out);
    }

    private JsonObject productUpdateStatus(Request r) {
        JsonObject p = find(seed.get("products"), "id", r.param("id"));
        if (p == null) return fail("Produk " + r.param("id") + " tidak ditemukan");
        p.addProperty("status", Integer.parseInt(r.param("status")));
        p.addProperty("stock", Integer.parseInt(r.param("stock")));
        p.addProperty("note", r.param("note"));
        return answer(true, str(p, "nama") + (num(p, "status") == 1 ? " tersedia" : " tidak tersedia"));
    }

    // ---- sales and open bills ----

    private JsonObject postSales(Request r) {
        JsonObject sale = r.body().getAsJsonObject();
        // The thanks dialog posts a sale by its code alone (no uuid): the stored sale of that code takes its email.
        for (JsonObject old : sales.values()) {
            if (str(sale, "uuid").isEmpty() && str(old, "kode").equals(str(sale, "kode"))) {
                if (sale.has("email")) old.add("email", sale.get("email"));
                sale = old;
            }
        }
        String err = storeSale(sale);
        if (err != null) return fail(err);
        return answer(true, "Penjualan " + str(sale, "kode") + " tersimpan"
                + (str(sale, "email").isEmpty() ? "" : ", struk dikirim ke " + str(sale, "email")));
    }

    private JsonObject postSalesBatch(Request r) {
        List<JsonObject> batch = objects(r.body());
        for (JsonObject sale : batch) {
            String err = storeSale(sale);
            if (err != null) return fail(err);
        }
        return answer(true, batch.size() + " penjualan tersimpan");
    }

    /** Upserts by uuid (by kode when it has none); a sale closed for the first time counts its promos' quota and its customer's visit and points. */
    private String storeSale(JsonObject sale) {
        String uuid = str(sale, "uuid").isEmpty() ? "kode:" + str(sale, "kode") : str(sale, "uuid");
        if (uuid.equals("kode:")) return "Penjualan tanpa uuid dan kode";
        JsonObject old = sales.containsKey(uuid) ? sales.get(uuid) : sales.remove("kode:" + str(sale, "kode"));
        sale.addProperty("id", old == null ? sales.size() + 1 : old.get("id").getAsLong());
        sales.put(uuid, sale);
        if (!bool(sale, "is_close_bill") || (old != null && bool(old, "is_close_bill"))) return null;
        List<String> promoIds = new ArrayList<>();
        promoIds.add(str(sale, "promo_id"));
        for (JsonObject item : objects(sale.get("itemModelList"))) promoIds.add(str(item, "promo_id"));
        for (JsonObject promo : objects(seed.get("promos"))) {
            if (promoIds.contains(str(promo, "id")) && bool(promo, "withKuota")) {
                promo.addProperty("terpakai", promo.get("terpakai").getAsInt() + 1);
            }
        }
        JsonObject customer = find(seed.get("customers"), "phone", str(sale, "customer_id"));
        if (customer != null) {
            customer.addProperty("jml_trx", customer.get("jml_trx").getAsInt() + 1);
            customer.addProperty("last_visit", str(sale, "tgl"));
            customer.addProperty("point", num(customer, "point") + num(sale, "point") - num(sale, "redeemPoint"));
            customer.addProperty("redeem", num(customer, "redeem") + num(sale, "redeemPoint"));
        }
        return null;
    }

    private List<JsonObject> salesOf(String outlet) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : sales.values()) if (str(s, "outlet").equals(outlet)) out.add(s);
        return out;
    }

    /** The outlet's sales saved as open bills and not closed since, in OpenBillModel's shape. */
    private JsonObject openBills(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject s : salesOf(r.arg(0))) {
            if (bool(s, "is_close_bill")) continue;
            JsonObject bill = new JsonObject();
            bill.add("id", s.get("id"));
            bill.add("kode", s.get("kode"));
            bill.add("clientId", s.get("uuid"));
            bill.add("atasNama", s.get("atas_nama"));
            bill.add("tgl", s.get("tgl"));
            bill.add("finalTotal", s.get("finalTotal"));
            bill.add("meja", ref(find(master.get("mejas"), "id", str(s, "meja_id")), "id", "nama"));
            JsonObject shift = find(list(shifts), "id", str(s, "shift_id"));
            bill.add("user", shift == null ? null : ref(find(seed.get("users"), "id", str(shift, "user_id")), "id", "nama"));
            bill.add("customer", ref(find(seed.get("customers"), "phone", str(s, "customer_id")), "id", "nama"));
            bill.add("salestype", ref(find(master.get("salesTypes"), "id", str(s, "sales_type_id")), "id", "nama"));
            JsonObject shiftRef = new JsonObject();
            shiftRef.add("id", s.get("shift_id"));
            bill.add("shift", shiftRef);
            JsonArray details = new JsonArray();
            int line = 1;
            for (JsonObject item : objects(s.get("itemModelList"))) {
                JsonObject d = new JsonObject();
                d.addProperty("id", line++);
                d.add("custom", item.get("isCustom"));
                d.add("clientId", item.get("uuid"));
                d.add("productId", item.get("product_id"));
                d.add("diskonId", item.get("diskon_id"));
                d.add("promoId", item.get("promo_id"));
                if (item.has("variantId")) {
                    JsonObject variant = new JsonObject();
                    variant.add("id", item.get("variantId"));
                    d.add("variant", variant);
                }
                d.add("harga", item.get("harga"));
                d.add("diskonAmount", item.get("diskon_amount"));
                d.add("promoAmount", item.get("promo_amount"));
                d.add("sub", item.get("subtotal"));
                d.add("total", item.get("total"));
                d.add("notes", item.get("note"));
                d.add("qty", item.get("qty"));
                double withModifier = num(item, "total");
                JsonArray groups = new JsonArray();
                for (JsonObject g : objects(item.get("modifierGroups"))) {
                    JsonObject group = new JsonObject();
                    group.add("modifierGroupId", g.get("modifierGroupId"));
                    group.add("clientId", g.get("uuid"));
                    JsonArray items = new JsonArray();
                    for (JsonObject mi : objects(g.get("items"))) {
                        items.add(ref(mi, "productId", "harga", "qty", "subtotal"));
                        items.get(items.size() - 1).getAsJsonObject().add("clientId", mi.get("uuid"));
                        withModifier += num(mi, "subtotal");
                    }
                    group.add("items", items);
                    groups.add(group);
                }
                d.addProperty("grandtotalWithModifier", withModifier);
                d.add("groups", groups);
                details.add(d);
            }
            bill.add("details", details);
            out.add(bill);
        }
        return data(out);
    }

    // ---- shifts ----

    private JsonObject openShift(Request r) {
        if (!isOutlet(r.param("outlet"))) return fail("Outlet " + r.param("outlet") + " tidak dikenal");
        double cash;
        try {
            cash = Double.parseDouble(r.param("kas_awal"));
        } catch (NumberFormatException e) {
            return fail("Kas awal tidak valid: " + r.param("kas_awal"));
        }
        JsonObject user = find(seed.get("users"), "outlet", r.param("outlet"));
        JsonObject last = seed.getAsJsonObject("lastShift");
        JsonObject shift = new JsonObject();
        shift.addProperty("id", last.get("id").getAsLong() + shifts.size() + 1);
        shift.addProperty("cash", cash);
        shift.addProperty("user_id", str(user, "id"));
        shift.addProperty("starting", now());
        shift.addProperty("seq", last.get("seq").getAsInt() + shifts.size() + 1);
        shift.addProperty("outlet", r.param("outlet"));
        shift.addProperty("karyawan_id", r.param("karyawan_id"));
        shift.addProperty("closed", false);
        shifts.add(shift);
        JsonObject o = answer(true, "Shift dibuka");
        o.add("data", ref(shift, "id", "cash", "user_id", "starting", "seq"));
        return o;
    }

    private JsonObject closeShift(Request r) {
        JsonObject close = r.body().getAsJsonObject();
        JsonObject shift = find(list(shifts), "id", str(close, "shift_id"));
        if (shift == null) return fail("Shift " + str(close, "shift_id") + " tidak ditemukan");
        if (bool(shift, "closed")) return fail("Shift " + str(close, "shift_id") + " sudah ditutup");
        shift.addProperty("closed", true);
        shift.addProperty("ending", str(close, "ending").isEmpty() ? now() : str(close, "ending"));
        shiftCloses.add(close);
        return answer(true, "Shift ditutup");
    }

    private JsonObject shift(Request r) {
        JsonObject shift = find(list(shifts), "id", r.arg(0));
        if (shift == null) return fail("Shift " + r.arg(0) + " tidak ditemukan");
        return answer(true, "Shift " + r.arg(0) + (bool(shift, "closed") ? " ditutup" : " terbuka"));
    }

    private JsonObject syncCashflow(Request r) {
        for (JsonObject flow : objects(r.body())) {
            flow.addProperty("shift", r.arg(0));
            cashFlows.add(flow);
        }
        return answer(true, objects(r.body()).size() + " kas masuk/keluar tersimpan");
    }

    // ---- customers ----

    private List<JsonObject> customersAfter(long id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(seed.get("customers"))) if (c.get("id").getAsLong() > id) out.add(c);
        out.sort((a, b) -> Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong()));
        return out;
    }

    private JsonObject syncCustomer(Request r) {
        if (!isOutlet(r.arg(0))) return fail("Outlet " + r.arg(0) + " tidak dikenal");
        List<JsonObject> all = customersAfter(Long.MIN_VALUE);
        int limit = r.param("limit").isEmpty() ? 0 : Integer.parseInt(r.param("limit"));
        return data(list(limit > 0 && limit < all.size() ? all.subList(0, limit) : all));
    }

    private JsonObject syncCustomerPage(Request r) {
        if (!isOutlet(r.arg(0))) return fail("Outlet " + r.arg(0) + " tidak dikenal");
        List<JsonObject> after = customersAfter(r.param("after").isEmpty() ? 0 : Long.parseLong(r.param("after")));
        List<JsonObject> page = after.subList(0, Math.min(CUSTOMER_PAGE, after.size()));
        JsonObject o = data(list(page));
        o.addProperty("msg", page.size() + " pelanggan");
        return o;
    }

    // ---- WhatsApp and attendance ----

    private JsonObject kirimWa(Request r) {
        waMessages.add(r.body().getAsJsonObject());
        return answer(true, "Pesan WhatsApp terkirim ke " + str(master.getAsJsonObject("outlet"), "phone"));
    }

    /** Check-in (karyawan_id, tgl, check_in, fotoin), or the full record with check_out and fotoout. */
    private JsonObject presensi(Request r) {
        JsonObject karyawan = find(seed.get("karyawan"), "id", r.param("karyawan_id"));
        if (karyawan == null) return fail("Karyawan " + r.param("karyawan_id") + " tidak dikenal");
        if (r.param("fotoin").isEmpty()) return fail("Foto check in kosong");
        JsonObject record = null;
        for (JsonObject a : attendance) {
            if (str(a, "karyawan_id").equals(r.param("karyawan_id")) && str(a, "tgl").equals(r.param("tgl"))) record = a;
        }
        if (record == null) {
            record = new JsonObject();
            attendance.add(record);
        }
        for (String k : new String[]{"karyawan_id", "tgl", "check_in", "fotoin", "check_out", "fotoout"}) {
            if (r.params().containsKey(k)) record.addProperty(k, r.param(k));
        }
        return answer(true, "Presensi " + str(karyawan, "nama") + " tersimpan");
    }
}
