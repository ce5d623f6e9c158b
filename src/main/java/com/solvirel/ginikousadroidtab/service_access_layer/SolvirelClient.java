package com.solvirel.ginikousadroidtab.service_access_layer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Sends the requests to the streaming server. The server's base address is read from the system
 * property solvirel.server.url on every call. Each method returns the server's XML reply as text,
 * or null when the server could not be reached.
 */
public class SolvirelClient {

	private static final String SERVER_URL_PROPERTY = "solvirel.server.url";
	private static final String DEFAULT_SERVER_URL = "http://localhost:8080";

	public static String loginUser(String email, String password, String deviceUDID) {
		return post("/login", "email", email, "password", password, "deviceUDID", deviceUDID);
	}

	public static String logoutUser(String sessionId) {
		return post("/logout", "sessionId", sessionId);
	}

	public static String addChannelToFavorites(String sessionId, String channelId) {
		return post("/favorites/add", "sessionId", sessionId, "channelId", channelId);
	}

	public static String removeChannelFromFavorites(String sessionId, String channelId) {
		return post("/favorites/remove", "sessionId", sessionId, "channelId", channelId);
	}

	public static String getUserChannels(String sessionId) {
		return post("/channels", "sessionId", sessionId);
	}

	public static String getDVRListForChannel(String sessionId, String channelId) {
		return post("/dvr", "sessionId", sessionId, "channelId", channelId);
	}

	public static String keepAliveUser(String sessionId) {
		return post("/keepalive", "sessionId", sessionId);
	}

	/**
	 * Posts the name and value pairs as a URL-encoded form, a null value going as an empty one.
	 */
	private static String post(String path, String... namesAndValues) {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			String value = namesAndValues[i + 1] == null ? "" : namesAndValues[i + 1];
			form.append(i == 0 ? "" : "&").append(namesAndValues[i]).append('=')
					.append(URLEncoder.encode(value, StandardCharsets.UTF_8));
		}
		try {
			URL url = new URL(System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL) + path);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(form.toString().getBytes(StandardCharsets.UTF_8));
			}
			try (InputStream in = connection.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			return null;
		}
	}
}
