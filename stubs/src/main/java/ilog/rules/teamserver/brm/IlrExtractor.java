/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: a rule app extractor.
 */
package ilog.rules.teamserver.brm;

import ilog.rules.teamserver.model.IlrElementDetails;

import org.eclipse.emf.ecore.EClass;

public class IlrExtractor extends IlrElementDetails {

	public IlrExtractor(EClass eClass) {
		super(eClass);
	}
}
