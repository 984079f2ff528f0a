package ilog.jum.client700;

import ilog.jum.IluProductAndModuleNames.IluLicenseCategory;
import ilog.jum.IluProductAndModuleNames.IluModuleName;
import ilog.jum.IluSAMTestCase;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/** 
 * This class embeds the actual parameter related with test cases implementation. 
 * Test cases are defined in <code>IluSAMTestCase</code>. 
  
 */
final class IluSAMTestCaseImpl implements Serializable {
	
	/**
	 * Instances keep their module array as passed in, so callers share it rather than getting a
	 * copy.
	 */
	static final long serialVersionUID = -1;

	/**
	 * Category the license file should include.
	 */
	private final IluLicenseCategory fCategory;

	/**
	 * Number of days tested slot access should expire.
	 * Value MIN_INT is used when access should never expire.
	 */
	private final int fAccessExpirationDays;

	/**
	 * Number of days before expiration date returned warning do appear 
	 */
	private final int fWarningsInDays;
	
	/**
	 * If true, a warning must be reported when using one of the related modules.
	 */
	private final boolean fInWarningPeriod;

	/**
	 * Test case implemented. 
	 */
	private final IluSAMTestCase fTestCase;

	/**
	 * Product modules which behaves like described for the test case.
	 * Note that one test case can be implemented in several cases, according to the list of modules expected.
	 */
	private final IluModuleName[] fModules;

	/**
	 * Keyed by identity, since IluSAMTestCase does not override equals or hashCode. This works
	 * because each test case is a single constant. NO_TEST_CASE has no entry here.
	 */
	private static HashMap<IluSAMTestCase, IluSAMTestCaseImpl[]> sTestCases;
	static {
		// Days are counted relative to the moment the license is generated. A slot is in its
		// warning period when its expiration days are fewer than the warning days. For example, 5
		// < 10 gives a warning, while 11 and 20 do not.
		final int fiveDays = 5;
		final int elevenDays = 11;
		final int twentyDays = 20;
		final int warningPeriodInDays = 10;
		final boolean inWarningPeriod = true;
		
		// define built-in modules sets 
		List<IluModuleName> allModuleList = new LinkedList<IluModuleName>();
		// Holds every module name, including reserved ones, so STD, EVAL and EVAL_EXPIRED cover
		// whatever the enum declares.
		for (final IluModuleName module : IluModuleName.values()) {
			allModuleList.add(module);
		}
		final IluModuleName[] allModules = allModuleList.toArray(new IluModuleName[0]);
		final IluModuleName[] allJRulesModules = new IluModuleName[] { IluModuleName.RS4J, IluModuleName.RES4J, IluModuleName.RTS4J, IluModuleName.DVS, IluModuleName.RSO };
		final IluModuleName[] allRfdnModules = new IluModuleName[] { IluModuleName.WC, IluModuleName.SWS, IluModuleName.RS4DN, IluModuleName.RES4DN, IluModuleName.RTS4DN, IluModuleName.RSO };
		

		// define test cases
		sTestCases = new HashMap<IluSAMTestCase, IluSAMTestCaseImpl[]>();

		// An empty module list means no lookup ever matches, so getTestCase always falls back to
		// this single entry.
		sTestCases.put(IluSAMTestCase.NO_ACCESS, new IluSAMTestCaseImpl[] { 
				new IluSAMTestCaseImpl(IluSAMTestCase.NO_ACCESS, IluLicenseCategory.STANDARD, Integer.MIN_VALUE, 0, false, new IluModuleName[] {})});

		
		// Integer.MIN_VALUE marks access that never expires.
		sTestCases.put(IluSAMTestCase.STD, new IluSAMTestCaseImpl[] {
				new IluSAMTestCaseImpl(IluSAMTestCase.STD, IluLicenseCategory.STANDARD, Integer.MIN_VALUE, 0, false, allModules)});
		
		sTestCases.put(IluSAMTestCase.EVAL, new IluSAMTestCaseImpl[] {
				new IluSAMTestCaseImpl(IluSAMTestCase.EVAL, IluLicenseCategory.EVAL, twentyDays, warningPeriodInDays, false, allModules)});

		// With two entries, each module maps to the first entry whose list contains it. Modules in
		// neither list fall back to the first entry, here the eleven-day slot without warning.
		sTestCases.put(IluSAMTestCase.RES_EVAL_AND_DVS_EWW, new IluSAMTestCaseImpl[] {
				new IluSAMTestCaseImpl(IluSAMTestCase.RES_EVAL_AND_DVS_EWW, IluLicenseCategory.EVAL, elevenDays, warningPeriodInDays, false, new IluModuleName[] { IluModuleName.RES4J, IluModuleName.RTS4J	}), 
				new IluSAMTestCaseImpl(IluSAMTestCase.RES_EVAL_AND_DVS_EWW, IluLicenseCategory.EVAL, fiveDays, warningPeriodInDays, inWarningPeriod, new IluModuleName[] {IluModuleName.DVS})});

		sTestCases.put(IluSAMTestCase.EVAL_W_WARNING, new IluSAMTestCaseImpl[] { 
				new IluSAMTestCaseImpl(IluSAMTestCase.EVAL_W_WARNING, IluLicenseCategory.EVAL, fiveDays, warningPeriodInDays, inWarningPeriod, allModules)});

		// A negative count places the expiration five days in the past.
		sTestCases.put(IluSAMTestCase.EVAL_EXPIRED, new IluSAMTestCaseImpl[] { 
				new IluSAMTestCaseImpl(IluSAMTestCase.EVAL_EXPIRED, IluLicenseCategory.EVAL, -fiveDays, warningPeriodInDays, false, allModules)});

		sTestCases.put(IluSAMTestCase.RSO_EVAL_AND_RES_EWW, new IluSAMTestCaseImpl[] {
				new IluSAMTestCaseImpl(IluSAMTestCase.RSO_EVAL_AND_RES_EWW, IluLicenseCategory.EVAL, elevenDays, warningPeriodInDays, false, new IluModuleName[] { IluModuleName.RSO }),
				new IluSAMTestCaseImpl(IluSAMTestCase.RSO_EVAL_AND_RES_EWW, IluLicenseCategory.EVAL, fiveDays, warningPeriodInDays, inWarningPeriod, new IluModuleName[] { IluModuleName.RES4DN, IluModuleName.RS4DN })});

		sTestCases.put(IluSAMTestCase.JR4COBOL_EVAL_AND_RS_RTS_EWW, new IluSAMTestCaseImpl[] {
				new IluSAMTestCaseImpl(IluSAMTestCase.JR4COBOL_EVAL_AND_RS_RTS_EWW, IluLicenseCategory.EVAL, elevenDays, warningPeriodInDays, false, new IluModuleName[] { IluModuleName.JR4COBOL }),
				new IluSAMTestCaseImpl(IluSAMTestCase.JR4COBOL_EVAL_AND_RS_RTS_EWW, IluLicenseCategory.EVAL, fiveDays, warningPeriodInDays, inWarningPeriod, new IluModuleName[] { IluModuleName.RS4J, IluModuleName.RTS4J })});

	}

