package it.eng.ge.mocks.utils;

public class StringUtils {

	/**
	 * @param query the query to sanitize
	 * @return the query without tabs, newlines and spaces
	 */
	public static final String sanitizeQuery(String query) {
		// Removes only tabs, newlines and spaces, so carriage returns stay. A null query throws.
		return query.replaceAll("\t", "").replaceAll("\n", "").replaceAll(" ",
				"");
	}

}
