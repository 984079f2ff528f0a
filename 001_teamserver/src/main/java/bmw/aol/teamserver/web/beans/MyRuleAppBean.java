package bmw.aol.teamserver.web.beans;

import bmw.aol.teamserver.web.NavigationConstants;
import ilog.rules.teamserver.brm.IlrBaseline;
import ilog.rules.teamserver.brm.IlrBrmPackage;
import ilog.rules.teamserver.brm.IlrExtractor;
import ilog.rules.teamserver.brm.IlrProjectInfo;
import ilog.rules.teamserver.brm.IlrQuery;
import ilog.rules.teamserver.brm.IlrRuleApp;
import ilog.rules.teamserver.brm.IlrRuleProject;
import ilog.rules.teamserver.model.IlrApplicationException;
import ilog.rules.teamserver.model.IlrCommitableObject;
import ilog.rules.teamserver.model.IlrDefaultSearchCriteria;
import ilog.rules.teamserver.model.IlrElementDetails;
import ilog.rules.teamserver.model.IlrElementHandle;
import ilog.rules.teamserver.model.IlrSearchCriteria;
import ilog.rules.teamserver.model.IlrSession;
import ilog.rules.teamserver.model.IlrSessionHelper;
import ilog.rules.teamserver.web.IlrRuntimeSessionException;
import ilog.rules.teamserver.web.beans.ManagerBean;
import ilog.rules.teamserver.web.beans.RuleAppBean;
import ilog.rules.webc.jsf.IlrWebUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;

/**
 * The MyRuleAppBean wraps the RuleAppBean's functionality for deploying
 * packages on several target systems.
 * 
 */
public class MyRuleAppBean implements Serializable {

	// Logger

	private static final Logger LOG = Logger.getLogger(MyRuleAppBean.class);

	// Constants

	public static final String INCREMENT_MINOR_RULESET_KEY = "increment_minor_ruleset_key";

	/**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = 1L;

	// Target Systems
	private Collection<SelectItem> serverURLs;

	// Corresponding user
	private String username = ManagerBean.getInstance().getUsername();

	// the target URL for a deployment
	private Object serverURL;

	/**
	 * The string respresentation of created rule apps.
	 * 
	 */
	private String numberOfRuleAppsCreated;

	/**
	 * Constructor for the bean.
	 * 
	 * @throws IlrApplicationException
	 */
	public MyRuleAppBean() throws IlrApplicationException {

		// Each new bean resets the shared RuleAppBean to the minor-increment versioning policy.
		configureSystems();
		RuleAppBean rab = RuleAppBean.getInstance();
		rab.setVersioningPolicy(INCREMENT_MINOR_RULESET_KEY);

	}

	/**
	 * Initializes the collection serverURLs which contains the target systems.
	 */
	private void configureSystems() {
		serverURLs = new ArrayList<SelectItem>();
		// This list is replaced each time getServerURLs is called.
		serverURLs.add(new SelectItem("http:\\localhost:9081\res", "Production"));
		serverURLs.add(new SelectItem("http:\\localhost:9081\res", "Quality"));
		serverURLs.add(new SelectItem("http:\\localhost:9081\res", "Test"));

		System.out.println("Systems configured");
		Iterator it = serverURLs.iterator();
		while (it.hasNext()) {
			System.out.println(it.next().toString());
		}

	}

	/**
	 * Retrieves an instance of the MyRuleAppBean.
	 * 
	 * @return MyRuleAppBean
	 */
	public static MyRuleAppBean getInstance() {
		return (MyRuleAppBean) IlrWebUtil
				.getBeanInstance(MyRuleAppBean.class);
	}

	/**
	 * Performs the explore_deploy Action of class RuleAppBean and reloads the
	 * target systems.
	 */
	public String explore_deploy() throws IOException, IlrApplicationException {

		RuleAppBean rab = RuleAppBean.getInstance();

		// The "error_nav" outcome is returned unchanged, and the system list is not reloaded.
		String result = rab.explore_deploy();

		if (result.equals("error_nav")) {
			return result;
		}
		System.out.println("Calling CTSystems.reload()");
		configureSystems();

		return NavigationConstants.QUICK_RULE_APP_DEPLOY_NAV;

	}

