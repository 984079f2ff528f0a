/*
 * Builds a small repository on a session, hands it to the ManagerBean instance, then drives the
 * filter editor, the value translator and MyRuleAppBean against it and prints their results.
 * signIn is the setup step, and main and every test call it before anything else. It commits each
 * element through add, links the rule project to its baseline and the baseline to its project
 * info, and fills the English vocabulary with concept instances. Only after that does it point
 * ManagerBean at the session, the user rtsUser and the working project pricing.
 */
package bmw.aol.teamserver.example;

import bmw.aol.teamserver.valueeditor.FilterTokenActionManager;
import bmw.aol.teamserver.valueeditor.FilterValueEditor;
import bmw.aol.teamserver.valueeditor.FilterValueTranslator;
import bmw.aol.teamserver.web.beans.MyRuleAppBean;
import ilog.rules.brl.IlrBRLRuleEditingContext;
import ilog.rules.brl.value.descriptor.IlrValueDescriptor;
import ilog.rules.teamserver.brm.IlrBrmPackage;
import ilog.rules.teamserver.model.IlrCommitableObject;
import ilog.rules.teamserver.model.IlrElementDetails;
import ilog.rules.teamserver.model.IlrSession;
import ilog.rules.teamserver.web.beans.ManagerBean;
import ilog.rules.teamserver.web.beans.RuleAppBean;
import ilog.rules.vocabulary.model.IlrConcept;
import ilog.rules.vocabulary.model.IlrConceptInstance;
import ilog.rules.vocabulary.model.IlrVocabulary;

import java.util.List;
import java.util.Locale;

import javax.faces.model.SelectItem;

import org.eclipse.emf.ecore.EClass;

/**
 * Does the host's part on its stand-in: signs a user in, then runs the value editor, the
 * translator and the rule app bean, and prints what they give.
 */
public class TeamServerExample {

	/**
	 * The concept shared by main and the tests. Its identifier uses a slash, while the instances
	 * added in signIn name their concept in the dotted form demo.Color, which is the form
	 * FilterTokenActionManager takes as its domain name.
	 */
	public static final IlrConcept COLOR = new IlrConcept("demo/Color", "Color");

	/**
	 * Signs a user in on a new session whose working project holds the rule packages "main",
	 * Pricing, Discounts and Shipping, the rule app Customer_Discounts, and a vocabulary.
	 */
	public static IlrSession signIn() {
		// Uses an English session; the tests call the other overload with a subclassed session
		// whose commits can fail.
		return signIn(new IlrSession(Locale.ENGLISH));
	}

	/**
	 * Signs the user in as above, on the given session.
	 */
	public static IlrSession signIn(IlrSession session) {
		IlrBrmPackage brm = session.getBrmPackage();
		// The links are set on the element objects after add has already committed them;
		// MyRuleAppBeanTest reads this project info back through session.getWorkingBaseline() and
		// expects the name "info".
		IlrElementDetails baseline = add(session, brm.getBaseline(), "current");
		baseline.setRawValue(brm.getBaseline_ProjectInfo(), add(session, brm.getProjectInfo(), "info"));
		add(session, brm.getRuleProject(), "pricing").setRawValue(brm.getRuleProject_CurrentBaseline(), baseline);
		// Customer_Discounts is added below, so MyRuleAppBeanTest expects Pricing and Shipping to
		// be the two packages still lacking a Customer_ rule app, and expects no Customer_main to
		// be created.
		for (String rulePackage : new String[] { "main", "Pricing", "Discounts", "Shipping" }) {
			add(session, brm.getRulePackage(), rulePackage);
		}
		add(session, brm.getRuleApp(), "Customer_Discounts");
		// The instances are added straight to the English vocabulary's list. REDWOOD belongs to
		// demo.Material, yet its label contains "red", which lets the tests show that instances of
		// other concepts are left out.
		List<IlrConceptInstance> instances = session.getWorkingVocabulary().getVocabulary(Locale.ENGLISH).getConceptInstances();
		instances.add(new IlrConceptInstance("RED", "Bright Red", "demo.Color"));
		instances.add(new IlrConceptInstance("DARK_RED", "Dark Red", "demo.Color"));
		instances.add(new IlrConceptInstance("NAVY", "Navy Blue", "demo.Color"));
		instances.add(new IlrConceptInstance("REDWOOD", "Redwood", "demo.Material"));
		// Runs last, once the repository is complete; each signIn replaces the session, user and
		// working project held by the instance getInstance returns.
		ManagerBean manager = ManagerBean.getInstance();
		manager.setUsername("rtsUser");
		manager.setSession(session);
		manager.setWorkingProjectName("pricing");
		return session;
	}

