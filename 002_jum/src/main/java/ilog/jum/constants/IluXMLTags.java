package ilog.jum.constants;

/**
 * XML tags shared by the classes that describe a license. No tag is defined here yet.
 */
public interface IluXMLTags {
}
