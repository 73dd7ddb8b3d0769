/*
 * Holds one row as a Vector of Column beans; the constructor installs an empty Vector, and
 * addColumn appends to whichever Vector the setter last set.
 */
package it.eng.ge.mocks.beans;

import java.io.Serializable;
import java.util.Vector;

public class Record implements Serializable {

	private static final long serialVersionUID = 6610507033878972671L;
	
	private Vector column;

	public Record() {
		super();
		setColumn(new Vector());		
	}

	/**
	 * @return the column
	 */
	public final Vector getColumn() {
		return column;
	}

	/**
	 * @param column the column to set
	 */
	public final void setColumn(Vector column) {
		this.column = column;
	}
	
	public final void addColumn(Column col) {
		getColumn().add(col);
	}
	

}
