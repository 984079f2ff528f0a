/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: a baseline
 * of a rule project.
 */
package ilog.rules.teamserver.brm;

import ilog.rules.teamserver.model.IlrElementDetails;

import org.eclipse.emf.ecore.EClass;

public class IlrBaseline extends IlrElementDetails {

	public IlrBaseline(EClass eClass) {
		super(eClass);
	}

	public IlrProjectInfo getProjectInfo() {
		return (IlrProjectInfo) getRawValue(eClass().getEStructuralFeature("projectInfo"));
	}
}
