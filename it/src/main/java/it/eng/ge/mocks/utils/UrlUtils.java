package it.eng.ge.mocks.utils;

import java.net.URISyntaxException;
import java.net.URL;

public class UrlUtils {

	/**
	 * @param url the resource url
	 * @return the url file path, without the slash that leads a Windows drive letter
	 * @throws URISyntaxException
	 */
	public static String toURI(URL url) throws URISyntaxException {
		String path = sanitizeUrlFile(url.getFile());
		// Only a slash before a drive letter is dropped: /C:/db/queries.xml becomes C:/db/queries.xml.
		return path.matches("/[A-Za-z]:.*") ? path.substring(1) : path;
	}
	
	/**
	 * @param url the url file path
	 * @return the path with encoded spaces decoded
	 */
	private static String sanitizeUrlFile(String url) {
		// Only %20 is decoded; other escapes stay.
		return url.replaceAll("%20", " ");
	}

}
