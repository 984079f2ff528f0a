/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: the
 * exception its session may throw.
 */
package ilog.rules.teamserver.model;

public class IlrApplicationException extends Exception {
	private static final long serialVersionUID = 1L;
}
