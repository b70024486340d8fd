/*
 * Describes, as Apache XMLBeans interfaces, a route document whose root holds one Route element.
 * The Route carries an optional service, an optional operation and two optional transform action
 * sequences. Operation is string content with an optional passThrough boolean attribute. Each
 * interface pins its schema type in a static type field, and every Factory method passes that type
 * to the XmlBeans context type loader to build empty instances or to parse XML from strings,
 * files, URLs, streams, readers or DOM nodes. Callers get a RouteDocument from a Factory, then
 * navigate down with getRoute and the Route accessors.
 */
package com.bea.wli.sb.stages.routing.config;

import com.bea.wli.sb.reference.ServiceRef;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.BaseActionType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface RouteDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by loading the named type system through
     * this interface's class loader and looking up the handle. All three types in this file use
     * the same type system name, so they resolve from one schema set.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(RouteDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s4B7D5AC371966EE10E7110C44DC6B015").resolveHandle("routeeef7doctype");
    
    /**
     * The root element has no isSet or unset pair, unlike the children of Route. On a fresh
     * document from Factory.newInstance, addNewRoute is how the element first gets created.
     */
    com.bea.wli.sb.stages.routing.config.RouteDocument.Route getRoute();
    
    void setRoute(com.bea.wli.sb.stages.routing.config.RouteDocument.Route route);
    
    com.bea.wli.sb.stages.routing.config.RouteDocument.Route addNewRoute();
    
    /**
     * Extends BaseActionType, so it also carries whatever that base declares. Its own four
     * children are optional, and each has a get, isSet, set, addNew and unset method.
     */
    public interface Route extends BaseActionType
    {
        static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(RouteDocument.Route.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s4B7D5AC371966EE10E7110C44DC6B015").resolveHandle("route94acelemtype");
        
        ServiceRef getService();
        
        /**
         * Check this before calling getService, because XMLBeans getters return null for an absent
         * optional element. After unsetService removes the element, this returns false.
         */
        boolean isSetService();
        
        void setService(ServiceRef service);
        
        /**
         * Creates an empty ServiceRef child in place and returns it for filling in. setService
         * instead takes a ServiceRef that was built elsewhere.
         */
        ServiceRef addNewService();
        
        void unsetService();
        
        com.bea.wli.sb.stages.routing.config.RouteDocument.Route.Operation getOperation();
        
        boolean isSetOperation();
        
        void setOperation(com.bea.wli.sb.stages.routing.config.RouteDocument.Route.Operation operation);
        
        com.bea.wli.sb.stages.routing.config.RouteDocument.Route.Operation addNewOperation();
        
        void unsetOperation();
        
        /**
         * The outbound and response transforms share the ActionSeqType type, so the same
         * action-sequence code can fill either one. Only the accessor name decides which transform
         * a caller edits.
         */
        ActionSeqType getOutboundTransform();
        
        boolean isSetOutboundTransform();
        
        void setOutboundTransform(ActionSeqType outboundTransform);
        
        ActionSeqType addNewOutboundTransform();
        
        void unsetOutboundTransform();
        
        ActionSeqType getResponseTransform();
        
        boolean isSetResponseTransform();
        
        void setResponseTransform(ActionSeqType responseTransform);
        
        ActionSeqType addNewResponseTransform();
        
        void unsetResponseTransform();
        
        /**
         * A simple-content element: its text is read and written through the inherited XmlString
         * methods, and this interface adds only the optional passThrough attribute.
         */
        public interface Operation extends XmlString
        {
            static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(RouteDocument.Route.Operation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s4B7D5AC371966EE10E7110C44DC6B015").resolveHandle("operation747felemtype");
            
            /**
             * Returns the attribute as a Java primitive. Use isSetPassThrough to tell an absent
             * attribute from one that is explicitly present.
             */
            boolean getPassThrough();
            
            /**
             * The x-form returns the attribute as an XmlBoolean node, which keeps its schema
             * typing and can be validated. The plain getter converts it to a primitive.
             */
            XmlBoolean xgetPassThrough();
            
            boolean isSetPassThrough();
            
            void setPassThrough(boolean passThrough);
            
            void xsetPassThrough(XmlBoolean passThrough);
            
            /**
             * Removes the attribute entirely, after which isSetPassThrough returns false. Calling
             * setPassThrough(false) instead keeps the attribute present.
             */
            void unsetPassThrough();
            
            /**
             * Offers no parse method. An Operation read from XML text is reached by parsing a
             * RouteDocument and navigating through getRoute and getOperation.
             */
            public static final class Factory
            {
                /**
                 * Null options asks the loader for its default creation behaviour. The overload
                 * below passes caller-supplied XmlOptions through unchanged.
                 */
                public static com.bea.wli.sb.stages.routing.config.RouteDocument.Route.Operation newInstance() {
                    return (com.bea.wli.sb.stages.routing.config.RouteDocument.Route.Operation) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.routing.config.RouteDocument.Route.Operation.type, null);
                }
                
                public static com.bea.wli.sb.stages.routing.config.RouteDocument.Route.Operation newInstance(final XmlOptions xmlOptions) {
                    return (com.bea.wli.sb.stages.routing.config.RouteDocument.Route.Operation) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.routing.config.RouteDocument.Route.Operation.type, xmlOptions);
                }
                
                /**
                 * A private constructor keeps every Factory a static-only holder that cannot be
                 * instantiated.
                 */
                private Factory() {
                }
            }
        }
        
        /**
         * Creates a standalone Route of Route.type, which is not yet attached to any
         * RouteDocument.
         */
        public static final class Factory
        {
            public static com.bea.wli.sb.stages.routing.config.RouteDocument.Route newInstance() {
                return (com.bea.wli.sb.stages.routing.config.RouteDocument.Route) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.routing.config.RouteDocument.Route.type, null);
            }
            
            public static com.bea.wli.sb.stages.routing.config.RouteDocument.Route newInstance(final XmlOptions xmlOptions) {
                return (com.bea.wli.sb.stages.routing.config.RouteDocument.Route) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.routing.config.RouteDocument.Route.type, xmlOptions);
            }
            
            private Factory() {
            }
        }
    }
    
    /**
     * Each overload pairs a no-options form, which passes null, with an XmlOptions form. All of
     * them hand RouteDocument.type to the context type loader so that the result can be cast to
     * this interface.
     */
    public static final class Factory
    {
        public static RouteDocument newInstance() {
            return (RouteDocument) XmlBeans.getContextTypeLoader().newInstance(RouteDocument.type, null);
        }
        
        public static RouteDocument newInstance(final XmlOptions xmlOptions) {
            return (RouteDocument) XmlBeans.getContextTypeLoader().newInstance(RouteDocument.type, xmlOptions);
        }
        
        /**
         * Parses XML text held in the string itself, not a file name. Malformed XML surfaces as
         * XmlException.
         */
        public static RouteDocument parse(final String s) throws XmlException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(s, RouteDocument.type, null);
        }
        
        public static RouteDocument parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(s, RouteDocument.type, xmlOptions);
        }
        
        /**
         * The File, URL, InputStream and Reader forms also declare IOException, because they read
         * from an external source before parsing.
         */
        public static RouteDocument parse(final File file) throws XmlException, IOException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(file, RouteDocument.type, null);
        }
        
        public static RouteDocument parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(file, RouteDocument.type, xmlOptions);
        }
        
        public static RouteDocument parse(final URL url) throws XmlException, IOException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(url, RouteDocument.type, null);
        }
        
        public static RouteDocument parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(url, RouteDocument.type, xmlOptions);
        }
        
        /**
         * Reads raw bytes, so the parser determines the character encoding. The Reader form below
         * receives characters that are already decoded.
         */
        public static RouteDocument parse(final InputStream inputStream) throws XmlException, IOException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(inputStream, RouteDocument.type, null);
        }
        
        public static RouteDocument parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(inputStream, RouteDocument.type, xmlOptions);
        }
        
        public static RouteDocument parse(final Reader reader) throws XmlException, IOException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(reader, RouteDocument.type, null);
        }
        
        public static RouteDocument parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(reader, RouteDocument.type, xmlOptions);
        }
        
        /**
         * Consumes events from a javax.xml.stream reader positioned in a document, so XML already
         * being read in streaming fashion can be bound.
         */
        public static RouteDocument parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, RouteDocument.type, null);
        }
        
        public static RouteDocument parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, RouteDocument.type, xmlOptions);
        }
        
        /**
         * Binds XML already held as a DOM node without serializing it back to text first.
         */
        public static RouteDocument parse(final Node node) throws XmlException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(node, RouteDocument.type, null);
        }
        
        public static RouteDocument parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(node, RouteDocument.type, xmlOptions);
        }
        
        /**
         * XMLInputStream is the XMLBeans streaming interface, separate from the javax
         * XMLStreamReader forms above. It adds XMLStreamException for errors raised by that
         * stream.
         */
        public static RouteDocument parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, RouteDocument.type, null);
        }
        
        public static RouteDocument parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, RouteDocument.type, xmlOptions);
        }
        
        /**
         * Wraps the given stream so that its events are checked against RouteDocument.type as they
         * are read, instead of building an object tree.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, RouteDocument.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, RouteDocument.type, xmlOptions);
        }
        
        private Factory() {
        }
    }
}
