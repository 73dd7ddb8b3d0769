package junit;

import it.eng.ge.mocks.utils.UrlUtils;

import java.net.URL;

import junit.framework.TestCase;

public class TestUrlUtils extends TestCase {

	/*
	 * A Linux path stays whole; the slash before a Windows drive letter goes.
	 */
	public void testToURI() throws Exception {
		assertEquals("/home/u/db/queries.xml", UrlUtils.toURI(new URL(
				"file:/home/u/db/queries.xml")));
		assertEquals("C:/db/queries.xml", UrlUtils.toURI(new URL("file:/C:/db/queries.xml")));
	}

}
