/*
 * Carries one channel's display data, stream addresses, ad settings and its list of DVRDTO
 * recordings; UserSessionManager receives lists of it from XMLParserSolvirelService. Every field
 * except dvrList is a String, flags and second counts included, so any numeric or yes/no reading
 * is left to callers. Equality and hashing use channelId and channelName together, while natural
 * order uses channelName alone. Accessors store and return references without validation or
 * defaults, so unset fields stay null.
 */
package com.solvirel.ginikousadroidtab.dto;

import java.util.ArrayList;

/**
 * Comparable lets Collections.sort order a channel list through compareTo without a separate
 * comparator.
 */
public class ChannelDTO implements  Comparable<ChannelDTO> {

	private String channelName;
	/**
	 * Sent by UserSessionManager as the channel key when adding or removing favorites, and one of
	 * the two fields equals and hashCode compare.
	 */
	private String channelId;
	private String channelCountry;
	private String channelCountryLogoURL;
	private String channelCategory;
	private String channelCategoryLogoURL;
	/**
	 * Held as text rather than a boolean; this class never interprets it.
	 */
	private String channelIsFavorite;
	private String channelHDLogoURL;
	private String channelSDLogoURL;
	private String channelHLSStreamURL;
	private String channelRTSPStreamURL;
	private String channelDVRListURL;
	/**
	 * The preroll and midroll fields from here on match DVRDTO's ad fields name for name and type
	 * for type.
	 */
	private String isPreroll;
	private String prerollPath1;
	private String prerollPath1Url;
	private String prerollPath2;
	private String prerollPath2Url;
	private String prerollPath3;
	/**
	 * Capitalised unlike its siblings; toString prints it under this same spelling.
	 */
	private String PrerollPath3Url;
	private String isAdPreRollSkipable;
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
	/**
	 * Null until setDvrList is called, since nothing here creates an empty list.
	 */
	private ArrayList<DVRDTO> dvrList;
	

	public String getChannelName() {
		return channelName;
	}
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public String getChannelCountry() {
		return channelCountry;
	}
	public void setChannelCountry(String channelCountry) {
		this.channelCountry = channelCountry;
	}
	public String getChannelCountryLogoURL() {
		return channelCountryLogoURL;
	}
	public void setChannelCountryLogoURL(String channelCountryLogoURL) {
		this.channelCountryLogoURL = channelCountryLogoURL;
	}
	public String getChannelCategory() {
		return channelCategory;
	}
	public void setChannelCategory(String channelCategory) {
		this.channelCategory = channelCategory;
	}
	public String getChannelCategoryLogoURL() {
		return channelCategoryLogoURL;
	}
	public void setChannelCategoryLogoURL(String channelCategoryLogoURL) {
		this.channelCategoryLogoURL = channelCategoryLogoURL;
	}
	public String getChannelIsFavorite() {
		return channelIsFavorite;
	}
	public void setChannelIsFavorite(String channelIsFavorite) {
		this.channelIsFavorite = channelIsFavorite;
	}
	public String getChannelHDLogoURL() {
		return channelHDLogoURL;
	}
	public void setChannelHDLogoURL(String channelHDLogoURL) {
		this.channelHDLogoURL = channelHDLogoURL;
	}
	public String getChannelSDLogoURL() {
		return channelSDLogoURL;
	}
	public void setChannelSDLogoURL(String channelSDLogoURL) {
		this.channelSDLogoURL = channelSDLogoURL;
	}
	public String getChannelHLSStreamURL() {
		return channelHLSStreamURL;
	}
	public void setChannelHLSStreamURL(String channelHLSStreamURL) {
		this.channelHLSStreamURL = channelHLSStreamURL;
	}
	public String getChannelRTSPStreamURL() {
		return channelRTSPStreamURL;
	}
	public void setChannelRTSPStreamURL(String channelRTSPStreamURL) {
		this.channelRTSPStreamURL = channelRTSPStreamURL;
	}
	public String getChannelDVRListURL() {
		return channelDVRListURL;
	}
	public void setChannelDVRListURL(String channelDVRListURL) {
		this.channelDVRListURL = channelDVRListURL;
	}
	/**
	 * Starts the preroll group: three slots, each with a path value and a separate Url value, all
	 * stored exactly as given.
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
	 * No this is needed because the field's capital P already makes its name differ from the
	 * parameter.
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
	/**
	 * Seconds are kept as text like every other field, so a caller must parse the value before
	 * using it as a number.
	 */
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
	/**
	 * Starts the midroll group, which unlike preroll also has a show-after value and counts
	 * frequency per minute rather than per day.
	 */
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
	 * Returns the stored list itself, not a copy, so a caller's changes to it appear in this
	 * channel and in its toString output.
	 */
	public ArrayList<DVRDTO> getDvrList() {
		return dvrList;
	}
	/**
	 * Keeps the given reference; passing null removes the list.
	 */
	public void setDvrList(ArrayList<DVRDTO> dvrList) {
		this.dvrList = dvrList;
	}
	
