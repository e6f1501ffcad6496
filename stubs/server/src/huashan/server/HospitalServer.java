package huashan.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the hospital's servers, which can't be had: the command server that NetWorkRequest
 * talks to (a POST of {command, ..., object} to /appServer answered by
 * {command, status, code, object, errorMsg}) and the REST server of Utils.CloudServer. Its state
 * lives in memory, seeded from hospital.json beside it, and every reply is computed from the
 * request and that state. Run it with {@link #main} or start it in-process with {@link #start}.
 */
public class HospitalServer {
    /** The path of the command server under the address (PathConstants.SERVER_PATH). */
    public static final String COMMAND_PATH = "/appServer";

    /**
     * A request the server turns down: status false with a Chinese errorMsg; with code 10001 the
     * object holds the message of each field that was refused.
     */
    public static class Refusal extends RuntimeException {
        final int code;
        final JsonObject fields;

        public Refusal(int code, String message, JsonObject fields) {
            super(message);
            this.code = code;
            this.fields = fields;
        }

        public Refusal(String message) {
            this(1, message, null);
        }
    }

    /** One command: its parameters (the request's "object") in, its result out. */
    public interface Command {
        JsonElement handle(JsonObject params, JsonObject envelope);
    }

    private final HttpServer http;
    private final Map<Integer, Command> commands = new HashMap<Integer, Command>();
    public final Store store = new Store();

    private HospitalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(COMMAND_PATH, this::answerCommand);
        http.createContext("/images/", this::answerImage);
        AppCommands.register(this);
        AccountCommands.register(this);
        PatientCommands.register(this);
        DepartmentCommands.register(this);
        MessageCommands.register(this);
        InfoCommands.register(this);
        RestApi.register(this);
        PaymentCommands.register(this);
        AppointmentCommands.register(this);
        ReportCommands.register(this);
        QueueCommands.register(this);
        SurveyCommands.register(this);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static HospitalServer start(int port) throws IOException {
        HospitalServer server = new HospitalServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HospitalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        log("listening on " + server.address());
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers the handler of a command number and returns the one it replaces. */
    public Command on(int command, Command handler) {
        return commands.put(command, handler);
    }

    /** Registers a handler for another path under the same address (the REST server, images). */
    public void context(String path, com.sun.net.httpserver.HttpHandler handler) {
        http.createContext(path, handler);
    }

    static void log(String line) {
        System.out.println("[hospital-server] " + line);
    }

    private void answerCommand(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        int command = 0;
        try {
            JsonElement body = JsonParser.parseString(readBody(exchange.getRequestBody()));
            if (!body.isJsonObject() || !body.getAsJsonObject().has("command")) {
                throw new Refusal(400, "请求格式错误", null);
            }
            JsonObject envelope = body.getAsJsonObject();
            command = envelope.get("command").getAsInt();
            Command handler = commands.get(command);
            if (handler == null) {
                throw new Refusal(404, "不支持的命令：" + command, null);
            }
            JsonElement params = envelope.get("object");
            JsonElement result;
            synchronized (store) {
                result = handler.handle(params != null && params.isJsonObject() ? params.getAsJsonObject() : new JsonObject(), envelope);
            }
            reply.addProperty("command", command);
            reply.addProperty("status", true);
            reply.addProperty("code", 0);
            reply.add("object", result == null || result instanceof JsonNull ? new JsonObject() : result);
            reply.addProperty("errorMsg", "");
            log(command + " answered");
        } catch (Refusal refusal) {
            log(command + " refused: " + refusal.getMessage());
            reply = refusal(command, refusal.code, refusal.getMessage(), refusal.fields);
        } catch (RuntimeException e) {
            log("command " + command + " failed: " + e);
            reply = refusal(command, 500, "服务器内部错误", null);
        }
        sendJson(exchange, reply);
    }

    /** Sends a JSON reply; image paths in the data ("images/...") become URLs of this server. */
    void sendJson(HttpExchange exchange, JsonElement reply) throws IOException {
        String json = new Gson().toJson(reply).replace("\"images/", "\"" + address() + "images/");
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * An uploaded picture (the state's "images") by its path; else a placeholder picture for each
     * image path: one solid colour, taken from the name; 160x120, or the size a name ending in
     * -WIDTHxHEIGHT.png gives (a floor plan).
     */
    private void answerImage(HttpExchange exchange) throws IOException {
        JsonObject uploaded = store.find("images", "path", exchange.getRequestURI().getPath().substring(1));
        if (uploaded != null) {
            send(exchange, 200, "image/png", Base64.getDecoder().decode(Store.text(uploaded, "data")));
            return;
        }
        Matcher size = Pattern.compile("-(\\d{2,4})x(\\d{2,4})\\.png$").matcher(exchange.getRequestURI().getPath());
        boolean sized = size.find();
        int width = sized ? Integer.parseInt(size.group(1)) : 160;
        int height = sized ? Integer.parseInt(size.group(2)) : 120;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((exchange.getRequestURI().getPath().hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static JsonObject refusal(int command, int code, String message, JsonObject fields) {
        JsonObject reply = new JsonObject();
        reply.addProperty("command", command);
        reply.addProperty("status", false);
        reply.addProperty("code", code);
        reply.add("object", fields == null ? new JsonObject() : fields);
        reply.addProperty("errorMsg", message);
        return reply;
    }

    static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int length;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        return out.toString("UTF-8");
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
