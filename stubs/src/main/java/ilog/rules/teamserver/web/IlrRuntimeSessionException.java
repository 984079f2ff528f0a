/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: a session
 * failure passed on unchecked.
 */
package ilog.rules.teamserver.web;

public class IlrRuntimeSessionException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public IlrRuntimeSessionException(Throwable cause) {
		super(cause);
	}
}