	/**
	 * Creates the element through its handle, names it and commits it on its own, then returns the
	 * details so callers can set links on it.
	 */
	private static IlrElementDetails add(IlrSession session, EClass eClass, String name) {
		IlrElementDetails element = session.getElementDetailsForThisHandle(session.createElement(eClass));
		element.setName(name);
		session.commit(new IlrCommitableObject(element));
		return element;
	}

	public static void main(String[] args) throws Exception {
		IlrSession session = signIn();
		FilterValueEditor editor = new FilterValueEditor(new IlrValueDescriptor(COLOR));
		FilterTokenActionManager component = (FilterTokenActionManager) editor.getEditorComponent(new IlrBRLRuleEditingContext());
		// FilterValueEditorTest expects "rED" to give Bright Red and Dark Red but not Redwood, so
		// matching ignores case and keeps to the Color concept.
		for (String pattern : new String[] { "red", "NAVY", "green" }) {
			System.out.println("Color labels containing \"" + pattern + "\": " + component.getFilter().getCandidates(pattern));
		}
		editor.setValue("Dark Red");
		System.out.println("Chosen value: " + editor.getValue());
		IlrVocabulary vocabulary = session.getWorkingVocabulary().getVocabulary(session.getUserLocale());
		// FilterValueEditorTest expects "Dark Red" to give "Color.DARK_RED" and "Redwood", which
		// is of another concept, to give "".
		for (String label : new String[] { "Dark Red", "Redwood" }) {
			System.out.println("\"" + label + "\" translates to \"" + new FilterValueTranslator().translateValue(label, COLOR, vocabulary) + "\"");
		}

		RuleAppBean host = RuleAppBean.getInstance();
		// MyRuleAppBeanTest shows that constructing the bean sets the host's versioning policy to
		// INCREMENT_MINOR_RULESET_KEY, which the next line prints.
		MyRuleAppBean bean = new MyRuleAppBean();
		System.out.println("Versioning policy: " + host.getVersioningPolicy());
		for (SelectItem server : bean.getServerURLs()) {
			System.out.println("Server " + server.getLabel() + ": " + server.getValue());
		}
		host.setRuleAppName("Customer_Discounts");
		host.setCreateTag(Boolean.TRUE);
		// Takes the first of the listed URLs.
		bean.setServerURL(bean.getServerURLs().iterator().next().getValue());
		// MyRuleAppBeanTest expects "deploy_nav" here and a deployment made as rtsUser with create
		// tag false, while the host's create tag still reads TRUE afterwards.
		System.out.println("Deployment outcome: " + bean.deployOnServer());
		System.out.println("Deployed " + host.getDeployment() + "; create tag now " + host.getCreateTag());
		bean.setUsername("releaseManager");
		System.out.println("Login after setUsername: " + host.getLogin());
		System.out.println("explore_deploy: " + bean.explore_deploy());
		// Before any rule apps are created, only Customer_Discounts is listed.
		System.out.println("Rule apps: " + bean.getRuleAppElements());
		// Printed twice. MyRuleAppBeanTest expects the first call to start with "2 new Packages
		// found.", which creates Customer_Pricing and Customer_Shipping, and expects a later run
		// to find 0.
		System.out.println(bean.getNumberOfRuleAppsCreated());
		System.out.println(bean.getNumberOfRuleAppsCreated());
		System.out.println("Working baseline: " + session.getWorkingBaseline());
		for (String ruleApp : bean.getRuleAppElements()) {
			System.out.println(session.getElementDetailsForThisHandle(bean.findRuleAppHandle(ruleApp)));
		}
	}
}
