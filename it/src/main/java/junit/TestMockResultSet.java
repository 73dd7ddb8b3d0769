/*
 * JUnit tests that resolve queries.xml beside this class to a file path, open a MockDbConnection
 * on it, and check the rows a prepared SQL statement returns through next and getString.
 */
package junit;

import it.eng.ge.mocks.MockDbConnection;
import it.eng.ge.mocks.utils.UrlUtils;

import java.net.URISyntaxException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import junit.framework.TestCase;

public class TestMockResultSet extends TestCase {

	public TestMockResultSet() {
		super();
	}

	/*
	 * Test method for ResultSet.getString(String)
	 */
	public void testGetString() {
		String queriesFile = "";
		try {
			queriesFile = UrlUtils.toURI(this.getClass().getResource(
					"queries.xml"));
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		}
		Connection mockConnection = new MockDbConnection(queriesFile);
		PreparedStatement mockPreparedStatement = null;
		ResultSet mockResultSet = null;
		/* SERVICE */
		try {
			mockPreparedStatement = mockConnection.prepareStatement("SELECT id AS id, nome AS serviceName, "
					+ "attivita AS activity, "
					+ "sottoattivita AS subActivity "
					+ "FROM service " + "WHERE communeid = ?") ;
			mockResultSet = mockPreparedStatement.executeQuery();
		} catch (SQLException e) {
			// An SQLException is only printed, leaving the statement or result set null for the
			// assertNotNull checks below to catch.
			e.printStackTrace();
		}
		assertNotNull("mock connection is not null", mockConnection);
		assertNotNull("mock preparedStatement is not null", mockPreparedStatement);
		assertNotNull("mock resultSet is not null", mockResultSet);
		try {
			
			// Two rows are expected; their nome values are only printed.
			assertTrue("mock resultSet next is true", mockResultSet.next());
			System.out.println(mockResultSet.getString("nome"));
			
			assertTrue("mock resultSet next is true", mockResultSet.next());
			System.out.println(mockResultSet.getString("nome"));
			
		} catch (SQLException e) {
			// Errors from next or getString are only printed, so they do not fail this test.
			e.printStackTrace();
		}
		
		
		
	}

	/*
	 * Columns come by index in their order, whatever their place in the file; an SQL that no
	 * query matches gives an empty result set.
	 */
	public void testColumnsByIndexAndUnknownSql() throws Exception {
		Connection mockConnection = new MockDbConnection(UrlUtils.toURI(this.getClass()
				.getResource("queries.xml")));
		// Same SQL as in testGetString but in lower case, expected to yield the same recorded
		// rows.
		ResultSet mockResultSet = mockConnection.prepareStatement(
				"select id as id, nome as serviceName, attivita as activity, "
						+ "sottoattivita as subActivity from service where communeid = ?")
				.executeQuery();
		assertTrue(mockResultSet.next());
		// Indexes are 1-based; column 3 goes unchecked.
		assertEquals("1", mockResultSet.getString(1));
		assertEquals("Anagrafe", mockResultSet.getString(2));
		assertEquals("Residenza", mockResultSet.getString(4));
		// No recorded query matches this SQL, so the first next already returns false.
		assertFalse(mockConnection.prepareStatement("SELECT id FROM service").executeQuery()
				.next());
	}
}
