/*
 * Sorts Column beans by ascending getOrder, compared through CompareToBuilder.
 */
package it.eng.ge.mocks.utils;

import it.eng.ge.mocks.beans.Column;

import java.util.Comparator;

import org.apache.commons.lang.builder.CompareToBuilder;

public class ColumnComparator implements Comparator {

	public int compare(Object b1, Object b2) {
		if (b1 instanceof Column && b2 instanceof Column) {
			Column column1 = (Column) b1;
			Column column2 = (Column) b2;
			return new CompareToBuilder().append(column1.getOrder(),
					column2.getOrder()).toComparison();
		}
		// Any pair that includes a non-Column, null included, compares as equal.
		return 0;
	}

}
