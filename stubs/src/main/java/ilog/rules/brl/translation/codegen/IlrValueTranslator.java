/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: turns an
 * edited value into the text of the rule.
 */
package ilog.rules.brl.translation.codegen;

import ilog.rules.vocabulary.model.IlrConcept;
import ilog.rules.vocabulary.model.IlrVocabulary;

public interface IlrValueTranslator {

	String translateValue(String value, IlrConcept concept, IlrVocabulary vocabulary);

	boolean allowValueWrapping();
}
