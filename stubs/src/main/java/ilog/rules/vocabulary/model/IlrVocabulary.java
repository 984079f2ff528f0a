/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: a
 * vocabulary and its concept instances.
 */
package ilog.rules.vocabulary.model;

import java.util.ArrayList;
import java.util.List;

public class IlrVocabulary {
	private final List<IlrConceptInstance> conceptInstances = new ArrayList<IlrConceptInstance>();

	public List<IlrConceptInstance> getConceptInstances() {
		return conceptInstances;
	}
}
