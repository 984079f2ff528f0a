package bmw.aol.teamserver.valueeditor;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter input: holds the chosen value and offers the candidates for a typed pattern.
 */
public class FilterComponent {
	private FilterDataProvider dataProvider;
	private String value;

	public FilterComponent(FilterDataProvider dataProvider) {
		this.dataProvider = dataProvider;
	}

	/**
	 * Returns the display text of each value the data provider gives for the pattern.
	 */
	public List<String> getCandidates(String pattern) {
		List<String> candidates = new ArrayList<String>();
		for (Object candidate : dataProvider.getValues(pattern)) {
			candidates.add(dataProvider.getTextFromValue((String) candidate));
		}
		return candidates;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
