package bmw.aol.teamserver.valueeditor;

/**
 * The editor component given to the rule editor: a filter over the instances of one concept.
 */
public class FilterTokenActionManager {
	private FilterComponent filter;

	/**
	 * The domain name is the concept identifier in its dotted form, as FilterValueEditor gives it.
	 */
	public FilterTokenActionManager(String domainName) {
		FilterDataProviderImpl dataProvider = new FilterDataProviderImpl();
		dataProvider.init(domainName);
		filter = new FilterComponent(dataProvider);
	}

	public FilterComponent getFilter() {
		return filter;
	}

}
