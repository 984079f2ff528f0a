/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: describes
 * the value being edited, a value of a concept.
 */
package ilog.rules.brl.value.descriptor;

import ilog.rules.vocabulary.model.IlrConcept;

public class IlrValueDescriptor {
	private final IlrConcept concept;

	public IlrValueDescriptor(IlrConcept concept) {
		this.concept = concept;
	}

	public IlrConcept getConcept() {
		return concept;
	}
}
