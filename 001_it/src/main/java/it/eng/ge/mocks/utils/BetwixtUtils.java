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
		Object result = null;
		// Bean Reader ini
		BeanReader beanReader = new BeanReader();
		// configure
		IntrospectionConfiguration bur_config = beanReader.getXMLIntrospector()
				.getConfiguration();
		// collection
		bur_config.setWrapCollectionsInElement(false);
		// primitive
		bur_config.setAttributesForPrimitives(true);
		// query and value as elements, the rest as attributes
		bur_config.setSimpleTypeMapper(new StringAsElementsSimpleTypeMapper());
		// class
		beanReader.registerBeanClass(objectClass);
		// read xml
		result = beanReader.parse(xmlIn);
		return result;
	}
	
	/**
	 * Writes the bean in the layout that unmarshall reads.
	 */
	public String marshall(Object beanObj) throws IOException, SAXException, IntrospectionException {
		String result = "";
		StringWriter outputWriter = new StringWriter();
		// Bean Writer ini
		BeanWriter beanWriter = new BeanWriter(outputWriter);
		// configure
		IntrospectionConfiguration bur_config = beanWriter.getXMLIntrospector()
				.getConfiguration();
		// collection
		bur_config.setWrapCollectionsInElement(false);
		// IDs are turned off, so beans that repeat are written out in full rather than as id
		// references.
		beanWriter.setWriteIDs(false);
		// primitive
		bur_config.setAttributesForPrimitives(true);
		// query and value as elements, the rest as attributes
		bur_config.setSimpleTypeMapper(new StringAsElementsSimpleTypeMapper());
		beanWriter.enablePrettyPrint();
		// write bean
		beanWriter.write(beanObj);
		// Flush before reading the StringWriter so no buffered output is lost.
		beanWriter.flush();
		beanWriter.close();
		result = outputWriter.toString();
		return result;
	}
}
