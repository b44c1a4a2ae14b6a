package allerel.config.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fullInstallerDT complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="fullInstallerDT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="installerFileName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="installerUrl" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fullInstallerDT", propOrder = {
    "id",
    "installerFileName",
    "installerUrl"
})
public class FullInstallerDT {

    // Defaults to 0 when absent, since a primitive long cannot hold null.
    protected long id;
    protected String installerFileName;
    // Typed as anyURI in the schema but held as a plain String, so the value is not parsed or
    // validated as a URI here.
    @XmlSchemaType(name = "anyURI")
    protected String installerUrl;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the installerFileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstallerFileName() {
        return installerFileName;
    }

    /**
     * Sets the value of the installerFileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstallerFileName(String value) {
        this.installerFileName = value;
    }

    /**
     * Gets the value of the installerUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstallerUrl() {
        return installerUrl;
    }

    /**
     * Sets the value of the installerUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstallerUrl(String value) {
        this.installerUrl = value;
    }

}
