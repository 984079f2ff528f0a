/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: a concept of
 * the vocabulary, its identifier written with slashes.
 */
package ilog.rules.vocabulary.model;

public class IlrConcept {
	private final String identifier;
	private final String name;

	public IlrConcept(String identifier, String name) {
		this.identifier = identifier;
		this.name = name;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getName() {
		return name;
	}
}
