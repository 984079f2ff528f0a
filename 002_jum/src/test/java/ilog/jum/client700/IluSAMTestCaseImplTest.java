/*
 * Checks the SAM test cases. There must be nine with distinct names. A lookup for a module must
 * take the entry holding that module, or else the case's first entry. A case without entries must
 * throw.
 */
package ilog.jum.client700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ilog.jum.IluProductAndModuleNames.IluLicenseCategory;
import ilog.jum.IluProductAndModuleNames.IluModuleName;
import ilog.jum.IluSAMTestCase;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class IluSAMTestCaseImplTest {

	@Test
	public void testCasesAreAvailableWithUniqueNames() {
		assertTrue(IluSAMTestCase.isAvailable());
		Set<String> names = new HashSet<String>();
		for (IluSAMTestCase testCase : IluSAMTestCase.values()) {
			names.add(testCase.toString());
		}
		// Names go into a set, so a duplicate would show as a count below the number of values.
		assertEquals(9, names.size());
		assertEquals(IluSAMTestCase.values().size(), names.size());
		assertTrue(IluSAMTestCase.values().contains(IluSAMTestCase.JR4COBOL_EVAL_AND_RS_RTS_EWW));
	}

	@Test
	public void firstEntryHoldingTheModuleWinsElseTheFirstEntry() {
		IluSAMTestCaseImpl res = IluSAMTestCaseImpl.getTestCase(IluSAMTestCase.RES_EVAL_AND_DVS_EWW, IluModuleName.RES4J);
		assertEquals(IluLicenseCategory.EVAL, res.getCategory());
		// For RES4J the case is an evaluation that expires in 11 days, warns 10 days before, and
		// is not yet in its warning period.
		assertEquals(11, res.getAccessExpirationDays());
		assertEquals(10, res.getWarningsInDays());
		assertEquals(false, res.getInWarningPeriod());
		IluSAMTestCaseImpl dvs = IluSAMTestCaseImpl.getTestCase(IluSAMTestCase.RES_EVAL_AND_DVS_EWW, IluModuleName.DVS);
		// The DVS entry expires in 5 days and is in its warning period.
		assertEquals(5, dvs.getAccessExpirationDays());
		assertEquals(true, dvs.getInWarningPeriod());
		// RSO has no entry, so it gets the same object that RES4J got, the first entry.
		assertSame(res, IluSAMTestCaseImpl.getTestCase(IluSAMTestCase.RES_EVAL_AND_DVS_EWW, IluModuleName.RSO));
		// STD is expected to give Integer.MIN_VALUE days for a reserved module.
		assertEquals(Integer.MIN_VALUE, IluSAMTestCaseImpl.getTestCase(IluSAMTestCase.STD, IluModuleName.RFU_1).getAccessExpirationDays());
	}

	@Test
	public void testCaseWithoutEntryThrows() {
		try {
			IluSAMTestCaseImpl.getTestCase(IluSAMTestCase.NO_TEST_CASE, IluModuleName.RS4J);
			fail();
		} catch (RuntimeException e) {
			assertEquals("Unimplemented test case NO_TEST_CASE", e.getMessage());
		}
	}
}
