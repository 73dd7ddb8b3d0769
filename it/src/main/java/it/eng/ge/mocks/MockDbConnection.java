package it.eng.ge.mocks;

import it.eng.ge.mocks.beans.Column;
import it.eng.ge.mocks.beans.Record;
import it.eng.ge.mocks.beans.Records;
import it.eng.ge.mocks.utils.ColumnComparator;
import it.eng.ge.mocks.utils.RecordsUtils;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import com.mockrunner.mock.jdbc.MockConnection;
import com.mockrunner.mock.jdbc.MockResultSet;

/**
 * A Connection that answers prepared SQL with the canned rows of a mock database XML file.
 */
public class MockDbConnection extends MockConnection {

	private String dbFileUri;

	/**
	 * @param dbFileUri the path of the mock database XML file
	 */
	public MockDbConnection(String dbFileUri) {
		super();
		this.dbFileUri = dbFileUri;
		// each SQL gets its own rows, not those of an SQL it contains
		getPreparedStatementResultSetHandler().setExactMatch(true);
	}

	/**
	 * Each Record of the matching Records becomes a row, its columns sorted by order; the first
	 * Record names the columns. Where no Records matches, the result set is empty.
	 */
	public PreparedStatement prepareStatement(String sql) throws SQLException {
		MockResultSet resultSet = new MockResultSet(sql);
		Records records = RecordsUtils.getRecords(sql, dbFileUri);
		if (records != null) {
			for (Iterator recordIterator = records.getRecord().iterator(); recordIterator
					.hasNext();) {
				Record record = (Record) recordIterator.next();
				Vector columns = new Vector(record.getColumn());
				Collections.sort(columns, new ColumnComparator());
				Vector values = new Vector();
				for (Iterator columnIterator = columns.iterator(); columnIterator.hasNext();) {
					Column column = (Column) columnIterator.next();
					if (resultSet.getRowCount() == 0) {
						resultSet.addColumn(column.getName());
					}
					values.add(column.getValue());
				}
				resultSet.addRow(values);
			}
		}
		getPreparedStatementResultSetHandler().prepareResultSet(sql, resultSet);
		return super.prepareStatement(sql);
	}

}
