package allerel.config.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for clientVersionDT complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="clientVersionDT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="applicationId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="buildNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="contextRootDts" type="{http://web.config.allerel/}contextRootDT" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="deactivationTS" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="installerDt" type="{http://web.config.allerel/}fullInstallerDT" minOccurs="0"/>
 *         &lt;element name="jarDt" type="{http://web.config.allerel/}jarDT" minOccurs="0"/>
 *         &lt;element name="latest" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="majorNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="maxJreVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="minJreVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="minorNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="versionName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clientVersionDT", propOrder = {
    "applicationId",
    "buildNumber",
    "contextRootDts",
    "deactivationTS",
    "id",
    "installerDt",
    "jarDt",
    "latest",
    "majorNumber",
    "maxJreVersion",
    "minJreVersion",
    "minorNumber",
    "versionName"
})
public class ClientVersionDT {

    // Primitive fields such as this one default to 0 when the element is absent, so a missing
    // value and an explicit zero cannot be told apart after unmarshalling.
    protected int applicationId;
    protected int buildNumber;
    // Nillable list entries may unmarshal as null elements, so callers iterating the list must
    // tolerate null items.
    @XmlElement(nillable = true)
    protected List<ContextRootDT> contextRootDts;
    // Mapped to xsd:dateTime, so the value carries its own time zone offset, or none, as sent on
    // the wire.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar deactivationTS;
    // Left at 0 when absent, since a long field cannot hold null.
    protected long id;
    protected FullInstallerDT installerDt;
    protected JarDT jarDt;
    // Defaults to false when the element is missing, the same as an explicit false.
    protected boolean latest;
    protected int majorNumber;
    // Kept as free text; nothing here parses or compares JRE version strings, so any ordering
    // logic must live with the caller.
    protected String maxJreVersion;
    protected String minJreVersion;
    protected int minorNumber;
    protected String versionName;

    /**
     * Gets the value of the applicationId property.
     * 
     */
    public int getApplicationId() {
        return applicationId;
    }

    /**
     * Sets the value of the applicationId property.
     * 
     */
    public void setApplicationId(int value) {
        this.applicationId = value;
    }

    /**
     * Gets the value of the buildNumber property.
     * 
     */
    public int getBuildNumber() {
        return buildNumber;
    }

    /**
     * Sets the value of the buildNumber property.
     * 
     */
    public void setBuildNumber(int value) {
        this.buildNumber = value;
    }

    /**
     * Gets the value of the contextRootDts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the contextRootDts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContextRootDts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContextRootDT }
     * 
     * 
     */
    public List<ContextRootDT> getContextRootDts() {
        // The list is created lazily, so this getter never returns null, even when the element was
        // absent or no entries were unmarshalled.
        if (contextRootDts == null) {
            contextRootDts = new ArrayList<ContextRootDT>();
        }
        // The live list is returned, not a copy, so changes made by the caller become part of this
        // object and of what is marshalled next.
        return this.contextRootDts;
    }

    /**
     * Gets the value of the deactivationTS property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDeactivationTS() {
        return deactivationTS;
    }

    /**
     * Sets the value of the deactivationTS property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDeactivationTS(XMLGregorianCalendar value) {
        this.deactivationTS = value;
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
     * Gets the value of the installerDt property.
     * 
     * @return
     *     possible object is
     *     {@link FullInstallerDT }
     *     
     */
    public FullInstallerDT getInstallerDt() {
        return installerDt;
    }

    /**
     * Sets the value of the installerDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link FullInstallerDT }
     *     
     */
    public void setInstallerDt(FullInstallerDT value) {
        this.installerDt = value;
    }

    /**
     * Gets the value of the jarDt property.
     * 
     * @return
     *     possible object is
     *     {@link JarDT }
     *     
     */
    public JarDT getJarDt() {
        return jarDt;
    }

    /**
     * Sets the value of the jarDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link JarDT }
     *     
     */
    public void setJarDt(JarDT value) {
        this.jarDt = value;
    }

    /**
     * Gets the value of the latest property.
     * 
     */
    public boolean isLatest() {
        return latest;
    }

    /**
     * Sets the value of the latest property.
     * 
     */
    public void setLatest(boolean value) {
        this.latest = value;
    }

    /**
     * Gets the value of the majorNumber property.
     * 
     */
    public int getMajorNumber() {
        return majorNumber;
    }

    /**
     * Sets the value of the majorNumber property.
     * 
     */
    public void setMajorNumber(int value) {
        this.majorNumber = value;
    }

    /**
     * Gets the value of the maxJreVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxJreVersion() {
        return maxJreVersion;
    }

    /**
     * Sets the value of the maxJreVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxJreVersion(String value) {
        this.maxJreVersion = value;
    }

    /**
     * Gets the value of the minJreVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMinJreVersion() {
        return minJreVersion;
    }

    /**
     * Sets the value of the minJreVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMinJreVersion(String value) {
        this.minJreVersion = value;
    }

    /**
     * Gets the value of the minorNumber property.
     * 
     */
    public int getMinorNumber() {
        return minorNumber;
    }

    /**
     * Sets the value of the minorNumber property.
     * 
     */
    public void setMinorNumber(int value) {
        this.minorNumber = value;
    }

    /**
     * Gets the value of the versionName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersionName() {
        return versionName;
    }

    /**
     * Sets the value of the versionName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersionName(String value) {
        this.versionName = value;
    }

}
