/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: a rule project.
 */
package ilog.rules.teamserver.brm;

import ilog.rules.teamserver.model.IlrElementDetails;

import org.eclipse.emf.ecore.EClass;

public class IlrRuleProject extends IlrElementDetails {

	public IlrRuleProject(EClass eClass) {
		super(eClass);
	}
}
