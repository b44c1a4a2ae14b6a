package allerel.config.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for jarDT complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="jarDT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dependencyDts" type="{http://web.config.allerel/}jarDependencyDT" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="jarFileMD5" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="jarFileName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="updateFileMD5" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="updateFileName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="updateUrl" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jarDT", propOrder = {
    "dependencyDts",
    "id",
    "jarFileMD5",
    "jarFileName",
    "updateFileMD5",
    "updateFileName",
    "updateUrl"
})
public class JarDT {

    // Nillable entries may arrive as null items inside the list.
    @XmlElement(nillable = true)
    protected List<JarDependencyDT> dependencyDts;
    protected long id;
    // Held as an opaque string; nothing here computes or checks it against file contents.
    protected String jarFileMD5;
    protected String jarFileName;
    protected String updateFileMD5;
    protected String updateFileName;
    // Held as a plain string, not as a URL, so it is not validated on unmarshal.
    protected String updateUrl;

    /**
     * Gets the value of the dependencyDts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dependencyDts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDependencyDts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JarDependencyDT }
     * 
     * 
     */
    public List<JarDependencyDT> getDependencyDts() {
        // The list is created lazily, so this getter never returns null.
        if (dependencyDts == null) {
            dependencyDts = new ArrayList<JarDependencyDT>();
        }
        // The live list is returned, so edits made through it are marshalled with this object.
        return this.dependencyDts;
    }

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
     * Gets the value of the jarFileMD5 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJarFileMD5() {
        return jarFileMD5;
    }

    /**
     * Sets the value of the jarFileMD5 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJarFileMD5(String value) {
        this.jarFileMD5 = value;
    }

    /**
     * Gets the value of the jarFileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJarFileName() {
        return jarFileName;
    }

    /**
     * Sets the value of the jarFileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJarFileName(String value) {
        this.jarFileName = value;
    }

    /**
     * Gets the value of the updateFileMD5 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpdateFileMD5() {
        return updateFileMD5;
    }

    /**
     * Sets the value of the updateFileMD5 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpdateFileMD5(String value) {
        this.updateFileMD5 = value;
    }

    /**
     * Gets the value of the updateFileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpdateFileName() {
        return updateFileName;
    }

    /**
     * Sets the value of the updateFileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpdateFileName(String value) {
        this.updateFileName = value;
    }

    /**
     * Gets the value of the updateUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpdateUrl() {
        return updateUrl;
    }

    /**
     * Sets the value of the updateUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpdateUrl(String value) {
        this.updateUrl = value;
    }

}
