package ilog.jum;

/**
 * Names of the product modules a license describes, and the categories a license file can have.
 */
public interface IluProductAndModuleNames {

	/**
	 * Product modules. Names starting with RFU_ are reserved for future use.
	 * @see ilog.jum.util.IluModule#getModuleFullName(IluModuleName)
	 */
	public enum IluModuleName {
		RS4J, RES4J, RTS4J, DVS, RSO, WC, SWS, RS4DN, RES4DN, RTS4DN, JR4COBOL, RFU_1
	}

	/**
	 * Category of a license file.
	 */
	public enum IluLicenseCategory {
		STANDARD, EVAL
	}
}
