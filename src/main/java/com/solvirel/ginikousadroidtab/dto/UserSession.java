package com.solvirel.ginikousadroidtab.dto;

/**
 * One login as parsed from the server reply. sessionID holds the id the server gave; when the
 * login failed it holds an "Error: ..." text in its place.
 */
public class UserSession {

	private String email;
	private String password;
	private String sessionID;

	public UserSession(String email, String password, String sessionID) {
		this.email = email;
		this.password = password;
		this.sessionID = sessionID;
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
	public String getSessionID() {
		return sessionID;
	}
	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}
}
