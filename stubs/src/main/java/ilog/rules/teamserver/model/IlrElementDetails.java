/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: an element
 * of the repository, with its EMF class and raw values.
 */
package ilog.rules.teamserver.model;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class IlrElementDetails implements IlrElementHandle {
	private final EClass eClass;
	private final Map<EStructuralFeature, Object> rawValues = new LinkedHashMap<EStructuralFeature, Object>();

	public IlrElementDetails(EClass eClass) {
		this.eClass = eClass;
	}

	public EClass eClass() {
		return eClass;
	}

	public Object getRawValue(EStructuralFeature feature) {
		return rawValues.get(feature);
	}

	public void setRawValue(EStructuralFeature feature, Object value) {
		rawValues.put(feature, value);
	}

	public String getName() {
		return (String) getRawValue(eClass.getEStructuralFeature("name"));
	}

	public void setName(String name) {
		setRawValue(eClass.getEStructuralFeature("name"), name);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(eClass.getName());
		for (Map.Entry<EStructuralFeature, Object> rawValue : rawValues.entrySet()) {
			text.append(' ').append(rawValue.getKey().getName()).append('=').append(rawValue.getValue());
		}
		return text.toString();
	}
}
