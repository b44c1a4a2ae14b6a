package allerel.config.stubs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the allerel.config.stubs package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Both QNames use the service namespace, so they must stay in step with the XmlElementDecl
     * annotations below.
     */
    private final static QName _GetLatestVersionResponse_QNAME = new QName("http://web.config.allerel/", "getLatestVersionResponse");
    private final static QName _GetLatestVersion_QNAME = new QName("http://web.config.allerel/", "getLatestVersion");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: allerel.config.stubs
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetLatestVersionResponse }
     * 
     */
    public GetLatestVersionResponse createGetLatestVersionResponse() {
        return new GetLatestVersionResponse();
    }

    /**
     * Create an instance of {@link GetLatestVersion }
     * 
     */
    public GetLatestVersion createGetLatestVersion() {
        return new GetLatestVersion();
    }

    /**
     * Create an instance of {@link ClientVersionDT }
     * 
     */
    public ClientVersionDT createClientVersionDT() {
        return new ClientVersionDT();
    }

    /**
     * Create an instance of {@link JarDT }
     * 
     */
    public JarDT createJarDT() {
        return new JarDT();
    }

    /**
     * Create an instance of {@link JarDependencyDT }
     * 
     */
    public JarDependencyDT createJarDependencyDT() {
        return new JarDependencyDT();
    }

    /**
     * Create an instance of {@link ContextRootDT }
     * 
     */
    public ContextRootDT createContextRootDT() {
        return new ContextRootDT();
    }

    /**
     * Create an instance of {@link FullInstallerDT }
     * 
     */
    public FullInstallerDT createFullInstallerDT() {
        return new FullInstallerDT();
    }

    /**
     * Create an instance of {@link ClientVersionResponseDT }
     * 
     */
    public ClientVersionResponseDT createClientVersionResponseDT() {
        return new ClientVersionResponseDT();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLatestVersionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://web.config.allerel/", name = "getLatestVersionResponse")
    public JAXBElement<GetLatestVersionResponse> createGetLatestVersionResponse(GetLatestVersionResponse value) {
        // A null scope makes this a global element declaration.
        return new JAXBElement<GetLatestVersionResponse>(_GetLatestVersionResponse_QNAME, GetLatestVersionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLatestVersion }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://web.config.allerel/", name = "getLatestVersion")
    public JAXBElement<GetLatestVersion> createGetLatestVersion(GetLatestVersion value) {
        // Wraps the request bean with its element name, because the bean type has no
        // XmlRootElement of its own.
        return new JAXBElement<GetLatestVersion>(_GetLatestVersion_QNAME, GetLatestVersion.class, null, value);
    }

}
