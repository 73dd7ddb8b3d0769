package it.eng.ge.mocks.beans;

import java.io.Serializable;
import java.util.Vector;

/**
 * Root bean read from the mock database XML. Every element of records must be a Records, because
 * RecordsUtils casts each one.
 */
public class Queries implements Serializable {
	

	private static final long serialVersionUID = -5141164183242456167L;
	
	private Vector records;

	public Queries() {
		super();
		setRecords(new Vector());
	}

	/**
	 * @return Returns the records.
	 */
	public final Vector getRecords() {
		return records;
	}

	/**
	 * @param records The records to set.
	 */
	public final void setRecords(Vector records) {
		this.records = records;
	}

	/**
	 * @param records the records to add
	 */
	public final void addRecords(Records records) {
		getRecords().add(records);
	}
	
	

}
