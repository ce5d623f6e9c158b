/*
 * Holds one recording offered for a channel: its id, name, logo addresses, description, HLS stream
 * address and the same preroll and midroll ad settings that ChannelDTO carries.
 * UserSessionManager.getChannelsDVRList returns lists of it from XMLParserSolvirelService, and
 * ChannelDTO can keep such a list in its dvrList field. All fields are Strings set and read
 * through plain accessors with no checks, so unset ones stay null. Only toString is overridden, so
 * equality is object identity.
 */
package com.solvirel.ginikousadroidtab.dto;

/**
 * Without equals, hashCode or compareTo, ArrayList.contains and indexOf match only the same
 * instance, and there is no natural order to sort by.
 */
public class DVRDTO {

	/**
	 * Identifies the recording by value only for callers; no method here compares on it.
	 */
	private String dvrId;
	private String dvrName;
	private String dvrHDLogoURL;
	private String dvrSDLogoURL;
	private String dvrDescription;
	/**
	 * Only an HLS address is kept; there is no RTSP field as ChannelDTO has.
	 */
	private String dvrHLSStreamURL;
	private String isPreroll;
	private String prerollPath1;
	private String prerollPath1Url;
	private String prerollPath2;
	private String prerollPath2Url;
	private String prerollPath3;
	/**
	 * Capitalised unlike the other fields; the setter relies on that to assign without this.
	 */
	private String PrerollPath3Url;
	private String isAdPreRollSkipable;
	/**
	 * Seconds and frequencies stay as text like every field, so callers parse them before any
	 * arithmetic.
	 */
	private String skipPreRollAfterSecs;
	private String preRollFrequencyPerDay;
	private String isMidroll ;
	private String isAdMidRollSkipable;
	private String midrollPath1;
	private String midrollPath1Url;
	private String midrollPath2;
	private String midrollPath2Url;
	private String midrollPath3;
	private String midrollPath3Url;
	private String showMidRollAfterSecs;
	private String skipMidRollAfterSecs;
	private String midRollFrequencyMinute;
	
	
	
	
	public String getDvrId() {
		return dvrId;
	}
	public void setDvrId(String dvrId) {
		this.dvrId = dvrId;
	}
	public String getDvrName() {
		return dvrName;
	}
	public void setDvrName(String dvrName) {
		this.dvrName = dvrName;
	}
	public String getDvrHDLogoURL() {
		return dvrHDLogoURL;
	}
	public void setDvrHDLogoURL(String dvrHDLogoURL) {
		this.dvrHDLogoURL = dvrHDLogoURL;
	}
	public String getDvrSDLogoURL() {
		return dvrSDLogoURL;
	}
	public void setDvrSDLogoURL(String dvrSDLogoURL) {
		this.dvrSDLogoURL = dvrSDLogoURL;
	}
	public String getDvrDescription() {
		return dvrDescription;
	}
	public void setDvrDescription(String dvrDescription) {
		this.dvrDescription = dvrDescription;
	}
	public String getDvrHLSStreamURL() {
		return dvrHLSStreamURL;
	}
	public void setDvrHLSStreamURL(String dvrHLSStreamURL) {
		this.dvrHLSStreamURL = dvrHLSStreamURL;
	}
	/**
	 * The ad accessors from here mirror ChannelDTO's names one for one, yet the two classes share
	 * no common type, so code handling both must call each separately.
	 */
	public String getIsPreroll() {
		return isPreroll;
	}
	public void setIsPreroll(String isPreroll) {
		this.isPreroll = isPreroll;
	}
	public String getPrerollPath1() {
		return prerollPath1;
	}
	public void setPrerollPath1(String prerollPath1) {
		this.prerollPath1 = prerollPath1;
	}
	public String getPrerollPath1Url() {
		return prerollPath1Url;
	}
	public void setPrerollPath1Url(String prerollPath1Url) {
		this.prerollPath1Url = prerollPath1Url;
	}
	public String getPrerollPath2() {
		return prerollPath2;
	}
	public void setPrerollPath2(String prerollPath2) {
		this.prerollPath2 = prerollPath2;
	}
	public String getPrerollPath2Url() {
		return prerollPath2Url;
	}
	public void setPrerollPath2Url(String prerollPath2Url) {
		this.prerollPath2Url = prerollPath2Url;
	}
	public String getPrerollPath3() {
		return prerollPath3;
	}
	public void setPrerollPath3(String prerollPath3) {
		this.prerollPath3 = prerollPath3;
	}
	public String getPrerollPath3Url() {
		return PrerollPath3Url;
	}
	/**
	 * No this is needed because the field name differs from the parameter in the case of its first
	 * letter.
	 */
	public void setPrerollPath3Url(String prerollPath3Url) {
		PrerollPath3Url = prerollPath3Url;
	}
	public String getIsAdPreRollSkipable() {
		return isAdPreRollSkipable;
	}
	public void setIsAdPreRollSkipable(String isAdPreRollSkipable) {
		this.isAdPreRollSkipable = isAdPreRollSkipable;
	}
	public String getSkipPreRollAfterSecs() {
		return skipPreRollAfterSecs;
	}
	public void setSkipPreRollAfterSecs(String skipPreRollAfterSecs) {
		this.skipPreRollAfterSecs = skipPreRollAfterSecs;
	}
	public String getPreRollFrequencyPerDay() {
		return preRollFrequencyPerDay;
	}
	public void setPreRollFrequencyPerDay(String preRollFrequencyPerDay) {
		this.preRollFrequencyPerDay = preRollFrequencyPerDay;
	}
	public String getIsMidroll() {
		return isMidroll;
	}
	public void setIsMidroll(String isMidroll) {
		this.isMidroll = isMidroll;
	}
	public String getIsAdMidRollSkipable() {
		return isAdMidRollSkipable;
	}
	public void setIsAdMidRollSkipable(String isAdMidRollSkipable) {
		this.isAdMidRollSkipable = isAdMidRollSkipable;
	}
	public String getMidrollPath1() {
		return midrollPath1;
	}
	public void setMidrollPath1(String midrollPath1) {
		this.midrollPath1 = midrollPath1;
	}
	public String getMidrollPath1Url() {
		return midrollPath1Url;
	}
	public void setMidrollPath1Url(String midrollPath1Url) {
		this.midrollPath1Url = midrollPath1Url;
	}
	public String getMidrollPath2() {
		return midrollPath2;
	}
	public void setMidrollPath2(String midrollPath2) {
		this.midrollPath2 = midrollPath2;
	}
	public String getMidrollPath2Url() {
		return midrollPath2Url;
	}
	public void setMidrollPath2Url(String midrollPath2Url) {
		this.midrollPath2Url = midrollPath2Url;
	}
	public String getMidrollPath3() {
		return midrollPath3;
	}
	public void setMidrollPath3(String midrollPath3) {
		this.midrollPath3 = midrollPath3;
	}
	public String getMidrollPath3Url() {
		return midrollPath3Url;
	}
	public void setMidrollPath3Url(String midrollPath3Url) {
		this.midrollPath3Url = midrollPath3Url;
	}
	/**
	 * Only midroll has a show-after value; preroll timing has just a skip-after value.
	 */
	public String getShowMidRollAfterSecs() {
		return showMidRollAfterSecs;
	}
	public void setShowMidRollAfterSecs(String showMidRollAfterSecs) {
		this.showMidRollAfterSecs = showMidRollAfterSecs;
	}
	public String getSkipMidRollAfterSecs() {
		return skipMidRollAfterSecs;
	}
	public void setSkipMidRollAfterSecs(String skipMidRollAfterSecs) {
		this.skipMidRollAfterSecs = skipMidRollAfterSecs;
	}
	public String getMidRollFrequencyMinute() {
		return midRollFrequencyMinute;
	}
	public void setMidRollFrequencyMinute(String midRollFrequencyMinute) {
		this.midRollFrequencyMinute = midRollFrequencyMinute;
	}
	
