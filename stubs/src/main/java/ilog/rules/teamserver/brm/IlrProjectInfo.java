/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: the information of a project in a baseline.
 */
package ilog.rules.teamserver.brm;

import ilog.rules.teamserver.model.IlrElementDetails;

import org.eclipse.emf.ecore.EClass;

public class IlrProjectInfo extends IlrElementDetails {

	public IlrProjectInfo(EClass eClass) {
		super(eClass);
	}
}
