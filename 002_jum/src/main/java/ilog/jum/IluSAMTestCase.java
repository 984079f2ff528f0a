package ilog.jum;

import java.util.HashSet;
import java.util.Set;

/**
 * All test cases supported by JUM test strategy.  Actual parameters used are defined into <code>IluSAMTestCaseImpl</code> object.
 * @see IluSAMTestCaseImpl 
 *
 */

public final class IluSAMTestCase {

	/**
	 * Always returns true; no other state is consulted.
	 */
	public static boolean isAvailable() {
		return true;
	}

	/**
	 * Must stay declared before the constants below: static fields initialise in source order, and
	 * each constructor call reads values(), which would be null if this set were created later.
	 */
	private static final Set<IluSAMTestCase> TEST_CASE_SET = new HashSet<IluSAMTestCase>();
	
	/**
	 * Use this value if you do not want to actually use a test case. 
	 */
	public static final IluSAMTestCase NO_TEST_CASE = new IluSAMTestCase("NO_TEST_CASE");
	
	/**
	 * Standard mode: license with lifetime validity.
	 */
	public static final IluSAMTestCase STD = new IluSAMTestCase("STD");

	/**
	 * Evaluation: all products included into the license file come with same access expiration date.
	 */
	public static final IluSAMTestCase EVAL = new IluSAMTestCase("EVAL");


	/**
	 * Evaluation for RES and DVS with early warning on DVS.
	 * As first slot of RES's license file is still valid, we should not report any exception for this product.
	 * As second slot DVS's license file is in its warning period, a warning should be reported for this product.
	 */
	public static final IluSAMTestCase RES_EVAL_AND_DVS_EWW = new IluSAMTestCase("RES_EVAL_AND_DVS_EWW");



	/**
	 * Evaluation with warning: in that case product use is still authorized, but an early warning is raised to the user so he has time to request a license file update.
	 */
	public static final IluSAMTestCase EVAL_W_WARNING = new IluSAMTestCase("EVAL_W_WARNING");

	
	/**
	 *  NO_ACCESS: no product can be used
	 */
	public static final IluSAMTestCase NO_ACCESS = new IluSAMTestCase("NO_ACCESS");

	/**
	 * Expired evaluation: all slots have expired an access cannot be allowed
	 */
	public static final IluSAMTestCase EVAL_EXPIRED = new IluSAMTestCase("EVAL_EXPIRED");

	/**
	 * Evaluation for RSO and RES with early warning on RES.
	 * As first slot of RSO's license file is still valid, we should not report any exception for this product.
	 * As second slot RES's license file is in its warning period, a warning should be reported for this product.
	 */
	public static final IluSAMTestCase RSO_EVAL_AND_RES_EWW = new IluSAMTestCase("RSO_EVAL_AND_RES_EWW");

	/**
	 * Evaluation for JR4COBOL and RS4J/RTS4J with early warning on RS4J/RTS4J.
	 * As first slot of JR4COBOL's license file is still valid, we should not report any exception for this product.
	 * As second slot RS4J/RTS4J's license file is in its warning period, a warning should be reported for this product.
	 */
	public static final IluSAMTestCase JR4COBOL_EVAL_AND_RS_RTS_EWW = new IluSAMTestCase("JR4COBOL_EVAL_AND_RS_RTS_EWW");

	private final String fName;

	/**
	 * Runs during class initialisation, so a duplicate name aborts loading of the whole class
	 * rather than only this constant.
	 */
	private IluSAMTestCase(String name) {
		// Names are unique across all instances, so equality by identity and lookup by name agree.
		for (IluSAMTestCase anotherTestCaseWithSameName : values()) {
			if (anotherTestCaseWithSameName.toString().equals(name)) {
				throw new RuntimeException("Another test case already defined with name "+name);
			}
		}
		this.fName = name;
		TEST_CASE_SET.add(this);
	}

	@Override
	public String toString() {
		return fName;
	}

	/**
	 * Returns the registry set itself. Iteration order follows HashSet, not declaration order.
	 */
	public static Set<IluSAMTestCase> values() {
		return TEST_CASE_SET;
	}

}
