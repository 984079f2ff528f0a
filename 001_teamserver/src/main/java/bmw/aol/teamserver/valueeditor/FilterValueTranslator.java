package bmw.aol.teamserver.valueeditor;

import ilog.rules.brl.translation.codegen.IlrValueTranslator;
import ilog.rules.vocabulary.model.IlrConcept;
import ilog.rules.vocabulary.model.IlrConceptInstance;
import ilog.rules.vocabulary.model.IlrVocabulary;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Maps a label chosen in the editor back to a qualified reference. It searches the vocabulary's
 * concept instances of the concept's domain and matches each one's label against the value.
 */
public class FilterValueTranslator implements IlrValueTranslator {
	
	private static Logger log  = Logger.getLogger(FilterComponent.class.getName());
	
	public String translateValue(String value, IlrConcept concept, IlrVocabulary vocabulary) {
			String result = "";
			String domainName = concept.getIdentifier();
			domainName = domainName.replaceAll("/",".");
			
			List conceptInstances = vocabulary.getConceptInstances();   		
			Iterator conceptInstanceIterator = conceptInstances.iterator();
			while(conceptInstanceIterator != null && conceptInstanceIterator.hasNext()){
				IlrConceptInstance conceptInstance  = (IlrConceptInstance)conceptInstanceIterator.next();
				if(conceptInstance.getConceptRef().equals(domainName)){							   
					   // The loop does not stop at a match, so the last matching instance wins.
					   // Concept "Color" with instance "RED" labelled "red" gives "Color.RED".
					   // With no match the result stays "".
					   if (conceptInstance.getLabel().equals(value)){
						   result = concept.getName()+"."+conceptInstance.getName();
					   }
				}
			}
		
		return result;
	}

	public boolean allowValueWrapping() {
		return false;
	}
	
}
