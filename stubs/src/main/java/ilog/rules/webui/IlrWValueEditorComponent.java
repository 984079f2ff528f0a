/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: a custom
 * value editor of the rule editor.
 */
package ilog.rules.webui;

import ilog.rules.brl.IlrBRLRuleEditingContext;
import ilog.rules.brl.value.descriptor.IlrValueDescriptor;

public abstract class IlrWValueEditorComponent {

	public IlrWValueEditorComponent(IlrValueDescriptor valueDescriptor) {
	}

	public abstract Object getEditorComponent(IlrBRLRuleEditingContext context);

	public abstract Object getValue();

	public abstract void setValue(Object value);
}
