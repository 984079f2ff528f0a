package ilog.jum.util;

import java.io.Serializable;

/**
 * Base of the objects that write themselves as XML, each under its own top-level tag.
 */
public abstract class IluXML implements Serializable {

	static final long serialVersionUID = 1L;
	private final String fToplevelTag;

	protected IluXML(final String toplevelTag) {
		this.fToplevelTag = toplevelTag;
	}

	/**
	 * @return indent spaces
	 */
	protected static String getIndent(final int indent) {
		return " ".repeat(indent);
	}

	protected final String xmlToplevelStartTag() {
		return "<" + fToplevelTag + ">";
	}

	protected final String xmlToplevelStopTag() {
		return "</" + fToplevelTag + ">";
	}

	/**
	 * @return one element holding the value, ended by a newline
	 */
	protected static String getTaggedValueln(final String tag, final Object value) {
		return "<" + tag + ">" + value + "</" + tag + ">\n";
	}

	public abstract String toXML(final int indent);
}
