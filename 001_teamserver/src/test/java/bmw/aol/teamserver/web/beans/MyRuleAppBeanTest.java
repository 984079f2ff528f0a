/*
 * Checks MyRuleAppBean together with the host's RuleAppBean and ManagerBean: the navigation
 * outcomes, the deployment it starts, and the rule apps, extractors, queries and rulesets it
 * creates for packages without a rule app. Each test calls signIn first, so it starts from a fresh
 * session set on ManagerBean. The last test passes in a session whose rule app commits fail.
 */
package bmw.aol.teamserver.web.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import bmw.aol.teamserver.example.TeamServerExample;
import bmw.aol.teamserver.web.NavigationConstants;
import ilog.rules.teamserver.brm.IlrBrmPackage;
import ilog.rules.teamserver.brm.IlrProjectInfo;
import ilog.rules.teamserver.brm.IlrRuleApp;
import ilog.rules.teamserver.model.IlrCommitableObject;
import ilog.rules.teamserver.model.IlrElementDetails;
import ilog.rules.teamserver.model.IlrElementHandle;
import ilog.rules.teamserver.model.IlrSession;
import ilog.rules.teamserver.web.IlrRuntimeSessionException;
import ilog.rules.teamserver.web.beans.ManagerBean;
import ilog.rules.teamserver.web.beans.RuleAppBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.model.SelectItem;

import org.junit.Test;

public class MyRuleAppBeanTest {

	@Test
	public void deploysOnChosenServerAsTheUser() throws Exception {
		TeamServerExample.signIn();
		RuleAppBean host = RuleAppBean.getInstance();
		// Set to "none" before the bean is constructed, to show that constructing the bean
		// overwrites it.
		host.setVersioningPolicy("none");
		MyRuleAppBean bean = new MyRuleAppBean();
		assertEquals(MyRuleAppBean.INCREMENT_MINOR_RULESET_KEY, host.getVersioningPolicy());
		List<Object> urls = new ArrayList<Object>();
		for (SelectItem server : bean.getServerURLs()) {
			urls.add(server.getValue());
		}
		// The integration and production servers alternate in this order.
		assertEquals(List.of("http://integration1.example:7660/res", "http://production1.example:7660/res",
				"http://integration2.example:7660/res", "http://production2.example:7660/res"), urls);
		host.setRuleAppName("Customer_Discounts");
		host.setCreateTag(Boolean.TRUE);
		// Index 1 is the second URL.
		bean.setServerURL(urls.get(1));
		assertEquals("deploy_nav", bean.deployOnServer());
		// The deployment goes out as the signed-in rtsUser with create tag false, although the
		// host's flag was set to TRUE; the next assertion shows TRUE is still in place afterwards.
		assertEquals("Customer_Discounts to http://production1.example:7660/res as rtsUser with create tag false", host.getDeployment());
		assertEquals(Boolean.TRUE, host.getCreateTag());
		bean.setUsername("releaseManager");
		assertEquals("releaseManager", host.getLogin());
	}

	@Test
	public void exploreDeployPassesErrorThrough() throws Exception {
		TeamServerExample.signIn();
		MyRuleAppBean bean = new MyRuleAppBean();
		// Swapping in a new, empty session makes explore_deploy return "error_nav" as its outcome
		// instead of throwing.
		assertEquals(NavigationConstants.QUICK_RULE_APP_DEPLOY_NAV, bean.explore_deploy());
		ManagerBean.getInstance().setSession(new IlrSession(Locale.ENGLISH));
		assertEquals("error_nav", bean.explore_deploy());
	}

