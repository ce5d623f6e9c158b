/*
 * Wraps the login, logout, favorites, channel list, DVR list and keep-alive requests of one shared
 * object around the static SolvirelClient and XMLParserSolvirelService calls. Most session-based
 * methods copy the id from the UserSession they are given into the sessionId field, send the
 * request and hand the raw reply to the parser. Login needs a UserSession-free start: the
 * credential overload of getInstance should run first, otherwise login sends empty strings and a
 * null device id. A null reply means the server was not reached, so String methods return an error
 * text and list methods return null.
 */
package com.solvirel.ginikousadroidtab.dao;

import com.solvirel.ginikousadroidtab.dto.ChannelDTO;
import com.solvirel.ginikousadroidtab.dto.DVRDTO;
import com.solvirel.ginikousadroidtab.dto.UserSession;
import com.solvirel.ginikousadroidtab.service_access_layer.SolvirelClient;
import com.solvirel.ginikousadroidtab.util.XMLParserSolvirelService;

import java.util.ArrayList;

/**
 * Holds the login email, password and device id for one shared instance. It also keeps the session
 * id of the last request it sent. Every server call goes through SolvirelClient, and every reply is
 * parsed by XMLParserSolvirelService.
 */
public class UserSessionManager {

	/**
	 * The one shared object, created on the first getInstance call of either overload and never
	 * replaced afterwards.
	 */
	private static UserSessionManager instance;
	private String email;
	private String password;
	/**
	 * Overwritten from the UserSession passed to the latest session-based call; nothing here
	 * clears it, so after logout it still holds the old id.
	 */
	private String sessionId;
 /**
  * Stays null when the no-argument getInstance creates the object, until a setter or the
  * three-argument getInstance sets it.
  */
 private String deviceUDID;


 
 
	/**
	 * Used by getInstance(); credentials start as empty strings.
	 */
	private UserSessionManager() {
		this.email = "";
		this.password = "";
		this.sessionId = "";
	}

	private UserSessionManager(String email, String password) {
		this.email = email;
		this.password = password;
		this.sessionId = "";
	}
	

	private UserSessionManager(String email, String password,String deviceUDID) {
		this.email = email;
		this.password = password;
		this.sessionId = "";
		this.deviceUDID = deviceUDID;
	}


	/**
	 * Creates an empty object only if none exists yet; if the three-argument overload ran earlier,
	 * its credentials are kept.
	 */
	public static UserSessionManager getInstance() {
		if (instance == null) {
			instance = new UserSessionManager();
			return instance;
		} else {
			return instance;
		}
	}
	
	/**
	 * An existing object has its email, device id and password overwritten, so every holder of the
	 * shared reference sees the new login details.
	 */
	public static UserSessionManager getInstance(String email, String password,String deviceUDID) {
		if (instance == null) {
			instance = new UserSessionManager(email, password,deviceUDID);
			return instance;
		} else {
			instance.setEmail(email);
			instance.setDeviceUDID(deviceUDID);
			instance.setPassword(password);
			return instance;
		}
	}
	
	/**
	 * Either way the caller gets a UserSession: a parsed one with this object's email and password
	 * copied onto it, or one built from the credentials with an error text as its third argument.
	 */
	public UserSession doUserLogin(){
		String loginUserXMLResponse = null;
		// A null reply from SolvirelClient is treated as a failure to reach the server.
		loginUserXMLResponse = SolvirelClient.loginUser(email, password,deviceUDID);
		if (loginUserXMLResponse != null) {
			UserSession userSession = XMLParserSolvirelService.parseUserSessionServerResponse(loginUserXMLResponse);
			userSession.setEmail(email);
			userSession.setPassword(password);
			return userSession;
			
		}else{
			return new UserSession(email, password, "Error: Error in connecting to Server");
		}
	}
	
