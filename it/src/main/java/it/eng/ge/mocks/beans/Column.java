package it.eng.ge.mocks.beans;

import java.io.Serializable;

/**
 * One column of a Record: its name, its value, and its order, by which ColumnComparator sorts the
 * columns of a row.
 */
public class Column implements Serializable {

	private static final long serialVersionUID = 3391726505378314227L;

	private String name;

	private String value;

	private int order;

	public Column() {
		super();
	}

	/**
	 * @return the name
	 */
	public final String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the value
	 */
	public final String getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public final void setValue(String value) {
		this.value = value;
	}

	/**
	 * @return the order
	 */
	public final int getOrder() {
		return order;
	}

	/**
	 * @param order the order to set
	 */
	public final void setOrder(int order) {
		this.order = order;
	}

	public String toString() {
		return "Column[name=" + name + ", value=" + value + ", order=" + order + "]";
	}

}
