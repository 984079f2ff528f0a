/*
 * Holds one module's name, release id and release date, and renders them as plain text, a database
 * date string or indented XML, using a fixed full name for each module name. Subclasses pass their
 * top-level XML tag up to IluXML, whose tag and indent helpers toXML uses. The class resolves
 * every module name's full name when it loads.
 */
package ilog.jum.util;

import ilog.jum.IluProductAndModuleNames;
import ilog.jum.constants.IluXMLTags;

import java.util.Locale;

/**
 * Class representing a base module used for description of the product to be used in license.
 * The class stores the name, release id and release date of the module. 
 */
public abstract class IluModule extends IluXML implements IluProductAndModuleNames, IluXMLTags {

    static final long serialVersionUID = -3937644743424987571L;
    private IluModuleName fModName;
    private IluTime fModRelDate;
    private String fModRelId;

    
    protected static final String[] MODULE_TAG_NAMES = { 
    		"module-name", 
    		"release-id", 
    		"release-date"};
 
    // checks that every module name has a full name
    static {
    	// Any name that getModuleFullName rejects throws here, so the class fails to initialize
    	// instead of failing later at render time.
    	for (IluModuleName mn : IluModuleName.values()) {
    		getModuleFullName(mn);
    	}
    }

    protected IluModule(final String toplevelTag, final IluModuleName modName, final String modRelId, final IluTime modRelDate) {
    	super(toplevelTag);
    	this.fModName = modName;
    	this.fModRelDate = modRelDate;
    	this.fModRelId = modRelId;
    }

    public final IluModuleName getName() {
	return fModName;
    }

    public final IluTime getReleaseDate() {
	return fModRelDate;
    }

    /**
     * Unlike toString, this throws if the release date is null.
     */
    public final String getReleaseDateForDB() {
	return fModRelDate.getYYYYMMDDHHMM();

    }

    public final String getReleaseId() {
    	return fModRelId;
    }

    @Override
    public final String toString() {
    	// Null fields print as "null".
    	return fModName + " (release "+fModRelId+" "+fModRelDate+")";
    }

    @Override
    public final String toXML(final int indent) {
		String prefix = getIndent(indent);
		// Emits the start tag, then module-name, release-id and release-date each indented one
		// space past the prefix, then the stop tag.
		return prefix + xmlToplevelStartTag() + "\n" + prefix + " " + getTaggedValueln("module-name", fModName) + prefix + " "
				+ getTaggedValueln("release-id", fModRelId) + prefix + " " + getTaggedValueln("release-date", fModRelDate) 
				 + prefix + xmlToplevelStopTag() + "\n";
    }

    public final static String getModuleFullName(final IluModuleName modName) {
		switch (modName) {
			case RS4J:
				return "Rule Studio for Java";
			case RES4J:
				return "Rule Execution Server for Java";
			case RTS4J:
				return "Rule Team Server for Java";

			case DVS:
				return "Decision Validation Service";
			case RSO:
				return "Rule Solution for Office";

			case WC:
				return "web controls";

			case SWS:
				return "Sharepoint web Services";

			case RES4DN:
				return "Rule Execution Server for .NET";
			case RS4DN:
				return "Rule Studio for .NET";

			case RTS4DN:
				return "Java version of Rule Team Server for .NET";
				
			case JR4COBOL:
				return "JRules for COBOL";

			// Names starting with "RFU_" get a generic label built from the rest of the name, so
			// "RFU_3" gives "Module name reserved for future use 3"; any other name without a case
			// throws.
			default:final String rfuPrefix = "RFU_";
				if (modName.toString().startsWith(rfuPrefix)) {
					return "Module name reserved for future use " + modName.toString().substring(rfuPrefix.length());
				} else {
					throw new RuntimeException("no full name for " + modName);
				}
		}
    }

	public final String toText(Locale lang) {
		// The result reads as "<full name> version <release id> (<release date> release)".
		return getModuleFullName(fModName)+" version "+fModRelId+" ("+fModRelDate+" release)";
	}

	public final String toShortText(Locale lang) {
		return getModuleFullName(fModName);
	}
}
