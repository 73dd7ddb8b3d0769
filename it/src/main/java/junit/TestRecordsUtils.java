package junit;

import it.eng.ge.mocks.beans.Records;
import it.eng.ge.mocks.utils.RecordsUtils;
import it.eng.ge.mocks.utils.UrlUtils;

import junit.framework.TestCase;

public class TestRecordsUtils extends TestCase {

	/*
	 * A query is found whatever its spaces, tabs, newlines and case; null where none matches.
	 */
	public void testGetRecords() throws Exception {
		String queriesFile = UrlUtils.toURI(this.getClass().getResource("queries.xml"));
		Records records = RecordsUtils.getRecords("select id AS id,nome as SERVICENAME,\n"
				+ "\tattivita as activity,   sottoattivita as subactivity\n"
				+ "from SERVICE where communeid=?", queriesFile);
		assertNotNull(records);
		assertEquals(2, records.getRecord().size());
		assertNull(RecordsUtils.getRecords("SELECT id FROM service", queriesFile));
	}

}
