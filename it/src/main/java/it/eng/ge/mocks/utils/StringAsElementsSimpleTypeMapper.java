/*
 * Makes Betwixt write and read properties named query or value, in any case, as elements, and
 * every other simple property as an attribute.
 */
package it.eng.ge.mocks.utils;

import org.apache.commons.betwixt.IntrospectionConfiguration;
import org.apache.commons.betwixt.strategy.SimpleTypeMapper;

public class StringAsElementsSimpleTypeMapper extends SimpleTypeMapper {

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.commons.betwixt.strategy.SimpleTypeMapper#bind(java.lang.String,
	 *      java.lang.Class,
	 *      org.apache.commons.betwixt.IntrospectionConfiguration)
	 */
	public Binding bind(String description, Class type,
			IntrospectionConfiguration configuration) {
		Binding b = Binding.ATTRIBUTE;
		// Only the name counts, whatever bean or type it belongs to.
		if (description.equalsIgnoreCase("query")
				|| description.equalsIgnoreCase("value")) {
			b = Binding.ELEMENT;
		}
		return b;
	}

}
