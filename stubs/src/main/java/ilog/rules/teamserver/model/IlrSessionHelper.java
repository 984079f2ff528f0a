/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: helpers
 * over a session.
 */
package ilog.rules.teamserver.model;

import ilog.rules.teamserver.brm.IlrBaseline;
import ilog.rules.teamserver.brm.IlrBrmPackage;
import ilog.rules.teamserver.brm.IlrExtractor;
import ilog.rules.teamserver.brm.IlrQuery;
import ilog.rules.teamserver.brm.IlrRuleProject;

import java.util.List;

public class IlrSessionHelper {

	/**
	 * @return the rule project of this name, or null when there is none
	 */
	public static IlrRuleProject getProjectNamed(IlrSession session, String name) throws IlrApplicationException {
		IlrBrmPackage brm = session.getBrmPackage();
		List<?> projects = session.findElements(new IlrDefaultSearchCriteria(brm.getRuleProject(),
				List.of(brm.getModelElement_Name()), List.of(name)));
		return projects.isEmpty() ? null : (IlrRuleProject) projects.get(0);
	}

	public static IlrBaseline getCurrentBaseline(IlrSession session, IlrRuleProject project) {
		return (IlrBaseline) project.getRawValue(session.getBrmPackage().getRuleProject_CurrentBaseline());
	}

	public static IlrQuery newQuery(IlrSession session) {
		return (IlrQuery) session.createElement(session.getBrmPackage().getQuery());
	}

	public static IlrExtractor newExtractor(IlrSession session) {
		return (IlrExtractor) session.createElement(session.getBrmPackage().getExtractor());
	}
}
