/*
 * Parsing text that is not XML makes parse return null, so a message becomes the unreadable-reply
 * error and a list comes back empty.
 */
package com.solvirel.ginikousadroidtab.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class XMLParserSolvirelServiceTest {

	@Test
	public void aReplyThatIsNotXmlGivesAnErrorOrAnEmptyList() {
		assertEquals("Error: Unreadable server reply", XMLParserSolvirelService.parseUserKeepAliveServerResponse("<html>Bad gateway"));
		assertEquals("Error: Unreadable server reply", XMLParserSolvirelService.parseUserSessionServerResponse("").getSessionID());
		assertTrue(XMLParserSolvirelService.parseChannelsDvrListServerResponse("Bad gateway").isEmpty());
	}
}
