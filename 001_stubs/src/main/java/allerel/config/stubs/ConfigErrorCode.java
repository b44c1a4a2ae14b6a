package allerel.config.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for configErrorCode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="configErrorCode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CONFIG_NOT_FOUND"/>
 *     &lt;enumeration value="CLIENT_NOT_SUPPORTED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "configErrorCode")
@XmlEnum
public enum ConfigErrorCode {

    /**
     * Constant names double as XML values, because there is no XmlEnumValue override here.
     */
    CONFIG_NOT_FOUND,
    CLIENT_NOT_SUPPORTED;

    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, so an unknown or null string throws instead of returning null.
     */
    public static ConfigErrorCode fromValue(String v) {
        return valueOf(v);
    }

}