	/**
	 * Mixes channelId then channelName with the multiplier 31, counting null as 0; with both null,
	 * 31*1+0 = 31 and then 31*31+0 = 961, so equal objects by equals always hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((channelId == null) ? 0 : channelId.hashCode());
		result = prime * result
				+ ((channelName == null) ? 0 : channelName.hashCode());
		return result;
	}
	/**
	 * Requires the exact same runtime class, so a subclass instance never equals a ChannelDTO; two
	 * channels match only when id and name are each equal or each null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ChannelDTO other = (ChannelDTO) obj;
		if (channelId == null) {
			if (other.channelId != null)
				return false;
		} else if (!channelId.equals(other.channelId))
			return false;
		if (channelName == null) {
			if (other.channelName != null)
				return false;
		} else if (!channelName.equals(other.channelName))
			return false;
		return true;
	}
	
	
	/**
	 * Uses String.compareTo, which is case-sensitive, so a name starting with "Z" sorts before one
	 * starting with "a"; channelName must be non-null on both objects, and two channels with the
	 * same name compare as 0 whatever their ids.
	 */
	@Override
	public int compareTo(ChannelDTO another) {
		return this.channelName.compareTo(another.getChannelName());
	}
	/**
	 * Prints every field in declaration order, ending with dvrList, whose ArrayList text calls
	 * DVRDTO.toString on each recording.
	 */
	@Override
	public String toString() {
		return "ChannelDTO [channelName=" + channelName + ", channelId="
				+ channelId + ", channelCountry=" + channelCountry
				+ ", channelCountryLogoURL=" + channelCountryLogoURL
				+ ", channelCategory=" + channelCategory
				+ ", channelCategoryLogoURL=" + channelCategoryLogoURL
				+ ", channelIsFavorite=" + channelIsFavorite
				+ ", channelHDLogoURL=" + channelHDLogoURL
				+ ", channelSDLogoURL=" + channelSDLogoURL
				+ ", channelHLSStreamURL=" + channelHLSStreamURL
				+ ", channelRTSPStreamURL=" + channelRTSPStreamURL
				+ ", channelDVRListURL=" + channelDVRListURL + ", isPreroll="
				+ isPreroll + ", prerollPath1=" + prerollPath1 + ", prerollPath1Url=" + prerollPath1Url +
				", prerollPath2=" + prerollPath2 + ", prerollPath2Url=" + prerollPath2Url + 
				", prerollPath3=" + prerollPath3 + ", PrerollPath3Url=" + PrerollPath3Url + 
				", isAdPreRollSkipable=" + isAdPreRollSkipable
				+ ", skipPreRollAfterSecs=" + skipPreRollAfterSecs
				+ ", preRollFrequencyPerDay=" + preRollFrequencyPerDay
				+ ", isMidroll=" + isMidroll + ", isAdMidRollSkipable="
				+ isAdMidRollSkipable + ", midrollPath1=" + midrollPath1 + ", midrollPath1Url=" + midrollPath1Url +
				", midrollPath2=" + midrollPath2 + ", midrollPath2Url=" + midrollPath2Url +
				", midrollPath3=" + midrollPath3 + ", midrollPath3Url=" + midrollPath3Url +
				", showMidRollAfterSecs="
				+ showMidRollAfterSecs + ", skipMidRollAfterSecs="
				+ skipMidRollAfterSecs + ", midRollFrequencyMinute="
				+ midRollFrequencyMinute + ", dvrList=" + dvrList + "]";
	}


	

	
	
	
}
