package it.eng.ge.mocks.utils;

import it.eng.ge.mocks.beans.Queries;
import it.eng.ge.mocks.beans.Records;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.util.Iterator;

import org.xml.sax.SAXException;

public class RecordsUtils {

	static Class queriesClass;

	/**
	 * Returns the first Records whose query matches after whitespace stripping and ignoring case.
	 * Returns null if nothing matches or the file cannot be read or parsed.
	 */
	public static Records getRecords(String query, String dbFileUri) {
		Records result = null;
		// A null query throws NullPointerException here, outside the try.
		String sanitizedQuery = StringUtils.sanitizeQuery(query);
		try {
			// flag next
			boolean next = false;
			BetwixtUtils r = new BetwixtUtils();
			Queries queries = null;
			Class c = queriesClass;
			if (c == null) {
				try {
					c = Class.forName("it.eng.ge.mocks.beans.Queries");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				queriesClass = c;
			}
			// The file is parsed again on every call.
			queries = (Queries) r.unmarshall(c, dbFileUri);
			for (Iterator queriesIterator = queries.getRecords().iterator(); queriesIterator
					.hasNext()
					&& !next;) {
				Records records = (Records) queriesIterator.next();
				// A Records with no query throws NullPointerException.
				String sanitizedQueryFromRecords = StringUtils
						.sanitizeQuery(records.getQuery());
				if (sanitizedQueryFromRecords.equalsIgnoreCase(sanitizedQuery)) {
					next = true;
					result = records;
				}
			}
		} catch (IntrospectionException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		return result;
	}

}
