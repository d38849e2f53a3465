/*
 * Stands in for the Saitong app's server, which cannot be had: the IM API (login, contacts, friend
 * requests, groups, messages), the file store, the school gate API (classes, punches, children),
 * the points API, the app-update API and the websocket push server ws://im.example/init.
 * It keeps real state (seeded from stubs/server/data.json, changed by the calls) and answers with the
 * paths, parameters and JSON shapes the app code uses (envelope {"success","code","msg","obj","token"}).
 *
 * Where it listens comes from the host names, resolved through the JVM's hosts file
 * (-Djdk.net.hosts.file=hosts): plain HTTP on port 80 of every address the HTTP names resolve to
 * (one server answers all of them), HTTPS on port 443 of im.example's and api.service.example's
 * addresses (certificate tls/server.p12, made by stubs/tls.sh), websocket /init on port 80 of
 * im.example's address. Paths are relative to the working directory (the project root).
 *
 * Tests: StandInServer.start() once (idempotent), StandInServer.reset() to go back to the seed,
 * StandInServer.down to answer every HTTP call with an error.
 * Standalone: java -Djdk.net.hosts.file=hosts -cp <test classes, classes, test class path> standin.StandInServer
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class StandInServer {
    static final String DATA = "stubs/server/data.json";
    static final String KEYSTORE = "tls/server.p12";
    static final char[] PASSWORD = "changeit".toCharArray();
    /** Every HTTP host name in the app (Api, Constans and literals); all served by the same handler. */
    static final String[] HTTP_HOSTS = {"im-api.example", "imapi.example", "files.example", "file.example",
            "points.example", "school-api.example", "update.example", "imapi.edu-platform.example",
            "file.edu-platform.example", "score.edu-platform.example", "aischool.edu-platform.example",
            "zujuan.edu-platform.example"};
    static final String[] HTTPS_HOSTS = {"im.example", "api.service.example"};
    static final String SOCKET_HOST = "im.example";
    static final String APK_URL = "http://update.example/apk/";
    static final int HISTORY_PAGE = 20;
    static final int SCORE_PAGE = 10;
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final Object LOCK = new Object();
    private static final Gson GSON = new Gson();
    private static State state;
    private static Hub hub;

    private StandInServer() {
    }

    /** Starts every server once per JVM (the ports are fixed) with the seed state; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (hub != null) {
            return;
        }
        load();
        SSLContext ssl = sslContext();
        for (InetAddress a : addresses(HTTP_HOSTS)) {
            serve(HttpServer.create(new InetSocketAddress(a, 80), 50));
        }
        for (InetAddress a : addresses(HTTPS_HOSTS)) {
            HttpsServer h = HttpsServer.create(new InetSocketAddress(a, 443), 50);
            h.setHttpsConfigurator(new HttpsConfigurator(ssl));
            serve(h);
        }
        Hub h = new Hub(new InetSocketAddress(InetAddress.getByName(SOCKET_HOST), 80));
        h.setReuseAddr(true);
        h.start();
        if (!h.ready.await(10, TimeUnit.SECONDS) || h.failure != null) {
            throw new IllegalStateException("websocket server did not start", h.failure);
        }
        hub = h;
    }

    /** Starts the servers if needed and puts the state back to the seed (tokens and socket logins are dropped). */
    public static void reset() throws Exception {
        start();
        load();
        down = false;
    }

    /** While true, every HTTP call is answered 503, as by a server that is down (tests set it). */
    public static volatile boolean down;

    /** Whether a websocket connection is tied to the user (by a login or another valid frame). */
    public static boolean online(int userid) {
        for (WebSocket c : hub.getConnections()) {
            if (Integer.valueOf(userid).equals(c.getAttachment()) && c.isOpen()) {
                return true;
            }
        }
        return false;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in server running; stop it with kill <pid>");
    }

    private static void load() throws IOException {
        State st;
        try (Reader r = new InputStreamReader(new FileInputStream(DATA), StandardCharsets.UTF_8)) {
            st = GSON.fromJson(r, State.class);
        }
        st.init();
        synchronized (LOCK) {
            state = st;
            if (hub != null) {
                for (WebSocket c : hub.getConnections()) {
                    c.setAttachment(null);
                }
            }
        }
    }

    private static Set<InetAddress> addresses(String[] names) throws IOException {
        Set<InetAddress> set = new LinkedHashSet<>();
        for (String n : names) {
            set.add(InetAddress.getByName(n));
        }
        return set;
    }

    private static void serve(HttpServer server) {
        server.createContext("/", StandInServer::handle);
        server.start();
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            ks.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        SSLContext ctx;
        try {
            // Inside the Robolectric JVM Conscrypt is put first among the providers during each test and
            // the JDK's own TLS then resets every connection, so the server uses Conscrypt.
            ctx = SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider());
        } catch (LinkageError e) {
            ctx = SSLContext.getInstance("TLS");
        }
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ------------------------------------------------------------------ HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (down) {
                ex.sendResponseHeaders(503, -1);
                return;
            }
            synchronized (LOCK) {
                if (path.startsWith("/static/")) {
                    send(ex, state.stored.get(path.substring("/static/".length())), contentType(path));
                    return;
                }
                if (path.startsWith("/apk/")) {
                    AppVersion v = state.apk(path.substring("/apk/".length()));
                    send(ex, v == null ? null : v.apkText.getBytes(StandardCharsets.UTF_8),
                            "application/vnd.android.package-archive");
                    return;
                }
                Map<String, String> p = new HashMap<>();
                Map<String, Part> parts = new HashMap<>();
                form(ex.getRequestURI().getRawQuery(), p);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    form(new String(body, StandardCharsets.UTF_8), p);
                } else if (type != null && type.startsWith("multipart/form-data")) {
                    multipart(body, type, parts);
                }
                Map<String, Object> reply;
                try {
                    reply = route(path, p, parts);
                } catch (BadToken e) {
                    reply = fail(2, "登录已失效，请重新登录");
                }
                send(ex, reply == null ? null : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8),
                        "application/json; charset=utf-8");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** Answers one API call; null means an unknown path (404). */
    private static Map<String, Object> route(String path, Map<String, String> p, Map<String, Part> parts) {
        switch (path) {
            case "/login/login.htm": return login(p);
            case "/msghistory/list.htm": return ok(conversations(me(p)));
            case "/message/chatrecords.htm": return ok(chatHistory(me(p), p));
            case "/groupsmsg/chatrecords.htm": return ok(groupHistory(me(p), p));
            case "/message/addMessage.htm": return addMessage(p.get("message"));
            case "/upload/uploadFileFromIM.do": return upload(parts);
            case "/message/editState.htm": return markRead(me(p), p);
            case "/friends/friendslist.htm": return ok(friendList(me(p)));
            case "/user/searchuser.htm": return ok(searchUser(me(p), p.get("loginname")));
            case "/friends/isfriends.htm": return isFriend(me(p), num(p, "friendid"));
            case "/user/detail.htm": return userDetail(me(p), num(p, "friendid"));
            case "/friendsreq/list.htm": return ok(friendRequests(me(p)));
            case "/friendsreq/editresult.htm": return editFriendRequest(me(p), p);
            case "/groups/groupslist.htm": return ok(groupList(me(p)));
            case "/groups/add.htm": return addGroup(me(p), p);
            case "/gateApi/listGroupsByUseridAndGroupyear": return ok(classes(me(p), p));
            case "/UserPunch/selectAllStudent": return classPunches(me(p), p);
            case "/UserPunch/selectStuPunch": return ok(studentPunches(me(p), p));
            case "/gateApi/listSonUsers": return ok(children(me(p), p));
            case "/scoreDetail/getTotalScore": return ok(String.valueOf(total(ssoUser(p))));
            case "/scoreDetail/issignin": return ok(signedToday(ssoUser(p)) ? "1" : "0");
            case "/scoreDetail/signin": return signIn(ssoUser(p));
            case "/scoreDetail/scorelist": return ok(scoreList(ssoUser(p), p.get("currpage")));
            case "/appapi/applately_yunge": return latestVersion();
            default: return null;
        }
    }

    /** The user the token was issued to; an unknown token answers code 2. */
    private static int me(String token) {
        Integer id = token == null ? null : state.tokens.get(token);
        if (id == null) {
            throw new BadToken();
        }
        return id;
    }

    private static int me(Map<String, String> p) {
        return me(p.get("token"));
    }

    /** Score calls name the user by ssouserid (the IM user id); the token must be valid. */
    private static int ssoUser(Map<String, String> p) {
        me(p);
        return num(p, "ssouserid");
    }

    private static Map<String, Object> login(Map<String, String> p) {
        User u = null;
        for (User x : state.users) {
            if (x.loginname.equals(p.get("loginname"))) {
                u = x;
            }
        }
        if (u == null || !u.password.equals(p.get("loginpwd"))) {
            return fail(1, "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        state.tokens.put(token, u.userid);
        Map<String, Object> reply = ok(map("userid", u.userid, "username", u.username, "nickname", u.nickname,
                "headportrait", u.headportrait, "token", token, "usertype", u.usertype, "ssouserid", u.userid));
        reply.put("token", token);
        return reply;
    }

    // One row per peer user or group, with the latest message, newest conversation first.
    private static List<Object> conversations(int me) {
        Map<String, Msg> latest = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (Msg m : state.messages) {
            String key;
            if (m.type == 1 && (m.fromuserid == me || m.touserid == me)) {
                key = "1:" + (m.fromuserid == me ? m.touserid : m.fromuserid);
            } else if (m.type == 2 && state.group(m.touserid) != null && state.group(m.touserid).members.contains(me)) {
                key = "2:" + m.touserid;
            } else {
                continue;
            }
            Msg old = latest.get(key);
            if (old == null || BY_TIME.compare(m, old) > 0) {
                latest.put(key, m);
            }
            if (m.fromuserid != me && m.messagestatus == 0) {
                unread.merge(key, 1, Integer::sum);
            }
        }
        List<Map.Entry<String, Msg>> rows = new ArrayList<>(latest.entrySet());
        rows.sort((a, b) -> BY_TIME.compare(b.getValue(), a.getValue()));
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Msg> e : rows) {
            Msg m = e.getValue();
            int peer;
            String nickname;
            String head;
            if (m.type == 1) {
                User u = state.user(m.fromuserid == me ? m.touserid : m.fromuserid);
                peer = u.userid;
                nickname = u.nickname;
                head = u.headportrait;
            } else {
                Group g = state.group(m.touserid);
                peer = g.groupid;
                nickname = g.groupname;
                head = g.headportrait;
            }
            Integer n = unread.get(e.getKey());
            list.add(map("userid", peer, "nickname", nickname, "headportrait", head, "type", m.type,
                    "messagecontext", m.messagecontext, "messagetype", m.messagetype, "sendtime", (long) m.sendtime,
                    "unread", n == null ? 0 : n, "loginuserid", me));
        }
        return list;
    }

    private static List<Msg> chatHistory(int me, Map<String, String> p) {
        int peer = num(p, "touserid");
        return history(m -> m.type == 1 && (m.fromuserid == me && m.touserid == peer
                || m.fromuserid == peer && m.touserid == me), Long.parseLong(p.get("time")));
    }

    private static List<Msg> groupHistory(int me, Map<String, String> p) {
        int group = num(p, "groupid");
        return history(m -> m.type == 2 && m.touserid == group, Long.parseLong(p.get("time")));
    }

    /** The newest HISTORY_PAGE matching messages sent before time (epoch seconds), oldest first. */
    private static List<Msg> history(Predicate<Msg> match, long time) {
        List<Msg> list = new ArrayList<>();
        for (Msg m : state.messages) {
            if (match.test(m) && m.sendtime < time) {
                list.add(m);
            }
        }
        list.sort(BY_TIME);
        return new ArrayList<>(list.subList(Math.max(0, list.size() - HISTORY_PAGE), list.size()));
    }

    // message = JSON of MsgResult {msgtype, userid, token, msg: TMessage}; answers the new id.
    private static Map<String, Object> addMessage(String message) {
        JsonObject result = new JsonParser().parse(message).getAsJsonObject();
        int me = me(str(result, "token"));
        Msg m = store(GSON.fromJson(object(result.get("msg")), Msg.class), me);
        return ok(String.valueOf(m.messageid));
    }

    private static Msg store(Msg m, int sender) {
        m.messageid = state.nextMessageId++;
        if (m.fromuserid == null) {
            m.fromuserid = sender;
        }
        if (m.sendtime == null) {
            m.sendtime = (int) (System.currentTimeMillis() / 1000);
        }
        m.messagestatus = 0;
        state.fill(m);
        state.messages.add(m);
        return m;
    }

    // parts "description" (JSON with the token) and "file"; the file is served under /static/<fileUrl>.
    private static Map<String, Object> upload(Map<String, Part> parts) {
        Part description = parts.get("description");
        me(description == null ? null
                : str(new JsonParser().parse(new String(description.data, StandardCharsets.UTF_8)).getAsJsonObject(), "token"));
        Part file = parts.get("file");
        if (file == null) {
            return fail(1, "没有上传文件");
        }
        Matcher ext = Pattern.compile("\\.[A-Za-z0-9]{1,8}$").matcher(file.filename == null ? "" : file.filename);
        String path = "im/" + UUID.randomUUID().toString().replace("-", "") + (ext.find() ? ext.group().toLowerCase() : "");
        state.stored.put(path, file.data);
        return ok(map("fileUrl", path));
    }

    // Marks the messages from fromuserid to touserid (a user or a group) as read.
    private static Map<String, Object> markRead(int me, Map<String, String> p) {
        int from = num(p, "fromuserid");
        int to = num(p, "touserid");
        for (Msg m : state.messages) {
            if (m.fromuserid == from && m.touserid == to) {
                m.messagestatus = 1;
            }
        }
        return ok(null);
    }

    private static List<Object> friendList(int me) {
        List<Object> list = new ArrayList<>();
        for (int id : state.friendsOf(me)) {
            User u = state.user(id);
            list.add(map("userid", u.userid, "nickname", u.nickname, "headportrait", u.headportrait));
        }
        return list;
    }

    // Users whose login name or nickname contains the text.
    private static List<Object> searchUser(int me, String text) {
        List<Object> list = new ArrayList<>();
        String q = text == null ? "" : text.toLowerCase();
        for (User u : state.users) {
            if (u.loginname.toLowerCase().contains(q) || u.nickname.toLowerCase().contains(q)) {
                list.add(map("userid", u.userid, "nickname", u.nickname, "headportrait", u.headportrait,
                        "loginname", u.loginname));
            }
        }
        return list;
    }

    // Success with code 3 = friends, 0 = not friends.
    private static Map<String, Object> isFriend(int me, int friend) {
        Map<String, Object> reply = ok(null);
        if (state.friendsOf(me).contains(friend)) {
            reply.put("code", 3);
            reply.put("msg", "已是好友");
        }
        return reply;
    }

    private static Map<String, Object> userDetail(int me, int id) {
        User u = state.user(id);
        if (u == null) {
            return fail(1, "用户不存在");
        }
        return ok(map("userid", u.userid, "nickname", u.nickname, "headportrait", u.headportrait,
                "loginname", u.loginname, "usersex", u.usersex, "signature", u.signature));
    }

    // Requests addressed to me, newest first.
    private static List<FriendReq> friendRequests(int me) {
        List<FriendReq> list = new ArrayList<>();
        for (FriendReq r : state.friendRequests) {
            if (r.touserid == me) {
                list.add(0, r);
            }
        }
        return list;
    }

    // reqresult 1 accepts (both become friends).
    private static Map<String, Object> editFriendRequest(int me, Map<String, String> p) {
        int to = num(p, "touserid");
        int from = num(p, "requserid");
        int result = num(p, "reqresult");
        boolean found = false;
        for (FriendReq r : state.friendRequests) {
            if (r.touserid == to && r.requserid == from && r.reqresult == 0) {
                r.reqresult = result;
                found = true;
            }
        }
        if (!found) {
            return fail(1, "好友请求不存在");
        }
        if (result == 1) {
            state.befriend(to, from);
        }
        return ok(null);
    }

    // My groups as User rows (userid = group id, nickname = group name).
    private static List<Object> groupList(int me) {
        List<Object> list = new ArrayList<>();
        for (Group g : state.groups) {
            if (g.members.contains(me)) {
                list.add(map("userid", g.groupid, "nickname", g.groupname, "headportrait", g.headportrait));
            }
        }
        return list;
    }

    // members = groupadminid + userids; answers the new group id.
    private static Map<String, Object> addGroup(int me, Map<String, String> p) {
        Group g = new Group();
        g.groupid = state.nextGroupId++;
        g.groupname = p.get("groupname");
        g.gcreatetime = p.get("gcreatetime");
        g.groupadminid = num(p, "groupadminid");
        g.members = new ArrayList<>();
        g.members.add(g.groupadminid);
        for (String id : p.get("userids").split(",")) {
            if (!id.trim().isEmpty() && !g.members.contains(Integer.parseInt(id.trim()))) {
                g.members.add(Integer.parseInt(id.trim()));
            }
        }
        state.groups.add(g);
        return ok(g.groupid);
    }

    // The classes the teacher (ssouserid) teaches.
    private static List<Object> classes(int me, Map<String, String> p) {
        int teacher = num(p, "ssouserid");
        List<Object> list = new ArrayList<>();
        for (SchoolClass c : state.classes) {
            if (c.teachers.contains(teacher)) {
                list.add(map("groupid", c.groupid, "groupname", c.groupname, "studentnum", c.students.size()));
            }
        }
        return list;
    }

    // Today's punches of every student of the class.
    private static Map<String, Object> classPunches(int me, Map<String, String> p) {
        SchoolClass c = state.schoolClass(num(p, "groupid"));
        if (c == null) {
            return fail(1, "班级不存在");
        }
        String today = LocalDate.now().toString();
        List<Object> list = new ArrayList<>();
        int in = 0;
        for (int id : c.students) {
            Punch punch = state.punch(id, today);
            if (punch != null && punch.in != null) {
                in++;
            }
            list.add(studentVo(state.student(id), today, punch));
        }
        return ok(map("punchRecordVos", list, "groupCount", c.students.size(), "forenoonCount", in));
    }

    // The punches of one student (childid) from startDate to endDate (yyyy-MM-dd), one row per day.
    private static List<Object> studentPunches(int me, Map<String, String> p) {
        Student st = state.student(num(p, "childid"));
        List<Punch> found = new ArrayList<>();
        for (Punch punch : state.punches) {
            if (st != null && punch.student == st.userid && punch.date.compareTo(p.get("startDate")) >= 0
                    && punch.date.compareTo(p.get("endDate")) <= 0) {
                found.add(punch);
            }
        }
        found.sort(Comparator.comparing(x -> x.date));
        List<Object> list = new ArrayList<>();
        for (Punch punch : found) {
            list.add(studentVo(st, punch.date, punch));
        }
        return list;
    }

    // The children of the parent (ssouserid).
    private static List<Object> children(int me, Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        List<Integer> ids = state.children.get(p.get("ssouserid"));
        for (int id : ids == null ? new ArrayList<Integer>() : ids) {
            list.add(studentVo(state.student(id), null, null));
        }
        return list;
    }

    private static Map<String, Object> studentVo(Student st, String date, Punch punch) {
        return map("userid", st.userid, "ssouserid", st.userid, "username", st.username,
                "headportrait", st.headportrait, "punchtime", date,
                "forenoonDate", punch == null ? null : punch.in, "afternoonDate", punch == null ? null : punch.out);
    }

    private static int total(int user) {
        int sum = 0;
        for (Point r : state.points) {
            if (r.userid == user) {
                sum += r.score;
            }
        }
        return sum;
    }

    private static boolean signedToday(int user) {
        for (Point r : state.points) {
            if (r.userid == user && r.type == 1 && r.createtime.startsWith(LocalDate.now().toString())) {
                return true;
            }
        }
        return false;
    }

    // One sign-in a day; answers the new total.
    private static Map<String, Object> signIn(int user) {
        if (signedToday(user)) {
            return fail(1, "今天已经签到过了");
        }
        Point r = new Point();
        r.detailid = state.nextDetailId++;
        r.userid = user;
        r.type = 1;
        r.score = state.signinScore;
        r.createtime = LocalDateTime.now().format(DATE_TIME);
        state.points.add(r);
        return ok(String.valueOf(total(user)));
    }

    // Point records (the app's TScoreRecord), newest first, SCORE_PAGE per page (currpage from 1).
    private static List<Object> scoreList(int user, String currpage) {
        List<Point> mine = new ArrayList<>();
        for (Point r : state.points) {
            if (r.userid == user) {
                mine.add(r);
            }
        }
        mine.sort(Comparator.comparing((Point r) -> r.createtime).thenComparingInt(r -> r.detailid).reversed());
        int from = (currpage == null ? 0 : Integer.parseInt(currpage) - 1) * SCORE_PAGE;
        List<Object> list = new ArrayList<>();
        for (int i = Math.max(0, from); i < Math.min(mine.size(), from + SCORE_PAGE); i++) {
            Point r = mine.get(i);
            list.add(map("srecordid", r.detailid, "userid", r.userid,
                    "srecordtype", r.type, "srtypename", r.type == 1 ? "签到" : r.type == 2 ? "上传" : "下载",
                    "srecordtime", r.createtime, "srecordscore", r.score));
        }
        return list;
    }

    private static Map<String, Object> latestVersion() {
        AppVersion latest = null;
        for (AppVersion v : state.appVersions) {
            if (latest == null || v.versioncode > latest.versioncode) {
                latest = v;
            }
        }
        if (latest == null) {
            return fail(1, "暂无版本信息");
        }
        return ok(map("versioncode", latest.versioncode, "versionname", latest.versionname,
                "downloadurl", APK_URL + latest.apk, "updatelog", latest.updatelog));
    }

    // ------------------------------------------------------------------ websocket

    /** ws://im.example/init: frames are MsgResult JSON {msgtype, userid, token, msg}. */
    static final class Hub extends WebSocketServer {
        final CountDownLatch ready = new CountDownLatch(1);
        volatile Exception failure;

        Hub(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            ready.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            if (!"/init".equals(handshake.getResourceDescriptor())) {
                conn.close(1008, "unknown path");
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception e) {
            if (conn == null) {
                failure = e;
                ready.countDown();
            } else {
                e.printStackTrace();
            }
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            synchronized (LOCK) {
                frame(conn, new JsonParser().parse(text).getAsJsonObject());
            }
        }

        void sendTo(int user, String text) {
            for (WebSocket c : getConnections()) {
                if (Integer.valueOf(user).equals(c.getAttachment()) && c.isOpen()) {
                    c.send(text);
                }
            }
        }
    }

    private static void frame(WebSocket conn, JsonObject f) {
        // The sender is whoever the frame's userid and token name (the client does not log in again after
        // a reconnect); a valid frame also ties the connection to that user.
        Integer user = null;
        String token = str(f, "token");
        if (token != null && state.tokens.containsKey(token) && f.has("userid")
                && state.tokens.get(token) == f.get("userid").getAsInt()) {
            user = state.tokens.get(token);
        }
        switch (f.get("msgtype").getAsInt()) {
            case 1:
                if (user != null) {
                    conn.setAttachment(user);
                    conn.send("{\"msgtype\":1}");
                }
                break;
            case 2:
                conn.setAttachment(null);
                conn.send("{\"msgtype\":2}");
                break;
            case 3:
                if (user != null) {
                    conn.setAttachment(user);
                    relay(chat(object(f.get("msg")), user));
                }
                break;
            case 4:
                conn.send("{\"msgtype\":4}");
                break;
            case 5:
                if (user != null) {
                    conn.setAttachment(user);
                    friendRequest(object(f.get("msg")), user);
                }
                break;
            default:
                break;
        }
    }

    /** The message as stored by addMessage (found by messageid), or stored now if it has no known id. */
    private static Msg chat(JsonObject msg, int sender) {
        Msg m = GSON.fromJson(msg, Msg.class);
        Msg stored = m.messageid == null ? null : state.message(m.messageid);
        return stored != null ? stored : store(m, sender);
    }

    /** Single chat: to the addressee's connections; group chat: to every member but the sender. */
    private static void relay(Msg m) {
        String text = GSON.toJson(map("msgtype", 3, "obj", m));
        if (m.type == 1) {
            hub.sendTo(m.touserid, text);
        } else if (state.group(m.touserid) != null) {
            for (int member : state.group(m.touserid).members) {
                if (member != m.fromuserid) {
                    hub.sendTo(member, text);
                }
            }
        }
    }

    /** msg: {"type":"1","fromuserid","fromnickname","fromheadportrait","touserid","tonickname","toheadportrait"}. */
    private static void friendRequest(JsonObject msg, int from) {
        int to = Integer.parseInt(str(msg, "touserid"));
        for (FriendReq r : state.friendRequests) {
            if (r.requserid == from && r.touserid == to && r.reqresult == 0) {
                return;
            }
        }
        FriendReq r = new FriendReq();
        r.reqid = state.nextReqId++;
        r.requserid = from;
        r.touserid = to;
        r.reqnickname = str(msg, "fromnickname");
        r.reqheadportrait = str(msg, "fromheadportrait");
        r.tousernickname = str(msg, "tonickname");
        r.createtime = LocalDateTime.now().format(DATE_TIME);
        state.fill(r);
        state.friendRequests.add(r);
    }

    // ------------------------------------------------------------------ state

    /** The whole server state; Gson reads the seed fields from data.json, init() derives the rest. */
    static final class State {
        List<User> users;
        List<List<Integer>> friends;
        List<FriendReq> friendRequests;
        List<Group> groups;
        List<Msg> messages;
        List<SchoolClass> classes;
        List<Student> students;
        Map<String, List<Integer>> children;
        List<Punch> punches;
        int signinScore;
        List<Point> points;
        List<AppVersion> appVersions;
        /** Seed files: path under /static/ to base64. */
        Map<String, String> files;
        transient Map<String, byte[]> stored;
        transient Map<String, Integer> tokens;
        transient Map<Integer, Set<Integer>> friendIds;
        transient int nextMessageId = 1;
        transient int nextGroupId = 1;
        transient int nextReqId = 1;
        transient int nextDetailId = 1;

        void init() {
            tokens = new HashMap<>();
            stored = new HashMap<>();
            for (Map.Entry<String, String> e : files.entrySet()) {
                stored.put(e.getKey(), Base64.getDecoder().decode(e.getValue()));
            }
            friendIds = new HashMap<>();
            for (List<Integer> pair : friends) {
                befriend(pair.get(0), pair.get(1));
            }
            for (FriendReq r : friendRequests) {
                fill(r);
                nextReqId = Math.max(nextReqId, r.reqid + 1);
            }
            for (Group g : groups) {
                nextGroupId = Math.max(nextGroupId, g.groupid + 1);
            }
            for (Msg m : messages) {
                fill(m);
                nextMessageId = Math.max(nextMessageId, m.messageid + 1);
            }
            LocalDate today = LocalDate.now();
            for (Punch p : punches) {
                p.date = today.minusDays(p.daysAgo).toString();
            }
            for (Point p : points) {
                p.detailid = nextDetailId++;
                p.createtime = today.minusDays(p.daysAgo) + " " + p.at;
            }
        }

        /** Sender and addressee fields the message lacks (seed messages name only ids) come from the users and groups. */
        void fill(Msg m) {
            User from = user(m.fromuserid);
            if (from != null) {
                m.fromloginname = m.fromloginname != null ? m.fromloginname : from.loginname;
                m.fromnickname = m.fromnickname != null ? m.fromnickname : from.nickname;
                m.fromheadportrait = m.fromheadportrait != null ? m.fromheadportrait : from.headportrait;
            }
            User to = m.type == 1 ? user(m.touserid) : null;
            Group group = m.type == 2 ? group(m.touserid) : null;
            if (to != null) {
                m.tologinname = m.tologinname != null ? m.tologinname : to.loginname;
                m.tonickname = m.tonickname != null ? m.tonickname : to.nickname;
                m.toheadportrait = m.toheadportrait != null ? m.toheadportrait : to.headportrait;
            } else if (group != null) {
                m.tonickname = m.tonickname != null ? m.tonickname : group.groupname;
                m.toheadportrait = m.toheadportrait != null ? m.toheadportrait : group.headportrait;
            }
            m.isSelf = false;
        }

        void fill(FriendReq r) {
            User from = user(r.requserid);
            User to = user(r.touserid);
            if (r.reqnickname == null && from != null) {
                r.reqnickname = from.nickname;
            }
            if (r.reqheadportrait == null && from != null) {
                r.reqheadportrait = from.headportrait;
            }
            if (r.tousernickname == null && to != null) {
                r.tousernickname = to.nickname;
            }
        }

        void befriend(int a, int b) {
            friendsOf(a).add(b);
            friendsOf(b).add(a);
        }

        Set<Integer> friendsOf(int id) {
            return friendIds.computeIfAbsent(id, k -> new TreeSet<>());
        }

        User user(int id) {
            for (User u : users) {
                if (u.userid == id) {
                    return u;
                }
            }
            return null;
        }

        Group group(int id) {
            for (Group g : groups) {
                if (g.groupid == id) {
                    return g;
                }
            }
            return null;
        }

        Msg message(int id) {
            for (Msg m : messages) {
                if (m.messageid == id) {
                    return m;
                }
            }
            return null;
        }

        SchoolClass schoolClass(int id) {
            for (SchoolClass c : classes) {
                if (c.groupid == id) {
                    return c;
                }
            }
            return null;
        }

        Student student(int id) {
            for (Student st : students) {
                if (st.userid == id) {
                    return st;
                }
            }
            return null;
        }

        Punch punch(int student, String date) {
            for (Punch p : punches) {
                if (p.student == student && p.date.equals(date)) {
                    return p;
                }
            }
            return null;
        }

        AppVersion apk(String name) {
            for (AppVersion v : appVersions) {
                if (v.apk.equals(name)) {
                    return v;
                }
            }
            return null;
        }
    }

    static final class User {
        int userid;
        String loginname;
        String password;
        String username;
        String nickname;
        int usertype;
        String headportrait;
        String usersex;
        String signature;
    }

    /** JSON = the app's NewFriend. */
    static final class FriendReq {
        int reqid;
        int touserid;
        int requserid;
        String reqnickname;
        String reqheadportrait;
        String createtime;
        int reqresult;
        String tousernickname;
    }

    static final class Group {
        int groupid;
        String groupname;
        String headportrait;
        int groupadminid;
        String gcreatetime;
        List<Integer> members;
    }

    /** JSON = the app's TMessage. */
    static final class Msg {
        Integer messageid;
        Integer type;
        String messagecontext;
        Integer messagestatus;
        Integer sendtime;
        Integer messagetype;
        String mduration;
        Integer fromuserid;
        String fromloginname;
        String fromnickname;
        String fromheadportrait;
        Integer touserid;
        String tologinname;
        String tonickname;
        String toheadportrait;
        Boolean isSelf;
    }

    static final Comparator<Msg> BY_TIME = Comparator.<Msg>comparingInt(m -> m.sendtime).thenComparingInt(m -> m.messageid);

    static final class SchoolClass {
        int groupid;
        String groupname;
        List<Integer> teachers;
        List<Integer> students;
    }

    /** A student's userid is also the ssouserid the app sends as childid. */
    static final class Student {
        int userid;
        String username;
        String headportrait;
    }

    static final class Punch {
        int student;
        int daysAgo;
        String in;
        String out;
        transient String date;
    }

    /** type 1 sign-in, 2 upload, 3 download. */
    static final class Point {
        int userid;
        int type;
        int score;
        int daysAgo;
        String at;
        transient int detailid;
        transient String createtime;
    }

    static final class AppVersion {
        int versioncode;
        String versionname;
        String updatelog;
        String apk;
        String apkText;
    }

    static final class Part {
        String filename;
        byte[] data;
    }

    static final class BadToken extends RuntimeException {
    }

    // ------------------------------------------------------------------ helpers

    private static Map<String, Object> ok(Object obj) {
        return map("success", true, "code", 0, "msg", "成功", "obj", obj);
    }

    private static Map<String, Object> fail(int code, String msg) {
        return map("success", false, "code", code, "msg", msg);
    }

    /** Key/value pairs in order; null values are left out of the JSON. */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static int num(Map<String, String> p, String key) {
        return Integer.parseInt(p.get(key).trim());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** msg may come as an object or as a JSON string (the friend request is double-encoded). */
    private static JsonObject object(JsonElement e) {
        return e.isJsonPrimitive() ? new JsonParser().parse(e.getAsString()).getAsJsonObject() : e.getAsJsonObject();
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String contentType, Map<String, Part> into) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) {
            return;
        }
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
            Matcher filename = Pattern.compile("\\bfilename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                Part part = new Part();
                part.filename = filename.find() ? filename.group(1) : null;
                part.data = Arrays.copyOfRange(body, headEnd + blank.length, next - 2);
                into.put(name.group(1), part);
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) {
            return "image/png";
        }
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (p.endsWith(".gif")) {
            return "image/gif";
        }
        if (p.endsWith(".amr")) {
            return "audio/amr";
        }
        if (p.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        return "application/octet-stream";
    }

    /** 200 with the bytes, or 404 with a JSON envelope when there are none. */
    private static void send(HttpExchange ex, byte[] bytes, String type) throws IOException {
        int status = 200;
        if (bytes == null) {
            status = 404;
            type = "application/json; charset=utf-8";
            bytes = GSON.toJson(fail(404, "not found: " + ex.getRequestURI().getPath())).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
