/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: a search by
 * EMF class, by class with features and values, or by the one Business Query Language form
 * 'Find all <type>s such that the name of each <type> is [not] "<name>"'.
 */
package ilog.rules.teamserver.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class IlrDefaultSearchCriteria implements IlrSearchCriteria {
	private static final Pattern FIND_BY_NAME = Pattern
			.compile("Find all (.+)s such that the name of each \\1 is (not )?\"([^\"]*)\"\\s*");
	private final String className;
	private final Map<String, Object> values = new HashMap<String, Object>();
	private boolean negated;

	public IlrDefaultSearchCriteria(EClass eClass) {
		className = eClass.getName();
	}

	public IlrDefaultSearchCriteria(EClass eClass, List<? extends EStructuralFeature> features, List<?> values) {
		this(eClass);
		for (int i = 0; i < features.size(); i++) {
			this.values.put(features.get(i).getName(), values.get(i));
		}
	}

	/**
	 * The type is read from the query's words, "rule package" naming the class RulePackage.
	 */
	public IlrDefaultSearchCriteria(String query) {
		Matcher matcher = FIND_BY_NAME.matcher(query);
		if (!matcher.matches()) {
			throw new IllegalArgumentException("Unsupported query: " + query);
		}
		StringBuilder name = new StringBuilder();
		for (String word : matcher.group(1).split(" ")) {
			name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}
		className = name.toString();
		negated = matcher.group(2) != null;
		values.put("name", matcher.group(3));
	}

	public boolean matches(IlrElementDetails element) {
		if (!element.eClass().getName().equals(className)) {
			return false;
		}
		for (Map.Entry<String, Object> value : values.entrySet()) {
			Object rawValue = element.getRawValue(element.eClass().getEStructuralFeature(value.getKey()));
			if (Objects.equals(rawValue, value.getValue()) == negated) {
				return false;
			}
		}
		return true;
	}
}
