/*
 * Checks that the filter editor offers the labels of Color instances containing a typed pattern,
 * and that the translator maps an exact label to the concept name and instance name. Both tests
 * call signIn first to build the vocabulary.
 */
package bmw.aol.teamserver.valueeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bmw.aol.teamserver.example.TeamServerExample;
import ilog.rules.brl.IlrBRLRuleEditingContext;
import ilog.rules.brl.value.descriptor.IlrValueDescriptor;
import ilog.rules.teamserver.model.IlrSession;
import ilog.rules.vocabulary.model.IlrVocabulary;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class FilterValueEditorTest {

	@Test
	public void editorOffersLabelsOfTheConceptContainingThePattern() {
		TeamServerExample.signIn();
		FilterValueEditor editor = new FilterValueEditor(new IlrValueDescriptor(TeamServerExample.COLOR));
		FilterComponent filter = ((FilterTokenActionManager) editor.getEditorComponent(new IlrBRLRuleEditingContext())).getFilter();
		// The mixed case shows that the match ignores case. Redwood also contains "red" but is a
		// Material, so it is left out.
		List<String> candidates = filter.getCandidates("rED");
		assertEquals(new HashSet<String>(List.of("Bright Red", "Dark Red")), new HashSet<String>(candidates));
		// The set comparison alone would hide a duplicated label, so the size is checked as well.
		assertEquals(2, candidates.size());
		// "wood" matches only Redwood, which is outside Color.
		assertTrue(filter.getCandidates("wood").isEmpty());
		editor.setValue("Dark Red");
		assertEquals("Dark Red", editor.getValue());
	}

	@Test
	public void translatorGivesConceptAndInstanceName() {
		IlrSession session = TeamServerExample.signIn();
		IlrVocabulary vocabulary = session.getWorkingVocabulary().getVocabulary(session.getUserLocale());
		FilterValueTranslator translator = new FilterValueTranslator();
		assertEquals("Color.DARK_RED", translator.translateValue("Dark Red", TeamServerExample.COLOR, vocabulary));
		// A label from another concept gives an empty string rather than a name.
		assertEquals("", translator.translateValue("Redwood", TeamServerExample.COLOR, vocabulary));
		// Unlike the filter, the translator finds the label only with its exact case.
		assertEquals("", translator.translateValue("dark red", TeamServerExample.COLOR, vocabulary));
	}
}
