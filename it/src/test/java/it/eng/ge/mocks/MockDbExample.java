package it.eng.ge.mocks;

import java.sql.Connection;
import java.sql.ResultSet;

/**
 * Runs an SQL on a mock database file and prints each row's columns as name=value.
 */
public class MockDbExample {

	/**
	 * @param args the mock database XML file and the SQL to run
	 */
	public static void main(String[] args) throws Exception {
		Connection connection = new MockDbConnection(args[0]);
		ResultSet resultSet = connection.prepareStatement(args[1]).executeQuery();
		while (resultSet.next()) {
			StringBuffer row = new StringBuffer();
			for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++) {
				row.append(i > 1 ? " " : "").append(resultSet.getMetaData().getColumnName(i))
						.append('=').append(resultSet.getString(i));
			}
			System.out.println(row);
		}
	}

}