	/**
	 * The value for serverURL (specifying the target server) of the bean is
	 * used and passed to the same method of the RuleAppBean.
	 * 
	 * @return the navigation result of the deployment
	 */
	public String deployOnServer() {
		System.out.println("Deploy on Server called.");
		RuleAppBean rab = RuleAppBean.getInstance();
		// serverURL must hold a String for this cast. The login is the username taken from
		// ManagerBean when the bean was created, unless setUsername changed it.
		rab.setUrl((String) serverURL);
		rab.setLogin(username);
		// The create tag is saved, forced to false for this deployment, then restored. The restore
		// is skipped if deployOnServer throws.
		Object createTag = rab.getCreateTag();
		// temporarily set the 'create' tag to false
		rab.setCreateTag(Boolean.FALSE);
		LOG.debug("Start deployment");
		LOG.debug("URL: " + rab.getUrl());
		LOG.debug("User: " + rab.getLogin());
		String result = rab.deployOnServer();
		// reset the 'create' tag
		rab.setCreateTag(createTag);
		return result;
	}

	/**
	 * Gets the server URL.
	 * 
	 * @return server url
	 */
	public Object getServerURL() {
		return serverURL;
	}

	/**
	 * Sets the server url.
	 * 
	 * @param serverURL
	 *            server url
	 */
	public void setServerURL(Object serverURL) {
		this.serverURL = serverURL;
	}

	/**
	 * Gets a Collection of Select Items containing the Labels and values of the
	 * servers for the dropdownlist.
	 * 
	 * @return Collection of SelectItems
	 */
	public Collection<SelectItem> getServerURLs() {
		// Every call builds a new four-entry list, discarding anything configureSystems or
		// setServerURLs stored.
		serverURLs = new ArrayList<SelectItem>();
		serverURLs
				.add(new SelectItem(
						"http://integration1.example:7660/res",
						"host1-Integration"));
		serverURLs
				.add(new SelectItem(
						"http://production1.example:7660/res",
						"host2-Production"));
		serverURLs
				.add(new SelectItem(
						"http://integration2.example:7660/res",
						"host3-Integration"));
		serverURLs
				.add(new SelectItem(
						"http://production2.example:7660/res",
						"host4-Production"));
		return serverURLs;
	}

	/**
	 * Sets the collection of SelectItems for the serverURLs (containing the
	 * servers for the dropdownlist)
	 * 
	 * @param serverURLs
	 */
	public void setServerURLs(Collection<SelectItem> serverURLs) {
		this.serverURLs = serverURLs;
	}

	/**
	 * Gets the username (automatically set to current user).
	 * 
	 * @return username
	 */
	public String getUsername() {
		return this.username;
	}

	/**
	 * Sets the username (automatically set to current user).
	 * 
	 * @param username
	 */
	public void setUsername(String username) {
		this.username = username;
		// Keeps the RuleAppBean login in step with this bean's username.
		RuleAppBean.getInstance().setLogin(username);
	}

	/**
	 * Returns the names of the elements in the current repository found by a
	 * Business Query Language (BQL) string.
	 * 
	 * @param query
	 *            Business Query Language (BQL) string.
	 * @return list of element names
	 */
	private List<String> getPackageNames(String query) {

		// Any failure is printed and rethrown unchecked. An empty search returns an empty list.
		try {
			IlrDefaultSearchCriteria criteria = new IlrDefaultSearchCriteria(
					query);
			List<String> stringList = new ArrayList<String>();
			for (Iterator<IlrElementDetails> it = getSession().findElements(
					criteria).iterator(); it.hasNext();) {
				stringList.add(it.next().getName());
			}
			return stringList;
		} catch (Exception e) {
			e.printStackTrace();
			throw new IlrRuntimeSessionException(e);
		}

	}

	/**
	 * Returns the names of the IlrRuleApp's in the current repository.
	 * 
	 * @return List of IlrRuleApp names
	 */
	public List<String> getRuleAppElements() {

		IlrSearchCriteria criteria = new IlrDefaultSearchCriteria(getSession()
				.getBrmPackage().getRuleApp());
		List<IlrRuleApp> ruleAppElements;
		try {
			ruleAppElements = getSession().findElements(criteria, 2);
		} catch (IlrApplicationException e) {
			// The checked exception is rethrown unchecked, so callers see no
			// IlrApplicationException from here.
			throw new IlrRuntimeSessionException(e);
		}
		List<String> stringList = new ArrayList<String>();
		for (Iterator<IlrRuleApp> it = ruleAppElements.iterator(); it.hasNext();) {
			stringList.add(it.next().getName());
		}
		return stringList;
	}

