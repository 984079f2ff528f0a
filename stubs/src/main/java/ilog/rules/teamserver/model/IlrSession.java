/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: the session
 * of a signed-in user, holding the repository's elements in memory.
 */
package ilog.rules.teamserver.model;

import ilog.rules.teamserver.brm.IlrBaseline;
import ilog.rules.teamserver.brm.IlrBrmPackage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class IlrSession {
	private final IlrModelInfo modelInfo = new IlrModelInfo(new IlrBrmPackage());
	private final List<IlrElementDetails> elements = new ArrayList<IlrElementDetails>();
	private final IlrWorkingVocabulary workingVocabulary = new IlrWorkingVocabulary();
	private final Locale userLocale;
	private IlrBaseline workingBaseline;

	public IlrSession(Locale userLocale) {
		this.userLocale = userLocale;
	}

	public IlrModelInfo getModelInfo() {
		return modelInfo;
	}

	public IlrBrmPackage getBrmPackage() {
		return modelInfo.getBrmPackage();
	}

	public Locale getUserLocale() {
		return userLocale;
	}

	public IlrWorkingVocabulary getWorkingVocabulary() {
		return workingVocabulary;
	}

	public IlrBaseline getWorkingBaseline() {
		return workingBaseline;
	}

	public void setWorkingBaseline(IlrBaseline workingBaseline) {
		this.workingBaseline = workingBaseline;
	}

	/**
	 * A new element, stored once it is committed.
	 */
	public IlrElementHandle createElement(EClass eClass) {
		return getBrmPackage().newElement(eClass);
	}

	public IlrElementDetails getElementDetailsForThisHandle(IlrElementHandle handle) {
		return (IlrElementDetails) handle;
	}

	/**
	 * Stores the root and each modified element, adding each to the root's list under its feature.
	 */
	@SuppressWarnings("unchecked")
	public IlrElementHandle commit(IlrCommitableObject commitableObject) {
		IlrElementDetails root = commitableObject.getRootDetails();
		store(root);
		for (Map.Entry<EStructuralFeature, IlrElementDetails> modified : commitableObject.getModifiedElements()) {
			store(modified.getValue());
			List<IlrElementDetails> list = (List<IlrElementDetails>) root.getRawValue(modified.getKey());
			if (list == null) {
				list = new ArrayList<IlrElementDetails>();
				root.setRawValue(modified.getKey(), list);
			}
			list.add(modified.getValue());
		}
		return root;
	}

	private void store(IlrElementDetails element) {
		if (!elements.contains(element)) {
			elements.add(element);
		}
	}

	@SuppressWarnings("rawtypes")
	public List findElements(IlrSearchCriteria criteria) throws IlrApplicationException {
		List<IlrElementDetails> found = new ArrayList<IlrElementDetails>();
		for (IlrElementDetails element : elements) {
			if (criteria.matches(element)) {
				found.add(element);
			}
		}
		return found;
	}

	/**
	 * Each element is its own handle and details here, so the level of detail asked for changes
	 * nothing.
	 */
	@SuppressWarnings("rawtypes")
	public List findElements(IlrSearchCriteria criteria, int level) throws IlrApplicationException {
		return findElements(criteria);
	}
}
