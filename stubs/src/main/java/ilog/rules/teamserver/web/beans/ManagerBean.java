/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: the bean
 * of the signed-in user, with the session and the working project.
 */
package ilog.rules.teamserver.web.beans;

import ilog.rules.teamserver.model.IlrSession;
import ilog.rules.webc.jsf.IlrWebUtil;

public class ManagerBean {
	private String username;
	private IlrSession session;
	private String workingProjectName;

	public static ManagerBean getInstance() {
		return (ManagerBean) IlrWebUtil.getBeanInstance(ManagerBean.class);
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public IlrSession getSession() {
		return session;
	}

	public void setSession(IlrSession session) {
		this.session = session;
	}

	public String getWorkingProjectName() {
		return workingProjectName;
	}

	public void setWorkingProjectName(String workingProjectName) {
		this.workingProjectName = workingProjectName;
	}
}