	/**
	 * Creates a RuleAppExtractor defined by an extractor query
	 * 
	 * @param extractorName
	 *            name of the Extractor
	 * @param queryDef
	 *            definition of the Extractor
	 * @throws IlrApplicationException
	 */
	public void createExtractor(String extractorName, String queryDef)
			throws IlrApplicationException {

		// The order matters. The working baseline is set before anything is committed, so query
		// and extractor land in the current baseline of the working project. The query is
		// committed first because the extractor stores its handle.
		IlrBrmPackage brm = getSession().getModelInfo().getBrmPackage();
		// Determine the working baseline
		ManagerBean mb = ManagerBean.getInstance();
		IlrRuleProject project = IlrSessionHelper.getProjectNamed(getSession(),
				mb.getWorkingProjectName());
		IlrBaseline baseline = IlrSessionHelper.getCurrentBaseline(getSession(),
				project);
		// Set the working baseline
		getSession().setWorkingBaseline(baseline);
		// Create a query that encapsulate an extractor definition.
		IlrQuery query = IlrSessionHelper.newQuery(getSession());
		// For example, extractor "PricingExtractorGen" gets the query
		// "PricingExtractorGenQueryGen".
		query.setName(extractorName + "QueryGen");
		// Set the query definition
		query.setRawValue(brm.getAbstractQuery_Definition(), queryDef);
		// Prepare commit the modified query into the current iteration
		IlrCommitableObject co = new IlrCommitableObject(query);
		co.setRootDetails(query);
		// Commit and get back a handle to the query
		IlrElementHandle queryHandle = getSession().commit(co);
		// Create a ruleapp extractor.
		IlrExtractor extractor = IlrSessionHelper.newExtractor(getSession());
		// Set the Name and the current extraction query value
		extractor.setName(extractorName);
		// Set the extractor query to the query we created earlier
		extractor.setRawValue(brm.getExtractor_Query(), queryHandle);
		// Prepare commit the modified extractor to the current iteration
		IlrProjectInfo projInfo = baseline.getProjectInfo();
		// We must commit the currently created extractor in the current
		// iteration
		co = new IlrCommitableObject(projInfo);
		// The extractor is not committed alone. It is added to the project info's extractor list
		// and committed with it.
		co.setRootDetails(projInfo);
		co.addModifiedElement(brm.getProjectInfo_Extractors(), extractor);
		getSession().commit(co);
	}

