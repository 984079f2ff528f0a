/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: what a
 * search of the repository asks for.
 */
package ilog.rules.teamserver.model;

public interface IlrSearchCriteria {

	boolean matches(IlrElementDetails element);
}
