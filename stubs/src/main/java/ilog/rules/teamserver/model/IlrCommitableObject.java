/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: what one
 * commit stores, a root element and the elements added to its lists.
 */
package ilog.rules.teamserver.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

public class IlrCommitableObject {
	private IlrElementDetails rootDetails;
	private final List<Map.Entry<EStructuralFeature, IlrElementDetails>> modifiedElements = new ArrayList<Map.Entry<EStructuralFeature, IlrElementDetails>>();

	public IlrCommitableObject(IlrElementDetails rootDetails) {
		this.rootDetails = rootDetails;
	}

	public IlrElementDetails getRootDetails() {
		return rootDetails;
	}

	public void setRootDetails(IlrElementDetails rootDetails) {
		this.rootDetails = rootDetails;
	}

	public List<Map.Entry<EStructuralFeature, IlrElementDetails>> getModifiedElements() {
		return modifiedElements;
	}

	/**
	 * The element is to be added to the root's list under this feature.
	 */
	public void addModifiedElement(EStructuralFeature feature, IlrElementDetails element) {
		modifiedElements.add(Map.entry(feature, element));
	}
}
