/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: the model
 * of the repository's elements, as real EMF classes and features.
 */
package ilog.rules.teamserver.brm;

import ilog.rules.teamserver.model.IlrElementDetails;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

public class IlrBrmPackage {
	private final EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
	private final Map<EClass, Function<EClass, IlrElementDetails>> elementTypes = new HashMap<EClass, Function<EClass, IlrElementDetails>>();

	private final EClass modelElement = newClass("ModelElement", null, null);
	private final EAttribute modelElement_Name = newAttribute(modelElement, "name", EcorePackage.Literals.ESTRING);
	private final EClass rulePackage = newClass("RulePackage", modelElement, IlrElementDetails::new);
	private final EClass ruleset = newClass("Ruleset", null, IlrElementDetails::new);
	private final EAttribute ruleset_Name = newAttribute(ruleset, "name", EcorePackage.Literals.ESTRING);
	private final EAttribute ruleset_Project = newAttribute(ruleset, "project", EcorePackage.Literals.ESTRING);
	private final EAttribute ruleset_Major = newAttribute(ruleset, "major", EcorePackage.Literals.EINT);
	private final EAttribute ruleset_Minor = newAttribute(ruleset, "minor", EcorePackage.Literals.EINT);
	private final EAttribute ruleset_Extractor = newAttribute(ruleset, "extractor", EcorePackage.Literals.ESTRING);
	private final EClass ruleApp = newClass("RuleApp", modelElement, IlrRuleApp::new);
	private final EAttribute ruleApp_Major = newAttribute(ruleApp, "major", EcorePackage.Literals.EINT);
	private final EAttribute ruleApp_Minor = newAttribute(ruleApp, "minor", EcorePackage.Literals.EINT);
	private final EReference ruleApp_Rulesets = newReference(ruleApp, "rulesets", ruleset, -1);
	private final EClass abstractQuery = newClass("AbstractQuery", modelElement, null);
	private final EAttribute abstractQuery_Definition = newAttribute(abstractQuery, "definition", EcorePackage.Literals.ESTRING);
	private final EClass query = newClass("Query", abstractQuery, IlrQuery::new);
	private final EClass extractor = newClass("Extractor", modelElement, IlrExtractor::new);
	private final EReference extractor_Query = newReference(extractor, "query", query, 1);
	private final EClass projectInfo = newClass("ProjectInfo", modelElement, IlrProjectInfo::new);
	private final EReference projectInfo_Extractors = newReference(projectInfo, "extractors", extractor, -1);
	private final EClass baseline = newClass("Baseline", modelElement, IlrBaseline::new);
	private final EReference baseline_ProjectInfo = newReference(baseline, "projectInfo", projectInfo, 1);
	private final EClass ruleProject = newClass("RuleProject", modelElement, IlrRuleProject::new);
	private final EReference ruleProject_CurrentBaseline = newReference(ruleProject, "currentBaseline", baseline, 1);

	private EClass newClass(String name, EClass superType, Function<EClass, IlrElementDetails> elementType) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setAbstract(elementType == null);
		if (superType != null) {
			eClass.getESuperTypes().add(superType);
		}
		ePackage.getEClassifiers().add(eClass);
		elementTypes.put(eClass, elementType);
		return eClass;
	}

	private EAttribute newAttribute(EClass eClass, String name, EDataType type) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		eClass.getEStructuralFeatures().add(attribute);
		return attribute;
	}

	private EReference newReference(EClass eClass, String name, EClass type, int upperBound) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		reference.setUpperBound(upperBound);
		eClass.getEStructuralFeatures().add(reference);
		return reference;
	}

	/**
	 * A new element of this class, such as an IlrRuleApp for the rule app class.
	 */
	public IlrElementDetails newElement(EClass eClass) {
		return elementTypes.get(eClass).apply(eClass);
	}

	public EClass getRulePackage() {
		return rulePackage;
	}

	public EAttribute getModelElement_Name() {
		return modelElement_Name;
	}

	public EClass getRuleset() {
		return ruleset;
	}

	public EAttribute getRuleset_Name() {
		return ruleset_Name;
	}

	public EAttribute getRuleset_Project() {
		return ruleset_Project;
	}

	public EAttribute getRuleset_Major() {
		return ruleset_Major;
	}

	public EAttribute getRuleset_Minor() {
		return ruleset_Minor;
	}

	public EAttribute getRuleset_Extractor() {
		return ruleset_Extractor;
	}

	public EClass getRuleApp() {
		return ruleApp;
	}

	public EAttribute getRuleApp_Major() {
		return ruleApp_Major;
	}

	public EAttribute getRuleApp_Minor() {
		return ruleApp_Minor;
	}

	public EReference getRuleApp_Rulesets() {
		return ruleApp_Rulesets;
	}

	public EAttribute getAbstractQuery_Definition() {
		return abstractQuery_Definition;
	}

	public EClass getQuery() {
		return query;
	}

	public EClass getExtractor() {
		return extractor;
	}

	public EReference getExtractor_Query() {
		return extractor_Query;
	}

	public EClass getProjectInfo() {
		return projectInfo;
	}

	public EReference getProjectInfo_Extractors() {
		return projectInfo_Extractors;
	}

	public EClass getBaseline() {
		return baseline;
	}

	public EReference getBaseline_ProjectInfo() {
		return baseline_ProjectInfo;
	}

	public EClass getRuleProject() {
		return ruleProject;
	}

	public EReference getRuleProject_CurrentBaseline() {
		return ruleProject_CurrentBaseline;
	}
}