	/**
	 * Prints every field in declaration order; ChannelDTO.toString calls this for each entry of
	 * its dvrList.
	 */
	@Override
	public String toString() {
		return "DVRDTO [dvrId=" + dvrId + ", dvrName=" + dvrName
				+ ", dvrHDLogoURL=" + dvrHDLogoURL + ", dvrSDLogoURL="
				+ dvrSDLogoURL + ", dvrDescription=" + dvrDescription
				+ ", dvrHLSStreamURL=" + dvrHLSStreamURL + ", isPreroll="
				+ isPreroll + ", prerollPath1=" + prerollPath1 + ", prerollPath1Url=" + prerollPath1Url + ", prerollPath2=" + prerollPath2 + ", prerollPath2Url=" + prerollPath2Url
				+ ", prerollPath3=" + prerollPath3 + ", PrerollPath3Url=" + PrerollPath3Url + ", isAdPreRollSkipable=" + isAdPreRollSkipable
				+ ", skipPreRollAfterSecs=" + skipPreRollAfterSecs + ", preRollFrequencyPerDay=" + preRollFrequencyPerDay + ", isMidroll=" + isMidroll
				+ ", isAdMidRollSkipable=" + isAdMidRollSkipable + ", midrollPath1=" + midrollPath1 + ", midrollPath1Url=" + midrollPath1Url + ", midrollPath2=" + midrollPath2
				+ ", midrollPath2Url=" + midrollPath2Url + ", midrollPath3=" + midrollPath3 + ", midrollPath3Url=" + midrollPath3Url + ", showMidRollAfterSecs=" + showMidRollAfterSecs
				+ ", skipMidRollAfterSecs=" + skipMidRollAfterSecs + ", midRollFrequencyMinute=" + midRollFrequencyMinute + "]";
	}

	

}
