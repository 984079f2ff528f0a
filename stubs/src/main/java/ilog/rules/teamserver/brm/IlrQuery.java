/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: a query, such as the definition of an extractor.
 */
package ilog.rules.teamserver.brm;

import ilog.rules.teamserver.model.IlrElementDetails;

import org.eclipse.emf.ecore.EClass;

public class IlrQuery extends IlrElementDetails {

	public IlrQuery(EClass eClass) {
		super(eClass);
	}
}