	/**
	 * @return the category of license accessdate provides for modules referenced in this test case.
	 */
	IluLicenseCategory getCategory() {
		return fCategory;
	}

	/**
	 * @return number of days before access expires
	 */
	int getAccessExpirationDays() {
		return fAccessExpirationDays;
	}

	/**
	 * @return number of days when a warning is given
	 */
	int getWarningsInDays() {
		return fWarningsInDays;
	}
	
	/**
	 * @return true if a warning must be reported for the modules of this test case  
	 */
	boolean getInWarningPeriod() {
		return fInWarningPeriod;
	}

	/**
	 * @param moduleName  concerned module name
	 * @return test case corresponding to the module name
	 */
	IluSAMTestCase getTestCase(final IluModuleName moduleName) {
		return fTestCase;
	}

	/**
	 * @return modules concerned by the test case
	 */
	List<IluModuleName> getModules() {
		// Arrays.asList gives a fixed-size view backed by fModules; add and remove throw, and set
		// writes through to the array.
		return Arrays.asList(fModules);
	}

	/**
	 * Constructor 
	 */
	private IluSAMTestCaseImpl(final IluSAMTestCase testCase, final IluLicenseCategory category, final int accessExpirationDays, final int warningsInDays, final boolean inWarningPeriod, final IluModuleName[] modules) {
		fTestCase = testCase;
		fCategory = category;
		fWarningsInDays = warningsInDays;
		fInWarningPeriod = inWarningPeriod;
		fAccessExpirationDays = accessExpirationDays;
		fModules = modules;
	}

	/**
	 * @param testCase  concerned test case
	 * @param moduleName  concerned module name
	 * @return test case implementation corresponding to test case name and module name parameters
	 */
	static IluSAMTestCaseImpl getTestCase(final IluSAMTestCase testCase, final IluModuleName moduleName) {
		// NO_TEST_CASE and any test case without an entry end here with a RuntimeException.
		IluSAMTestCaseImpl[] testCases = sTestCases.get(testCase);
		if (testCases==null) {
			throw new RuntimeException("Unimplemented test case "+testCase);
	
		} else {
			// Entry order matters: the first match wins when a module appears in several lists.
			for (int i=0; i < testCases.length; i++) {
				if (testCases[i].getModules().contains(moduleName)) {
					return testCases[i];
				}
			}
			// Every array built above has at least one entry, so index 0 exists.
			return testCases[0]; // if not found it is because no specific expiration date is set for each module
		}
	}
}
