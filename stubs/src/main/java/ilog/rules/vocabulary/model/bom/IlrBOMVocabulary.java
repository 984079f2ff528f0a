/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: the
 * vocabulary of a business object model.
 */
package ilog.rules.vocabulary.model.bom;

import ilog.rules.vocabulary.model.IlrVocabulary;

public class IlrBOMVocabulary extends IlrVocabulary {
}
