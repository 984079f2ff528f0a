/*
 * Checks each text form IluModule gives for a DVS module with tag "module", release 7.0 and time
 * 2008-03-14 09:05, and the generic full name of a reserved module.
 */
package ilog.jum.util;

import static org.junit.Assert.assertEquals;

import ilog.jum.IluProductAndModuleNames.IluModuleName;

import java.util.Locale;

import org.junit.Test;

public class IluModuleTest {

	private static IluModule module(final IluModuleName modName) {
		return new IluModule("module", modName, "7.0", new IluTime(2008, 3, 14, 9, 5)) {
			static final long serialVersionUID = 1L;
		};
	}

	@Test
	public void moduleDescribesItself() {
		IluModule module = module(IluModuleName.DVS);
		assertEquals("DVS (release 7.0 2008-03-14 09:05)", module.toString());
		// With indent 1, the top-level tags get one space and the inner elements two.
		assertEquals(" <module>\n  <module-name>DVS</module-name>\n  <release-id>7.0</release-id>\n"
				+ "  <release-date>2008-03-14 09:05</release-date>\n </module>\n", module.toXML(1));
		// A French locale still gives the English text.
		assertEquals("Decision Validation Service version 7.0 (2008-03-14 09:05 release)", module.toText(Locale.FRENCH));
		assertEquals("Decision Validation Service", module.toShortText(Locale.FRENCH));
		// The database form packs the time as yyyyMMddHHmm.
		assertEquals("200803140905", module.getReleaseDateForDB());
	}

	@Test
	public void reservedNamesGetGenericFullName() {
		assertEquals("Module name reserved for future use 1", module(IluModuleName.RFU_1).toShortText(Locale.ENGLISH));
	}
}