	@Test
	public void createsMissingRuleAppsOnce() throws Exception {
		IlrSession session = TeamServerExample.signIn();
		IlrBrmPackage brm = session.getBrmPackage();
		MyRuleAppBean bean = new MyRuleAppBean();
		assertEquals(List.of("Customer_Discounts"), bean.getRuleAppElements());
		// The two new packages are Pricing and Shipping. Discounts already has a rule app, and
		// main gets none.
		assertTrue(bean.getNumberOfRuleAppsCreated().startsWith("2 new Packages found."));
		assertEquals(List.of("Customer_Discounts", "Customer_Pricing", "Customer_Shipping"), bean.getRuleAppElements());
		// A second run finds nothing left to create.
		assertTrue(bean.createMissingRuleApps().startsWith("0 new Packages found."));

		IlrProjectInfo projectInfo = session.getWorkingBaseline().getProjectInfo();
		assertEquals("info", projectInfo.getName());
		// Names are derived from the package: Pricing gives the extractor PricingExtractorGen,
		// whose query is PricingExtractorGenQueryGen and selects the rules of "main/Pricing".
		IlrElementDetails extractor = ((List<IlrElementDetails>) projectInfo.getRawValue(brm.getProjectInfo_Extractors())).get(0);
		assertEquals("PricingExtractorGen", extractor.getName());
		IlrElementDetails query = (IlrElementDetails) extractor.getRawValue(brm.getExtractor_Query());
		assertEquals("PricingExtractorGenQueryGen", query.getName());
		assertEquals("Find all rules such that each rule is in package \"main/Pricing\"", query.getRawValue(brm.getAbstractQuery_Definition()));

		IlrElementDetails ruleApp = session.getElementDetailsForThisHandle(bean.findRuleAppHandle("Customer_Pricing"));
		// A created rule app starts at version 1.0. Its ruleset is named after the app plus
		// "RuleSet", refers to the extractor by name, and takes the working project pricing set in
		// signIn.
		assertEquals(1, ruleApp.getRawValue(brm.getRuleApp_Major()));
		assertEquals(0, ruleApp.getRawValue(brm.getRuleApp_Minor()));
		IlrElementDetails ruleset = ((List<IlrElementDetails>) ruleApp.getRawValue(brm.getRuleApp_Rulesets())).get(0);
		assertEquals("Customer_PricingRuleSet", ruleset.getRawValue(brm.getRuleset_Name()));
		assertEquals("PricingExtractorGen", ruleset.getRawValue(brm.getRuleset_Extractor()));
		assertEquals("pricing", ruleset.getRawValue(brm.getRuleset_Project()));
		assertEquals(1, ruleset.getRawValue(brm.getRuleset_Major()));

		// The handle is cast straight to IlrElementDetails. The Customer_Discounts added by signIn
		// keeps a null major, so existing rule apps are left as they are.
		assertNull(((IlrElementDetails) bean.findRuleAppHandle("Customer_Discounts")).getRawValue(brm.getRuleApp_Major()));
		assertNull(bean.findRuleAppHandle("Customer_main"));
		// Asking to create a name that already exists gives back the existing handle.
		assertSame(bean.findRuleAppHandle("Customer_Discounts"), bean.createRuleapp("Customer_Discounts", "other"));
		assertNotNull(bean.findRuleAppHandle("Customer_Shipping"));
	}

	@Test
	public void failedRuleAppCommitIsNotCountedAsCreated() throws Exception {
		// Only rule app commits that carry added elements fail. The plain commits in signIn carry
		// none, so signing in still succeeds, including for Customer_Discounts.
		TeamServerExample.signIn(new IlrSession(Locale.ENGLISH) {
			@Override
			public IlrElementHandle commit(IlrCommitableObject commitableObject) {
				if (commitableObject.getRootDetails() instanceof IlrRuleApp && !commitableObject.getModifiedElements().isEmpty()) {
					throw new IllegalStateException("repository refused the commit");
				}
				return super.commit(commitableObject);
			}
		});
		MyRuleAppBean bean = new MyRuleAppBean();
		// The failed commit surfaces as IlrRuntimeSessionException rather than as a count.
		assertThrows(IlrRuntimeSessionException.class, bean::getNumberOfRuleAppsCreated);
	}
}
