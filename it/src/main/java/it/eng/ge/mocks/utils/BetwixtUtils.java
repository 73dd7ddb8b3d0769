package it.eng.ge.mocks.utils;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.StringWriter;

import org.apache.commons.betwixt.IntrospectionConfiguration;
import org.apache.commons.betwixt.io.BeanReader;
import org.apache.commons.betwixt.io.BeanWriter;
import org.xml.sax.SAXException;

public class BetwixtUtils {

	/**
	 * xmlIn goes to BeanReader.parse as a URI or file path, not as XML text. RecordsUtils and the
	 * tests pass a file path here.
	 */
	public Object unmarshall(Class objectClass, String xmlIn)
			throws IntrospectionException, IOException, SAXException {
		// Bean Reader ini
		BeanReader beanReader = new BeanReader();
		// configure
		IntrospectionConfiguration configuration = beanReader.getXMLIntrospector()
				.getConfiguration();
		// collection
		configuration.setWrapCollectionsInElement(false);
		// primitive
		configuration.setAttributesForPrimitives(true);
		// query and value as elements, the rest as attributes
		configuration.setSimpleTypeMapper(new StringAsElementsSimpleTypeMapper());
		// class
		beanReader.registerBeanClass(objectClass);
		// read xml
		return beanReader.parse(xmlIn);
	}
	
	/**
	 * Writes the bean in the layout that unmarshall reads.
	 */
	public String marshall(Object beanObj) throws IOException, SAXException, IntrospectionException {
		StringWriter outputWriter = new StringWriter();
		// Bean Writer ini
		BeanWriter beanWriter = new BeanWriter(outputWriter);
		// configure
		IntrospectionConfiguration configuration = beanWriter.getXMLIntrospector()
				.getConfiguration();
		// collection
		configuration.setWrapCollectionsInElement(false);
		// IDs are turned off, so beans that repeat are written out in full rather than as id
		// references.
		beanWriter.setWriteIDs(false);
		// primitive
		configuration.setAttributesForPrimitives(true);
		// query and value as elements, the rest as attributes
		configuration.setSimpleTypeMapper(new StringAsElementsSimpleTypeMapper());
		beanWriter.enablePrettyPrint();
		// write bean
		beanWriter.write(beanObj);
		// Flush before reading the StringWriter so no buffered output is lost.
		beanWriter.flush();
		beanWriter.close();
		return outputWriter.toString();
	}
}
