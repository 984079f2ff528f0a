/*
 * Prints every SAM test case. It then prints category, access expiry, warning days and
 * warning-period flag for each pairing of four test cases with three modules, and finally writes
 * two modules in each of IluModule's text forms.
 */
package ilog.jum.client700;

import ilog.jum.IluProductAndModuleNames.IluModuleName;
import ilog.jum.IluSAMTestCase;
import ilog.jum.util.IluModule;
import ilog.jum.util.IluTime;

import java.util.Locale;

/**
 * Example of a caller of the library: lists the test cases, the parameters of some of them for
 * some modules, and describes two modules.
 */
public class IluJumExample {

	/**
	 * A module as a caller of the library describes it.
	 */
	static class ExampleModule extends IluModule {
		/**
		 * ExampleModule passes "module" as the top-level XML tag.
		 */
		static final long serialVersionUID = 1L;

		ExampleModule(final IluModuleName modName, final String modRelId, final IluTime modRelDate) {
			super("module", modName, modRelId, modRelDate);
		}
	}

	public static void main(String[] args) {
		System.out.println("Test cases available: " + IluSAMTestCase.isAvailable());
		for (IluSAMTestCase testCase : IluSAMTestCase.values()) {
			System.out.println(" " + testCase);
		}
		// NO_TEST_CASE has no entry, so IluSAMTestCaseImplTest expects getTestCase to throw
		// "Unimplemented test case NO_TEST_CASE"; the catch below prints the error and the loop
		// carries on.
		IluSAMTestCase[] testCases = { IluSAMTestCase.STD, IluSAMTestCase.RES_EVAL_AND_DVS_EWW, IluSAMTestCase.EVAL_EXPIRED, IluSAMTestCase.NO_TEST_CASE };
		// RSO has no entry in RES_EVAL_AND_DVS_EWW, so the test expects it to get that case's
		// first entry, the one for RES4J.
		IluModuleName[] modules = { IluModuleName.RES4J, IluModuleName.DVS, IluModuleName.RSO };
		for (IluSAMTestCase testCase : testCases) {
			for (IluModuleName module : modules) {
				try {
					IluSAMTestCaseImpl impl = IluSAMTestCaseImpl.getTestCase(testCase, module);
					System.out.println(testCase + " for " + module + ": category " + impl.getCategory() + ", access expires in "
							+ impl.getAccessExpirationDays() + " days, warnings " + impl.getWarningsInDays() + " days before, in warning period "
							+ impl.getInWarningPeriod());
				} catch (RuntimeException e) {
					System.out.println(testCase + " for " + module + ": " + e);
				}
			}
		}
		// RFU_1 is a reserved name and is expected to print the generic full name "Module name
		// reserved for future use 1".
		IluModule[] described = { new ExampleModule(IluModuleName.RES4J, "7.0", new IluTime(2008, 3, 14, 9, 30)),
				new ExampleModule(IluModuleName.RFU_1, "0.1", new IluTime(2009, 12, 1, 18, 5)) };
		for (IluModule module : described) {
			System.out.println(module);
			System.out.print(module.toXML(2));
			System.out.println(module.toText(Locale.ENGLISH));
			System.out.println(module.toShortText(Locale.ENGLISH));
			// The database form is yyyyMMddHHmm, so the first module prints 200803140930.
			System.out.println(module.getReleaseDateForDB());
		}
	}
}