	public String doUserLogout(UserSession userSession){
		String logoutUserXMLResponse = null;
		// No request is sent without a session; the error text comes back directly.
		if (userSession == null) {
			return "Error:: No User logged in";
		}
		sessionId = userSession.getSessionID();
		logoutUserXMLResponse = SolvirelClient.logoutUser(sessionId);
		if (logoutUserXMLResponse != null) {
			String logoutServerResponse = XMLParserSolvirelService.parseUserLogoutServerResponse(logoutUserXMLResponse);
			// The caller's UserSession loses its id only once a reply has arrived; if the server
			// cannot be reached it keeps the id.
			userSession.setSessionID("");
			return logoutServerResponse;
			
		}else{
			return "Error: Error in connecting to Server";
		}
	}
	
	/**
	 * Both arguments are dereferenced directly, so neither may be null; the parser's text is
	 * returned unchanged.
	 */
	public String addChannelToFavorites(ChannelDTO channelDTO,UserSession userSession ){
		String addFavoritesXMLResponse = null;
		sessionId = userSession.getSessionID();
		addFavoritesXMLResponse = SolvirelClient.addChannelToFavorites(sessionId, channelDTO.getChannelId());
		if (addFavoritesXMLResponse != null) {
			// Adding and removing share one parser, so both replies are read the same way.
			String addFavoritesServerResponse = XMLParserSolvirelService.parseUserAddRemoveFavoritesServerResponse(addFavoritesXMLResponse);
			return addFavoritesServerResponse;
			
		}else{
			return "Error: Error in connecting to Server";
		}
	}
	
	public String removeChannelFromFavorites(ChannelDTO channelDTO,UserSession userSession ){
		String removeFavoritesXMLResponse = null;
		sessionId = userSession.getSessionID();
		removeFavoritesXMLResponse = SolvirelClient.removeChannelFromFavorites(sessionId, channelDTO.getChannelId());
		
		if (removeFavoritesXMLResponse != null) {
			String removeFavoritesServerResponse = XMLParserSolvirelService.parseUserAddRemoveFavoritesServerResponse(removeFavoritesXMLResponse);
			return removeFavoritesServerResponse;
			
		}else{
			return "Error: Error in connecting to Server";
		}
	}
	
	
	/**
	 * Returns null, not an error text, when no reply arrives, so callers must check before
	 * iterating.
	 */
	public ArrayList<ChannelDTO> getUserSubscribedChannels(UserSession userSession ){
		String subscribedChannelsXMLResponse = null;
		sessionId = userSession.getSessionID();
		subscribedChannelsXMLResponse = SolvirelClient.getUserChannels(sessionId);
		if (subscribedChannelsXMLResponse != null) {
			ArrayList<ChannelDTO> subscribedChannels = XMLParserSolvirelService.parseUserSubscribedChanelsServerResponse(subscribedChannelsXMLResponse );
			return subscribedChannels;
		}else {
			return null;
	}
	
	
	}
	
	public ArrayList<DVRDTO> getChannelsDVRList(UserSession userSession, String channelId ){
		String channelDvrListXMLResponse = null;
		sessionId = userSession.getSessionID();
		channelDvrListXMLResponse = SolvirelClient.getDVRListForChannel(sessionId, channelId);
		if (channelDvrListXMLResponse != null) {
			ArrayList<DVRDTO> channelDVRList = XMLParserSolvirelService.parseChannelsDvrListServerResponse(channelDvrListXMLResponse);
			return channelDVRList;
		} else {
			return null;
		}
	}
	
	/**
	 * The parameter hides the sessionId field, so this call neither reads nor updates the stored
	 * id.
	 */
	public String sendKeepAlive(String sessionId){
		String keepAliveResponse = SolvirelClient.keepAliveUser(sessionId);
		if (keepAliveResponse != null) {
			String keepAliveServerResponse = XMLParserSolvirelService.parseUserKeepAliveServerResponse(keepAliveResponse);
			return keepAliveServerResponse;
		} else {
			return "Error: Error in connecting to Server";
		}
	}

	
	
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	
	public String getDeviceUDID() {
		return deviceUDID;
	}

	public void setDeviceUDID(String deviceUDID) {
		this.deviceUDID = deviceUDID;
	}
	/**
	 * Lists email, password and sessionId but not deviceUDID.
	 */
	public String toString() {
		return "UserSessionManager [email=" + email + ", password=" + password
				+ ", sessionId=" + sessionId + "]";
	}

	
	
}
