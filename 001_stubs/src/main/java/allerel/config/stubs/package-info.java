/**
 * Binds this package's schema elements to the service's XML namespace.
 */
@XmlSchema(namespace = "http://web.config.allerel/")
package allerel.config.stubs;

import javax.xml.bind.annotation.XmlSchema;
