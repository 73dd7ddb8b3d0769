package it.eng.ge.mocks.beans;

import java.io.Serializable;
import java.util.Vector;

/**
 * One canned query and its rows. The query is matched against incoming SQL after whitespace is
 * stripped and case is ignored. The record vector holds Record beans.
 */
public class Records implements Serializable {
	
	private static final long serialVersionUID = -5296773242643096519L;
	// String
	private String query;
	// vector
	private Vector record;
	
	
	public Records() {
		super();
		setRecord(new Vector());
		
	}
	
	/**
	 * @return the query
	 */
	public final String getQuery() {
		return query;
	}
	/**
	 * @param query the query to set
	 */
	public final void setQuery(String query) {
		this.query = query;
	}
	/**
	 * @return the record
	 */
	public final Vector getRecord() {
		return record;
	}
	/**
	 * @param record the record to set
	 */
	public final void setRecord(Vector record) {
		this.record = record;
	}
	
	public final void addRecord(Record rec) { 
		getRecord().add(rec);
	}

	

}
