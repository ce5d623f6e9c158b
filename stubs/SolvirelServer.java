/*
 * A stand-in for the streaming server, which can't be had here: it is not the real service. It
 * answers the requests that SolvirelClient sends, in the XML that XMLParserSolvirelService reads,
 * from the accounts, channels and recordings of a data file (see sample-data.txt beside it).
 * Start it with: java stubs/SolvirelServer.java PORT DATAFILE
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SolvirelServer {

	private final Map<String, Map<String, String>> accounts = new HashMap<>();
	private final Map<String, Map<String, String>> channels = new HashMap<>();
	private final Map<String, List<Map<String, String>>> recordings = new HashMap<>();
	/** The email of each session id handed out and not logged out. */
	private final Map<String, String> sessions = new HashMap<>();
	/** The favourite channel ids of each email. */
	private final Map<String, Set<String>> favorites = new HashMap<>();

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Path.of(args[1]));
		System.out.println("Stand-in streaming server on http://localhost:" + args[0]);
	}

	/** Serves the data file on localhost at this port, or a free one for 0. */
	public static HttpServer start(int port, Path dataFile) throws IOException {
		SolvirelServer data = new SolvirelServer(dataFile);
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", data::handle);
		server.start();
		return server;
	}

	/**
	 * Reads records of "[account EMAIL]", "[channel CHANNELID]" or "[dvr CHANNELID]", each followed
	 * by its field=value lines. An account has a password and channels, its channel ids with commas.
	 */
	private SolvirelServer(Path dataFile) throws IOException {
		Map<String, String> record = null;
		for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
			line = line.strip();
			if (line.startsWith("[")) {
				String[] header = line.substring(1, line.length() - 1).split(" ", 2);
				record = new LinkedHashMap<>();
				if (header[0].equals("account")) {
					accounts.put(header[1], record);
				} else if (header[0].equals("channel")) {
					channels.put(header[1], record);
					record.put("channelId", header[1]);
				} else {
					recordings.computeIfAbsent(header[1], id -> new ArrayList<>()).add(record);
				}
			} else if (line.contains("=") && !line.startsWith("#")) {
				record.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
			}
		}
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] nameValue = pair.split("=", 2);
			form.put(nameValue[0], nameValue.length < 2 ? "" : URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
		}
		String reply = reply(exchange.getRequestURI().getPath(), form);
		byte[] body = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The XML reply to a request, or null for a path it doesn't serve. */
	private String reply(String path, Map<String, String> form) {
		if (path.equals("/login")) {
			Map<String, String> account = accounts.get(form.getOrDefault("email", ""));
			if (account == null || !account.get("password").equals(form.get("password"))) {
				return response("error", "Wrong email or password", "");
			}
			String sessionId = UUID.randomUUID().toString();
			sessions.put(sessionId, form.get("email"));
			return response("ok", "Logged in", "<sessionId>" + sessionId + "</sessionId>");
		}
		String email = sessions.get(form.getOrDefault("sessionId", ""));
		if (email == null) {
			return response("error", "Unknown session", "");
		}
		List<String> subscribed = List.of(accounts.get(email).get("channels").split(","));
		Set<String> favoriteIds = favorites.computeIfAbsent(email, e -> new HashSet<>());
		String channelId = form.get("channelId");
		switch (path) {
		case "/logout":
			sessions.remove(form.get("sessionId"));
			return response("ok", "Logged out", "");
		case "/keepalive":
			return response("ok", "Session kept alive", "");
		case "/channels":
			StringBuilder channelItems = new StringBuilder();
			for (String id : subscribed) {
				Map<String, String> channel = new LinkedHashMap<>(channels.get(id));
				channel.put("channelIsFavorite", String.valueOf(favoriteIds.contains(id)));
				channelItems.append(element("channel", channel));
			}
			return response("ok", "Channels", channelItems.toString());
		case "/favorites/add":
		case "/favorites/remove":
			if (!subscribed.contains(channelId)) {
				return response("error", "Unknown channel", "");
			}
			boolean add = path.endsWith("add");
			if (add) {
				favoriteIds.add(channelId);
			} else {
				favoriteIds.remove(channelId);
			}
			return response("ok", add ? "Channel added to favorites" : "Channel removed from favorites", "");
		case "/dvr":
			if (!subscribed.contains(channelId)) {
				return response("error", "Unknown channel", "");
			}
			StringBuilder dvrItems = new StringBuilder();
			for (Map<String, String> recording : recordings.getOrDefault(channelId, List.of())) {
				dvrItems.append(element("dvr", recording));
			}
			return response("ok", "Recordings", dvrItems.toString());
		default:
			return null;
		}
	}

	private static String response(String status, String message, String content) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><response><status>" + status + "</status><message>"
				+ message + "</message>" + content + "</response>";
	}

	private static String element(String tag, Map<String, String> fields) {
		StringBuilder xml = new StringBuilder("<" + tag + ">");
		fields.forEach((name, value) -> xml.append('<').append(name).append('>')
				.append(value.replace("&", "&amp;").replace("<", "&lt;")).append("</").append(name).append('>'));
		return xml.append("</").append(tag).append('>').toString();
	}
}
