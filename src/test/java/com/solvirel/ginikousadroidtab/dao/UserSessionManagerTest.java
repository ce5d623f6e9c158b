/*
 * Runs UserSessionManager against the stubs server over HTTP. startServer starts one server for
 * the whole class and points the system property at it; SolvirelClient reads that property on
 * every call, so every test reaches the same server and shares its sessions and favourites. Each
 * test logs in for itself through login, and manager() returns the instance that getInstance
 * keeps. The unreachable-server test swaps the property and puts it back in finally, so later
 * tests still reach the server.
 */
package com.solvirel.ginikousadroidtab.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solvirel.ginikousadroidtab.dto.ChannelDTO;
import com.solvirel.ginikousadroidtab.dto.DVRDTO;
import com.solvirel.ginikousadroidtab.dto.UserSession;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.SolvirelServer;

/** Runs each job through UserSessionManager against the stand-in server of stubs/. */
public class UserSessionManagerTest {

	/**
	 * SolvirelClient reads this on every request, so setting it redirects all later calls at once.
	 */
	private static final String SERVER_URL_PROPERTY = "solvirel.server.url";
	private static final String CONNECTION_ERROR = "Error: Error in connecting to Server";
	private static HttpServer server;

	@BeforeClass
	public static void startServer() throws IOException {
		// Port 0 lets the system pick a free port; the actual one is read back from getAddress.
		server = SolvirelServer.start(0, Path.of("stubs/sample-data.txt"));
		System.setProperty(SERVER_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort());
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	/**
	 * The refused-login test shows the credentials of the latest getInstance call are the ones the
	 * login uses.
	 */
	private static UserSession login(String email, String password) {
		return UserSessionManager.getInstance(email, password, "tablet-1").doUserLogin();
	}

	private static UserSessionManager manager() {
		return UserSessionManager.getInstance();
	}

	/**
	 * Lists the channels again on each call so the favourite flag reflects the server's current
	 * state; null when the channel isn't listed.
	 */
	private static ChannelDTO listedChannel(UserSession session, String channelId) {
		for (ChannelDTO channel : manager().getUserSubscribedChannels(session)) {
			if (channel.getChannelId().equals(channelId)) {
				return channel;
			}
		}
		return null;
	}

	/**
	 * A String field left null, such as one with no matching child element in the reply, fails
	 * with the field's name as the message; only fields declared by the DTO's own class are
	 * checked.
	 */
	private static void assertEveryTextFieldSet(Object dto) throws IllegalAccessException {
		for (Field field : dto.getClass().getDeclaredFields()) {
			if (field.getType() == String.class) {
				field.setAccessible(true);
				assertNotNull(field.getName(), field.get(dto));
			}
		}
	}

	@Test
	public void loginHoldsTheServersSessionIdAndTheCredentialsSent() {
		UserSession session = login("ann@example.com", "secret1");
		assertFalse(session.getSessionID(), session.getSessionID().isEmpty() || session.getSessionID().startsWith("Error"));
		assertEquals("ann@example.com", session.getEmail());
		assertEquals("secret1", session.getPassword());
		// Other credentials and a null device id still give the same object.
		assertSame(manager(), UserSessionManager.getInstance("bob@example.com", "secret2", null));
	}

	@Test
	public void loginRefusesWrongOrEmptyCredentials() {
		assertEquals("Error: Wrong email or password", login("ann@example.com", "secret2").getSessionID());
		// An empty email matches no account on the server, so it gets the same refusal as a wrong
		// password.
		assertEquals("Error: Wrong email or password", login("", "").getSessionID());
	}

	@Test
	public void logoutClearsTheIdAndTheServerForgetsIt() {
		UserSession session = login("ann@example.com", "secret1");
		String sessionId = session.getSessionID();
		assertEquals("Logged out", manager().doUserLogout(session));
		assertEquals("", session.getSessionID());
		// Keeps the id from before the logout, since the session object now holds an empty one.
		assertEquals("Error: Unknown session", manager().sendKeepAlive(sessionId));
		assertEquals("Error:: No User logged in", manager().doUserLogout(null));
	}

	@Test
	public void subscribedChannelsHaveEveryFieldAndSortByName() throws IllegalAccessException {
		ArrayList<ChannelDTO> channels = manager().getUserSubscribedChannels(login("ann@example.com", "secret1"));
		// The test expects "Cinema Plus" before "World News" once the list is sorted.
		Collections.sort(channels);
		assertEquals(2, channels.size());
		assertEquals("Cinema Plus", channels.get(0).getChannelName());
		ChannelDTO news = channels.get(1);
		assertEquals("World News", news.getChannelName());
		assertEquals("1", news.getChannelId());
		assertEquals("false", news.getChannelIsFavorite());
		assertEquals("http://sponsor.example.com/news/pre3", news.getPrerollPath3Url());
		assertEquals("30", news.getMidRollFrequencyMinute());
		assertEveryTextFieldSet(news);
		// The channel reply carries no recording list, so this stays null.
		assertNull(news.getDvrList());
	}

	@Test
	public void addedChannelListsAsFavorite() {
		UserSession session = login("bob@example.com", "secret2");
		// The favourite stays on the server for the rest of the class run, as the server lives for
		// the whole class.
		assertEquals("Channel added to favorites", manager().addChannelToFavorites(listedChannel(session, "3"), session));
		assertEquals("true", listedChannel(session, "3").getChannelIsFavorite());
	}

	@Test
	public void removedChannelListsAsNotFavorite() {
		UserSession session = login("bob@example.com", "secret2");
		ChannelDTO cinema = listedChannel(session, "2");
		// Adds first so the removal is checked whatever order the tests run in.
		manager().addChannelToFavorites(cinema, session);
		assertEquals("Channel removed from favorites", manager().removeChannelFromFavorites(cinema, session));
		assertEquals("false", listedChannel(session, "2").getChannelIsFavorite());
	}

	@Test
	public void channelRecordingsHaveEveryField() throws IllegalAccessException {
		ArrayList<DVRDTO> recordings = manager().getChannelsDVRList(login("ann@example.com", "secret1"), "1");
		assertEquals(2, recordings.size());
		DVRDTO first = recordings.get(0);
		assertEquals("101", first.getDvrId());
		// The server escapes the ampersand when writing the reply and the parser turns it back.
		assertEquals("The morning headlines & weather", first.getDvrDescription());
		assertEquals("http://sponsor.example.com/dvr101/pre3", first.getPrerollPath3Url());
		assertEveryTextFieldSet(first);
	}

	@Test
	public void keepAliveAnswersOnlyForAnIdTheServerGave() {
		assertEquals("Session kept alive", manager().sendKeepAlive(login("ann@example.com", "secret1").getSessionID()));
		assertEquals("Error: Unknown session", manager().sendKeepAlive("never-given"));
	}

	@Test
	public void anUnknownSessionIsRefused() {
		UserSession stranger = new UserSession("ann@example.com", "secret1", "never-given");
		ChannelDTO news = new ChannelDTO();
		news.setChannelId("1");
		assertTrue(manager().getUserSubscribedChannels(stranger).isEmpty());
		assertTrue(manager().getChannelsDVRList(stranger, "1").isEmpty());
		assertEquals("Error: Unknown session", manager().addChannelToFavorites(news, stranger));
		assertEquals("Error: Unknown session", manager().removeChannelFromFavorites(news, stranger));
	}

	@Test
	public void aChannelOutsideTheSubscriptionIsRefused() {
		UserSession session = login("ann@example.com", "secret1");
		ChannelDTO kids = new ChannelDTO();
		kids.setChannelId("3");
		// Channel 3 is outside ann's subscription, so the server refuses it.
		assertEquals("Error: Unknown channel", manager().addChannelToFavorites(kids, session));
		assertEquals("Error: Unknown channel", manager().removeChannelFromFavorites(kids, session));
		assertTrue(manager().getChannelsDVRList(session, "3").isEmpty());
	}

	@Test
	public void anUnreachableServerGivesTheConnectionErrorOrNull() throws IOException {
		UserSession session = login("ann@example.com", "secret1");
		String sessionId = session.getSessionID();
		String serverUrl = System.getProperty(SERVER_URL_PROPERTY);
		// Closing the socket leaves a port that nothing listens on.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty(SERVER_URL_PROPERTY, "http://localhost:" + closed.getLocalPort());
		}
		try {
			assertEquals(CONNECTION_ERROR, login("ann@example.com", "secret1").getSessionID());
			assertEquals(CONNECTION_ERROR, manager().doUserLogout(session));
			// A failed logout leaves the session id as it was.
			assertEquals(sessionId, session.getSessionID());
			assertNull(manager().getUserSubscribedChannels(session));
			assertNull(manager().getChannelsDVRList(session, "1"));
		} finally {
			System.setProperty(SERVER_URL_PROPERTY, serverUrl);
		}
	}
}
