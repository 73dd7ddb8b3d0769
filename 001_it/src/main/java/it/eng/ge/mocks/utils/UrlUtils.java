package it.eng.ge.mocks.utils;

import java.net.URISyntaxException;
import java.net.URL;

public class UrlUtils {

	/**
	 * @param url the resource url
	 * @return the url file path without the leading character
	 * @throws URISyntaxException
	 */
	public static String toURI(URL url) throws URISyntaxException {
		// substring(1) drops the leading slash, so /C:/db/queries.xml becomes C:/db/queries.xml.
		return sanitizeUrlFile(url.getFile()).substring(1);
	}
	
	/**
	 * @param url the url file path
	 * @return the path with encoded spaces decoded
	 */
	private static String sanitizeUrlFile(String url) {
		String result = url;
		// Only %20 is decoded; other escapes stay.
		result = url.replaceAll("%20", " ");
		return result;
	}

}
