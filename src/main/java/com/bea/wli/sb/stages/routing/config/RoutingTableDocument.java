/*
 * Describes, as Apache XMLBeans interfaces, a routing-table document whose root holds one
 * RoutingTable element. That element has an optional DataExprType expression, an ordered,
 * repeating list of CaseType entries and an optional DefaultCaseType. The static type fields
 * resolve from the same named type system that the route document uses. Each Factory method passes
 * its type to the XmlBeans context type loader to create or parse instances. Callers build or
 * parse a RoutingTableDocument, reach the table with getRoutingTable, then read or edit cases by
 * index through the array accessors.
 */
package com.bea.wli.sb.stages.routing.config;

import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.config.DataExprType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface RoutingTableDocument extends XmlObject
{
    /**
     * Looked up once, at interface initialization, through this interface's class loader. Every
     * Factory method below depends on it to select the document type.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(RoutingTableDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s4B7D5AC371966EE10E7110C44DC6B015").resolveHandle("routingtableed28doctype");
    
    /**
     * The root has no isSet or unset pair, so on a new document addNewRoutingTable is how the
     * element first appears.
     */
    com.bea.wli.sb.stages.routing.config.RoutingTableDocument.RoutingTable getRoutingTable();
    
    void setRoutingTable(com.bea.wli.sb.stages.routing.config.RoutingTableDocument.RoutingTable routingTable);
    
    com.bea.wli.sb.stages.routing.config.RoutingTableDocument.RoutingTable addNewRoutingTable();
    
    /**
     * Extends BaseActionType, as Route does. CaseType and DefaultCaseType are separate types in
     * this package.
     */
    public interface RoutingTable extends BaseActionType
    {
        static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(RoutingTableDocument.RoutingTable.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s4B7D5AC371966EE10E7110C44DC6B015").resolveHandle("routingtable3964elemtype");
        
        /**
         * Optional: check isSetExpression first, since XMLBeans getters return null when the
         * element is absent.
         */
        DataExprType getExpression();
        
        boolean isSetExpression();
        
        void setExpression(DataExprType expression);
        
        DataExprType addNewExpression();
        
        void unsetExpression();
        
        /**
         * Returns every Case element in document order. The indexed accessors below use the same
         * order.
         */
        CaseType[] getCaseArray();
        
        /**
         * Zero-based in document order, and the index must stay below sizeOfCaseArray.
         */
        CaseType getCaseArray(int index);
        
        int sizeOfCaseArray();
        
        /**
         * Replaces the whole sequence. For example, with three cases present, passing a
         * two-element array leaves exactly two.
         */
        void setCaseArray(CaseType[] caseArray);
        
        /**
         * Overwrites the case at one existing index without changing the count.
         */
        void setCaseArray(int index, CaseType caseType);
        
        /**
         * Inserts a new empty case before the one at index and shifts later ones back. For
         * example, with cases A, B, C, calling insertNewCase(1) gives A, new, B, C.
         */
        CaseType insertNewCase(int index);
        
        /**
         * Appends a new empty case after the last one. For example, with A and B present it yields
         * A, B, new.
         */
        CaseType addNewCase();
        
        /**
         * Removes one case and closes the gap. For example, removing index 0 from A, B, C leaves
         * B, C, so any index saved from before the call now points one position later.
         */
        void removeCase(int index);
        
        /**
         * The default case is a single optional element, separate from the indexed case list and
         * not counted by sizeOfCaseArray.
         */
        DefaultCaseType getDefaultCase();
        
        boolean isSetDefaultCase();
        
        void setDefaultCase(DefaultCaseType defaultCase);
        
        DefaultCaseType addNewDefaultCase();
        
        void unsetDefaultCase();
        
        /**
         * Only creates a detached RoutingTable of RoutingTable.type. Parsing happens at the
         * document level.
         */
        public static final class Factory
        {
            public static com.bea.wli.sb.stages.routing.config.RoutingTableDocument.RoutingTable newInstance() {
                return (com.bea.wli.sb.stages.routing.config.RoutingTableDocument.RoutingTable) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.routing.config.RoutingTableDocument.RoutingTable.type, null);
            }
            
            public static com.bea.wli.sb.stages.routing.config.RoutingTableDocument.RoutingTable newInstance(final XmlOptions xmlOptions) {
                return (com.bea.wli.sb.stages.routing.config.RoutingTableDocument.RoutingTable) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.routing.config.RoutingTableDocument.RoutingTable.type, xmlOptions);
            }
            
            private Factory() {
            }
        }
    }
    
    /**
     * Every overload hands RoutingTableDocument.type to the context type loader. Forms without
     * options pass null, so the loader uses its defaults.
     */
    public static final class Factory
    {
        public static RoutingTableDocument newInstance() {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().newInstance(RoutingTableDocument.type, null);
        }
        
        public static RoutingTableDocument newInstance(final XmlOptions xmlOptions) {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().newInstance(RoutingTableDocument.type, xmlOptions);
        }
        
        /**
         * The string is the XML text itself, and malformed input is reported as XmlException.
         */
        public static RoutingTableDocument parse(final String s) throws XmlException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(s, RoutingTableDocument.type, null);
        }
        
        public static RoutingTableDocument parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(s, RoutingTableDocument.type, xmlOptions);
        }
        
        /**
         * The File, URL, InputStream and Reader forms also declare IOException, because reading
         * the source can fail before parsing starts.
         */
        public static RoutingTableDocument parse(final File file) throws XmlException, IOException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(file, RoutingTableDocument.type, null);
        }
        
        public static RoutingTableDocument parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(file, RoutingTableDocument.type, xmlOptions);
        }
        
        public static RoutingTableDocument parse(final URL url) throws XmlException, IOException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(url, RoutingTableDocument.type, null);
        }
        
        public static RoutingTableDocument parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(url, RoutingTableDocument.type, xmlOptions);
        }
        
        public static RoutingTableDocument parse(final InputStream inputStream) throws XmlException, IOException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(inputStream, RoutingTableDocument.type, null);
        }
        
        public static RoutingTableDocument parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(inputStream, RoutingTableDocument.type, xmlOptions);
        }
        
        public static RoutingTableDocument parse(final Reader reader) throws XmlException, IOException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(reader, RoutingTableDocument.type, null);
        }
        
        public static RoutingTableDocument parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(reader, RoutingTableDocument.type, xmlOptions);
        }
        
        /**
         * Binds events from a javax.xml.stream reader without first turning them into text.
         */
        public static RoutingTableDocument parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, RoutingTableDocument.type, null);
        }
        
        public static RoutingTableDocument parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, RoutingTableDocument.type, xmlOptions);
        }
        
        /**
         * Binds an existing DOM node directly, without serializing it first.
         */
        public static RoutingTableDocument parse(final Node node) throws XmlException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(node, RoutingTableDocument.type, null);
        }
        
        public static RoutingTableDocument parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(node, RoutingTableDocument.type, xmlOptions);
        }
        
        /**
         * Takes the XMLBeans XMLInputStream rather than the javax reader, and so also declares
         * XMLStreamException.
         */
        public static RoutingTableDocument parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, RoutingTableDocument.type, null);
        }
        
        public static RoutingTableDocument parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, RoutingTableDocument.type, xmlOptions);
        }
        
        /**
         * Wraps the stream so that its events are checked against RoutingTableDocument.type while
         * being read, instead of building an object tree.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, RoutingTableDocument.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, RoutingTableDocument.type, xmlOptions);
        }
        
        /**
         * A private constructor leaves the factory usable only through its static methods.
         */
        private Factory() {
        }
    }
}
