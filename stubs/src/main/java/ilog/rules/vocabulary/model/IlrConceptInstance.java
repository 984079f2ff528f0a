/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: an instance
 * of a concept, which it references in the dotted form.
 */
package ilog.rules.vocabulary.model;

public class IlrConceptInstance {
	private final String name;
	private final String label;
	private final String conceptRef;

	public IlrConceptInstance(String name, String label, String conceptRef) {
		this.name = name;
		this.label = label;
		this.conceptRef = conceptRef;
	}

	public String getName() {
		return name;
	}

	public String getLabel() {
		return label;
	}

	public String getConceptRef() {
		return conceptRef;
	}
}
