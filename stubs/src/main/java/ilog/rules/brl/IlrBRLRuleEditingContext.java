/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: the context
 * of the rule being edited.
 */
package ilog.rules.brl;

public class IlrBRLRuleEditingContext {
}
