/*
 * Stand-in for the app's backend: the state (seeded from seed.json, kept in memory) and every action
 * the app sends. Two reply styles, as the app's callers parse them:
 *  - ApiService calls: {"error": false|true, "message": "...", "data": ..., "page": N}
 *    (paged lists: "page" is the number of pages the query has);
 *  - APIConnection / FileHandler calls: {"error": [messages, empty on success], "data": ...}.
 * CallRepo's recordings call gets the bare JSON array it parses.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class Backend {
    /** A file part of a multipart request. */
    static final class Upload {
        final String filename;
        final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    static final class Reply {
        final int status;
        final String json;

        Reply(int status, String json) {
            this.status = status;
            this.json = json;
        }
    }

    /** The inquiry fields the new-inquiry form sends; an edit changes only those present. */
    private static final String[] INQUIRY_FIELDS = {"name", "comp_name", "email", "address", "mobile_no",
            "alternate_mobile", "landline_no", "alternate_landline", "country", "state", "city", "data_name",
            "data_source", "tag", "website", "group_name", "sub_group_name", "interest_level", "comment",
            "subject", "message"};
    private static final String[] INQUIRY_SEARCH = {"name", "comp_name", "email", "mobile_no", "alternate_mobile",
            "landline_no", "address", "city", "state", "country", "tag", "data_name", "group_name", "comment"};
    private static final String NOT_INTERESTED = "Not Interested";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    private final JsonObject seed;
    private final List<JsonObject> inquiries = new ArrayList<>();
    private final List<JsonObject> followUps = new ArrayList<>();
    private final List<JsonObject> adminMessages = new ArrayList<>();
    private final List<JsonObject> images = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> bugs = new ArrayList<>();
    private final List<JsonObject> callLogs = new ArrayList<>();
    private final List<JsonObject> recordings = new ArrayList<>();
    private int nextId = 1;

    Backend(JsonObject seed) {
        this.seed = seed;
        for (JsonElement r : seed.getAsJsonArray("recordings")) recordings.add(r.getAsJsonObject());
    }

    synchronized Reply handle(Map<String, String> p, Map<String, Upload> files) {
        String action = p.getOrDefault("action", "");
        switch (action) {
            case "validate-server": return api(false, "Server validated", seed.get("server_identifier"), -1);
            case "login": return login(p);
            case "dashboard-data": return dashboardData();
            case "get-call-summary": return callSummary();
            case "get-settings": return api(false, "Settings", seed.get("settings"), -1);
            case "form-metadata": return formMetadata();
            case "inquiry-add": return inquiryAdd(p);
            case "inquiry-list": return inquiryPage(p, i -> true);
            case "followup-list": return inquiryPage(p, this::hasNextFollowUp);
            case "not-interested":
                // Paged (InquiryViewModel) when page is sent, otherwise the whole list for APIConnection.
                if (p.containsKey("page")) return inquiryPage(p, this::isNotInterested);
                return conn(toArray(inquiries, this::isNotInterested, this::inquiryJson));
            case "follow-up-history-input-data": return followUpInputData();
            case "follow-up-history": return followUpHistory(p);
            case "tele-comments": return teleComments(p);
            case "convert-to-client": return convertToClient(p);
            case "send-inquiry-message": return sendInquiryMessage(p);
            case "admin-messages": return adminMessages(p);
            case "log-report": return logReport(p);
            case "upload_image": return uploadImage(p, files.get("file"));
            case "save-visit-report": return saveReport(p, "visit");
            case "save-service-report": return saveReport(p, "service");
            case "visit-report-list": return reportList(p, "visit");
            case "service-report-list": return reportList(p, "service");
            case "report-bug": return reportBug(p);
            case "bug-reports": return conn(toArray(bugs, b -> true, b -> b));
            case "call-recordings": return recordingsList(p);
            case "sync-call-logs": return syncCallLogs(p);
            default:
                JsonObject o = new JsonObject();
                o.addProperty("error", true);
                o.addProperty("message", action.isEmpty() ? "No action given" : "Unknown action: " + action);
                return new Reply(400, o.toString());
        }
    }

    // ---- replies -------------------------------------------------------------------------------

    private static Reply api(boolean error, String message, JsonElement data, int page) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("message", message);
        o.add("data", data);
        o.addProperty("page", page);
        return new Reply(200, o.toString());
    }

    private static Reply conn(JsonElement data, String... errors) {
        JsonObject o = new JsonObject();
        JsonArray e = new JsonArray();
        for (String m : errors) e.add(m);
        o.add("error", e);
        o.add("data", data);
        return new Reply(200, o.toString());
    }

    private static Reply connError(String message) {
        return conn(new JsonArray(), message);
    }

    /** One page of a list: page from 1, per_page 20 unless given; "page" answers the number of pages. */
    private static Reply paged(Map<String, String> p, List<JsonObject> all, String message) {
        int page = Math.max(1, number(p.get("page"), 1));
        int perPage = Math.max(1, number(p.get("per_page"), 20));
        int from = Math.min(all.size(), (page - 1) * perPage);
        JsonArray data = new JsonArray();
        for (JsonObject o : all.subList(from, Math.min(all.size(), from + perPage))) data.add(o);
        return api(false, message, data, (all.size() + perPage - 1) / perPage);
    }

    // ---- users ---------------------------------------------------------------------------------

    private Reply login(Map<String, String> p) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "login_name").equals(p.get("username")) && str(u, "password").equals(p.get("password"))) {
                JsonObject data = new JsonObject();
                data.addProperty("log_id", str(u, "log_id"));
                data.addProperty("user_id_fk", str(u, "user_id"));
                data.addProperty("user_type", str(u, "user_type"));
                data.addProperty("login_name", str(u, "login_name"));
                data.addProperty("track_range", str(u, "track_range"));
                data.addProperty("track_interval", str(u, "track_interval"));
                return api(false, "Welcome " + str(u, "firstname"), data, -1);
            }
        }
        return api(true, "Invalid username or password", null, -1);
    }

    /** The user whose user_id or log_id is given (the app sends either as staff_id), or null. */
    private JsonObject user(String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (id.equals(str(u, "user_id")) || id.equals(str(u, "log_id"))) return u;
        }
        return null;
    }

    /** Staff see their own rows, admins (or a request naming no staff) see all. */
    private Predicate<String> staffFilter(Map<String, String> p) {
        JsonObject u = user(p.get("staff_id"));
        if (!p.containsKey("staff_id") || u != null && "admin".equals(str(u, "user_type"))) return owner -> true;
        String own = u == null ? p.get("staff_id") : str(u, "user_id");
        return own::equals;
    }

    // ---- inquiries -----------------------------------------------------------------------------

    private JsonObject inquiry(String teleId) {
        for (JsonObject i : inquiries) if (str(i, "tele_id").equals(teleId)) return i;
        return null;
    }

    private JsonObject lastFollowUp(JsonObject inquiry) {
        JsonObject last = null;
        for (JsonObject f : followUps) if (str(f, "tele_id").equals(str(inquiry, "tele_id"))) last = f;
        return last;
    }

    private boolean isNotInterested(JsonObject inquiry) {
        JsonObject f = lastFollowUp(inquiry);
        return f != null && str(f, "phone_option").startsWith(NOT_INTERESTED);
    }

    private boolean hasNextFollowUp(JsonObject inquiry) {
        JsonObject f = lastFollowUp(inquiry);
        return f != null && !str(f, "followup_date").isEmpty() && !isNotInterested(inquiry)
                && !inquiry.get("converted").getAsBoolean();
    }

    private String status(JsonObject inquiry) {
        if (inquiry.get("converted").getAsBoolean()) return "Client";
        if (isNotInterested(inquiry)) return NOT_INTERESTED;
        return hasNextFollowUp(inquiry) ? "Follow-up" : "New";
    }

    /** The stored inquiry with the keys the app reads, its status and its next follow-up. */
    private JsonObject inquiryJson(JsonObject stored) {
        JsonObject o = new JsonObject();
        o.addProperty("tele_id", str(stored, "tele_id"));
        for (String k : INQUIRY_FIELDS) o.addProperty(k, str(stored, k));
        for (String k : new String[]{"trader_user", "create_date", "staff_id"}) o.addProperty(k, str(stored, k));
        o.addProperty("status", status(stored));
        JsonObject f = lastFollowUp(stored);
        o.addProperty("followup_date", f == null ? "" : str(f, "followup_date"));
        o.addProperty("followup_time", f == null ? "" : str(f, "followup_time"));
        return o;
    }

    private Reply inquiryAdd(Map<String, String> p) {
        String teleId = p.get("tele_id");
        JsonObject stored = teleId == null ? new JsonObject() : inquiry(teleId);
        if (stored == null) return api(true, "Inquiry " + teleId + " not found", null, -1);
        if (teleId == null || p.containsKey("name")) {
            if (p.getOrDefault("name", "").trim().isEmpty()) return api(true, "Name is required", null, -1);
        }
        if ((teleId == null || p.containsKey("mobile_no")) && p.getOrDefault("mobile_no", "").trim().isEmpty()) {
            return api(true, "Mobile number is required", null, -1);
        }
        for (String k : INQUIRY_FIELDS) if (p.containsKey(k)) stored.addProperty(k, p.get(k).trim());
        if (teleId == null) {
            stored.addProperty("tele_id", String.valueOf(nextId++));
            stored.addProperty("staff_id", p.getOrDefault("staff_id", ""));
            stored.addProperty("trader_user", p.getOrDefault("staff_name", ""));
            stored.addProperty("create_date", LocalDateTime.now().format(DATE));
            stored.addProperty("converted", false);
            inquiries.add(stored);
            return api(false, "Inquiry added successfully", inquiryJson(stored), -1);
        }
        return api(false, "Inquiry updated successfully", inquiryJson(stored), -1);
    }

    private Reply inquiryPage(Map<String, String> p, Predicate<JsonObject> which) {
        Predicate<String> staff = staffFilter(p);
        String search = p.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (int n = inquiries.size() - 1; n >= 0; n--) { // newest first
            JsonObject i = inquiries.get(n);
            if (which.test(i) && staff.test(str(i, "staff_id")) && matches(i, INQUIRY_SEARCH, search)) rows.add(inquiryJson(i));
        }
        if ("followup-list".equals(p.get("action"))) { // soonest follow-up first
            rows.sort(Comparator.comparing(o -> str(o, "followup_date") + " " + str(o, "followup_time")));
        }
        return paged(p, rows, rows.size() + " inquiries");
    }

    private Reply dashboardData() {
        int followUp = 0;
        for (JsonObject i : inquiries) if (hasNextFollowUp(i)) followUp++;
        JsonObject data = new JsonObject();
        data.addProperty("total_inquiries", String.valueOf(inquiries.size()));
        data.addProperty("total_follow_up", String.valueOf(followUp));
        return api(false, "Dashboard", data, -1);
    }

    private Reply formMetadata() {
        JsonObject data = new JsonObject();
        for (String k : new String[]{"countries", "states", "cities", "groups", "interest_levels"}) data.add(k, seed.get(k));
        return api(false, "Form metadata", data, -1);
    }

    private Reply convertToClient(Map<String, String> p) {
        JsonObject i = inquiry(p.getOrDefault("tele_id", ""));
        if (i == null) return connError("Inquiry not found");
        if (i.get("converted").getAsBoolean()) return connError("Inquiry is already a client");
        i.addProperty("converted", true);
        i.addProperty("converted_by", p.getOrDefault("staff_id", ""));
        i.addProperty("converted_date", LocalDateTime.now().format(DATE));
        return conn(inquiryJson(i));
    }

    // ---- follow-ups and logs -------------------------------------------------------------------

    private Reply followUpInputData() {
        JsonArray staff = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = new JsonObject();
            s.addProperty("user_id", str(e.getAsJsonObject(), "user_id"));
            s.addProperty("firstname", str(e.getAsJsonObject(), "firstname"));
            staff.add(s);
        }
        JsonArray levels = new JsonArray();
        for (JsonObject l : activeLevels()) levels.add(l);
        JsonObject data = new JsonObject();
        data.add("staff", staff);
        data.add("interest_level", levels);
        data.add("default_remarks", seed.get("default_remarks"));
        return conn(data);
    }

    private List<JsonObject> activeLevels() {
        List<JsonObject> levels = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("interest_levels")) {
            if (e.getAsJsonObject().get("status").getAsInt() == 1) levels.add(e.getAsJsonObject());
        }
        levels.sort(Comparator.comparingInt(l -> l.get("ints_order").getAsInt()));
        return levels;
    }

    private Reply followUpHistory(Map<String, String> p) {
        JsonObject i = inquiry(p.getOrDefault("tele_id", ""));
        if (i == null) return connError("Inquiry not found");
        if (p.getOrDefault("phone_option", "").isEmpty()) return connError("Phone call option is required");
        JsonObject submitter = user(p.get("staff_id"));
        LocalDateTime now = LocalDateTime.now();
        JsonObject f = new JsonObject();
        f.addProperty("id", String.valueOf(nextId++));
        f.addProperty("tele_id", str(i, "tele_id"));
        f.addProperty("staff_id", submitter == null ? p.getOrDefault("staff_id", "") : str(submitter, "user_id"));
        String staffName = p.getOrDefault("staff_name", "");
        f.addProperty("staff_name", staffName.isEmpty() && submitter != null ? str(submitter, "firstname") : staffName);
        for (String k : new String[]{"phone_option", "hour_option", "interest_level", "followup_date", "followup_time",
                "comment", "status", "inquiry_update"}) {
            f.addProperty(k, p.getOrDefault(k, ""));
        }
        f.addProperty("create_date", now.format(DATE));
        f.addProperty("time", now.format(TIME));
        followUps.add(f);
        if (!str(f, "interest_level").isEmpty()) i.addProperty("interest_level", str(f, "interest_level"));
        return conn(f);
    }

    private Reply teleComments(Map<String, String> p) {
        String teleId = "";
        String search = p.getOrDefault("search", "");
        if (!search.isEmpty()) teleId = str(JsonParser.parseString(search).getAsJsonObject(), "tele_id");
        if (inquiry(teleId) == null) return connError("Inquiry not found");
        JsonArray data = new JsonArray();
        for (int n = followUps.size() - 1; n >= 0; n--) { // newest first
            if (str(followUps.get(n), "tele_id").equals(teleId)) data.add(followUps.get(n));
        }
        return conn(data);
    }

    /** The follow-up history as log rows, newest first. */
    private Reply logReport(Map<String, String> p) {
        Predicate<String> staff = staffFilter(p);
        String search = p.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (int n = followUps.size() - 1; n >= 0; n--) {
            JsonObject f = followUps.get(n);
            JsonObject i = inquiry(str(f, "tele_id"));
            if (!staff.test(str(f, "staff_id"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("name", str(i, "name"));
            row.addProperty("mobile_no", str(i, "mobile_no"));
            row.addProperty("data_name", str(i, "data_name"));
            row.addProperty("status", str(f, "phone_option"));
            row.addProperty("tele_id", str(f, "tele_id"));
            row.addProperty("comment", str(f, "comment"));
            row.addProperty("staff_name", str(f, "staff_name"));
            row.addProperty("create_date", str(f, "create_date"));
            row.addProperty("time", str(f, "time"));
            row.addProperty("followup_date", str(f, "followup_date"));
            String levelId = "";
            for (JsonElement l : seed.getAsJsonArray("interest_levels")) {
                if (str(l.getAsJsonObject(), "ints_level").equals(str(f, "interest_level"))) levelId = str(l.getAsJsonObject(), "ints_id");
            }
            row.addProperty("interest_level", levelId);
            row.addProperty("ints_level", str(f, "interest_level"));
            if (matches(row, new String[]{"name", "mobile_no", "comment", "staff_name", "status", "data_name"}, search)) rows.add(row);
        }
        return paged(p, rows, rows.size() + " log entries");
    }

    /** Counted from the stored follow-ups (by phone option) and the call logs the app has synced. */
    private Reply callSummary() {
        int[] byOption = new int[4];
        String[] options = {"Follow up", NOT_INTERESTED, "Not Reachable", "Ringing"};
        for (JsonObject f : followUps) {
            for (int k = 0; k < options.length; k++) if (str(f, "phone_option").startsWith(options[k])) byOption[k]++;
        }
        int connected = 0;
        for (JsonObject c : callLogs) if (number(str(c, "duration"), 0) > 0) connected++;
        JsonObject data = new JsonObject();
        data.addProperty("follow-up", String.valueOf(byOption[0]));
        data.addProperty("connected-call", String.valueOf(connected));
        data.addProperty("found-non-reachable", String.valueOf(byOption[2]));
        data.addProperty("non-connected", String.valueOf(callLogs.size() - connected));
        data.addProperty("found-non-interested", String.valueOf(byOption[1]));
        data.addProperty("found-ringing", String.valueOf(byOption[3]));
        data.addProperty("total-calls", String.valueOf(callLogs.size()));
        return api(false, "Call summary", data, -1);
    }

    // ---- admin messages ------------------------------------------------------------------------

    private Reply sendInquiryMessage(Map<String, String> p) {
        JsonObject i = inquiry(p.getOrDefault("tele_id", ""));
        if (i == null) return api(true, "Inquiry not found", null, -1);
        String message = p.getOrDefault("message", "").trim();
        if (message.isEmpty()) return api(true, "Message is empty", null, -1);
        JsonObject sender = user(p.get("staff_id"));
        LocalDateTime now = LocalDateTime.now();
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(nextId++));
        m.addProperty("message", message);
        m.addProperty("status", "Unread");
        m.addProperty("created_by", sender == null ? p.getOrDefault("staff_id", "") : str(sender, "firstname"));
        m.addProperty("inquiry_name", str(i, "name"));
        m.addProperty("time", now.format(TIME));
        m.addProperty("date", now.format(DATE));
        m.addProperty("staff_id", sender == null ? p.getOrDefault("staff_id", "") : str(sender, "user_id"));
        m.addProperty("tele_id", str(i, "tele_id"));
        adminMessages.add(m);
        return api(false, "Message sent to admin", m, -1);
    }

    private Reply adminMessages(Map<String, String> p) {
        Predicate<String> staff = staffFilter(p);
        String search = p.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (int n = adminMessages.size() - 1; n >= 0; n--) {
            JsonObject m = adminMessages.get(n);
            if (staff.test(str(m, "staff_id")) && matches(m, new String[]{"message", "inquiry_name", "created_by"}, search)) rows.add(m);
        }
        return paged(p, rows, rows.size() + " messages");
    }

    // ---- reports and uploads -------------------------------------------------------------------

    private Reply uploadImage(Map<String, String> p, Upload file) {
        if (p.getOrDefault("fk_id", "").isEmpty()) return connError("fk_id is required");
        if (file == null || file.bytes.length == 0) return connError("No file received");
        JsonObject image = new JsonObject();
        image.addProperty("id", String.valueOf(nextId++));
        image.addProperty("fk_id", p.get("fk_id"));
        image.addProperty("type", p.getOrDefault("type", ""));
        image.addProperty("date_time", p.getOrDefault("date_time", ""));
        image.addProperty("file_name", file.filename);
        image.addProperty("size", file.bytes.length);
        image.addProperty("data", Base64.getEncoder().encodeToString(file.bytes));
        images.add(image);
        JsonObject data = image.deepCopy();
        data.remove("data");
        return conn(data);
    }

    private Reply saveReport(Map<String, String> p, String kind) {
        JsonObject customer = inquiry(p.getOrDefault("customer_id", ""));
        if (customer == null) return connError("Customer not found");
        if (p.getOrDefault("id", "").isEmpty()) return connError("Report id is required");
        JsonObject r = new JsonObject();
        r.addProperty("kind", kind);
        for (String k : new String[]{"id", "customer_id", "staff_name", "address", "date_time", "status", "remark"}) {
            r.addProperty(k, p.getOrDefault(k, ""));
        }
        if (kind.equals("service")) {
            r.addProperty("service_charge", p.getOrDefault("service_charge", ""));
            r.addProperty("recieved_service_charge", p.getOrDefault("recieved_service_charge", ""));
        }
        reports.removeIf(old -> str(old, "kind").equals(kind) && str(old, "id").equals(str(r, "id")));
        reports.add(r);
        return conn(reportJson(r));
    }

    /** A stored report with its customer's name and number and the photos uploaded under its id. */
    private JsonObject reportJson(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("kind");
        JsonObject customer = inquiry(str(r, "customer_id"));
        o.addProperty("customer_name", str(customer, "name"));
        o.addProperty("mobile_no", str(customer, "mobile_no"));
        JsonArray photos = new JsonArray();
        for (JsonObject image : images) if (str(image, "fk_id").equals(str(r, "id"))) photos.add(image);
        o.add("photos", photos);
        return o;
    }

    private Reply reportList(Map<String, String> p, String kind) {
        String customer = p.getOrDefault("customer_id", "");
        JsonArray data = new JsonArray();
        for (int n = reports.size() - 1; n >= 0; n--) {
            JsonObject r = reports.get(n);
            if (str(r, "kind").equals(kind) && (customer.isEmpty() || customer.equals(str(r, "customer_id")))) data.add(reportJson(r));
        }
        return conn(data);
    }

    private Reply reportBug(Map<String, String> p) {
        String report = p.getOrDefault("report", "").trim();
        if (report.isEmpty()) return connError("The bug report is empty");
        JsonObject bug = new JsonObject();
        bug.addProperty("id", String.valueOf(nextId++));
        bug.addProperty("report", report);
        bug.addProperty("recorded_time", p.getOrDefault("recorded_time", ""));
        bugs.add(bug);
        JsonObject data = new JsonObject();
        data.addProperty("id", str(bug, "id"));
        return conn(data);
    }

    // ---- calls ---------------------------------------------------------------------------------

    private Reply recordingsList(Map<String, String> p) {
        Predicate<String> staff = staffFilter(p);
        JsonArray data = new JsonArray();
        for (JsonObject r : recordings) if (staff.test(str(r, "staff_id"))) data.add(r);
        return new Reply(200, data.toString());
    }

    /**
     * call_logs: a JSON array of the app's CallHistoryItems, user_id (or staff_id): whose they are; a call
     * already stored is not stored twice.
     */
    private Reply syncCallLogs(Map<String, String> p) {
        JsonArray sent;
        try {
            sent = JsonParser.parseString(p.getOrDefault("call_logs", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            return api(true, "call_logs must be a JSON array", null, -1);
        }
        String sender = p.getOrDefault("user_id", p.getOrDefault("staff_id", ""));
        JsonObject u = user(sender);
        String staffId = u == null ? sender : str(u, "user_id");
        int stored = 0;
        for (JsonElement e : sent) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("staff_id", staffId);
            String key = callKey(c);
            if (callLogs.stream().noneMatch(old -> callKey(old).equals(key))) {
                callLogs.add(c);
                stored++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("received", sent.size());
        data.addProperty("stored", stored);
        return api(false, stored + " call logs stored", data, -1);
    }

    private static String callKey(JsonObject c) {
        String id = str(c, "call_id");
        return str(c, "staff_id") + "|" + (id.isEmpty() ? str(c, "mobile_number") + "|" + str(c, "call_date") + "|" + str(c, "call_time") : id);
    }

    // ---- small helpers -------------------------------------------------------------------------

    private static JsonArray toArray(List<JsonObject> rows, Predicate<JsonObject> which, Function<JsonObject, JsonObject> map) {
        JsonArray a = new JsonArray();
        for (int n = rows.size() - 1; n >= 0; n--) if (which.test(rows.get(n))) a.add(map.apply(rows.get(n)));
        return a;
    }

    private static boolean matches(JsonObject o, String[] keys, String search) {
        if (search.isEmpty()) return true;
        for (String k : keys) if (str(o, k).toLowerCase(Locale.ROOT).contains(search)) return true;
        return false;
    }

    /** The text of a key, "" when the object or key is missing or null. */
    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        return o.get(key).getAsString();
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
