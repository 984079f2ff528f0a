/*
 * Contract for listing values that match a pattern and their display text.
 */
package bmw.aol.teamserver.valueeditor;

public interface FilterDataProvider {
	
	Object[] getValues(String pattern);
	
	String getTextFromValue(String value);
	
}
