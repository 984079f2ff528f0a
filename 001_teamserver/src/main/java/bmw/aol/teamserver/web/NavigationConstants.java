package bmw.aol.teamserver.web;

/**
 * Gathers useful navigation constants.
 * 
 */
public interface NavigationConstants {

	/**
	 * Navigation outcome returned by MyRuleAppBean.explore_deploy after a successful deployment.
	 */
	public static final String QUICK_RULE_APP_DEPLOY_NAV = "quick_ruleApp_deploy_nav";

	public static final String PROMOTION_CHECK_NAV = "promotion_check_nav";

	public static final String RULE_APP_MONITOR = "ruleAppMonitor";

	public static final String CUSTOM_ERROR_NAV = "custom_error_nav";

}
