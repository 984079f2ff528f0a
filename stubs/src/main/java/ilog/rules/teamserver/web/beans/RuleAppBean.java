/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: the bean
 * that deploys the chosen rule app. The deployment is recorded, not sent to any server.
 */
package ilog.rules.teamserver.web.beans;

import ilog.rules.teamserver.model.IlrApplicationException;
import ilog.rules.teamserver.model.IlrDefaultSearchCriteria;
import ilog.rules.teamserver.model.IlrSession;
import ilog.rules.webc.jsf.IlrWebUtil;

public class RuleAppBean {
	private String url;
	private String login;
	private Object createTag;
	private String versioningPolicy;
	private String ruleAppName;
	private String deployment;

	public static RuleAppBean getInstance() {
		return (RuleAppBean) IlrWebUtil.getBeanInstance(RuleAppBean.class);
	}

	/**
	 * @return "error_nav" when the repository holds no rule app to deploy
	 */
	public String explore_deploy() throws IlrApplicationException {
		IlrSession session = ManagerBean.getInstance().getSession();
		if (session.findElements(new IlrDefaultSearchCriteria(session.getBrmPackage().getRuleApp())).isEmpty()) {
			return "error_nav";
		}
		return "explore_deploy_nav";
	}

	/**
	 * Records the deployment of the chosen rule app to the url, as the login, with the create tag.
	 */
	public String deployOnServer() {
		deployment = ruleAppName + " to " + url + " as " + login + " with create tag " + createTag;
		return "deploy_nav";
	}

	public String getDeployment() {
		return deployment;
	}

	public void setRuleAppName(String ruleAppName) {
		this.ruleAppName = ruleAppName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public Object getCreateTag() {
		return createTag;
	}

	public void setCreateTag(Object createTag) {
		this.createTag = createTag;
	}

	public String getVersioningPolicy() {
		return versioningPolicy;
	}

	public void setVersioningPolicy(String versioningPolicy) {
		this.versioningPolicy = versioningPolicy;
	}
}
