package com.solvirel.ginikousadroidtab.util;

import com.solvirel.ginikousadroidtab.dto.ChannelDTO;
import com.solvirel.ginikousadroidtab.dto.DVRDTO;
import com.solvirel.ginikousadroidtab.dto.UserSession;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.function.Supplier;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the streaming server's XML replies. Every reply is a response element holding a status
 * ("ok" or "error") and a message; a login adds a sessionId, a channel list channel elements and a
 * recording list dvr elements, whose child elements are named after the DTO fields they fill.
 * A refusal, or a reply that can't be parsed, gives an "Error: ..." text or an empty list.
 */
public class XMLParserSolvirelService {

	public static UserSession parseUserSessionServerResponse(String xml) {
		Element response = parse(xml);
		return new UserSession(null, null, isOk(response) ? text(response, "sessionId") : message(response));
	}

	public static String parseUserLogoutServerResponse(String xml) {
		return message(parse(xml));
	}

	public static String parseUserAddRemoveFavoritesServerResponse(String xml) {
		return message(parse(xml));
	}

	public static String parseUserKeepAliveServerResponse(String xml) {
		return message(parse(xml));
	}

	public static ArrayList<ChannelDTO> parseUserSubscribedChanelsServerResponse(String xml) {
		return parseList(xml, "channel", ChannelDTO::new);
	}

	public static ArrayList<DVRDTO> parseChannelsDvrListServerResponse(String xml) {
		return parseList(xml, "dvr", DVRDTO::new);
	}

	/**
	 * Returns the reply's root element, or null when the reply is not XML.
	 */
	private static Element parse(String xml) {
		try {
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			// Reports a reply that is not XML by the exception alone, without printing it.
			builder.setErrorHandler(new DefaultHandler());
			return builder.parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			return null;
		}
	}

	private static boolean isOk(Element response) {
		return response != null && "ok".equals(text(response, "status"));
	}

	/**
	 * The server's message on success, and "Error: " before it on a refusal.
	 */
	private static String message(Element response) {
		if (response == null) {
			return "Error: Unreadable server reply";
		}
		String message = text(response, "message");
		return isOk(response) ? message : "Error: " + message;
	}

	private static String text(Element parent, String tag) {
		NodeList nodes = parent.getElementsByTagName(tag);
		return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
	}

	/**
	 * Builds one DTO for each element named tag. Each child element's text goes to the DTO's String
	 * setter of the same name, so the ad fields that ChannelDTO and DVRDTO share map alike; a child
	 * with no such setter is skipped.
	 */
	private static <T> ArrayList<T> parseList(String xml, String tag, Supplier<T> newDTO) {
		ArrayList<T> list = new ArrayList<T>();
		Element response = parse(xml);
		if (!isOk(response)) {
			return list;
		}
		NodeList items = response.getElementsByTagName(tag);
		for (int i = 0; i < items.getLength(); i++) {
			T dto = newDTO.get();
			for (Node field = items.item(i).getFirstChild(); field != null; field = field.getNextSibling()) {
				String name = field.getNodeName();
				if (field.getNodeType() != Node.ELEMENT_NODE) {
					continue;
				}
				try {
					dto.getClass().getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), String.class)
							.invoke(dto, field.getTextContent());
				} catch (ReflectiveOperationException e) {
					// Not a field of this DTO.
				}
			}
			list.add(dto);
		}
		return list;
	}
}
