/*
 * Finds the recorded Records for an SQL string by parsing the whole query file on each call and
 * comparing queries with whitespace stripped, ignoring case.
 */
package it.eng.ge.mocks.utils;

import it.eng.ge.mocks.beans.Queries;
import it.eng.ge.mocks.beans.Records;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.util.Iterator;

import org.xml.sax.SAXException;

public class RecordsUtils {

	public static Records getRecords(String query, String dbFileUri) {
		Records result = null;
		// A null query throws here, outside the try.
		String sanitizedQuery = StringUtils.sanitizeQuery(query);
		try {
			boolean found = false;
			BetwixtUtils betwixtUtils = new BetwixtUtils();
			Queries queries = (Queries) betwixtUtils.unmarshall(Queries.class, dbFileUri);
			// Stops at the first match, so among duplicate queries the earlier one wins.
			for (Iterator queriesIterator = queries.getRecords().iterator(); queriesIterator
					.hasNext()
					&& !found;) {
				Records records = (Records) queriesIterator.next();
				String sanitizedQueryFromRecords = StringUtils
						.sanitizeQuery(records.getQuery());
				if (sanitizedQueryFromRecords.equalsIgnoreCase(sanitizedQuery)) {
					found = true;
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
		// Null when nothing matches or parsing fails.
		return result;
	}

}
