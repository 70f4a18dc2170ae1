/*
 * Stand-in for the remote photo service (https://apicall.id-photo-verify.com/api/) and the app's
 * exam API, which cannot be reached here. It is a small local HTTP server for manual runs and
 * tests; it does not process photos: every "processed" image it hands out serves the stored
 * upload back unchanged.
 */
package com.dalbelor.amprofile.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Serves the photo-service endpoints the app calls (cut_check_pic, get_specs, cut_change_clothes,
 * sdk_cut_pic, take_cut_pic_v2, plus img/ for the images it names) and the exam endpoint
 * examinfo/exambystage, all under /api/.
 *
 * <p>Data: the spec catalogue is the classpath resource "data1.json" (the app's asset), the
 * background colours per spec come from "spec_colors.properties" and the exams from "exams.json".
 * Uploads are kept in memory for the lifetime of the server.
 */
public final class PhotoServiceServer {

    /** The app's background index order (MakingActivity: 0 blue, 1 white, 2 red, 3 blue3, 4 grey). */
    private static final List<String> COLOR_ORDER = Arrays.asList("blue", "white", "red", "blue3", "grey");
    private static final int[] COLOR_RGB = {0x438EDB, 0xFFFFFF, 0xFF0000, 0x1B4E8F, 0x808080};

    /** The int check items of CheckResultBean; the stand-in passes every check (1). */
    private static final String[] CHECK_ITEMS = {"background_color", "clothes_similar", "eyes_close",
            "face_blur", "face_center", "face_noise", "facial_pose", "file_size", "headpose_pitch",
            "headpose_roll", "headpose_yaw", "photo_format", "px_and_mm", "shoulder_equal", "sight_line"};

    static final int BAD_IMAGE_CODE = 400;
    static final String BAD_IMAGE_MESSAGE = "图片无法读取，请重新选择照片 (the picture could not be read)";
    static final String UNKNOWN_SPEC_MESSAGE = "规格不存在 (unknown spec_id): ";
    static final String UNKNOWN_FILE_MESSAGE = "找不到该照片，请重新制作 (unknown file_name): ";
    static final String EXAM_NAME_REQUIRED_MESSAGE = "examName 不能为空 (examName is required)";
    static final int LOGIN_EXPIRED_CODE = -10002;
    static final String LOGIN_EXPIRED_MESSAGE = "登录已过期，请重新登录 (login expired)";

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /** specId -> catalogue entry {name, des, sizew, sizeh, specId}. */
    private final Map<Integer, JsonObject> specs = new HashMap<>();
    private final Properties specColors = new Properties();
    private final JsonArray exams;
    /** Every image name this server issued -> the uploaded bytes it serves. */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final AtomicInteger nextPhotoId = new AtomicInteger(1);

    private PhotoServiceServer(int port) throws IOException {
        JsonObject catalogue = readJson("data1.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> category : catalogue.entrySet()) {
            for (JsonElement spec : category.getValue().getAsJsonArray()) {
                specs.put(spec.getAsJsonObject().get("specId").getAsInt(), spec.getAsJsonObject());
            }
        }
        try (Reader in = new InputStreamReader(resource("spec_colors.properties"), StandardCharsets.UTF_8)) {
            specColors.load(in);
        }
        exams = readJson("exams.json").getAsJsonObject().getAsJsonArray("exams");

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks any free port. */
    public static PhotoServiceServer start(int port) {
        try {
            return new PhotoServiceServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException("could not start the photo service stand-in", e);
        }
    }

    /** "http://127.0.0.1:&lt;port&gt;/api/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        PhotoServiceServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.startsWith("get_specs/")) {
                getSpecs(ex, path.substring("get_specs/".length()));
            } else if (method.equals("GET") && path.startsWith("img/")) {
                serveImage(ex, path.substring("img/".length()));
            } else if (method.equals("GET") && path.equals("examinfo/exambystage")) {
                examsByStage(ex);
            } else if (method.equals("POST") && path.equals("cut_check_pic")) {
                cutCheckPic(ex, readBody(ex));
            } else if (method.equals("POST") && path.equals("cut_change_clothes")) {
                cutChangeClothes(ex, readBody(ex));
            } else if (method.equals("POST") && path.equals("sdk_cut_pic")) {
                sdkCutPic(ex, readBody(ex));
            } else if (method.equals("POST") && path.equals("take_cut_pic_v2")) {
                takeCutPic(ex, readBody(ex));
            } else {
                send(ex, 404, error(404, "no such endpoint: " + method + " /api/" + path));
            }
        } catch (RuntimeException e) {
            send(ex, 500, error(500, "stand-in server error: " + e));
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- photo service

    /** POST cut_check_pic {file, spec_id, app_key, is_fair, fair_level} -> {code, result: ResultBean}. */
    private void cutCheckPic(HttpExchange ex, JsonObject body) throws IOException {
        byte[] image = decodeImage(string(body, "file"));
        JsonObject spec = specs.get(intValue(body, "spec_id"));
        if (!uploadAccepted(ex, image, spec, body)) {
            return;
        }
        String photo = newPhotoName();
        JsonArray names = new JsonArray();
        JsonArray wmNames = new JsonArray();
        JsonArray wmUrls = new JsonArray();
        for (String color : colorsOf(spec)) {
            String name = issue(photo + "_" + color + extension(image), image);
            String wmName = issue("wm_" + name, image);
            names.add(name);
            wmNames.add(wmName);
            wmUrls.add(baseUrl() + "img/" + wmName);
        }
        JsonObject check = new JsonObject();
        for (String item : CHECK_ITEMS) {
            check.addProperty(item, 1);
        }
        check.addProperty("name", spec.get("name").getAsString());
        check.addProperty("spec_id", spec.get("specId").getAsInt());
        JsonArray size = new JsonArray();
        size.add(spec.get("sizew").getAsInt());
        size.add(spec.get("sizeh").getAsInt());

        JsonObject result = new JsonObject();
        result.addProperty("check", 1);
        result.add("check_result", check);
        result.addProperty("is_print", 0);
        result.add("file_name", names);
        result.add("file_name_wm", wmNames);
        result.add("img_wm_url_list", wmUrls);
        result.add("size", size);
        JsonObject response = new JsonObject();
        response.addProperty("code", 200);
        response.add("result", result);
        send(ex, 200, response);
    }

    /** Answers the error when the upload is no image or names no known spec. */
    private static boolean uploadAccepted(HttpExchange ex, byte[] image, JsonObject spec, JsonObject body) throws IOException {
        if (image == null) {
            send(ex, 200, error(BAD_IMAGE_CODE, BAD_IMAGE_MESSAGE));
        } else if (spec == null) {
            send(ex, 200, error(404, UNKNOWN_SPEC_MESSAGE + body.get("spec_id")));
        }
        return image != null && spec != null;
    }

    /** GET get_specs/{id} -> ColorModel, with background_color as a string holding a JSON array. */
    private void getSpecs(HttpExchange ex, String id) throws IOException {
        JsonObject spec = id.matches("\\d{1,9}") ? specs.get(Integer.parseInt(id)) : null;
        if (spec == null) {
            send(ex, 200, error(404, UNKNOWN_SPEC_MESSAGE + id));
            return;
        }
        JsonArray colors = new JsonArray();
        for (String color : colorsOf(spec)) {
            int rgb = COLOR_RGB[COLOR_ORDER.indexOf(color)];
            JsonObject child = new JsonObject();
            child.addProperty("color_name", color);
            child.addProperty("start_color", rgb);
            child.addProperty("enc_color", rgb);
            colors.add(child);
        }
        JsonObject response = new JsonObject();
        response.addProperty("code", 200);
        response.addProperty("spec_id", spec.get("specId").getAsInt());
        response.addProperty("spec_name", spec.get("name").getAsString());
        response.addProperty("width_px", spec.get("sizew").getAsInt());
        response.addProperty("height_px", spec.get("sizeh").getAsInt());
        response.addProperty("background_color", colors.toString());
        send(ex, 200, response);
    }

    /** POST cut_change_clothes (CatChangeClothesBean) -> CutClothesResponse. */
    private void cutChangeClothes(HttpExchange ex, JsonObject body) throws IOException {
        byte[] image = decodeImage(string(body, "file"));
        JsonObject spec = specs.get(intValue(body, "spec_id"));
        if (!uploadAccepted(ex, image, spec, body)) {
            return;
        }
        String photo = newPhotoName();
        String ext = extension(image);
        JsonArray finalNames = new JsonArray();
        JsonArray wmUrls = new JsonArray();
        JsonArray printNames = new JsonArray();
        JsonArray printWmUrls = new JsonArray();
        for (String color : colorsOf(spec)) {
            String finalName = issue(photo + "_" + color + ext, image);
            String printName = issue(photo + "_" + color + "_print" + ext, image);
            finalNames.add(finalName);
            wmUrls.add(baseUrl() + "img/" + issue("wm_" + finalName, image));
            printNames.add(printName);
            printWmUrls.add(baseUrl() + "img/" + issue("wm_" + printName, image));
        }
        JsonObject response = new JsonObject();
        response.addProperty("code", 200);
        response.addProperty("origin_pic_name", issue(photo + "_origin" + ext, image));
        response.add("final_pic_name", finalNames);
        response.add("wm_pic_url", wmUrls);
        response.add("print_pic_name", printNames);
        response.add("print_wm_pic_url", printWmUrls);
        send(ex, 200, response);
    }

    /** POST sdk_cut_pic (SkinRequest) -> {code: 200}; the app then calls cut_check_pic itself. */
    private void sdkCutPic(HttpExchange ex, JsonObject body) throws IOException {
        if (decodeImage(string(body, "file")) == null) {
            send(ex, 200, error(BAD_IMAGE_CODE, BAD_IMAGE_MESSAGE));
            return;
        }
        JsonObject response = new JsonObject();
        response.addProperty("code", 200);
        send(ex, 200, response);
    }

    /** POST take_cut_pic_v2 {file_name, app_key} -> PrintImgBean {data: {file_name, file_name_list}}. */
    private void takeCutPic(HttpExchange ex, JsonObject body) throws IOException {
        String name = string(body, "file_name");
        byte[] image = name == null ? null : images.get(name);
        JsonObject data = new JsonObject();
        JsonObject response = new JsonObject();
        response.add("data", data);
        if (image == null) {
            data.addProperty("file_name", "");
            data.addProperty("file_name_list", "");
            response.addProperty("error", UNKNOWN_FILE_MESSAGE + name);
        } else {
            data.addProperty("file_name", baseUrl() + "img/" + issue("print_" + name, image));
            data.addProperty("file_name_list", baseUrl() + "img/" + issue("sheet_" + name, image));
        }
        send(ex, 200, response);
    }

    /** GET img/{name}: the upload behind an issued name. */
    private void serveImage(HttpExchange ex, String name) throws IOException {
        byte[] image = images.get(name);
        if (image == null) {
            send(ex, 404, error(404, "no such image: " + name));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", contentType(image));
        ex.sendResponseHeaders(200, image.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(image);
        }
    }

    // ---------------------------------------------------------------- exam API

    /** GET examinfo/exambystage?examName=&examBookName= -> {code, message, data: [exam...]}. */
    private void examsByStage(HttpExchange ex) throws IOException {
        String token = ex.getRequestHeaders().getFirst("Authorization");
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String examName = query.get("examName");
        String bookName = query.get("examBookName");
        if (token != null && !token.trim().isEmpty()) {
            // This server issues no tokens, so any token it is shown has expired.
            send(ex, 200, message(LOGIN_EXPIRED_CODE, LOGIN_EXPIRED_MESSAGE));
            return;
        }
        if (examName == null || examName.isEmpty()) {
            send(ex, 400, message(400, EXAM_NAME_REQUIRED_MESSAGE));
            return;
        }
        JsonArray data = new JsonArray();
        for (JsonElement exam : exams) {
            JsonObject entry = exam.getAsJsonObject();
            if (examName.equals(string(entry, "examName")) && bookName != null
                    && bookName.equals(string(entry, "examBookName"))) {
                data.add(entry);
            }
        }
        JsonObject response = message(200, "ok");
        response.add("data", data);
        send(ex, 200, response);
    }

    // ---------------------------------------------------------------- helpers

    /** The spec's background colours from spec_colors.properties, in the app's colour order. */
    private List<String> colorsOf(JsonObject spec) {
        String listed = specColors.getProperty(spec.get("specId").getAsString(),
                specColors.getProperty("default", "blue,white,red"));
        List<String> wanted = new ArrayList<>();
        for (String color : listed.split(",")) {
            wanted.add(color.trim());
        }
        List<String> colors = new ArrayList<>();
        for (String color : COLOR_ORDER) {
            if (wanted.contains(color)) {
                colors.add(color);
            }
        }
        return colors;
    }

    /** Base64 -> bytes that ImageIO can read, or null when the picture is missing or unreadable. */
    private static byte[] decodeImage(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64);
            return ImageIO.read(new ByteArrayInputStream(bytes)) == null ? null : bytes;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** PNG by its magic bytes; anything else ImageIO read is served as JPEG. */
    private static String contentType(byte[] image) {
        boolean png = image.length > 4 && (image[0] & 0xFF) == 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
        return png ? "image/png" : "image/jpeg";
    }

    private static String extension(byte[] image) {
        return contentType(image).equals("image/png") ? ".png" : ".jpg";
    }

    private String newPhotoName() {
        return "photo" + nextPhotoId.getAndIncrement();
    }

    /** Records an image name this server hands out, so img/ and take_cut_pic_v2 know it. */
    private String issue(String name, byte[] image) {
        images.put(name, image);
        return name;
    }

    private static JsonObject error(int code, String error) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("error", error);
        return json;
    }

    private static JsonObject message(int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        return json;
    }

    private static void send(HttpExchange ex, int status, JsonElement json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The request body as a JSON object; a body that is not a JSON object counts as empty. */
    private static JsonObject readBody(HttpExchange ex) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
        }
        try {
            JsonElement json = JsonParser.parseString(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** A string member, or null when it is absent, null or not a primitive. */
    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    /** An int member (number or numeric string), or -1 when absent or not a number. */
    private static int intValue(JsonObject json, String key) {
        try {
            return json.get(key).getAsInt();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!params.containsKey(key)) {
                params.put(key, value);
            }
        }
        return params;
    }

    private static InputStream resource(String name) {
        InputStream in = PhotoServiceServer.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IllegalStateException("classpath resource " + name + " not found"
                    + " (data1.json is src/main/assets/data1.json; the others are in stubs/server/)");
        }
        return in;
    }

    private static JsonElement readJson(String name) throws IOException {
        try (Reader in = new InputStreamReader(resource(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        }
    }
}
