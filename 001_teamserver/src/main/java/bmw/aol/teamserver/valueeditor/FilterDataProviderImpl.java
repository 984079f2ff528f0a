/*
 * Offers, for one vocabulary domain, the labels of that domain's concept instances as filter
 * choices. init reads the working vocabulary of the current session in the user's locale and keeps
 * the name and label of each instance whose concept reference equals the domain name. getValues
 * then filters those labels by the pattern, and getTextFromValue returns a value unchanged. init
 * must run first, or the map stays empty and getValues returns nothing.
 */
package bmw.aol.teamserver.valueeditor;

import ilog.rules.teamserver.model.IlrSession;
import ilog.rules.teamserver.web.beans.ManagerBean;
import ilog.rules.vocabulary.model.IlrConceptInstance;
import ilog.rules.vocabulary.model.bom.IlrBOMVocabulary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FilterDataProviderImpl implements FilterDataProvider {

	
	private static Logger log  = Logger.getLogger(FilterComponent.class.getName());
	
	IlrSession session = null;
	IlrBOMVocabulary bomVoc = null;
	
	Map<String,String> labelsByName = new HashMap<String,String>();
	
	/**
	 * The map is never cleared, so repeated calls add entries. If two instances share a name, the
	 * later label replaces the earlier one.
	 */
	protected void init(String domainName){
		session = ManagerBean.getInstance().getSession();
		bomVoc = (IlrBOMVocabulary) session.getWorkingVocabulary().getVocabulary(session.getUserLocale());
		List conceptInstances = bomVoc.getConceptInstances();
		Iterator conceptInstanceIterator = conceptInstances.iterator();
		while(conceptInstanceIterator != null && conceptInstanceIterator.hasNext()){
			IlrConceptInstance conceptInstance = (IlrConceptInstance)conceptInstanceIterator.next();
			if(conceptInstance.getConceptRef().equals(domainName)){							   
				labelsByName.put(conceptInstance.getName(),conceptInstance.getLabel());
			}
		}
	}
	
	
	/**
	 * Results follow HashMap iteration order, not vocabulary order. pattern must not be null.
	 */
	public Object[] getValues(String pattern) {
		log.log(Level.INFO,"FilterDataProviderImpl: getValues" );
		
		
		
		ArrayList<String> vals = new ArrayList<String>();
		for(Map.Entry<String,String> entry: labelsByName.entrySet()){
			// Case-insensitive substring match: pattern "ab" matches label "Cabin". An empty
			// pattern matches every label, because indexOf("") is 0.
			if (entry.getValue().toUpperCase().indexOf(pattern.toUpperCase())>=0){
				vals.add(entry.getValue());
			}
		}
		return vals.toArray();
	}

	public String getTextFromValue(String value) {
		return value;
	}

}
