/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: the
 * vocabulary of the working project, one per locale.
 */
package ilog.rules.teamserver.model;

import ilog.rules.vocabulary.model.IlrVocabulary;
import ilog.rules.vocabulary.model.bom.IlrBOMVocabulary;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class IlrWorkingVocabulary {
	private final Map<Locale, IlrVocabulary> vocabularies = new HashMap<Locale, IlrVocabulary>();

	public IlrVocabulary getVocabulary(Locale locale) {
		return vocabularies.computeIfAbsent(locale, newLocale -> new IlrBOMVocabulary());
	}
}
