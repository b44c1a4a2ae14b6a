package allerel.config.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for clientVersionResponseDT complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="clientVersionResponseDT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="errorCode" type="{http://web.config.allerel/}configErrorCode" minOccurs="0"/>
 *         &lt;element name="versionDt" type="{http://web.config.allerel/}clientVersionDT" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clientVersionResponseDT", propOrder = {
    "errorCode",
    "versionDt"
})
public class ClientVersionResponseDT {

    // The enum is written as its constant name in a string element, so renaming a constant changes
    // the wire value.
    @XmlSchemaType(name = "string")
    protected ConfigErrorCode errorCode;
    // Null when the element is absent; callers should check errorCode before relying on this.
    protected ClientVersionDT versionDt;

    /**
     * Gets the value of the errorCode property.
     * 
     * @return
     *     possible object is
     *     {@link ConfigErrorCode }
     *     
     */
    public ConfigErrorCode getErrorCode() {
        // Null means the response carried no error element.
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConfigErrorCode }
     *     
     */
    public void setErrorCode(ConfigErrorCode value) {
        this.errorCode = value;
    }

    /**
     * Gets the value of the versionDt property.
     * 
     * @return
     *     possible object is
     *     {@link ClientVersionDT }
     *     
     */
    public ClientVersionDT getVersionDt() {
        return versionDt;
    }

    /**
     * Sets the value of the versionDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientVersionDT }
     *     
     */
    public void setVersionDt(ClientVersionDT value) {
        this.versionDt = value;
    }

}
