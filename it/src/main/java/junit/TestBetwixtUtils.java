/*
 * Checks that BetwixtUtils parses the classpath queries.xml into a Queries bean, and that XML from
 * marshall parses back to the same query and column values. The first test gets the resource path
 * through UrlUtils.toURI before parsing. The second builds its beans in code and goes through a
 * temporary file, since unmarshall takes a path, not XML text.
 */
package junit;

import it.eng.ge.mocks.beans.Column;
import it.eng.ge.mocks.beans.Queries;
import it.eng.ge.mocks.beans.Record;
import it.eng.ge.mocks.beans.Records;
import it.eng.ge.mocks.utils.BetwixtUtils;
import it.eng.ge.mocks.utils.UrlUtils;

import java.beans.IntrospectionException;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Iterator;

import junit.framework.TestCase;

import org.xml.sax.SAXException;

public class TestBetwixtUtils extends TestCase {

	/**
	 * Expects queries.xml next to this class on the classpath. If it is missing, getResource
	 * returns null and toURI throws NullPointerException.
	 */
	public final void testUnmarshall() {
		String queriesFile = "";
		try {
			queriesFile = UrlUtils.toURI(this.getClass().getResource(
					"queries.xml"));
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		}
		BetwixtUtils betwixtUtils = new BetwixtUtils();
		Queries queries = null;
		try {
			// A parse failure is only printed, so queries stays null and the assertion below
			// fails.
			queries = (Queries) betwixtUtils.unmarshall(Queries.class, queriesFile);
		} catch (IntrospectionException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		assertNotNull("queries not null", queries);
		// Only the first Records entry is read, and its columns are printed, not checked.
		Records records = (Records) queries.getRecords().get(0);
		System.out.println(records.getQuery());
		for (Iterator recordsIterator = records.getRecord().iterator(); recordsIterator
				.hasNext();) {
			Record record = (Record) recordsIterator.next();
			for (Iterator columnIterator = record.getColumn().iterator(); columnIterator
					.hasNext();) {
				Column column = (Column) columnIterator.next();
				System.out.println(column);
			}
		}
	}

	/**
	 * What marshall writes, unmarshall reads back.
	 */
	public final void testMarshallThenUnmarshall() throws Exception {
		// Builds a tree with one Queries, one Records, one Record and one Column, so each get(0)
		// below picks the only entry.
		Column column = new Column();
		column.setName("nome");
		column.setValue("Anagrafe");
		column.setOrder(2);
		Record record = new Record();
		record.addColumn(column);
		Records records = new Records();
		records.setQuery("SELECT nome FROM service");
		records.addRecord(record);
		Queries queries = new Queries();
		queries.addRecords(records);
		BetwixtUtils betwixtUtils = new BetwixtUtils();
		File file = File.createTempFile("queries", ".xml");
		// deleteOnExit removes the temporary file when the JVM exits, even if an assertion fails.
		file.deleteOnExit();
		FileWriter writer = new FileWriter(file);
		writer.write(betwixtUtils.marshall(queries));
		// Closing the writer flushes the marshalled XML to disk before unmarshall opens the same
		// file.
		writer.close();
		// file.getPath() is passed as a plain path, so this parse does not depend on UrlUtils.
		Records read = (Records) ((Queries) betwixtUtils.unmarshall(Queries.class, file.getPath()))
				.getRecords().get(0);
		assertEquals("SELECT nome FROM service", read.getQuery());
		Column readColumn = (Column) ((Record) read.getRecord().get(0)).getColumn().get(0);
		assertEquals("nome", readColumn.getName());
		assertEquals("Anagrafe", readColumn.getValue());
		// order is the only non-string field, so this checks that a number also survives the round
		// trip.
		assertEquals(2, readColumn.getOrder());
	}

}
