package allerel.config.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for operatingSystem.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="operatingSystem">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="LINUX32"/>
 *     &lt;enumeration value="LINUX64"/>
 *     &lt;enumeration value="WINDOWS32"/>
 *     &lt;enumeration value="WINDOWS64"/>
 *     &lt;enumeration value="MACOSX"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "operatingSystem")
@XmlEnum
public enum OperatingSystem {

    /**
     * Java names gain an underscore, but the wire text stays as declared, for example LINUX_32 is
     * written as "LINUX32".
     */
    @XmlEnumValue("LINUX32")
    LINUX_32("LINUX32"),
    @XmlEnumValue("LINUX64")
    LINUX_64("LINUX64"),
    @XmlEnumValue("WINDOWS32")
    WINDOWS_32("WINDOWS32"),
    @XmlEnumValue("WINDOWS64")
    WINDOWS_64("WINDOWS64"),
    /**
     * The wire text matches the constant name, so no annotation is needed.
     */
    MACOSX("MACOSX");
    private final String value;

    OperatingSystem(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches on the wire text, not on the Java name, so "LINUX_32" is rejected while "LINUX32"
     * maps to LINUX_32.
     */
    public static OperatingSystem fromValue(String v) {
        for (OperatingSystem c: OperatingSystem.values()) {
            // A null argument never matches any constant and ends in the exception below.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Thrown for unknown text, with the rejected value as the message.
        throw new IllegalArgumentException(v);
    }

}
