/*
 * Stand-in for the maker's servers (the token and catalogue backend, the asset hosts, the AI
 * generation backend, quota, content reports, purchase sync, the support chat stream and the
 * house-ad list). A small HTTP server on 127.0.0.1 built on the JDK's com.sun.net.httpserver. It
 * answers from its data folder (stubs/server-data: catalogue.json and the files it names) and from
 * what it is sent: tokens it issued, jobs it created, conversations it holds. Missing thumbnails,
 * tones and archives named by the catalogue are made on request from their names. AI generation is
 * a plain stand-in: a job's outputs are the photos that were uploaded to it, turned to greyscale
 * (a video job's, a Motion-JPEG clip in which the grey photo fades in);
 * a job whose photo shows nothing (it does not decode, or is one flat colour) fails.
 * Start it with LocalServer.start(dataDir, port) (port 0 picks a free one) or `main`; the app
 * reaches it through RetrofitUtil's base URL setting.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Serves the app's backend calls over HTTP on the loopback address, routing each request through
 * handle by its path: login hands out random tokens that expire after the data file's lifetime,
 * and the other /api/ calls, apart from the ads list, need one as a Bearer header. Answers come
 * from catalogue.json, read once at start, and from concurrent maps of tokens, AI jobs,
 * per-purchase generation counts, chat histories and sync counts. A multipart upload creates a job
 * and uses one unit of quota. The job moves one status step per poll and only then serves its
 * photos in greyscale. A RuntimeException becomes a 400 JSON answer.
 */
public final class LocalServer {
    private final HttpServer http;
    private final File dataDir;
    private final JsonObject data;
    private final Gson gson = new Gson();
    /** Issued token -> expiry time in ms. */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, Job> jobs = new ConcurrentHashMap<>();
    /** Purchase token -> generations used (video, image). */
    private final Map<String, int[]> used = new ConcurrentHashMap<>();
    private final Map<String, List<String[]>> conversations = new ConcurrentHashMap<>();
    private final Map<String, Integer> syncs = new ConcurrentHashMap<>();
    public final List<JsonObject> reports = new ArrayList<>();

    private static final class Job {
        String id, type;
        int polls;
        /** A photo has nothing in it to work on: the job ends failed. */
        boolean failed;
        final List<byte[]> photos = new ArrayList<>();
    }

