package bmw.aol.teamserver.valueeditor;

import ilog.rules.brl.IlrBRLRuleEditingContext;
import ilog.rules.brl.value.descriptor.IlrValueDescriptor;
import ilog.rules.webui.IlrWValueEditorComponent;

import java.util.logging.Logger;

/**
 * Value editor that creates a FilterTokenActionManager for the concept's domain and returns it as
 * the editor component. Values are read and written through that manager's filter.
 */
public class FilterValueEditor extends IlrWValueEditorComponent {
	FilterTokenActionManager filterActionManager;
	private static Logger log = Logger.getLogger(FilterValueEditor.class.getName());
	
	public FilterValueEditor(IlrValueDescriptor valueDescriptor) {
		super(valueDescriptor);
		String domainName = valueDescriptor.getConcept().getIdentifier();
		// Turns slashes into dots, the same form the translator compares with concept references,
		// e.g. "a/b/C" becomes "a.b.C".
		domainName = domainName.replaceAll("/",".");
		filterActionManager = new FilterTokenActionManager(domainName);
	}
	
	public Object getEditorComponent(IlrBRLRuleEditingContext context) {
		return filterActionManager;
	}
	
	public Object getValue() {
		return filterActionManager.getFilter().getValue();
	}
	
	public void setValue(Object value) {
		// A value that is not a String causes a ClassCastException.
		filterActionManager.getFilter().setValue((String)value);
	}
	

	
}
