package allerel.config.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLatestVersionResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getLatestVersionResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://web.config.allerel/}clientVersionResponseDT" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLatestVersionResponse", propOrder = {
    "_return"
})
public class GetLatestVersionResponse {

    // Renamed because return is a Java keyword, while the XML element keeps the name return.
    @XmlElement(name = "return")
    protected ClientVersionResponseDT _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link ClientVersionResponseDT }
     *     
     */
    public ClientVersionResponseDT getReturn() {
        // Null when the service sent no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientVersionResponseDT }
     *     
     */
    public void setReturn(ClientVersionResponseDT value) {
        this._return = value;
    }

}
