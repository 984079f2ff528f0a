/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: what a
 * session tells of the repository's model.
 */
package ilog.rules.teamserver.model;

import ilog.rules.teamserver.brm.IlrBrmPackage;

public class IlrModelInfo {
	private final IlrBrmPackage brmPackage;

	public IlrModelInfo(IlrBrmPackage brmPackage) {
		this.brmPackage = brmPackage;
	}

	public IlrBrmPackage getBrmPackage() {
		return brmPackage;
	}
}