    private LocalServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        this.data = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "catalogue.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::handle);
        http.start();
    }

    public static LocalServer start(File dataDir, int port) throws IOException {
        return new LocalServer(dataDir, port);
    }

    public static void main(String[] args) throws IOException {
        LocalServer server = start(new File(args.length > 0 ? args[0] : "stubs/server-data"), args.length > 1 ? Integer.parseInt(args[1]) : 8088);
        System.out.println(server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.equals("/api/login")) {
                login(ex);
            } else if (path.equals("/chat") && method.equals("POST")) {
                chat(ex);
            } else if (path.equals("/api/ads/apps")) {
                JsonArray apps = data.getAsJsonArray("apps").deepCopy();
                for (JsonElement e : apps) {
                    JsonObject a = e.getAsJsonObject();
                    for (String key : new String[]{"icon", "horizontalImage"}) a.addProperty(key, baseUrl() + a.get(key).getAsString());
                }
                json(ex, 200, wrap("apps", apps));
            } else if (path.startsWith("/outputs/")) {
                String[] parts = path.split("/");
                jobOutput(ex, parts[2], Integer.parseInt(parts[3]));
            } else if (path.startsWith("/api/")) {
                if (!authorized(ex)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("message", "Unauthorized");
                    json(ex, 401, o);
                } else {
                    api(ex, path.substring(5), method);
                }
            } else {
                file(ex, path.substring(1));
            }
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("message", String.valueOf(e.getMessage()));
            json(ex, 400, o);
        } finally {
            ex.close();
        }
    }

    private void login(HttpExchange ex) throws IOException {
        JsonObject body = JsonParser.parseString(readBody(ex)).getAsJsonObject();
        JsonObject account = data.getAsJsonObject("account");
        JsonObject o = new JsonObject();
        if (!body.has("password") || !account.get("password").getAsString().equals(body.get("password").getAsString())) {
            o.addProperty("message", "Wrong password");
            json(ex, 401, o);
            return;
        }
        String token = UUID.randomUUID().toString();
        long exp = System.currentTimeMillis() + account.get("token_lifetime_seconds").getAsLong() * 1000;
        tokens.put(token, exp);
        JsonObject d = new JsonObject();
        d.addProperty("access_token", token);
        d.addProperty("exp", String.valueOf(exp / 1000));
        o.addProperty("message", "success");
        o.add("data", d);
        json(ex, 200, o);
    }

    private boolean authorized(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return false;
        Long exp = tokens.get(header.substring(7));
        return exp != null && exp > System.currentTimeMillis();
    }

    private void api(HttpExchange ex, String path, String method) throws IOException {
        String base = baseUrl();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String[] parts = path.split("/");
        switch (parts[0]) {
            case "musics": {
                JsonArray items = data.getAsJsonArray("musics").deepCopy();
                // The track's url is absolute on this server; its avatar stays a path.
                for (JsonElement e : items) {
                    JsonObject m = e.getAsJsonObject();
                    m.addProperty("url", base + m.get("url").getAsString());
                }
                json(ex, 200, wrap("items", items));
                return;
            }
            case "effects":
            case "frames":
            case "themes":
            case "transitions":
                json(ex, 200, wrap("items", data.get(parts[0])));
                return;
            case "ai":
                if (parts.length == 2) templates(ex, query);
                else samples(ex, parts[2]);
                return;
            case "quota":
                quota(ex);
                return;
            case "generations":
                if (method.equals("POST")) createJob(ex, parts.length > 1 ? "image" : "video");
                else jobStatus(ex, parts[1]);
                return;
            case "reports":
                report(ex);
                return;
            case "purchase-analytics":
                purchaseSync(ex);
                return;
            case "conversations": {
                List<String[]> messages = conversations.get(parts[1]);
                if (messages == null) {
                    json(ex, 404, new JsonObject());
                    return;
                }
                JsonObject o = new JsonObject();
                o.addProperty("conversation_id", parts[1]);
                JsonArray list = new JsonArray();
                for (String[] m : messages) {
                    JsonObject item = new JsonObject();
                    item.addProperty("role", m[0]);
                    item.addProperty("content", m[1]);
                    list.add(item);
                }
                o.add("messages", list);
                json(ex, 200, o);
                return;
            }
            default:
                json(ex, 404, new JsonObject());
        }
    }

    /** The template list: filtered to the asked language when one is given, and cut to the limit. */
    private void templates(HttpExchange ex, Map<String, String> query) throws IOException {
        JsonArray all = data.getAsJsonArray("templates");
        String lang = query.get("lang");
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : all.size();
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        JsonArray matching = new JsonArray();
        for (JsonElement e : all) {
            JsonElement langs = e.getAsJsonObject().get("languages");
            if (lang == null || langs == null || langs.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(lang))) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("thumbnail_url", baseUrl() + t.get("thumbnail_url").getAsString());
                matching.add(t);
            }
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(matching.size(), page * limit); i++) pageItems.add(matching.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("total", matching.size());
        o.add("data", pageItems);
        json(ex, 200, o);
    }

    private void samples(HttpExchange ex, String templateId) throws IOException {
        for (JsonElement e : data.getAsJsonArray("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("id").getAsString().equals(templateId)) {
                JsonObject outputs = new JsonObject();
                JsonArray inputs = new JsonArray();
                for (Map.Entry<String, JsonElement> s : t.getAsJsonObject("samples").entrySet()) {
                    JsonObject out = new JsonObject();
                    out.addProperty("url", baseUrl() + s.getValue().getAsString());
                    outputs.add(s.getKey(), out);
                    JsonObject in = new JsonObject();
                    in.addProperty("id", Integer.parseInt(s.getKey()));
                    in.addProperty("image_url", baseUrl() + "ai/input/" + templateId + "_" + s.getKey() + ".png");
                    inputs.add(in);
                }
                JsonObject d = new JsonObject();
                d.addProperty("template_id", t.get("id").getAsInt());
                d.add("combo_outputs", outputs);
                d.add("inputs", inputs);
                JsonObject o = new JsonObject();
                o.addProperty("success", true);
                o.add("data", d);
                json(ex, 200, o);
                return;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", "Template not found");
        json(ex, 404, o);
    }

    /** The product a purchase token or coupon stands for, from the data file; null when unknown. */
    private JsonObject product(String purchaseToken, String productId) {
        JsonObject coupons = data.getAsJsonObject("coupons");
        if (coupons.has(purchaseToken)) productId = coupons.get(purchaseToken).getAsString();
        else if (data.getAsJsonObject("purchases").has(purchaseToken)) productId = data.getAsJsonObject("purchases").getAsJsonObject(purchaseToken).get("product_id").getAsString();
        else return null;
        JsonObject products = data.getAsJsonObject("products");
        return products.has(productId) ? products.getAsJsonObject(productId) : null;
    }

    private JsonObject quotaData(String purchaseToken, JsonObject product) {
        int[] u = used.getOrDefault(purchaseToken, new int[2]);
        int max = product.get("video_quota").getAsInt();
        int imageMax = product.get("image_quota").getAsInt();
        JsonObject q = new JsonObject();
        q.addProperty("quota_max_usage", max);
        q.addProperty("used_quota", u[0]);
        q.addProperty("remaining_quota", Math.max(max - u[0], 0));
        q.addProperty("can_generate", u[0] < max);
        q.addProperty("image_quota_max_usage", imageMax);
        q.addProperty("image_used_quota", u[1]);
        q.addProperty("image_remaining_quota", Math.max(imageMax - u[1], 0));
        q.addProperty("image_can_generate", u[1] < imageMax);
        return q;
    }

    /** The body's product for a purchase the store knows, or null once 422 is answered. */
    private JsonObject knownProduct(HttpExchange ex, String token, JsonObject body) throws IOException {
        JsonObject product = product(token, body.get("product_id").getAsString());
        if (product == null) {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("message", "Unknown purchase");
            json(ex, 422, o);
        }
        return product;
    }

    private void quota(HttpExchange ex) throws IOException {
        JsonObject body = JsonParser.parseString(readBody(ex)).getAsJsonObject();
        String token = body.get("purchase_token").getAsString();
        JsonObject product = knownProduct(ex, token, body);
        if (product == null) {
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", quotaData(token, product));
        json(ex, 200, o);
    }

    private void createJob(HttpExchange ex, String type) throws IOException {
        Map<String, List<byte[]>> form = multipart(ex);
        String token = text(form, "purchase_token");
        JsonObject product = product(token, text(form, "purchase_id"));
        JsonObject o = new JsonObject();
        int kind = type.equals("video") ? 0 : 1;
        if (product == null || !quotaData(token, product).get(kind == 0 ? "can_generate" : "image_can_generate").getAsBoolean()) {
            o.addProperty("success", false);
            o.addProperty("message", product == null ? "Unknown purchase" : "Quota exceeded");
            o.addProperty("error_code", product == null ? "PURCHASE_TOKEN_VALIDATION_FAILED" : "QUOTA_EXCEEDED");
            json(ex, product == null ? 422 : 403, o);
            return;
        }
        List<byte[]> photos = form.get(kind == 0 ? "image" : "images");
        if (photos == null || photos.isEmpty()) throw new IllegalArgumentException("No photo uploaded");
        Job job = new Job();
        job.id = UUID.randomUUID().toString();
        job.type = type;
        job.photos.addAll(photos);
        for (byte[] photo : photos) job.failed |= !hasSubject(photo);
        jobs.put(job.id, job);
        used.computeIfAbsent(token, k -> new int[2])[kind]++;
        o.addProperty("success", true);
        o.add("data", jobJson(job));
        json(ex, 200, o);
    }

    /** Whether the photo decodes and holds more than one colour. */
    private static boolean hasSubject(byte[] photo) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
            if (image == null) return false;
            int first = image.getRGB(0, 0);
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    if (image.getRGB(x, y) != first) return true;
                }
            }
            return false;
        } catch (IOException e) {
            return false;
        }
    }

    /** Each status read moves a job one step: pending, then processing, then completed (or failed). */
    private void jobStatus(HttpExchange ex, String id) throws IOException {
        Job job = jobs.get(id);
        JsonObject o = new JsonObject();
        if (job == null) {
            o.addProperty("success", false);
            json(ex, 404, o);
            return;
        }
        job.polls++;
        o.addProperty("success", true);
        o.add("data", jobJson(job));
        json(ex, 200, o);
    }

    private JsonObject jobJson(Job job) {
        JsonObject d = new JsonObject();
        d.addProperty("id", job.id);
        d.addProperty("type", job.type);
        String status = job.polls == 0 ? "pending" : job.polls == 1 ? "processing" : job.failed ? "failed" : "completed";
        d.addProperty("status", status);
        JsonArray outputs = new JsonArray();
        if (status.equals("completed")) {
            for (int i = 0; i < job.photos.size(); i++) outputs.add(baseUrl() + "outputs/" + job.id + "/" + i);
        }
        d.add("outputs", outputs);
        return d;
    }

    private void jobOutput(HttpExchange ex, String id, int index) throws IOException {
        Job job = jobs.get(id);
        if (job == null || job.polls < 2 || job.failed || index >= job.photos.size()) {
            json(ex, 404, new JsonObject());
            return;
        }
        BufferedImage in = ImageIO.read(new ByteArrayInputStream(job.photos.get(index)));
        if (in == null) throw new IllegalArgumentException("Not an image");
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
        out.getGraphics().drawImage(in, 0, 0, null);
        if (job.type.equals("video")) {
            send(ex, 200, "video/avi", fadeInVideo(out));
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "png", bytes);
        send(ex, 200, "image/png", bytes.toByteArray());
    }

    /** A one-second Motion-JPEG AVI in which the picture fades in from black over ten frames. */
    private static byte[] fadeInVideo(BufferedImage picture) throws IOException {
        int w = picture.getWidth(), h = picture.getHeight(), frames = 10;
        List<byte[]> jpegs = new ArrayList<>();
        for (int f = 1; f <= frames; f++) {
            BufferedImage frame = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = frame.createGraphics();
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, f / (float) frames));
            g.drawImage(picture, 0, 0, null);
            g.dispose();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ImageIO.write(frame, "jpg", jpeg);
            if (jpeg.size() % 2 == 1) jpeg.write(0);
            jpegs.add(jpeg.toByteArray());
        }
        ByteArrayOutputStream movi = new ByteArrayOutputStream(), index = new ByteArrayOutputStream();
        movi.write("movi".getBytes(StandardCharsets.US_ASCII));
        for (byte[] jpeg : jpegs) {
            riffChunk(index, "00dc", 0x10, movi.size(), jpeg.length);
            riffChunk(movi, "00dc", jpeg.length);
            movi.write(jpeg);
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        header.write("hdrl".getBytes(StandardCharsets.US_ASCII));
        riffChunk(header, "avih", 56, 1000000 / frames, 0, 0, 0x10, frames, 0, 1, 0, w, h, 0, 0, 0, 0);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write("strl".getBytes(StandardCharsets.US_ASCII));
        riffChunk(stream, "strh", 56, fourcc("vids"), fourcc("MJPG"), 0, 0, 0, 1, frames, 0, frames, 0, -1, 0, 0, w | h << 16);
        riffChunk(stream, "strf", 40, 40, w, h, 1 | 24 << 16, fourcc("MJPG"), w * h * 3, 0, 0, 0, 0);
        riffChunk(header, "LIST", stream.size());
        stream.writeTo(header);
        ByteArrayOutputStream avi = new ByteArrayOutputStream();
        avi.write("AVI ".getBytes(StandardCharsets.US_ASCII));
        riffChunk(avi, "LIST", header.size());
        header.writeTo(avi);
        riffChunk(avi, "LIST", movi.size());
        movi.writeTo(avi);
        riffChunk(avi, "idx1", index.size());
        index.writeTo(avi);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        riffChunk(file, "RIFF", avi.size());
        avi.writeTo(file);
        return file.toByteArray();
    }

    /** A chunk id followed by little-endian 32-bit values. */
    private static void riffChunk(ByteArrayOutputStream out, String id, int... values) {
        out.writeBytes(id.getBytes(StandardCharsets.US_ASCII));
        for (int v : values) out.writeBytes(new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)});
    }

    private static int fourcc(String code) {
        byte[] b = code.getBytes(StandardCharsets.US_ASCII);
        return (b[0] & 0xff) | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | (b[3] & 0xff) << 24;
    }

    private void report(HttpExchange ex) throws IOException {
        JsonObject body = JsonParser.parseString(readBody(ex)).getAsJsonObject();
        JsonObject o = new JsonObject();
        for (String field : new String[]{"generation_id", "reason"}) {
            if (!body.has(field) || body.get(field).isJsonNull() || body.get(field).getAsString().isEmpty()) {
                o.addProperty("success", false);
                o.addProperty("error_code", "MISSING_" + field.toUpperCase(Locale.ROOT));
                json(ex, 422, o);
                return;
            }
        }
        synchronized (reports) {
            reports.add(body);
            o.addProperty("report_id", reports.size());
        }
        o.addProperty("success", true);
        json(ex, 200, o);
    }

    private void purchaseSync(HttpExchange ex) throws IOException {
        JsonObject body = JsonParser.parseString(readBody(ex)).getAsJsonObject();
        String token = body.get("purchase_token").getAsString();
        JsonObject product = knownProduct(ex, token, body);
        if (product == null) {
            return;
        }
        JsonObject o = new JsonObject();
        int count = syncs.merge(token, 1, Integer::sum);
        JsonObject purchase = data.getAsJsonObject("purchases").getAsJsonObject(token);
        JsonArray transactions = purchase == null ? new JsonArray() : purchase.getAsJsonArray("transactions");
        double amount = 0;
        for (JsonElement t : transactions) amount += t.getAsJsonObject().get("amount_usd").getAsDouble();
        JsonObject d = new JsonObject();
        d.addProperty("purchase_token", token);
        d.addProperty("product_id", product.get("id").getAsString());
        d.addProperty("sync_count", count);
        d.addProperty("amount_usd", amount);
        d.add("transactions", transactions);
        json(ex, 200, d);
    }

    /** The support chat: answers from the data file's FAQ entry whose keywords the message holds, as a stream of events. */
    private void chat(HttpExchange ex) throws IOException {
        JsonObject body = JsonParser.parseString(readBody(ex)).getAsJsonObject();
        String message = body.get("message").getAsString();
        String id = body.has("conversation_id") ? body.get("conversation_id").getAsString() : UUID.randomUUID().toString();
        String answer = data.getAsJsonObject("faq").get("fallback").getAsString();
        String title = null;
        for (JsonElement e : data.getAsJsonObject("faq").getAsJsonArray("entries")) {
            JsonObject entry = e.getAsJsonObject();
            for (JsonElement k : entry.getAsJsonArray("keywords")) {
                if (title == null && message.toLowerCase(Locale.ROOT).contains(k.getAsString())) {
                    title = entry.get("title").getAsString();
                    answer = entry.get("answer").getAsString();
                }
            }
        }
        List<String[]> history = conversations.computeIfAbsent(id, k -> new ArrayList<>());
        history.add(new String[]{"user", message});
        history.add(new String[]{"assistant", answer});
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        JsonObject conv = new JsonObject();
        conv.addProperty("conversation_id", id);
        event(out, "conversation", conv);
        for (String word : answer.split("(?<= )")) event(out, "content", new com.google.gson.JsonPrimitive(word));
        JsonObject meta = new JsonObject();
        meta.addProperty("content", answer);
        if (title != null) meta.addProperty("title", title);
        meta.addProperty("confidence", title != null ? 1.0 : 0.0);
        event(out, "metadata", meta);
        JsonObject done = new JsonObject();
        done.addProperty("time", System.currentTimeMillis());
        done.addProperty("full_answer", answer);
        event(out, "done", done);
        out.close();
    }

    private void event(OutputStream out, String type, JsonElement payload) throws IOException {
        JsonObject e = new JsonObject();
        e.addProperty("type", type);
        e.add("data", payload);
        out.write(("data: " + gson.toJson(e) + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /**
     * A file of the data folder. Named files that it lacks are made: an image is a solid square whose
     * colour comes from its name, an audio file a short tone whose pitch does, and an archive the
     * zip of the folder of the same name, or of three such images.
     */
    private void file(HttpExchange ex, String rel) throws IOException {
        rel = URLDecoder.decode(rel, "UTF-8");
        if (rel.contains("..")) throw new IllegalArgumentException("Bad path");
        File f = new File(new File(dataDir, "files"), rel);
        String name = f.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (f.isFile()) {
            send(ex, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
        } else if (ext.equals("png") || ext.equals("jpg") || ext.equals("webp")) {
            // A template's sample photos are photo-sized: the app takes no photo under 301 px as an AI input.
            send(ex, 200, "image/png", image(name, rel.startsWith("ai/input/") ? 512 : 64));
        } else if (ext.equals("mp3") || ext.equals("aac") || ext.equals("wav")) {
            send(ex, 200, "audio/wav", tone(name));
        } else if (ext.equals("zip")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            File dir = new File(f.getParentFile(), name.substring(0, name.length() - 4));
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                String stem = dir.getName();
                // A transition's frames sit at the archive's top, as the app unpacks it into its own
                // folder; any other archive holds the folder, its own entry first, as archivers write it
                // (the app unpacks entries in order).
                String top = rel.startsWith("transitions/") ? "" : stem + "/";
                if (!top.isEmpty()) zip.putNextEntry(new ZipEntry(top));
                File[] children = dir.listFiles();
                if (children != null) {
                    for (File c : children) {
                        zip.putNextEntry(new ZipEntry(top + c.getName()));
                        zip.write(Files.readAllBytes(c.toPath()));
                    }
                } else {
                    for (int i = 0; i < 3; i++) {
                        zip.putNextEntry(new ZipEntry(top + stem + "_" + i + ".png"));
                        zip.write(image(stem + i, 64));
                    }
                }
            }
            send(ex, 200, "application/zip", bytes.toByteArray());
        } else {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] image(String name, int size) throws IOException {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xFFFFFF;
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }

    /** One second of 8 kHz 8-bit mono sound in a WAV file. */
    private static byte[] tone(String name) {
        int rate = 8000;
        double pitch = 220 + Math.abs(name.hashCode() % 440);
        byte[] wav = new byte[44 + rate];
        String header = "RIFF----WAVEfmt ";
        for (int i = 0; i < 16; i++) wav[i] = (byte) header.charAt(i);
        int[] fields = {36 + rate, 16, 1 | (1 << 16), rate, rate, 1 | (8 << 16)};
        int[] offsets = {4, 16, 20, 24, 28, 32};
        for (int i = 0; i < fields.length; i++) for (int b = 0; b < 4; b++) wav[offsets[i] + b] = (byte) (fields[i] >> (8 * b));
        wav[36] = 'd'; wav[37] = 'a'; wav[38] = 't'; wav[39] = 'a';
        for (int b = 0; b < 4; b++) wav[40 + b] = (byte) (rate >> (8 * b));
        for (int i = 0; i < rate; i++) wav[44 + i] = (byte) (128 + 100 * Math.sin(2 * Math.PI * pitch * i / rate));
        return wav;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return out;
    }

    private static String readBody(HttpExchange ex) throws IOException {
        return new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String text(Map<String, List<byte[]>> form, String name) {
        List<byte[]> v = form.get(name);
        if (v == null) throw new IllegalArgumentException("Missing " + name);
        return new String(v.get(0), StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body, by name. */
    private static Map<String, List<byte[]>> multipart(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) throw new IllegalArgumentException("Not multipart");
        byte[] body = readAll(ex.getRequestBody());
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, List<byte[]>> parts = new HashMap<>();
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            if (next < 0) break;
            String part = new String(body, start, next - start, StandardCharsets.ISO_8859_1);
            int split = part.indexOf("\r\n\r\n");
            String headers = part.substring(0, split);
            int nameAt = headers.indexOf("name=\"") + 6;
            String name = headers.substring(nameAt, headers.indexOf('"', nameAt));
            byte[] content = java.util.Arrays.copyOfRange(body, start + split + 4, next - 2);
            parts.computeIfAbsent(name, k -> new ArrayList<>()).add(content);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
