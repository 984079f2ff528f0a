/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: a handle to
 * an element of the repository. Here each element is its own handle.
 */
package ilog.rules.teamserver.model;

public interface IlrElementHandle {
}