	/**
	 * Checks for an existing RuleApp
	 * 
	 * @param ruleAppName
	 *            name of the RuleApp
	 * @return {@link IlrElementHandle} of existing RuleApp
	 */
	public IlrElementHandle findRuleAppHandle(String ruleAppName) {
		// A handle is returned only when exactly one rule app has this name. Zero or several
		// matches, or a failure, give null.
		try {
			IlrElementHandle ruleAppHandle = null;
			EClass ruleAppClass = getSession().getModelInfo().getBrmPackage()
					.getRuleApp();
			// First create the find rule app query. Search on the rule app name
			// only
			List<EAttribute> features = new ArrayList<EAttribute>(1);
			List<Object> values = new ArrayList<Object>(1);
			features.add(
					getSession().getModelInfo().getBrmPackage()
							.getModelElement_Name());
			values.add(ruleAppName);
			IlrSearchCriteria findRuleAppQuery = new IlrDefaultSearchCriteria(
					ruleAppClass, features, values);
			List ruleAppLst = getSession().findElements(findRuleAppQuery, 0);
			if (ruleAppLst.size() == 1) {
				ruleAppHandle = (IlrElementHandle) ruleAppLst.get(0);
			}
			return ruleAppHandle;
		} catch (IlrApplicationException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Creates an {@link IlrRuleApp} with its main ruleset.
	 * 
	 * @param ruleAppName
	 *            Name of the RuleApp, and of its RuleSet without the suffix "RuleSet"
	 * @param extractor
	 *            Name of the extractor
	 * @return {@link IlrElementHandle} of new RuleApp
	 */
	public IlrElementHandle createRuleapp(String ruleAppName,
			String extractor) {
		// Existing rule apps are returned untouched, even if their ruleset or extractor differ. A
		// new one gets version 1.0 and one ruleset with version 1.0 in the working project, bound
		// to the extractor name. Any failure is printed and rethrown unchecked.
		try {
			IlrBrmPackage brmPackage = getSession().getModelInfo()
					.getBrmPackage();
			EClass ruleAppClass = brmPackage.getRuleApp();
			// Check if the rule app exists
			IlrElementHandle ruleAppHandle = findRuleAppHandle(ruleAppName);
			if (ruleAppHandle != null) {
				return ruleAppHandle;
			}
			// Rule app does not exist so we can safely create it.
			ruleAppHandle = getSession().createElement(ruleAppClass);
			// setup the basic values of the rule app
			IlrElementDetails ruleapp = getSession()
					.getElementDetailsForThisHandle(ruleAppHandle);
			// we want to commit the changes in this rule app
			IlrCommitableObject co = new IlrCommitableObject(ruleapp);
			co.setRootDetails(ruleapp);
			// set the ruleapp name and the major and minor version
			ruleapp.setRawValue(brmPackage.getModelElement_Name(), ruleAppName);
			ruleapp.setRawValue(brmPackage.getRuleApp_Major(), new Integer(1));
			ruleapp.setRawValue(brmPackage.getRuleApp_Minor(), new Integer(0));
			// Create the related ruleset
			IlrElementHandle rulesetHandle = getSession().createElement(
					brmPackage.getRuleset());
			// setup the basic values of the rule set
			IlrElementDetails ruleset = getSession()
					.getElementDetailsForThisHandle(rulesetHandle);
			// set the ruleset name and the project name and major and minor
			// version
			ruleset.setRawValue(brmPackage.getRuleset_Name(), ruleAppName
					+ "RuleSet");
			// For example, "Customer_Pricing" gives the ruleset "Customer_PricingRuleSet".
			ruleset.setRawValue(brmPackage.getRuleset_Project(),
					ManagerBean.getInstance().getWorkingProjectName());
			ruleset.setRawValue(brmPackage.getRuleset_Major(), new Integer(1));
			ruleset.setRawValue(brmPackage.getRuleset_Minor(), new Integer(0));
			// set the extractor that this ruleset is associated with
			ruleset.setRawValue(brmPackage.getRuleset_Extractor(), extractor);
			// add the ruleset to the ruleapp
			co.addModifiedElement(brmPackage.getRuleApp_Rulesets(), ruleset);
			return getSession().commit(co);
		} catch (Exception e) {
			e.printStackTrace();
			throw new IlrRuntimeSessionException(e);
		}
	}

	/**
	 * Creates the missing {@link IlrRuleApp}s for the existing rule packages.
	 * 
	 * @return String representation of created RuleApps.
	 * @throws IlrApplicationException
	 */
	public String createMissingRuleApps() throws IlrApplicationException {
		// Every package except "main" should have a rule app named "Customer_" plus the package
		// name.
		List<String> packageList = getPackageNames("Find all rule packages such that the name of each rule package is not \"main\" ");
		List<String> ruleApps = getRuleAppElements();
		Iterator<String> printedPackageIt = packageList.iterator();
		Iterator<String> printedRuleAppIt = ruleApps.iterator();

		// The listing below is console output only and changes nothing.
		System.out.println("Found Packages and RuleApps :");
		while (printedPackageIt.hasNext()) {
			System.out.println(printedPackageIt.next());

		}
		System.out.println("-------------------------------");
		while (printedRuleAppIt.hasNext()) {
			System.out.println(printedRuleAppIt.next());

		}
		System.out.println("==========================");

		// Rule apps are matched by name only. For package "Pricing", a missing "Customer_Pricing"
		// leads to the extractor "PricingExtractorGen", selecting rules in "main/Pricing", and
		// then the rule app itself.
		Iterator<String> packageIt = packageList.iterator();
		int createdRuleAppCounter = 0;
		while (packageIt.hasNext()) {
			String currentPackage = packageIt.next();
			// Check if at least in RuleApps there is a match with the package
			if (!ruleApps.contains("Customer_" + currentPackage)) {
				// there is no Ruleapp, we have to create it
				String extractorName = currentPackage + "ExtractorGen";
				// we tell the ruleapp extractor which packages to release
				createExtractor(
						extractorName,
						"Find all rules such that each rule is in package \"main/"
								+ currentPackage + "\"");
				// define the ruleset belonging to the ruleapp and the extractor
				createRuleapp("Customer_" + currentPackage, extractorName);
				createdRuleAppCounter++;
			}
		}

		return createdRuleAppCounter
				+ " new Packages found. RuleApps created. You might need to click Refresh Button to see new RuleApps.";
	}

	/**
	 * Creates the missing rule apps and returns the string representation of
	 * the created rule apps.
	 * 
	 * @return the numberOfRuleAppsCreated
	 * @throws IlrApplicationException
	 */
	public String getNumberOfRuleAppsCreated() throws IlrApplicationException {
		// Reading this property runs createMissingRuleApps every time, e.g. on each page render.
		// Once all rule apps exist, later reads create nothing.
		numberOfRuleAppsCreated = createMissingRuleApps();
		return numberOfRuleAppsCreated;
	}

	/**
	 * Sets the number of created rule apps.
	 * 
	 * @param numberOfRuleAppsCreated
	 *            the numberOfRuleAppsCreated to set
	 */
	public void setNumberOfRuleAppsCreated(String numberOfRuleAppsCreated) {
		this.numberOfRuleAppsCreated = numberOfRuleAppsCreated;
	}

	/**
	 * The session is looked up from ManagerBean on each call and never kept in the bean.
	 */
	private IlrSession getSession() {
		return ManagerBean.getInstance().getSession();
	}

}
